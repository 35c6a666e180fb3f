/*
 * Boolean completion handler that discards its result and does nothing.
 */
package com.dalnerio.bahadur.modules

internal object ParentActivityOnActivityResultClosure : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {}
}
