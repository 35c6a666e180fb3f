package com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.adapter

import android.view.View

/**
 * Tells which contact group was checked or unchecked for the e-mail
 */
interface OnContactCheckedListener {
    /**
     * position is the holder's adapter position taken at the time of the change. It can be -1
     * while the row is being changed.
     */
    fun onContactCheckedClickListener(view: View, position: Int)

    fun onContactUncheckedClickListener(view: View, position: Int)
}
