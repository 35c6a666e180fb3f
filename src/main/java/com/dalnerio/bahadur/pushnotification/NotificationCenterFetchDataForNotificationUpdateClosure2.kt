/*
 * Chains further sync steps after a notification-driven sync and reports a single
 * NotificationCompletion through callback. The incoming result is checked first. On success it
 * fetches the common inspections through SyncManager.sharedInstance, and only when that succeeds
 * does it fetch all projects. The first error at any step is forwarded with its errorMsg, and the
 * later steps are not started.
 */
package com.dalnerio.bahadur.pushnotification

import android.content.Context
import com.dalnerio.bahadur.common.NotificationCompletion
import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.InspectionRequestType
import com.dalnerio.bahadur.sync.SyncManager

class NotificationCenterFetchDataForNotificationUpdateClosure2(
    private val callback: (NotificationCompletion) -> Unit,
    private val context: Context
) : (SyncCompletion) -> Unit {

    override fun invoke(result: SyncCompletion) {
        when (result) {
            is SyncCompletion.Error -> {
                // An error from the triggering sync ends the chain here, without fetching
                // inspections or projects.
                callback(NotificationCompletion.Error(result.errorMsg))
            }
            is SyncCompletion.Success -> {
                // The same context is used for both fetches, and this request asks for
                // InspectionRequestType.OnlyCommonInspections.
                SyncManager.sharedInstance.fetchAllInspections(
                    context,
                    InspectionRequestType.OnlyCommonInspections
                ) { inspectionResult ->
                    when (inspectionResult) {
                        is SyncCompletion.Error -> {
                            callback(NotificationCompletion.Error(inspectionResult.errorMsg))
                        }
                        is SyncCompletion.Success -> {
                            // Projects are refreshed only after the common inspections have synced
                            SyncManager.sharedInstance.fetchAllProjects(context) { projectResult ->
                                when (projectResult) {
                                    is SyncCompletion.Error -> {
                                        callback(NotificationCompletion.Error(projectResult.errorMsg))
                                    }
                                    is SyncCompletion.Success -> {
                                        // This point is reached only after both the inspection
                                        // fetch and the project fetch have succeeded, and Success
                                        // carries an empty message.
                                        callback(NotificationCompletion.Success(""))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
