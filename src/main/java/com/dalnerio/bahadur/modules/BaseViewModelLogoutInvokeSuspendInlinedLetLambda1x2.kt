/*
 * Tells the caller through the closure's callback that logout succeeded; BahadurCompletion.Success
 * carries no data.
 */
package com.dalnerio.bahadur.modules

import com.dalnerio.bahadur.common.BahadurCompletion
import kotlinx.coroutines.CoroutineScope

internal class BaseViewModelLogoutInvokeSuspendInlinedLetLambda1x2(
    private val closure: BaseViewModelLogoutClosure
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        closure.callback(BahadurCompletion.Success)
    }
}
