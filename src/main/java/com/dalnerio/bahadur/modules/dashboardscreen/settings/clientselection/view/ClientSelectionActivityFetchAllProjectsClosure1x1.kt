/*
 * A single shared object usable as a (Boolean) -> Unit function; it ignores the result flag.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.clientselection.view

object ClientSelectionActivityFetchAllProjectsClosure1x1 : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        // Does nothing
    }
}
