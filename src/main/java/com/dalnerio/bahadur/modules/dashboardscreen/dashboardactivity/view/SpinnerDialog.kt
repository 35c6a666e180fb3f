/*
 * Modal dialog whose whole content is a bare ProgressBar, with no layout inflated. Build it
 * through the companion factory to get the non-cancelable form.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.fragment.app.DialogFragment

/**
 * Modal spinner shown while the dashboard downloads its first data.
 */
class SpinnerDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ProgressBar(requireContext())

    companion object {
        fun spinnerWithCustomMessage(): SpinnerDialog {
            // With isCancelable false, neither the back key nor a tap outside dismisses the
            // dialog, so the code that shows it must dismiss it.
            return SpinnerDialog().apply { isCancelable = false }
        }
    }
}
