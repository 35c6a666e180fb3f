/*
 * A single shared object, typed as a (Boolean) -> Unit function, that ignores the flag it gets.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.clientselection.view

object ClientSelectionActivityDoLoginAsClosure2 : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // Does nothing
    }
}
