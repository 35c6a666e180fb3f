/*
 * A Realm-stored holder for one contractor user id, with no primary key.
 */
package com.dalnerio.bahadur.models

import io.realm.RealmObject

open class ContractorUsers(
    var contractorUserId: Int = 0
) : RealmObject()
