package com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.view

/**
 * A plain callback, separate from the framework onResume; callers decide when it fires.
 */
interface FragmentLifecycle {

    /**
     * It will be called whenever a fragment is resumed
     */
    fun onResumeFragment()
}
