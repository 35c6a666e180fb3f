/*
 * Realm-persisted state record whose fields default to empty strings and id 0 when built without
 * arguments.
 */
package com.dalnerio.bahadur.models

import io.realm.RealmModel
import io.realm.RealmObject

open class State(
    var createdDate: String? = "",
    var stateCode: String? = "",
    var stateId: Int = 0,
    var stateName: String? = "",
    var updatedDate: String? = ""
) : RealmObject(), RealmModel
