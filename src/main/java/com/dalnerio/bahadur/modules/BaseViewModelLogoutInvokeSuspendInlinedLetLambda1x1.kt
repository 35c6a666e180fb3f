/*
 * Reports a logout that the server rejected: the callback gets an Error carrying the response's
 * message, or a generic retry text when that message is null.
 */
package com.dalnerio.bahadur.modules

import com.dalnerio.bahadur.common.BahadurCompletion
import com.dalnerio.bahadur.modules.authentication.login.model.ServerLogoutResponse
import kotlinx.coroutines.CoroutineScope

internal class BaseViewModelLogoutInvokeSuspendInlinedLetLambda1x1(
    private val serverResponse: ServerLogoutResponse,
    private val closure: BaseViewModelLogoutClosure
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        closure.callback(
            BahadurCompletion.Error(serverResponse.message ?:
            "Something went wrong please try again after some time"))
    }
}
