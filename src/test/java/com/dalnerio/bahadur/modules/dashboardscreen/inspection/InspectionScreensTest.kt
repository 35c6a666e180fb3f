/*
 * Drives the inspection screens under Robolectric against a stub server. Each test signs in and
 * syncs through the app's own network and sync code, then starts a screen with the extras its
 * callers would pass. It taps visible texts the way a user would, then checks what the screen
 * shows and which screen it starts next, with which extras. Server effects are checked through the
 * request bodies and e-mails the stub server recorded. Local effects are checked through detached
 * copies of Inspection rows read from the default Realm. Tests that need other server data edit
 * the server's state, some before syncing and some after.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.SearchView
import android.widget.Spinner
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import com.bvapp.arcmenulibrary.ArcMenu
import com.bvapp.arcmenulibrary.widget.FloatingActionButton
import com.dalnerio.bahadur.AppHost
import com.dalnerio.bahadur.BuildConfig
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.StubServerTest
import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.common.extension.saveUserInfoFormResponse
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.SpinnerAdaptable
import com.dalnerio.bahadur.modules.authentication.login.model.LoginRequest
import com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.view.DashboardActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.InspectionRequestType
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.categorylist.view.CategoryInfoActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.contractorlist.view.ContractorDetailsActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.createnewinspection.view.NewInspectionActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectiondetail.view.InspectionDetailActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionsummary.InspectionSummary
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.negativenote.NegativeNoteActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.positivenote.PositiveNoteActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.preplanningnote.view.PrePlanningNoteActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.noteslist.view.NotesListActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.questionslist.view.QuestionsList
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.sendEmail.SendFindingActivity
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import com.dalnerio.bahadur.sync.SyncManager
import com.dalnerio.bahadur.stubserver.StubServer
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class InspectionScreensTest : StubServerTest() {
    /**
     * Screens read their extras under string-resource keys, so the test turns the same R.string
     * ids into the identical key text, both to put extras and to read them back in assertions.
     */
    private fun key(id: Int) = context.getString(id)

    /** Each test edits the server's state: it gets a freshly seeded server of its own. */
    @Before
    fun freshServer() {
        // The old server is shut down before it is replaced, so only one stub server runs at a
        // time.
        server.shutdown()
        server = StubServer()
        // The app's base URL property is pointed at the address the new server returns from start;
        // without it the app would keep calling the old, shut-down server.
        System.setProperty(BuildConfig.BASE_URL_PROPERTY, server.start())
    }

    /** Signs in and keeps the user as the login screen does, then downloads what the dashboard downloads. */
    private fun sync(assigned: Boolean = false) {
        // Logs in through the app's own service, blocking on the deferred response; the chain of
        // !! makes the test fail at once if the response has no body, data or user.
        val user = runBlocking {
            BahadurAPIFactory.getService(context, false).loginWithEmail(LoginRequest().emailId("jane@bahadur.test").password("Plain#2020")).await()
        }.body()!!.data!!.user!!
        // The anonymous ViewModel serves only as the receiver of the extension that stores the
        // user, and this runs before any sync call.
        object : ViewModel() {}.saveUserInfoFormResponse(context, user, null)
        val sync = SyncManager.sharedInstance
        // Each sync call gets its completion callback through it, and the steps are issued in this
        // order: common data, projects, common inspections, then assigned ones when asked.
        await<SyncCompletion> { sync.commonAPI(context, it) }
        await<SyncCompletion> { sync.fetchAllProjects(context, true, it) }
        await<SyncCompletion> { sync.fetchAllInspections(context, InspectionRequestType.OnlyCommonInspections, it) }
        // Assigned inspections are fetched only for tests that need them, such as the one that
        // starts server inspection 1003.
        if (assigned) await<SyncCompletion> { sync.fetchAllInspections(context, InspectionRequestType.OnlyAssignedInspections, it) }
    }

    /**
     * Returns a detached copy of the first Inspection whose field equals value, so it can still be
     * read after use closes the Realm; Int values are compared as ints, anything else by its
     * string form, and null means no row matched.
     */
    private fun inspection(field: String, value: Any) = Realm.getDefaultInstance().use { realm ->
        val query = realm.where(Inspection::class.java)
        (if (value is Int) query.equalTo(field, value) else query.equalTo(field, value.toString())).findFirst()?.let { realm.copyFromRealm(it) }
    }

    /**
     * Turns a server inspection id into the local id the screens expect as extras; throws if that
     * inspection was never synced.
     */
    private fun localId(serverId: Int) = inspection("inspectionId", serverId)!!.localInspectionId

    /** Starts [type] with the extras its callers put (resource-named keys) and waits until [shown] is on screen. */
    private fun open(type: Class<out Activity>, shown: String, vararg extras: Pair<Int, Any>): Activity {
        val intent = Intent(context, type)
        // Int values become int extras and all others string extras, matching the screens'
        // getIntExtra and getStringExtra reads.
        extras.forEach { (k, v) -> if (v is Int) intent.putExtra(key(k), v) else intent.putExtra(key(k), v.toString()) }
        // Waiting for the text covers screens that fill themselves after starting.
        return AppHost.start(intent).also { screen -> waitUntil { shown in AppHost.visibleTexts(screen) } }
    }

    /**
     * Polls until the activity has started another screen and returns that intent; Robolectric's
     * nextStartedActivity removes what it returns, so each started screen is handed out once and a
     * later call waits for the next one.
     */
    private fun next(activity: Activity): Intent {
        var intent: Intent? = null
        waitUntil { shadowOf(activity).nextStartedActivity?.also { intent = it } != null }
        return intent ?: throw AssertionError("no screen started")
    }

    /**
     * Compares fully qualified class names, so the intent must name exactly this activity.
     */
    private fun Intent.opens(type: Class<*>) = assertEquals(type.name, component!!.className)

    /**
     * Collects root and all descendants of the given type depth first, in child order; tap's nth
     * and the arc menu's first and last rely on this order.
     */
    private fun <T : View> views(root: View, type: Class<T>): List<T> =
        (if (type.isInstance(root)) listOf(type.cast(root)!!) else listOf()) +
            ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it), type) } } ?: listOf())

    /** Taps the shown text's row (its nearest clickable view), as a user would; [nth] picks among equal texts. */
    private fun tap(root: View, text: String, nth: Int = 0) {
        // Only shown views whose text matches exactly count, in tree order, so nth 1 is the second
        // such text on screen; an nth past the matches throws.
        var view: View = views(root, TextView::class.java).filter { it.isShown && it.text.toString() == text }[nth]
        // Row texts are usually not clickable themselves, so the walk climbs to the first ancestor
        // with a click listener; it fails if it passes the top of the view tree.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        // Idling the main looper runs what the click posted before the test checks its effects.
        idle()
    }

    private fun Spinner.choose(name: String) {
        // Finds the first index whose item shows name; items must be SpinnerAdaptable or the cast
        // throws.
        val at = { (0 until count).firstOrNull { (getItemAtPosition(it) as SpinnerAdaptable).spinnerDisplayValue == name } }
        // The wait covers items that may arrive after the screen starts.
        waitUntil { at() != null }
        // The selection listener runs when the looper is idled next.
        setSelection(at()!!)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The latest dialog's whole view tree, so tap and findViewById can reach its rows and buttons.
     */
    private fun dialogView() = ShadowDialog.getLatestDialog().window!!.decorView

    /**
     * Reads the message of the latest dialog, which must be an AppCompat AlertDialog or the cast
     * fails.
     */
    private fun dialogMessage() = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun createsAnInspectionOnTheServerAndOpensItsContractors() {
        sync()
        // The inspection type goes in as a plain int extra; after the project is chosen, the
        // screen shows the project, the type and the inspector's name.
        val screen = AppHost.start(Intent(context, NewInspectionActivity::class.java).putExtra("INSPECTION_TYPE", 1))
        screen.findViewById<Spinner>(R.id.projectSpinner).choose("Riverside Tower")
        assertTrue(AppHost.visibleTexts(screen).containsAll(listOf("Riverside Tower", "Site Safety Walk", "Jane Plain")))
        tap(screen.window.decorView, "Start Inspection")

        // Starting the inspection creates it and passes its local id and its project id, 11, on to
        // the contractor screen.
        val contractors = next(screen)
        contractors.opens(ContractorDetailsActivity::class.java)
        assertEquals(11, contractors.getIntExtra(key(R.string.inspection_project_id), 0))
        val created = inspection("localInspectionId", contractors.getStringExtra(key(R.string.inspection_id))!!)!!
        // single also asserts that exactly one creation request reached the server.
        val sent = server.bodies("inspection").single() as Map<*, *>
        assertEquals(listOf(11, 1, 1), listOf(sent["projectId"], sent["inspectionTypeId"], sent["clientId"]))
        // The local row is marked synced and holds the server's id and the signed-in inspector,
        // user 1.
        assertTrue(created.isSynced && created.inspectionId != null && created.inspector?.userId == 1)
    }

    @Test
    fun anAssignedInspectionStartsARefusedOneIsNotKeptAndAnOfflineOneIsKeptLocally() {
        sync(assigned = true)
        // 1003 exists locally only because this sync also fetched assigned inspections.
        val assigned = localId(1003)
        val screen = AppHost.start(Intent(context, NewInspectionActivity::class.java).putExtra("ASSIGNED_INSPECTION", assigned))
        waitUntil { AppHost.visibleTexts(screen).contains("Riverside Tower") }
        tap(screen.window.decorView, "Start Inspection")
        // An assigned inspection is started in place: the next screen gets the same local id and
        // the row's status becomes InProgress.
        assertEquals(assigned, next(screen).getStringExtra(key(R.string.inspection_id)))
        assertEquals("InProgress", inspection("localInspectionId", assigned)!!.status)

        // The server refuses a type it no longer has: the error is shown and no empty inspection is left behind
        server.edit { state -> (state["inspectionTypes"] as MutableList<*>).removeAt(0) }
        val refused = AppHost.start(Intent(context, NewInspectionActivity::class.java).putExtra("INSPECTION_TYPE", 1))
        refused.findViewById<Spinner>(R.id.projectSpinner).choose("Riverside Tower")
        tap(refused.window.decorView, "Start Inspection")
        waitUntil { ShadowDialog.getLatestDialog() != null }
        assertEquals("Unknown inspection type 1", dialogMessage())
        // Three local rows remain after the refused create.
        assertEquals(3, Realm.getDefaultInstance().use { it.where(Inspection::class.java).findAll().size })

        // In offline mode the inspection is only stored locally, to be synchronized later
        BahadurConstants.setOfflineMode(context, true)
        val offline = AppHost.start(Intent(context, NewInspectionActivity::class.java).putExtra("INSPECTION_TYPE", 2))
        offline.findViewById<Spinner>(R.id.projectSpinner).choose("Maple Street School")
        tap(offline.window.decorView, "Start Inspection")
        val local = inspection("localInspectionId", next(offline).getStringExtra(key(R.string.inspection_id))!!)!!
        // The offline inspection holds the chosen project 12 and type 2, but no server id, and is
        // not synced.
        assertEquals(listOf(12, 2, null, false), listOf(local.projectId, local.inspectionTypeId, local.inspectionId, local.isSynced))
        // The one recorded request is the refused attempt's, so offline mode sent nothing.
        assertEquals(1, server.bodies("inspection").size)
    }

    @Test
    fun detailsShowTheInspectionAndItsCountsThenOpenItsContractors() {
        sync()
        // The details screen takes the local id under the literal key details, not a resource key.
        val screen = AppHost.start(Intent(context, InspectionDetailActivity::class.java).putExtra("details", localId(1001)))
        waitUntil { "Riverside Tower" in AppHost.visibleTexts(screen) }
        // The counts shown are those of server inspection 1001 after sync: one positive, two
        // negative, no pre-planning notes.
        assertTrue(AppHost.visibleTexts(screen).containsAll(listOf("Jane Plain", "Site Safety Walk", "Mar 02, 2020 9:00 AM",
            "Positive: 1", "Negative: 2", "Pre-Planning: 0", "Edit Inspection")))
        tap(screen.window.decorView, "Edit Inspection")
        val contractors = next(screen)
        contractors.opens(ContractorDetailsActivity::class.java)
        // Editing passes the same local id and project 11 on to the contractor list.
        assertEquals(localId(1001), contractors.getStringExtra(key(R.string.inspection_id)))
        assertEquals(11, contractors.getIntExtra(key(R.string.inspection_project_id), 0))
    }

    @Test
    fun contractorsListTheTiersAndAddPrimaryAndLowerTierContractors() {
        sync()
        // Twenty-five more contractors of client 1, ids 301 to 325, are added after sync, so the
        // add dialog can get them only from the server, page by page.
        server.edit { state ->
            @Suppress("UNCHECKED_CAST") val all = state["contractors"] as MutableList<MutableMap<String, Any?>>
            (1..25).forEach { all += mutableMapOf<String, Any?>("contractorId" to 300 + it, "clientId" to 1, "companyName" to "Zenith Crew $it") }
        }
        val screen = open(ContractorDetailsActivity::class.java, "Delta Plumbing", R.string.inspection_id to localId(1001), R.string.inspection_project_id to 11)
        // Takes the five texts starting at the first tier header, in screen order.
        assertEquals(listOf("General Contractor", "Apex General Construction", "Bolt Electrical", "Delta Plumbing", "1 Sub Contractors"),
            AppHost.visibleTexts(screen).dropWhile { it != "General Contractor" }.take(5))
        tap(screen.window.decorView, "Delta Plumbing")
        val categories = next(screen)
        categories.opens(CategoryInfoActivity::class.java)
        // Tapping a contractor row opens its categories, with that contractor's id, 503 here, as
        // main_contractor.
        assertEquals(503, categories.getIntExtra(key(R.string.main_contractor), 0))

        // Primary tier: the dialog pages through the client's contractors; one is picked by name
        tap(screen.window.decorView, "Add")
        val found = dialogView().findViewById<RecyclerView>(R.id.rvContractorList)
        // The first page fills 20 rows; scrolling to the last of them makes the dialog request
        // page 1, after which 32 rows (20 + 12) are listed.
        waitUntil { found.adapter!!.itemCount == 20 }
        found.scrollToPosition(19)
        waitUntil { found.adapter!!.itemCount == 32 }
        assertEquals(listOf(0, 1), server.bodies("inspection/m/contractors").map { (it as Map<*, *>)["pageNumber"] })
        // setQuery with submit false only changes the text; idling lets the list filter before a
        // row is tapped.
        dialogView().findViewById<SearchView>(R.id.search_view_add_contractor).setQuery("evergreen", false)
        idle()
        tap(dialogView(), "Evergreen Landscaping")
        tap(dialogView(), "Add")
        val tiers = screen.findViewById<ExpandableListView>(R.id.expListViewContractorInfo)
        // Selecting the last group scrolls the list to its end, so a contractor added at the
        // bottom is among the visible texts.
        fun shows(name: String) = tiers.setSelection(tiers.count - 1).let { name in AppHost.visibleTexts(screen) }  // scrolled to its end
        waitUntil { shows("Evergreen Landscaping") }
        assertTrue(shows("Evergreen Landscaping"))
        // Only these three keys of the last add request are compared, so other fields the app
        // sends do not affect the test.
        assertEquals(mapOf("contractorId" to 105, "contractorTypeId" to 2, "projectId" to 11),
            (server.bodies("projects/contractor").last() as Map<*, *>).filterKeys { it in setOf("contractorId", "contractorTypeId", "projectId") })

        // Lower tier under Crane & Rigging Co: a new company typed in
        tiers.setSelection(0)
        idle()
        tap(screen.window.decorView, "+ Add Sub Contractor", 1)
        // Typing a name and pressing Add, without picking a row, sends it as a new company.
        dialogView().findViewById<SearchView>(R.id.search_view_add_contractor).setQuery("Hoist Masters", false)
        idle()
        tap(dialogView(), "Add")
        waitUntil { shows("Hoist Masters") }
        assertTrue(shows("Hoist Masters"))
        val sent = server.bodies("projects/contractor").last() as Map<*, *>
        // The new company is sent as type 3 under parent contractor 103.
        assertEquals(listOf("Hoist Masters", 3, 103), listOf(sent["companyName"], sent["contractorTypeId"], sent["parentContractorId"]))
    }

    @Test
    fun categoriesShowPrePlanningBadgesAndLeadToQuestionsAndPrePlanningNotes() {
        // The pre-planning finding is added to the first server inspection before sync, so it
        // reaches the local store.
        server.edit { state ->
            @Suppress("UNCHECKED_CAST") val first = (state["inspections"] as List<MutableMap<String, Any?>>)[0]
            @Suppress("UNCHECKED_CAST") (first["inspectionFindings"] as MutableList<Any?>) += mutableMapOf("inspectionFindingId" to 5009,
                "type" to "PREPLANNING", "projectContractorId" to 502, "categoryId" to 11, "description" to "Plan the harness check", "createdBy" to mapOf("userId" to 1))
        }
        sync()
        // Contractor 502 is the projectContractorId of the finding added above.
        val screen = open(CategoryInfoActivity::class.java, "Electrical", R.string.main_contractor to 502, R.string.inspection_id to localId(1001), R.string.inspection_project_id to 11)
        // Every category row has a Pre-Planning link, but only Fall Protection, which holds the
        // added finding, also shows a count, 1.
        assertEquals(listOf("Bolt Electrical", "Pre-Planning", "Fall Protection", "Pre-Planning", "1", "Housekeeping", "Pre-Planning", "Electrical", "Pre-Planning"),
            AppHost.visibleTexts(screen).dropWhile { it != "Bolt Electrical" })

        // Tapping the count lists the existing pre-planning notes of category 11, with is_new
        // false.
        tap(screen.window.decorView, "1")
        val list = next(screen)
        list.opens(NotesListActivity::class.java)
        assertEquals(listOf(11, "PREPLANNING", false), listOf(list.getIntExtra(key(R.string.category_id), 0),
            list.getStringExtra(key(R.string.note_list_type)), list.getBooleanExtra(key(R.string.is_new), true)))
        // The third Pre-Planning text is the one after Housekeeping, category 12; it opens a new
        // pre-planning note instead of a list.
        tap(screen.window.decorView, "Pre-Planning", 2)
        val add = next(screen)
        add.opens(PrePlanningNoteActivity::class.java)
        assertEquals(listOf(12, 502, true), listOf(add.getIntExtra(key(R.string.category_id), 0),
            add.getIntExtra(key(R.string.main_contractor), 0), add.getBooleanExtra(key(R.string.is_new), false)))

        // Tapping the category name opens its questions, carrying the category, contractor and
        // project ids.
        tap(screen.window.decorView, "Housekeeping")
        val questions = next(screen)
        questions.opens(QuestionsList::class.java)
        assertEquals(listOf(12, 502, 11), listOf(questions.getIntExtra(key(R.string.category_id), 0),
            questions.getIntExtra(key(R.string.main_contractor), 0), questions.getIntExtra(key(R.string.inspection_project_id), 0)))
    }

    /**
     * Opens the questions of one category and contractor within a server inspection, once shown is
     * on screen.
     */
    private fun questions(serverId: Int, category: Int, contractor: Int, project: Int, shown: String) = open(QuestionsList::class.java, shown,
        R.string.inspection_id to localId(serverId), R.string.category_id to category, R.string.main_contractor to contractor, R.string.inspection_project_id to project)

    @Test
    fun questionsShowTheirCountsOpenTheirFindingsAndTakeNotes() {
        sync()
        val screen = questions(1001, 11, 502, 11, "Floor openings covered")
        // Each question row shows its positive count, negative count and a + button; only the
        // second question has a finding, one negative.
        assertEquals(listOf("Fall Protection", "Bolt Electrical", "Questions", "Positive", "Negative", "Guardrails in place", "0", "0", "+",
            "Harnesses inspected", "0", "1", "+", "Floor openings covered", "0", "0", "+"), AppHost.visibleTexts(screen).dropWhile { it != "Fall Protection" })

        // The only 1 on screen is that negative count, which opens the negative findings of
        // question 112.
        tap(screen.window.decorView, "1")
        val findings = next(screen)
        findings.opens(NotesListActivity::class.java)
        assertEquals(listOf(112, "NEGATIVE"), listOf(findings.getIntExtra(key(R.string.question_id), 0), findings.getStringExtra(key(R.string.note_list_type))))

        // With nth, the first 0 is the first question's positive count and the second 0 its
        // negative count; a zero count opens a new note with is_new true rather than a list.
        tap(screen.window.decorView, "0", 0)
        val positive = next(screen)
        positive.opens(PositiveNoteActivity::class.java)
        assertEquals(listOf(502, 11, 11, 111, "POSITIVE", localId(1001), true), listOf(positive.getIntExtra(key(R.string.main_contractor), 0),
            positive.getIntExtra(key(R.string.inspection_project_id), 0), positive.getIntExtra(key(R.string.category_id), 0),
            positive.getIntExtra(key(R.string.question_id), 0), positive.getStringExtra(key(R.string.note_list_type)),
            positive.getStringExtra(key(R.string.inspection_id)), positive.getBooleanExtra(key(R.string.is_new), false)))
        tap(screen.window.decorView, "0", 1)
        next(screen).opens(NegativeNoteActivity::class.java)

        // "+" adds an empty positive note, sent to the server, and the count goes up
        tap(screen.window.decorView, "+", 2)
        waitUntil { server.bodies("inspection/findings").isNotEmpty() }
        val note = server.bodies("inspection/findings").single() as Map<*, *>
        assertEquals(listOf("POSITIVE", 502, 11, 113), listOf(note["type"], note["projectContractorId"], note["categoryId"], note["checklistId"]))
        // The text right after a question's name is its positive count, which rises from 0 to 1
        // once the note is saved.
        waitUntil { AppHost.visibleTexts(screen).dropWhile { it != "Floor openings covered" }.getOrNull(1) == "1" }
        assertEquals("1", AppHost.visibleTexts(screen).dropWhile { it != "Floor openings covered" }[1])
    }

    @Test
    fun withoutAddOrEditRightsNotesAreRefusedButFindingsStillOpen() {
        // Turns off add and edit in the first role feature of the second server project before
        // sync, so the inspector syncs without those rights there.
        server.edit { state ->
            @Suppress("UNCHECKED_CAST") val maple = (state["projects"] as List<MutableMap<String, Any?>>)[1]
            @Suppress("UNCHECKED_CAST") (maple["roleFeatureList"] as List<MutableMap<String, Any?>>)[0].apply { put("add", false); put("edit", false) }
        }
        sync()
        val screen = questions(1002, 21, 512, 12, "Load chart posted")
        // The second + shows the permission alert, and no finding is sent.
        tap(screen.window.decorView, "+", 1)
        waitUntil { ShadowDialog.getLatestDialog() != null }
        assertEquals(key(R.string.user_permission_alert_msg), dialogMessage())
        assertTrue(server.bodies("inspection/findings").isEmpty())
        // The count of 2 still opens its list of findings.
        tap(screen.window.decorView, "2")
        next(screen).opens(NotesListActivity::class.java)
    }

    @Test
    fun summaryShowsCountsSavesReviewedWithAndSendsAndShowsTheReport() {
        sync()
        // Waits for the reviewed-with name that came from the server.
        val screen = open(InspectionSummary::class.java, "Gary Apex", R.string.inspection_id to localId(1001))
        assertEquals(listOf("Riverside Tower", "Mar 02, 2020 9:00 AM", "Positive Notes", "1", "Negative Notes", "2", "Pre-Planning Notes", "0",
            "Total Notes", "3", "Reviewed With", "Gary Apex"), AppHost.visibleTexts(screen).dropWhile { it != "Riverside Tower" }.take(12))
        // The edited name is saved when the user leaves for a note list.
        screen.findViewById<EditText>(R.id.edtReviewWith).setText("Bella Bolt")

        tap(screen.window.decorView, "Negative Notes")
        waitUntil { server.bodies("inspection/m").isNotEmpty() }
        // The single save carries the edited name.
        assertEquals("Bella Bolt", (server.bodies("inspection/m").single() as Map<*, *>)["reviewedWith"])
        assertEquals("NEGATIVE", next(screen).getStringExtra(key(R.string.note_list_type)))

        // The report opens in an outside PDF viewer through an ACTION_VIEW intent whose URL ends
        // with the server inspection's report path.
        tap(screen.window.decorView, "View Report")
        val report = next(screen)
        assertEquals(Intent.ACTION_VIEW, report.action)
        assertEquals("application/pdf", report.type)
        assertTrue(report.dataString!!.endsWith("/reports/1001/Inspection-1001.pdf"))

        tap(screen.window.decorView, "Email Report")
        val email = next(screen)
        email.opens(SendFindingActivity::class.java)
        // Robolectric only records started activities, so the e-mail screen is started from the
        // captured intent.
        val send = AppHost.start(email)
        val groups = send.findViewById<RecyclerView>(R.id.emailRecyclerView)
        fun toggle(position: Int) {  // scrolls the group into view and taps its check box
            groups.scrollToPosition(position)
            idle()
            // Only rows in view exist as children, hence the scroll before the row is looked up.
            views(groups.layoutManager!!.findViewByPosition(position)!!, CheckBox::class.java).single().performClick()
        }
        waitUntil { groups.adapter?.itemCount == 3 }
        (0..2).forEach(::toggle)
        tap(send.window.decorView, "Send")
        waitUntil { ShadowDialog.getLatestDialog() != null }
        assertEquals("Contacts are not associated.", dialogMessage())
        toggle(0)
        tap(send.window.decorView, "Send")
        waitUntil { server.emails.isNotEmpty() }
        val sent = server.emails.single()
        assertEquals("inspections/1001/report/email", sent.endpoint)
        // The signed-in user comes first, then the contact of the remaining ticked groups.
        assertEquals(listOf("jane@bahadur.test", "gary@apex.test"), sent.to)
        // The e-mail screen closes itself after a successful send.
        waitUntil { send.isFinishing }
        assertTrue(send.isFinishing)

        // a refused save keeps the change unsynced, for the background sync to send again
        server.edit { s -> (s["users"] as List<MutableMap<String, Any?>>).first { (it["userId"] as Number).toInt() == 1 }["clientIds"] = mutableListOf<Any?>() }
        screen.findViewById<EditText>(R.id.edtReviewWith).setText("Carl Crane")
        tap(screen.window.decorView, "Negative Notes")
        // Waits for the second save request and for the error dialog it causes.
        waitUntil { server.bodies("inspection/m").size == 2 && ShadowDialog.getLatestDialog()?.isShowing == true }
        // The local row keeps the new name but is not marked synced.
        assertEquals(listOf<Any?>("Carl Crane", false), inspection("inspectionId", 1001)!!.let { listOf(it.reviewedWith, it.isSynced) })
    }

    @Test
    fun theArcMenuOpensTheSummaryCategoriesContractorsCameraAndHome() {
        sync()
        // Registers a camera app so the image capture intent resolves, and grants the permissions
        // so no request dialog stops the menu from starting it.
        shadowOf(context.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE), android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "camera.app"; name = "Camera" }
        })
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = questions(1001, 11, 502, 11, "Floor openings covered")
        val menu = screen.findViewById<ArcMenu>(R.id.arcMenu)
        fun item(icon: Int): Intent {
            // The last button is taken as the menu's toggle; the item is then picked by the
            // drawable resource it was created from.
            views(menu, FloatingActionButton::class.java).last().performClick()
            views(menu, FloatingActionButton::class.java).first { shadowOf(it.drawable).createdFromResId == icon }.performClick()
            return next(screen)
        }
        item(R.drawable.ic_plus_minus_blue).opens(InspectionSummary::class.java)
        item(R.drawable.ic_category_blue).apply { opens(CategoryInfoActivity::class.java); assertEquals(502, getIntExtra(key(R.string.main_contractor), 0)) }
        item(R.drawable.ic_contrac_blue).apply { opens(ContractorDetailsActivity::class.java); assertEquals(11, getIntExtra(key(R.string.inspection_project_id), 0)) }
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, item(R.drawable.ic_cam_blue).action)
        // Home opens the dashboard, finishes this screen and leaves the menu closed.
        item(R.drawable.ic_home_icon).opens(DashboardActivity::class.java)
        assertTrue(screen.isFinishing)
        assertFalse(menu.isOpen)
    }
}
