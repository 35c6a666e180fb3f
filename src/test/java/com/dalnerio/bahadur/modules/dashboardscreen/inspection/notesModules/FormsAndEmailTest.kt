/*
 * Exercises the note screens' form attachments and finding e-mails against the stub server. Each
 * test signs in and syncs, opens a positive or negative note with the extras that screen reads,
 * and works it through the attachment menu or the arc menu. Forms are opened from the note's
 * pending startActivityForResult, filled and finished, and their result is handed back to the note
 * by hand, since Robolectric only records started activities. Checks read the finding and its
 * attachments back from the server, or the last e-mail the server recorded.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.dalnerio.bahadur.AppHost
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.models.FindingType
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.accountability.view.AccountabilityActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.negativenote.NegativeNoteActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.positivenote.PositiveNoteActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.recognition.view.RecognitionActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.SendFindingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp") // the three contact groups in view
class FormsAndEmailTest : NoteScreenTest() {
    /** The first view under [root] showing [text] (a check box, a group, a line of the list). */
    private fun viewWithText(root: View, text: String): View? = when {
        // CheckBox extends TextView, so a check box is found by its label. The search is
        // depth-first in child order, so the first match in layout order wins.
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { viewWithText(root.getChildAt(it), text) }
        else -> null
    }

    /** Opens the form the note screen asked for, lets [fill] fill it, and hands its result back to the note. */
    private fun fillForm(note: Activity, done: Int, fill: (Activity) -> Unit) {
        // The note's pending request is taken first so its intent can key the result below.
        val request = shadowOf(note).nextStartedActivityForResult
        val form = AppHost.start(request.intent)
        settle()
        fill(form)
        click(form, done)
        pump { form.isFinishing }
        // Passes the form's result code and intent back to the note, as the system would for that
        // request.
        shadowOf(note).receiveResult(request.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
        settle()
    }

    private fun openAttachmentMenuItem(note: Activity, item: Int) {
        click(note, R.id.tvAddAttachment)
        settle()
        // settle runs between the taps so the menu opened by Add attachment is shown before its
        // item is tapped.
        click(note, item)
        settle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun serverForm(findingId: Int, type: String) = (serverFinding(findingId)["attachments"] as List<Map<String, Any?>>).first { it["type"] == type }

    @Test
    fun recognitionFormOfANewPositiveNoteReachesTheServerWithTheNote() {
        signedInAndSynced()
        val note = open(PositiveNoteActivity::class.java, R.string.main_contractor to 501, R.string.inspection_project_id to 11, R.string.category_id to 11,
            R.string.question_id to 113, R.string.note_list_type to FindingType.POSITIVE.type, R.string.inspection_id to localId(1001), R.string.is_new to true)
        // The new note gets its text, then has the recognition form attached before Done is
        // pressed.
        type(note, R.id.inspectionDescription, "Openings covered and marked")
        openAttachmentMenuItem(note, R.id.recognitionFloatingButton)
        fillForm(note, R.id.txtDone) { form ->
            assertTrue(form is RecognitionActivity)
            type(form, R.id.etEmpOneFieldOne, "Sam Wire")
            type(form, R.id.etSupervisorForemen, "Bella Bolt")
            (viewWithText(form.window.decorView, "Safe behaviour") as CheckBox).isChecked = true
        }
        // The filled form shows on the note as recognition.pdf.
        assertTrue("recognition.pdf" in AppHost.visibleTexts(note))
        pressDone(note)
        pump { note.isFinishing }
        // The saved finding is found locally by its text to learn the server id it was given.
        val id = localFinding { it.description == "Openings covered and marked" }!!.inspectionFindingId!!
        val form = serverForm(id, "recognition")
        assertEquals(listOf("Sam Wire", "Bella Bolt"), listOf(form["employee1"], form["supervisor"]))
        // Only the checked Safe behaviour box comes back true, as field id 6.
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(6), (form["recFormFields"] as List<Map<String, Any?>>).filter { it["value"] == true }.map { it["findingFormFieldId"] })
    }

    @Test
    fun accountabilityFormOfASavedFindingIsSentAndEmailed() {
        signedInAndSynced()
        // Seed finding 5003 is opened as an existing note, not a new one.
        val f = localFinding { it.inspectionFindingId == 5003 }!!
        val extras = arrayOf(R.string.main_contractor to 504, R.string.category_id to 13, R.string.question_id to 131, R.string.note_list_type to FindingType.NEGATIVE.type,
            R.string.inspection_id to localId(1001), R.string.inspection_finding_id to f.localInspectionFindingId, R.string.is_new to false)
        val note = open(NegativeNoteActivity::class.java, *extras)
        openAttachmentMenuItem(note, R.id.recognitionFloatingButton)
        fillForm(note, R.id.txtDoneAccountability) { form ->
            assertTrue(form is AccountabilityActivity)
            type(form, R.id.etEmpOneFieldOne, "Carl Crane")
            type(form, R.id.etDescription, "Retrained on GFCI use")
            (viewWithText(form.window.decorView, "Written warning") as CheckBox).isChecked = true
        }
        // The form reaches the server as an accountability attachment without Done being pressed.
        val sent = serverForm(5003, "accountability")
        assertEquals(listOf("Carl Crane", "Retrained on GFCI use"), listOf(sent["employee1"], sent["description"]))

        // the form, once on the server, offers to e-mail it
        val noteAgain = open(NegativeNoteActivity::class.java, *extras)
        (noteAgain.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvAttachments)).let { list ->
            pump { list.childCount > 0 }
            // Tapping the attachment opens the saved form again.
            list.getChildAt(0).performClick()
        }
        settle()
        val form = AppHost.start(shadowOf(noteAgain).nextStartedActivityForResult.intent)
        settle()
        // On the form, the second child of the arc menu's first group starts the e-mail screen.
        form.findViewById<ViewGroup>(R.id.arcMenu).getChildAt(0).let { (it as ViewGroup).getChildAt(1).performClick() }
        val email = AppHost.start(shadowOf(form).nextStartedActivity) as SendFindingActivity
        pump { viewWithText(email.window.decorView, "Contractors") != null }
        (viewWithText(email.window.decorView, "Contractors") as CheckBox).isChecked = true
        click(email, R.id.sendNote)
        pump { email.isFinishing }
        // The last recorded e-mail goes to inspection 1001's email endpoint, with type
        // accountability and contractor 504.
        val mail = server.emails.last()
        assertEquals("inspections/1001/findings/email", mail.endpoint)
        assertEquals(listOf("accountability", 504), listOf(mail.body["type"], mail.body["projectContractorId"]))

        // Done saves the note, then its form, and only then closes the note
        pressDone(noteAgain)
        // Pressing Done on the reopened note sends the form with a PUT to the accountability path.
        assertTrue(server.received.any { it.method == "PUT" && it.path == "inspection/1001/findings/attachments/accountability" })
    }

    @Test
    fun negativeFindingIsEmailedToTheChosenContactGroups() {
        signedInAndSynced()
        val f = localFinding { it.inspectionFindingId == 5002 }!!
        val note = open(NegativeNoteActivity::class.java, R.string.main_contractor to 502, R.string.category_id to 11, R.string.question_id to 112,
            R.string.note_list_type to FindingType.NEGATIVE.type, R.string.inspection_id to localId(1001),
            R.string.inspection_finding_id to f.localInspectionFindingId, R.string.is_new to false, R.string.inspection_project_id to 11)
        val arc = note.findViewById<ViewGroup>(R.id.arcMenu)
        // In the arc's first group, child 1 is tapped, then the fourth child of child 0, which
        // starts the e-mail screen.
        arc.getChildAt(0).let { column -> ((column as ViewGroup).getChildAt(1)).performClick(); (column.getChildAt(0) as ViewGroup).getChildAt(3).performClick() }
        val email = AppHost.start(shadowOf(note).nextStartedActivity) as SendFindingActivity
        pump { viewWithText(email.window.decorView, "General Contractor") != null }
        // The contractor's contact address is listed before any group is chosen.
        assertTrue(AppHost.visibleTexts(email).any { "bella@boltelectric.test" in it })
        (viewWithText(email.window.decorView, "General Contractor") as CheckBox).isChecked = true
        (viewWithText(email.window.decorView, "Contractors") as CheckBox).isChecked = true
        (viewWithText(email.window.decorView, "Owner") as CheckBox).isChecked = true
        click(email, R.id.sendNote)
        pump { email.isFinishing }
        val mail = server.emails.last()
        assertEquals("inspections/1001/findings/email", mail.endpoint)
        // All three groups chosen give four recipients, and the body tags the finding as
        // unresolvedFinding with its contractor, category and checklist.
        assertEquals(setOf("jane@bahadur.test", "gary@apex.test", "bella@boltelectric.test", "olivia@riverside-owner.test"), mail.to.toSet())
        assertEquals(listOf("unresolvedFinding", 502, 11, 112), listOf("type", "projectContractorId", "categoryId", "checklistId").map { mail.body[it] })
    }
}
