/*
 * Completion handler taking a success flag that does nothing with it.
 */
package com.dalnerio.bahadur.modules

internal object ParentActivityCheckIntentFromNotificationClosure1x1 : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {}
}
