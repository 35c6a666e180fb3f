/*
 * Click handler tied to one finding. It makes the arc menu background transparent, then starts
 * SendFindingActivity with extras for the inspection, an unresolved-finding email type, and the
 * finding's contractor, category and checklist question ids.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.preplanningnote.view

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat

import com.bvapp.arcmenulibrary.ArcMenu
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.SendFindingActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.model.EmailType

internal class PrePlanningNoteActivityShowFabButtonInlinedLetLambda1(
    private val note: InspectionFinding,
    private val activity: PrePlanningNoteActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val arcMenu = activity.findViewById<ArcMenu>(R.id.arcMenu)
        arcMenu.setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
        val intent = Intent(activity, SendFindingActivity::class.java)
        // The extra keys come from string resources, so the receiving screen must read them with
        // the same resource strings.
        intent.putExtra(activity.getString(R.string.inspection_id), activity.viewModelNote.inspectionLocalId)
        intent.putExtra(activity.getString(R.string.email_type), EmailType.UNRESOLVEDFINDING.rawValue)
        // A null contractor, category or question id is sent as 0. The receiver always finds these
        // extras and gets 0 when a value is missing.
        intent.putExtra(
            activity.getString(R.string.project_contractor_intent_key),
            note.contractor ?: 0
        )
        intent.putExtra(activity.getString(R.string.category_intent_key), note.categoryId ?: 0)
        intent.putExtra(activity.getString(R.string.checklist_intent_key), note.questionId ?: 0)
        BahadurConstants.bahStartActivity(activity, intent)
    }
}
