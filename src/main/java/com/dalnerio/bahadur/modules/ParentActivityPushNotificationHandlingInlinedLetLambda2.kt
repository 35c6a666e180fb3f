/*
 * Chains a second sync step after an earlier one. On success, it asks SyncManager for the common
 * inspections and passes a FetchInspectionsCallback built on itself. That callback later hides the
 * activity's progress overlay and calls callback. On error, it forwards the message to callback at
 * once and never touches the progress view.
 */
package com.dalnerio.bahadur.modules

import android.content.Intent

import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.InspectionRequestType
import com.dalnerio.bahadur.pushnotification.NotificationType
import com.dalnerio.bahadur.sync.SyncManager

import java.util.concurrent.atomic.AtomicReference

internal class ParentActivityPushNotificationHandlingInlinedLetLambda2(val activity: ParentActivity, private val findingId: AtomicReference<Int?>, private val intent: Intent, private val notificationType: AtomicReference<String?>, val callback: (SyncCompletion) -> Unit) : (SyncCompletion) -> Unit {
    override fun invoke(result: SyncCompletion) {
        when (result) {
            is SyncCompletion.Error -> {
                callback(SyncCompletion.Error(result.errorMsg))
            }
            is SyncCompletion.Success -> {
                SyncManager.sharedInstance.fetchAllInspections(
                    activity.applicationContext,
                    InspectionRequestType.OnlyCommonInspections,
                    FetchInspectionsCallback(this)
                )
            }
        }
    }
}
