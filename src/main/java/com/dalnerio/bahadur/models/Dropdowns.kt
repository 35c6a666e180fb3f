/*
 * Gathers every server dropdown list into one Realm object. save writes that object and all its
 * lists in a single transaction.
 */
package com.dalnerio.bahadur.models

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

open class Dropdowns(
    var ActionRequired: RealmList<ActionRequired> = RealmList(),
    var ActionTaken: RealmList<ActionTaken> = RealmList(),
    var assignedToOrCorrectedBy: RealmList<AssignedToOrCorrectedBy> = RealmList(),
    var JobTitles: RealmList<JobTitle> = RealmList(),
    var OwnerContactTitles: RealmList<OwnerContactTitle> = RealmList(),
    var RootCause: RealmList<RootCause> = RealmList(),
    var ReasonForRecognition: RealmList<ReasonForRecognition> = RealmList()
) : RealmObject() {

    // Stores every dropdown list; their entries are updated by id
    fun save() {
        // use closes the default Realm instance after the transaction. If the block throws,
        // executeTransaction cancels the transaction, and the instance is still closed.
        Realm.getDefaultInstance().use {
            it.executeTransaction { realm -> realm.insertOrUpdate(this) }
        }
    }
}
