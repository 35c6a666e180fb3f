/*
 * Stateless (Boolean) -> Unit singleton; every invocation simply returns, whatever success is.
 */
package com.dalnerio.bahadur.modules.authentication.login.view

internal object LoginActivityMakeNetworkRequestForGoogleLoginClosure1x1x1 : (Boolean) -> Unit {
    /**
     * Neither branch of the Boolean is inspected; the call returns Unit.
     */
    override fun invoke(success: Boolean) {

    }
}
