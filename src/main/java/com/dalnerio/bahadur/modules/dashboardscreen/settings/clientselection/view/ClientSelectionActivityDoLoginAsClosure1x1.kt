/*
 * A single shared object, typed as a (Boolean) -> Unit function, that ignores its flag.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.clientselection.view

object ClientSelectionActivityDoLoginAsClosure1x1 : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // Does nothing
    }
}
