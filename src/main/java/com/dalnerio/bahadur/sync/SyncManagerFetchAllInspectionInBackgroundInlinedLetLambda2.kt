/*
 * Reports a successful inspection fetch by invoking the callback once with SyncCompletion.Success,
 * carrying the fetched inspections' last value.
 */
package com.dalnerio.bahadur.sync

import android.content.Context

import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.FetchInspectionsRequest
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.InspectionRequestType
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.ServerInspections

import kotlinx.coroutines.CoroutineScope

internal class SyncManagerFetchAllInspectionInBackgroundInlinedLetLambda2(
    private val serverInspections: ServerInspections,
    private val manager: SyncManager,
    private val callback: (SyncCompletion) -> Unit,
    private val isFirstLogin: Boolean,
    private val requestObject: FetchInspectionsRequest,
    private val requestType: InspectionRequestType,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // No dispatcher switch happens here, so the callback runs in the context of the calling
        // coroutine.
        callback(SyncCompletion.Success(serverInspections.last))

    }

}
