package com.dalnerio.bahadur.modules

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

// Applies the final visibility of the progress view once the fade animation ends.
class ProgressAnimationListener internal constructor(private val runnable: ParentActivityShowProgressClosure) : AnimatorListenerAdapter() {
    /**
     * Uses the show value captured by the closure, not the activity's current flag.
     */
    override fun onAnimationEnd(animation: Animator) {
        if (runnable.progressView != null)
            runnable.progressView.visibility = if (runnable.show) View.VISIBLE else View.GONE
    }
}
