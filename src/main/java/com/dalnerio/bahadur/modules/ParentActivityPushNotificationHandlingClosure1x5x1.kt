/*
 * SyncCompletion handler that matches both Error and Success but takes no action in either, so
 * every result is ignored.
 */
package com.dalnerio.bahadur.modules

import com.dalnerio.bahadur.common.SyncCompletion

internal object ParentActivityPushNotificationHandlingClosure1x5x1 : (SyncCompletion) -> Unit {
    override fun invoke(result: SyncCompletion) {
        when (result) {
            is SyncCompletion.Error -> {
            }
            is SyncCompletion.Success -> {
            }
        }
    }
}
