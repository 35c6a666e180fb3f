/*
 * Converts a sync result callback into a notification result callback: an error passes on its
 * message, and a success becomes a notification success carrying an empty string.
 */
package com.dalnerio.bahadur.pushnotification

import com.dalnerio.bahadur.common.NotificationCompletion
import com.dalnerio.bahadur.common.SyncCompletion

internal class NotificationCenterFetchDataForNotificationUpdateClosure6(private val callback: (NotificationCompletion) -> Unit) : (SyncCompletion) -> Unit {

    override operator fun invoke(result: SyncCompletion) {
        // The when covers two subtypes, Error and Success, and each calls the wrapped callback
        // exactly once.
        when (result) {
            is SyncCompletion.Error -> callback.invoke(NotificationCompletion.Error(result.errorMsg))
            is SyncCompletion.Success -> callback.invoke(NotificationCompletion.Success(""))
        }
    }

}
