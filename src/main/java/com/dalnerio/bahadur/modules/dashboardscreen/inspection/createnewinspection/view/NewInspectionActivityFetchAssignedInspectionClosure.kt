/*
 * Observer that fills the new-inspection screen from a fetched Inspection. It asks the activity to
 * subscribe to that inspection's type and project, then shows and locks the inspector's first name
 * when an inspector is set. Finally it wires the start button to StartInspectionClickListener and
 * enables the button.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.createnewinspection.view

import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.Observer

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.models.Inspection

internal class NewInspectionActivityFetchAssignedInspectionClosure(internal val activity: NewInspectionActivity): Observer<Inspection> {

    override fun onChanged(inspection: Inspection) {
        activity.subscribeInspectionType(inspection.inspectionTypeId)
        activity.subscribeProjects(inspection.projectId)

        val inspector = inspection.inspector
        // With no inspector, the inspector field keeps its current text and stays enabled and
        // clickable.
        if (inspector != null) {
            activity.findViewById<TextView>(R.id.inspectorTextView).text = inspector.firstName
            activity.findViewById<TextView>(R.id.inspectorTextView).isEnabled = false
            activity.findViewById<TextView>(R.id.inspectorTextView).isClickable = false
        }

        activity.findViewById<Button>(R.id.startInspectionButton).setOnClickListener(
            StartInspectionClickListener(
                this
            )
        )
        activity.enableStartInspectionButton(true)
    }
}
