/*
 * Reports a successful inspection page fetch to the callback. The lastPage flag of
 * SyncCompletion.Success is taken from the last value of the ServerInspections response held by
 * this object.
 */
package com.dalnerio.bahadur.sync

import android.content.Context
import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.FetchInspectionsRequest
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.InspectionRequestType
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.ServerInspections
import kotlinx.coroutines.CoroutineScope

internal class SyncManagerFetchAllInspectionInBackgroundInlinedLetLambda3(
    private val serverInspections: ServerInspections,
    manager: SyncManager,
    private val callback: (SyncCompletion) -> Unit,
    isFirstLogin: Boolean,
    requestObject: FetchInspectionsRequest,
    requestType: InspectionRequestType,
    context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Success carries only lastPage, copied from serverInspections.last at the moment the
        // callback runs, and no inspection records are passed.
        callback.invoke(
            SyncCompletion.Success(
                lastPage = serverInspections.last
            )
        )
    }
}
