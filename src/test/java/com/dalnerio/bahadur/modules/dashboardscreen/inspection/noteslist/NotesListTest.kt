/*
 * Tests an inspection's two note lists: the list for one checklist item and the list grouped by
 * contractor. Each test signs in and syncs the seed, opens the screen with the extras its caller
 * would send, and checks the texts shown. Deleting is driven by a swipe gesture built from motion
 * events and checked on the server, in the local database and on screen.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.noteslist

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.dalnerio.bahadur.AppHost
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.models.FindingType
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesListGroupBy.view.NotesListGroupByActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.NoteScreenTest
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.negativenote.NegativeNoteActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.noteslist.view.NotesListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotesListTest : NoteScreenTest() {
    /** Drags the list's item at [position] from its right edge to its left, as a finger would. */
    private fun swipeLeft(list: RecyclerView, position: Int) {
        val item = list.getChildAt(position)
        // Touches run along the vertical middle of the item.
        val y = item.top + item.height / 2f
        val w = list.width.toFloat()
        // Every event shares downTime 0 and carries no modifier state.
        fun send(action: Int, x: Float, t: Long) = list.dispatchTouchEvent(MotionEvent.obtain(0, t, action, x, y, 0))
        send(MotionEvent.ACTION_DOWN, w - 5, 0)
        // Ten moves of a tenth of the width each, 16 ms apart: with w = 1000 the finger goes 895,
        // 795 and so on down to -5.
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, w - 5 - i * w / 10, i * 16L)
        // The release comes at x = 0, 176 ms after the down, following the tenth move at 160 ms.
        send(MotionEvent.ACTION_UP, 0f, 176)
        settle()
    }

    @Test
    fun notesOfAChecklistItemAreListedAndASwipeDeletesOneOnTheServer() {
        signedInAndSynced()
        // QuestionsList.startFindingList's extras
        val list = open(NotesListActivity::class.java, R.string.main_contractor to 502, R.string.category_id to 11, R.string.question_id to 112,
            R.string.note_list_type to FindingType.NEGATIVE.type, R.string.inspection_id to localId(1001), R.string.inspection_project_id to 11)
        val texts = AppHost.visibleTexts(list)
        assertTrue(texts.containsAll(listOf("Negative Findings", "Bolt Electrical", "Harnesses inspected", "Harness with frayed webbing in use")))
        // A second instance, recreated as on rotation, must show the same note again.
        val rotated = Robolectric.buildActivity(NotesListActivity::class.java, list.intent).setup().recreate().get()
        assertTrue("Harness with frayed webbing in use" in AppHost.visibleTexts(rotated))

        swipeLeft(list.findViewById(R.id.positive_note_recycler_view), 0)
        // Waits for both the DELETE of 5002 and its removal from the local database.
        pump { server.received.any { it.method == "DELETE" && it.path == "inspection/findings/5002" } && localFinding { it.inspectionFindingId == 5002 } == null }
        settle()
        assertFalse("Harness with frayed webbing in use" in AppHost.visibleTexts(list))
        assertEquals(null, localFinding { it.inspectionFindingId == 5002 })
        // The edit block returns whether the text of every server inspection is now free of
        // seed-finding-5002.
        assertTrue(server.edit { s -> (s["inspections"] as List<*>).none { "seed-finding-5002" in it.toString() } })
    }

    @Test
    fun notesGroupedByContractorOpenTheChosenNote() {
        signedInAndSynced()
        // InspectionSummary's "negative" button
        val grouped = open(NotesListGroupByActivity::class.java, R.string.note_list_type to FindingType.NEGATIVE.type,
            R.string.inspection_id to localId(1001), R.string.toolBar_title to "Negative Notes")
        val texts = AppHost.visibleTexts(grouped)
        assertTrue(texts.containsAll(listOf("Negative Notes", "Bolt Electrical", "Harness with frayed webbing in use", "Crane & Rigging Co", "Generator without GFCI")))
        // Guardrails complete on level 3 must not be listed in this negative grouping.
        assertFalse("Guardrails complete on level 3" in texts)

        fun find(v: android.view.View): android.view.View? = if (v is android.widget.TextView && v.text == "Generator without GFCI") v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var row = find(grouped.window.decorView)
        // The matched text may sit inside a row, so parents are climbed to the first view with a
        // click listener.
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? android.view.View
        row!!.performClick()
        val started = shadowOf(grouped).nextStartedActivity
        assertEquals(NegativeNoteActivity::class.java.name, started.component!!.className)
        // The note is opened with the finding's local id string, not its server id.
        assertEquals("seed-finding-5003", started.getStringExtra(context.getString(R.string.inspection_finding_id)))
    }
}
