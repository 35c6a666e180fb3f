/*
 * A Realm transaction that copies a fetched page's paging fields (first, last, page number and
 * size, total pages and total elements) onto the stored InspectionFetchSync. It also parses the
 * server's sync date from text and stores it in the field that matches the sync direction.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.assignedInspection.viewmodel

import com.dalnerio.bahadur.models.InspectionFetchSync
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.ServerInspections
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.SyncDirection
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

internal class AssignedInspectionViewModelSaveFetchSyncDataInlinedLetLambda1(
    private val content: InspectionFetchSync,
    private val realm: Realm,
    private val serverData: ServerInspections,
    private val direction: SyncDirection
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        content.first = serverData.first
        content.last = serverData.last
        content.pageNumber = serverData.pageNumber
        content.pageSize = serverData.pageSize
        content.totalPages = serverData.totalPages
        content.totalElements = serverData.totalElements
        val format = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"
        val simpleDateFormat = SimpleDateFormat(
            format,
            Locale.US
        )
        simpleDateFormat.timeZone = TimeZone.getDefault()
        // parse throws a ParseException if syncDate does not match the pattern, and that exception
        // escapes execute.
        val inspectionSyncDate = simpleDateFormat.parse(serverData.syncDate)
        // Downward paging updates lastPageScrolledDownWardSyncDate and upward paging updates
        // startedSyncDate. Any other direction leaves both dates unchanged, although the paging
        // fields above are still overwritten.
        when (direction) {
            SyncDirection.DOWNWARD -> content.lastPageScrolledDownWardSyncDate = inspectionSyncDate
            SyncDirection.UPWARD -> content.startedSyncDate = inspectionSyncDate
            else -> {}
        }
    }
}
