/*
 * Factory that ignores the requested class and returns the supplied function's ViewModel, cast
 * unchecked to T.
 */
package com.dalnerio.bahadur.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class ParentActivityViewModelFactoryClosure(private val f: () -> ViewModel?) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(aClass: Class<T>): T {
        return this.f() as T
    }
}
