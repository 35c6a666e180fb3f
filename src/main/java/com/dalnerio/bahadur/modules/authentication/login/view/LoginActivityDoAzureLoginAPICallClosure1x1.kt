/*
 * Singleton (Boolean) -> Unit callback; invoking it ignores the success flag entirely.
 */
package com.dalnerio.bahadur.modules.authentication.login.view

internal object LoginActivityDoAzureLoginAPICallClosure1x1: (Boolean) -> Unit {
    /**
     * The body is empty, so true and false produce identical results.
     */
    override fun invoke(success: Boolean) {
    }
}
