/*
 * Stateless singleton callback whose invoke accepts a Boolean and performs no action.
 */
package com.dalnerio.bahadur.modules.authentication.login.view

internal object LoginActivityGetAuthSilentCallbackOnErrorClosure1x1 : (Boolean) -> Unit {
    /**
     * Calling it with either Boolean value leaves all state unchanged and returns Unit.
     */
    override fun invoke(success: Boolean) {
    }
}
