/*
 * Observes the inspection finding and, on each change, rebuilds the three drop-downs, reloads
 * project contacts and fills the date field. The corrected flag picks which person and date are
 * shown: the corrector and correction date when corrected, otherwise the assignee and due date.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.negativenote

import android.util.Log
import android.widget.TextView

import androidx.lifecycle.Observer

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.extension.mmmddyyyy
import com.dalnerio.bahadur.models.InspectionFinding

/// Update Drop Down Adapter Observer
internal class NegativeNoteActivityUpdateDropDownAdapterClosure(private val activity: NegativeNoteActivity) : Observer<InspectionFinding> {
    override fun onChanged(finding: InspectionFinding) {
        Log.e("OBSERVER", "Finding Value Updated observer Once is Called.")
        activity.dropDownActionRequired()
        // A null isCorrected counts as false throughout, so the drop-downs are built as for an
        // uncorrected finding.
        activity.dropDownActionTaken(finding.isCorrected ?: false)
        activity.dropDownAssignedTo(finding.isCorrected ?: false)
        // A missing project or contractor id is passed as 0.
        activity.viewModelNote.loadProjectContacts(finding.projectId ?: 0, finding.contractor ?: 0)
        // Only an explicit true takes this branch. For example, isCorrected null shows
        // assignedToId and dueDate.
        if (finding.isCorrected == true) {
            activity.updateAssignedDropDownList(
                finding.correctedById,
                finding.isCorrected ?: false)
            // A null date writes an empty string, clearing any date left from an earlier finding.
            finding.correctedDate?.let {
                activity.findViewById<TextView>(R.id.datePicker).text = it.mmmddyyyy()
            } ?: run {
                activity.findViewById<TextView>(R.id.datePicker).text = ""
            }
        } else {
            activity.updateAssignedDropDownList(finding.assignedToId, finding.isCorrected ?: false)
            finding.dueDate?.let {
                activity.findViewById<TextView>(R.id.datePicker).text = it.mmmddyyyy()
            } ?: run {
                activity.findViewById<TextView>(R.id.datePicker).text = ""
            }
        }
    }
}
