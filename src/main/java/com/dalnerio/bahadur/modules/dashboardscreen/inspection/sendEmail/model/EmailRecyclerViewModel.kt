/*
 * A row in a multilevel recycler view that carries two strings.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.model

import com.multilevelview.models.RecyclerViewItem

class EmailRecyclerViewModel(level: Int) : RecyclerViewItem(level) {

    var text: String = ""
    var secondText: String = ""

}
