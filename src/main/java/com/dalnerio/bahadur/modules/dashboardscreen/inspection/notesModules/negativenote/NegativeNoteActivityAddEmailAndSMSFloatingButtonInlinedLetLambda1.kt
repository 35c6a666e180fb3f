/*
 * Handles a tap on the email and SMS floating button. It clears the arc menu background, packs the
 * inspection and finding identifiers into an intent, and opens SendFindingActivity through the
 * shared start helper. The finding is fixed when the listener is built, so the extras describe
 * that object.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.negativenote

import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat

import com.bvapp.arcmenulibrary.ArcMenu
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.SendFindingActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.model.EmailType

/// Click listener of the email and SMS floating button, opens the send finding screen
internal class NegativeNoteActivityAddEmailAndSMSFloatingButtonInlinedLetLambda1(private val finding: InspectionFinding, private val activity: NegativeNoteActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // Looks up the arc menu on every click and sets its background to the transparent colour
        // resource.
        activity.findViewById<ArcMenu>(R.id.arcMenu).setBackgroundColor(ContextCompat.getColor(activity, R.color.transparent))
        val intent = Intent(activity, SendFindingActivity::class.java)
        // Extra keys come from string resources, so the receiving screen must read them with the
        // same resources.
        intent.putExtra(
            activity.getString(R.string.inspection_id),
            activity.viewModelNote.inspectionLocalId
        )
        intent.putExtra(
            activity.getString(R.string.email_type),
            EmailType.UNRESOLVEDFINDING.rawValue
        )
        // A null contractor, category or question id is sent as 0, so the receiver gets 0 rather
        // than a missing extra.
        intent.putExtra(activity.getString(R.string.project), finding.contractor ?: 0)
        intent.putExtra(activity.getString(R.string.category_intent_key), finding.categoryId ?: 0)
        intent.putExtra(activity.getString(R.string.checklist_intent_key), finding.questionId ?: 0)
        BahadurConstants.bahStartActivity(activity, intent)
    }
}
