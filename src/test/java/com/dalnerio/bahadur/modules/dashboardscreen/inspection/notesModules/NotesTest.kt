/*
 * Drives the positive, negative and pre-planning note screens against the stub server. Each test
 * signs in and syncs, starts a screen with the extras its real callers pass, fills fields and
 * presses Done. It then checks the last request body the server received, the finding the server
 * stores, or the local Realm copy. Missing required fields show up as alert dialogs, which the
 * tests read and dismiss before going on. Offline saving, discarding on back, correcting another
 * inspector's unresolved finding and a server refusal each take their own path.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules

import android.app.DatePickerDialog
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.Spinner
import android.widget.TextView
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.models.FindingType
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.negativenote.NegativeNoteActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.positivenote.PositiveNoteActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.preplanningnote.view.PrePlanningNoteActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class NotesTest : NoteScreenTest() {
    /** QuestionsList.addNote's extras for a new note on checklist item [question] of inspection 1001. */
    private fun newNote(type: FindingType, contractor: Int, category: Int, question: Int) = arrayOf(
        R.string.main_contractor to contractor, R.string.inspection_project_id to 11, R.string.category_id to category,
        R.string.question_id to question, R.string.note_list_type to type.type, R.string.inspection_id to localId(1001), R.string.is_new to true)

    /** NotesListActivity.addNewNote's extras for an existing finding. */
    private fun existing(type: FindingType, serverId: Int, inspectionId: Int = 1001): Array<Pair<Int, Any?>> {
        // The finding must already be in Realm, from the sync or an earlier save, and the !! fails
        // the test if no local finding has that server id. The extras carry its local ids and
        // stored contractor, category and question, not the server id.
        val f = localFinding { it.inspectionFindingId == serverId }!!
        // is_new false makes the screen load this finding instead of creating one. Unlike newNote,
        // no inspection_project_id is passed.
        return arrayOf(R.string.main_contractor to f.contractor, R.string.category_id to f.categoryId, R.string.question_id to f.questionId,
            R.string.note_list_type to type.type, R.string.inspection_id to localId(inspectionId), R.string.inspection_finding_id to f.localInspectionFindingId,
            R.string.is_new to false)
    }

    /** Picks the drop-down's row that shows [label]. */
    private fun select(activity: android.app.Activity, id: Int, label: String) {
        // Throws ClassCastException if the id is not a Spinner.
        val spinner = activity.findViewById<Spinner>(id)
        // Each row's drop-down view is built fresh (null convertView) and its text must equal
        // label exactly. first throws NoSuchElementException when no row matches, so a label that
        // isn't in the list fails loudly instead of leaving the old selection.
        spinner.setSelection((0 until spinner.adapter.count).first { (spinner.adapter.getDropDownView(it, null, spinner) as TextView).text == label })
        // Lets the selection listener run before the next step reads state that depends on it.
        settle()
    }

    /**
     * month is zero-based, as DatePickerDialog.updateDate takes it.
     */
    private fun pickDate(activity: android.app.Activity, year: Int, month: Int, day: Int) {
        // The tap must open a DatePickerDialog; the cast below fails if the latest dialog is
        // anything else.
        click(activity, R.id.datePicker)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(year, month, day); getButton(DatePickerDialog.BUTTON_POSITIVE).performClick() }
        // Lets the confirmed date reach the screen's field before Done is pressed.
        settle()
    }

    /**
     * Converts to String so assertions compare plain text rather than a CharSequence.
     */
    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Create then edit: the first Done posts a new finding and the second, on the reopened screen,
     * updates the same server record.
     */
    @Test
    fun positiveNoteIsSavedOnTheServerAndItsEditUpdatesIt() {
        signedInAndSynced()
        // Contractor 502, category 11 and checklist item 111 pass unchanged into the request body,
        // as the body assertion checks.
        val note = open(PositiveNoteActivity::class.java, *newNote(FindingType.POSITIVE, 502, 11, 111))
        assertEquals("Add Positive Finding", text(note, R.id.toolbarTitle))
        type(note, R.id.inspectionLocation, "Level 2 stair")
        type(note, R.id.inspectionDescription, "Toe boards fitted")
        // The count is typed as text, but the body must hold the Int 3, so the screen parses it
        // before sending.
        type(note, R.id.inspectionNoOfFinding, "3")
        pressDone(note)
        assertTrue(note.isFinishing)
        // lastBody takes the most recent body sent to that path, which here is the create for this
        // note.
        val added = lastBody("inspection/findings")
        // Expected values pair with the keys by position: type, location, description,
        // noOfFindings, projectContractorId, categoryId, checklistId.
        assertEquals(listOf("POSITIVE", "Level 2 stair", "Toe boards fitted", 3, 502, 11, 111),
            listOf("type", "location", "description", "noOfFindings", "projectContractorId", "categoryId", "checklistId").map { added[it] })
        // After saving, the local copy carries the server's id; the !! fails if the save did not
        // write it back.
        val id = localFinding { it.description == "Toe boards fitted" }!!.inspectionFindingId!!
        assertEquals("Level 2 stair", serverFinding(id)["location"])

        val edit = open(PositiveNoteActivity::class.java, *existing(FindingType.POSITIVE, id))
        assertEquals("Toe boards fitted", text(edit, R.id.inspectionDescription))
        type(edit, R.id.inspectionDescription, "Toe boards and mesh fitted")
        // The count is cleared, yet the server still holds 3 afterwards, so an empty count does
        // not overwrite the stored value.
        type(edit, R.id.inspectionNoOfFinding, "")
        pressDone(edit)
        // The edit goes out as a PUT on the same path the create used.
        assertEquals("PUT", server.received.last { it.path == "inspection/findings" }.method)
        assertEquals("Toe boards and mesh fitted", serverFinding(id)["description"])
        assertEquals(3, serverFinding(id)["noOfFindings"])
    }

    @Test
    fun offlinePositiveNoteIsKeptUnsyncedForTheBackgroundSync() {
        signedInAndSynced()
        // Offline mode is set after the sync, so the local inspection already exists while nothing
        // may be sent.
        BahadurConstants.setOfflineMode(context, true)
        val note = open(PositiveNoteActivity::class.java, *newNote(FindingType.POSITIVE, 501, 12, 121))
        type(note, R.id.inspectionDescription, "Walkways swept")
        pressDone(note)
        assertTrue(note.isFinishing)
        // No body mentioning the description reached the server.
        assertTrue(server.bodies("inspection/findings").none { "Walkways swept" in it.toString() })
        val kept = localFinding { it.description == "Walkways swept" }!!
        // A null server id together with isSynced false is the state the background sync picks up
        // later.
        assertEquals(null, kept.inspectionFindingId)
        assertFalse(kept.isSynced)
    }

    @Test
    fun negativeFindingRefusesAMissingRequiredFieldThenSavesTheCorrectedFields() {
        signedInAndSynced()
        val note = open(NegativeNoteActivity::class.java, *newNote(FindingType.NEGATIVE, 502, 11, 113))
        // Before the finding is marked corrected, the action drop-down is titled as the required
        // action.
        assertEquals("Action Required (Required)", text(note, R.id.actionRequiredTitle))
        type(note, R.id.inspectionDescription, "Opening without cover")
        pressDone(note)
        // Done without an action required selected shows this message, and answer(true) dismisses
        // it with the positive button.
        assertEquals("Please select action required.", dialogMessage())
        answer(true)

        note.findViewById<CompoundButton>(R.id.chkState).isChecked = true // stores the new finding before Done
        settle()
        pressDone(note)
        // Once corrected, validation asks for the action taken instead.
        assertEquals("Please select action taken.", dialogMessage())
        answer(true)
        // In corrected mode the three titles switch; substringBefore("(") drops any "(Required)"
        // suffix so only the base wording is compared.
        assertEquals(listOf("Action Taken", "Corrected By", "Corrected Date"),
            listOf(R.id.actionRequiredTitle, R.id.assignedToTitle, R.id.dateTitle).map { text(note, it).substringBefore("(").trim() })
        select(note, R.id.actionRequired, "Corrected on site")
        select(note, R.id.assignedTo, "Superintendent")
        select(note, R.id.riskLevel, "High")
        note.findViewById<CheckBox>(R.id.conditionBasedCheckBox).isChecked = true
        // Zero-based month index, as pickDate passes it to DatePickerDialog.
        pickDate(note, 2020, 2, 5)
        pressDone(note)
        assertTrue(note.isFinishing)
        val saved = lastBody("inspection/findings")
        // In corrected mode the action drop-down's choice goes out as actionTakenId. The condition
        // check box is sent as isUnsafeCondition and the risk choice as riskLevelId.
        assertEquals(listOf("NEGATIVE", true, 1, 2, 3, true),
            listOf("type", "isCorrected", "actionTakenId", "correctedById", "riskLevelId", "isUnsafeCondition").map { saved[it] })
        // Only the presence of correctedDate is checked, not its format.
        assertNotNull(saved["correctedDate"])
        // While corrected, no actionRequiredId is sent, even though the same drop-down was used.
        assertEquals(null, saved["actionRequiredId"])

        val id = localFinding { it.description == "Opening without cover" }!!.inspectionFindingId!!
        val edit = open(NegativeNoteActivity::class.java, *existing(FindingType.NEGATIVE, id))
        // The risk spinner's adapter holds RiskLevel objects, so the selected item is cast to read
        // its label; reopening restores the saved "High".
        assertEquals(listOf("Opening without cover", "High"), listOf(text(edit, R.id.inspectionDescription), edit.findViewById<Spinner>(R.id.riskLevel).selectedItem.let { (it as com.dalnerio.bahadur.models.RiskLevel).label }))
        select(edit, R.id.riskLevel, "Medium")
        pressDone(edit)
        // Choosing "Medium" on the reopened screen changes the stored riskLevelId to 2.
        assertEquals(2, serverFinding(id)["riskLevelId"])
    }

    @Test
    fun prePlanningNoteNeedsAnAssigneeAndADueDate() {
        signedInAndSynced()
        // No question_id is passed: the checklist item comes from questionSpinner, and the body's
        // checklistId 131 is that choice.
        val note = open(PrePlanningNoteActivity::class.java, R.string.main_contractor to 504, R.string.category_id to 13,
            R.string.note_list_type to FindingType.PREPLANNING.type, R.string.inspection_id to localId(1001), R.string.is_new to true,
            R.string.inspection_project_id to 11)
        type(note, R.id.inspectionDescription, "Check generator GFCI before start")
        type(note, R.id.deliverableEditText, "Test record")
        select(note, R.id.questionSpinner, "GFCI protection used")
        // Validation reports the missing assignee first and the missing due date only after the
        // assignee is set.
        pressDone(note)
        assertEquals("Please select any assigned to.", dialogMessage())
        answer(true)
        select(note, R.id.assignedTo, "Safety Manager")
        pressDone(note)
        assertEquals("Please select any due date.", dialogMessage())
        answer(true)
        pickDate(note, 2020, 3, 1)
        pressDone(note)
        assertTrue(note.isFinishing)
        val saved = lastBody("inspection/findings")
        assertEquals(listOf("PREPLANNING", 504, 13, 131, 3, "Test record"),
            listOf("type", "projectContractorId", "categoryId", "checklistId", "assignedToId", "deliverable").map { saved[it] })

        // Finding 5005 is seeded under inspection 1002, so that inspection's local id is passed
        // instead of the default 1001.
        val edit = open(PrePlanningNoteActivity::class.java, *existing(FindingType.PREPLANNING, 5005, 1002))
        assertEquals(listOf("Verify operator certification before the steel lift", "Copy of certificate"),
            listOf(text(edit, R.id.inspectionDescription), text(edit, R.id.deliverableEditText)))
    }

    @Test
    fun unresolvedFindingOfAnotherInspectorCanOnlyBeCorrected() {
        signedInAndSynced()
        // AllUnresolvedFindings.startNoteActivity's extras for Omar's finding 5004
        val note = open(NegativeNoteActivity::class.java, R.string.unresolved_finding_intent_extra to 5004, R.string.unresolved_finding_flag_intent_extra to true,
            R.string.main_contractor to 0, R.string.note_list_type to FindingType.NEGATIVE.type, R.string.category_id to 21, R.string.question_id to 211,
            R.string.inspection_id to "seed-finding-5004", R.string.inspection_finding_id to "seed-finding-5004")
        // The screen fills the description only after opening, so the test waits for it, up to the
        // pump's 10 s limit.
        pump { text(note, R.id.inspectionDescription) == "Sling missing its tag" }
        assertEquals("Sling missing its tag", text(note, R.id.inspectionDescription))
        // Before correction, the original finding's description, location, risk and action fields
        // are all disabled.
        assertEquals(listOf(false, false, false, false), listOf(R.id.inspectionDescription, R.id.inspectionLocation, R.id.riskLevel, R.id.actionRequired).map { note.findViewById<android.view.View>(it).isEnabled })

        note.findViewById<CompoundButton>(R.id.chkState).isChecked = true
        settle()
        // Marking it corrected enables the action, assignee and date fields, while the description
        // stays locked.
        assertEquals(listOf(true, true, true, false), listOf(R.id.actionRequired, R.id.assignedTo, R.id.datePicker, R.id.inspectionDescription).map { note.findViewById<android.view.View>(it).isEnabled })
        select(note, R.id.actionRequired, "Training provided")
        select(note, R.id.assignedTo, "Foreman")
        pickDate(note, 2020, 2, 11)
        pressDone(note)
        assertTrue(note.isFinishing)
        // The correction updates the existing finding with a PUT rather than creating a new one.
        assertEquals("PUT", server.received.last { it.path == "inspection/findings" }.method)
        val fixed = serverFinding(5004)
        // The server keeps the original description and records the correction with the chosen
        // action and assignee ids.
        assertEquals(listOf(true, 3, 1, "Sling missing its tag"), listOf("isCorrected", "actionTakenId", "correctedById", "description").map { fixed[it] })
    }

    @Test
    fun leavingANoteAsksToSaveAndDiscardRemovesTheNewNote() {
        signedInAndSynced()
        val note = open(PositiveNoteActivity::class.java, *newNote(FindingType.POSITIVE, 504, 13, 132))
        type(note, R.id.inspectionDescription, "Cords taped")
        // Opening the attachment menu already stores the new finding locally, as the next
        // assertion checks.
        click(note, R.id.tvAddAttachment)
        settle()
        assertNotNull(localFinding { it.description == "Cords taped" })
        note.onBackPressed()
        settle()
        assertEquals("Do you want to save this finding before leaving?", dialogMessage())
        // answer(false) taps the negative button, which discards the note.
        answer(false)
        assertTrue(note.isFinishing)
        // Discarding a new note deletes its local finding, and nothing was posted to the server.
        assertEquals(null, localFinding { it.description == "Cords taped" })
        assertTrue(server.bodies("inspection/findings").none { "Cords taped" in it.toString() })
    }

    @Test
    fun aServerRefusalIsShownAndTheNoteStaysOpen() {
        signedInAndSynced()
        val note = open(PositiveNoteActivity::class.java, *newNote(FindingType.POSITIVE, 512, 11, 111))
        type(note, R.id.inspectionDescription, "Note for another project's contractor")
        pressDone(note)
        // The server's refusal text for contractor 512 is shown as it comes.
        assertEquals("Contractor 512 is not on this project", dialogMessage())
        answer(true)
        // After the refusal is dismissed the screen stays open, so the user can still correct the
        // note.
        assertFalse(note.isFinishing)
    }
}
