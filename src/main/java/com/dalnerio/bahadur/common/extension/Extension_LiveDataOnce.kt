/*
 * Lets a LiveData deliver a single value to an observer and then detach it.
 */
package com.dalnerio.bahadur.common.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeOnce(
    lifecycleOwner: LifecycleOwner, observer: Observer<T>
) {

    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
            // The wrapper removes itself only after forwarding, so the caller's observer sees
            // exactly one change.
            removeObserver(this)
        }
    })
}
