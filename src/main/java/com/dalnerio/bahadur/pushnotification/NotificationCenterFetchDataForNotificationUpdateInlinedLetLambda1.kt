/*
 * Forwards a SyncCompletion to callback as a NotificationCompletion: an error keeps its errorMsg,
 * and success becomes Success with an empty string.
 */
package com.dalnerio.bahadur.pushnotification

import android.content.Context
import com.dalnerio.bahadur.common.NotificationCompletion
import com.dalnerio.bahadur.common.SyncCompletion

class NotificationCenterFetchDataForNotificationUpdateInlinedLetLambda1(
    private val context: Context,
    private val projectId: Int?,
    private val callback: (NotificationCompletion) -> Unit
) : (SyncCompletion) -> Unit {

    /**
     * Each branch calls callback exactly once, so every result produces one notification
     * completion.
     */
    override fun invoke(result: SyncCompletion) {
        when (result) {
            is SyncCompletion.Error -> callback(NotificationCompletion.Error(result.errorMsg))
            is SyncCompletion.Success -> callback(NotificationCompletion.Success(""))
        }
    }
}
