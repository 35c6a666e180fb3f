/*
 * Reports a logout that ended in an HTTP error, giving the callback an Error whose text starts
 * with "Exception" followed by the exception's message.
 */
package com.dalnerio.bahadur.modules

import com.dalnerio.bahadur.common.BahadurCompletion
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

internal class BaseViewModelLogoutClosure1x3(
    private val closure: BaseViewModelLogoutClosure,
    private val e: HttpException
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        closure.callback(BahadurCompletion.Error("Exception ${e.message}"))
    }
}
