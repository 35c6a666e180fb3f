/*
 * Reports a logout that failed with any other throwable, putting its message inside a fixed
 * apology text for the closure's callback.
 */
package com.dalnerio.bahadur.modules

import com.dalnerio.bahadur.common.BahadurCompletion
import kotlinx.coroutines.CoroutineScope

internal class BaseViewModelLogoutClosure1x4(
    private val closure: BaseViewModelLogoutClosure,
    private val e: Throwable
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        closure.callback(BahadurCompletion.Error("Oops: Something else went wrong :- ${e.message}"))
    }
}
