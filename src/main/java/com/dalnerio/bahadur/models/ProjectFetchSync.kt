/*
 * Holds the paging state for fetching projects in Realm, one row per id, starting at page 0 with
 * pages of 20.
 */
package com.dalnerio.bahadur.models

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ProjectFetchSync(
    @PrimaryKey
    var projectFetchSyncId : Int = 0,
    var totalElements : Int = 0,
    var first : Boolean = false,
    var last : Boolean = false,
    var pageNumber : Int = 0,
    var pageSize : Int = 20,
    var totalPages : Int = 0
) : RealmObject() {
    companion object {
        /**
         * Field name for queries by primary key.
         */
        const val primaryKey = "projectFetchSyncId"
    }
}
