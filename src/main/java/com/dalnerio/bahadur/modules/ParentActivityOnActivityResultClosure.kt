package com.dalnerio.bahadur.modules

internal object ParentActivityOnActivityResultClosure : (isSuccess: Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {}
}
