package com.dalnerio.bahadur.models

import io.realm.Realm
import java.util.concurrent.atomic.AtomicReference

/**
 * [Realm.Transaction] that looks up the risk level with the provided ID in [queryRealm]
 * and stores its name (or an empty string) in [name].
 */
internal class InspectionFindingGetRiskLevelClosure(
    private val name: AtomicReference<String?>,
    private val queryRealm: Realm,
    private val dropDownId: Int) : Realm.Transaction {

    /**
     * The lookup ignores the realm argument. When no risk level has this dropdownId, name is set
     * to an empty string.
     */
    override fun execute(realm: Realm) {
        name.set(queryRealm.where(RiskLevel::class.java)
            .equalTo("dropdownId", dropDownId)
            .findFirst()?.name ?: "")
    }
}
