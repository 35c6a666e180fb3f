/*
 * A Realm transaction that copies paging fields from a server project page onto the single
 * ProjectFetchSync row with id 0. When the page is the last one, it reports that through isLast.
 */
package com.dalnerio.bahadur.database.databaseDAO

import com.dalnerio.bahadur.models.ProjectFetchSync
import com.dalnerio.bahadur.sync.model.ServerProjects
import io.realm.Realm
import java.util.concurrent.atomic.AtomicReference

internal class SyncDAOSaveProjectsFetchDataClosure(
    private val serveContent: ServerProjects,
    private val isLast: AtomicReference<Boolean?>
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        // If the row with id 0 has not been stored, nothing is updated and isLast keeps its
        // previous value.
        val projectFetchSince =
            realm.where(ProjectFetchSync::class.java).equalTo("projectFetchSyncId", 0).findFirst()
        projectFetchSince?.let {
            it.first = serveContent.first
            it.last = serveContent.last
            it.pageNumber = serveContent.pageNumber
            it.pageSize = serveContent.pageSize
            it.totalPages = serveContent.totalPages
            it.totalElements = serveContent.totalElements
            if (projectFetchSince.last) {
                isLast.set(projectFetchSince.last)
            }
        }
    }



}
