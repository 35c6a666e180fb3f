/*
 * Singleton callback taking a BahadurCompletion; invoke neither calls nor stores it, so completion
 * never runs from here.
 */
package com.dalnerio.bahadur.modules.authentication.login.view

import com.dalnerio.bahadur.common.BahadurCompletion

internal object LogoutCompletionHandlerPlaceholder

internal object LoginActivityLogoutClosure: (BahadurCompletion) -> Unit {
    /**
     * Any BahadurCompletion passed in is dropped when invoke returns.
     */
    override fun invoke(it: BahadurCompletion) {
    }
}
