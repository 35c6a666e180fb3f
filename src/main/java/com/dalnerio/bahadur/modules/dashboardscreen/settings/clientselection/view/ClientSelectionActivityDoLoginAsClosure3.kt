/*
 * A stateless (Boolean) -> Unit singleton that returns without reading its argument.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.clientselection.view

object ClientSelectionActivityDoLoginAsClosure3 : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // Does nothing
    }
}
