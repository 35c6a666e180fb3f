/*
 * Converts a SyncCompletion into a NotificationCompletion and passes it to callback: success
 * becomes Success with an empty string, and an error forwards its errorMsg unchanged.
 */
package com.dalnerio.bahadur.pushnotification

import com.dalnerio.bahadur.common.NotificationCompletion
import com.dalnerio.bahadur.common.SyncCompletion

class NotificationCenterFetchDataForNotificationUpdateClosure(
    private val callback: (NotificationCompletion) -> Unit
) : (SyncCompletion) -> Unit {
    override fun invoke(result: SyncCompletion) {
        when (result) {
            is SyncCompletion.Success -> callback(NotificationCompletion.Success(""))
            is SyncCompletion.Error -> callback(NotificationCompletion.Error(result.errorMsg))
        }
    }
}
