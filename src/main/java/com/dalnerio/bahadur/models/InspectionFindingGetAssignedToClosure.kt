package com.dalnerio.bahadur.models

import io.realm.Realm
import java.util.concurrent.atomic.AtomicReference

/**
 * [Realm.Transaction] that looks up the assigned to entry with the provided ID in [queryRealm]
 * and stores its name (or an empty string) in [name].
 */
internal class InspectionFindingGetAssignedToClosure(
    private val name: AtomicReference<String?>,
    private val queryRealm: Realm,
    private val dropDownId: Int) : Realm.Transaction {

    /**
     * Queries queryRealm, not the transaction's realm. A missing dropdownId leaves an empty string
     * in name rather than null.
     */
    override fun execute(realm: Realm) {
        name.set(queryRealm.where(AssignedToOrCorrectedBy::class.java)
            .equalTo("dropdownId", dropDownId)
            .findFirst()?.name ?: "")
    }
}
