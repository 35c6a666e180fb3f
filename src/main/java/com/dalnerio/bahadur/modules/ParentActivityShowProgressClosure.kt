/*
 * Runnable that shows or hides a progress overlay and records the requested state in
 * activity.show. Showing makes the layout and bar visible and fades the bar in, after which
 * ProgressAnimationListener reapplies visibility from show. Hiding sets both views to GONE at
 * once, with no animation.
 */
package com.dalnerio.bahadur.modules

import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

internal class ParentActivityShowProgressClosure(private val activity: ParentActivity, val show: Boolean, private val parentLayout: FrameLayout, val progressView: ProgressBar) : Runnable {
    override fun run() {
        activity.show = show

        val shortAnimTime = activity.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
        if (show) {
            parentLayout.visibility = View.VISIBLE
            progressView.visibility = View.VISIBLE

            progressView.animate()
                .setDuration(shortAnimTime)
                .alpha(if (show) 1f else 0f)
                .setListener(ProgressAnimationListener(this))
        } else {
            parentLayout.visibility = View.GONE
            progressView.visibility = View.GONE
        }
    }
}
