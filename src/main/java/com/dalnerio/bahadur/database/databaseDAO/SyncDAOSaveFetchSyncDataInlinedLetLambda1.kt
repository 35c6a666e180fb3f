/*
 * A Realm transaction that copies paging fields from a server inspection page onto the sync
 * record. It then sets sync dates and page counters depending on the flags. isLast is set only
 * when the page is the last one and is never cleared here.
 */
package com.dalnerio.bahadur.database.databaseDAO

import com.dalnerio.bahadur.common.extension.formatToServerDateTimeDefaults
import com.dalnerio.bahadur.models.InspectionFetchSync
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.ServerInspections
import io.realm.Realm
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.atomic.AtomicReference

internal class SyncDAOSaveFetchSyncDataInlinedLetLambda1(
    private val content: InspectionFetchSync,
    private val dao: SyncDAO,
    private val serveContent: ServerInspections,
    private val isLast: AtomicReference<Boolean?>,
    private val startDate: String?,
    private val isLoginFirst: Boolean,
    private val isPageScroll: Boolean
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        content.first = serveContent.first
        content.last = serveContent.last
        content.pageNumber = serveContent.pageNumber
        content.pageSize = serveContent.pageSize
        content.totalPages = serveContent.totalPages
        content.totalElements = serveContent.totalElements
        // parse throws ParseException when a string does not match this pattern, which aborts the
        // rest of execute.
        val serverDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ", Locale.US)
        serverDateFormat.timeZone = TimeZone.getDefault()

        // After the last page, paging is reset to page 0 of 1 so that the next run starts over.
        if (content.last) {
            isLast.set(content.last)
            content.startedSyncDate =
                serverDateFormat.parse(startDate ?: Date().formatToServerDateTimeDefaults())
            content.downwardSyncDate = serverDateFormat.parse(serveContent.syncDate)
            content.pageNumber = 0
            content.totalPages = 1
        }
        // On a single-page result both first and last are true. The dates set here are then the
        // same values that the previous block already set.
        if (content.first) {
            content.startedSyncDate =
                serverDateFormat.parse(startDate ?: Date().formatToServerDateTimeDefaults())
            content.downwardSyncDate = serverDateFormat.parse(serveContent.syncDate)
        }
        // Login and page-scroll runs both reset paging and record the server's syncDate as the
        // last scrolled date.
        if (isLoginFirst) {
            content.pageNumber = 0
            content.totalPages = 1
            content.lastPageScrolledDownWardSyncDate =
                serverDateFormat.parse(serveContent.syncDate)
        }
        if (isPageScroll) {
            content.pageNumber = 0
            content.totalPages = 1
            content.lastPageScrolledDownWardSyncDate =
                serverDateFormat.parse(serveContent.syncDate)
        }
    }
}
