/*
 * Reports a logout that failed with an APIError, passing the error's message to the callback, or a
 * generic retry text when that message is null.
 */
package com.dalnerio.bahadur.modules

import com.dalnerio.bahadur.common.BahadurCompletion
import com.dalnerio.bahadur.networking.APIError
import kotlinx.coroutines.CoroutineScope

internal class BaseViewModelLogoutInvokeSuspendInlinedLetLambda1x3(
    private val error: APIError,
    private val closure: BaseViewModelLogoutClosure
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        closure.callback(
            BahadurCompletion.Error(
                error.message
                    ?: "Something went wrong please try again after some time"
            )
        )
    }
}
