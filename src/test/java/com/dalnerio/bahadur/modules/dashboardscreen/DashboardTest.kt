/*
 * Drives the dashboard end to end under Robolectric against the stub server. Each test resets the
 * server, signs in and launches from the launcher intent. It then follows every started activity
 * until it reaches DashboardActivity, acts on views, and checks both the screen and the requests
 * the server received. Screens opened through open are recorded in opened, so closeScreens can
 * tear them down in reverse and clear the database's static listener list before the next test.
 * Waiting goes through pump, either for a condition or, through settle, for a fixed stretch, and
 * the list helpers force a layout before reading rows.
 */
package com.dalnerio.bahadur.modules.dashboardscreen

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.provider.MediaStore
import android.view.View
import android.widget.CompoundButton
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.dalnerio.bahadur.AppHost
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.StubServerTest
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.NoteAttachment
import com.dalnerio.bahadur.models.SpinnerAdaptable
import com.dalnerio.bahadur.modules.authentication.freshServer
import com.dalnerio.bahadur.modules.authentication.pump
import com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.view.DashboardActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.createnewinspection.view.NewInspectionActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionlistbytype.view.InspectionListByTypeActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.negativenote.NegativeNoteActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.questionslist.view.QuestionsList
import com.dalnerio.bahadur.modules.dashboardscreen.settings.signedIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.highsoft.highcharts.core.HIChartView
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DashboardTest : StubServerTest() {
    /**
     * Every controller built by open, in start order; closeScreens walks it backwards.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    /** Each test on the seed's state. */
    @Before
    fun fresh() = freshServer()

    /** The screens a test opened are closed, and the database forgets their listeners (as the app's process would end). */
    @After
    fun closeScreens() {
        // The newest screens close first, and runCatching keeps one failing pause, stop or destroy
        // from skipping the remaining screens and the listener cleanup below.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        // WATCHES is a static list read by reflection. Clearing it under its own lock drops
        // listeners that would otherwise outlive their destroyed screens and fire during the next
        // test.
        val watches = Class.forName("io.realm.RealmStore").getDeclaredField("WATCHES").apply { isAccessible = true }.get(null) as MutableList<*>
        synchronized(watches) { watches.clear() }
        // Lets work posted by the teardown run before the next test starts.
        settle()
    }

    /**
     * The class comes from the intent's component name, so the cast to an Activity class is
     * unchecked; setup creates, starts and resumes the screen, and the controller is kept for
     * closeScreens.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().also { opened += it }.get()

    /** Starts the app from its launcher and follows the screens it opens. */
    private fun launch(): Activity {
        var activity = open(AppHost.launcherIntent())
        // Each started activity is opened in turn, and the loop ends at the first screen that
        // starts nothing further, which is the one returned.
        while (true) activity = open(shadowOf(activity.application).nextStartedActivity ?: return activity)
    }

    private fun dashboard(): DashboardActivity {
        // signedIn must run before launch for the walk to end on the dashboard; the cast throws if
        // it ends on any other screen.
        signedIn()
        // The dashboard counts as ready only when the types list shows Crane Inspection, exactly
        // one fetch has gone out and the progress overlay is hidden.
        return (launch() as DashboardActivity).also { d ->
            assertTrue(pump { "Crane Inspection" in texts(d) && called("inspection/m/fetch") == 1 && !d.view<View>(R.id.progressbarLayout).isShown })
        }
    }

    /**
     * pump gets a condition that never holds, so it spends its whole 800 budget and lets queued
     * work and server replies run.
     */
    private fun settle() = pump(800) { false }
    private fun texts(activity: Activity) = AppHost.visibleTexts(activity)
    /**
     * Counts every request the stub server got for exactly this path, so an expected count of 1
     * also catches duplicate calls.
     */
    private fun called(path: String) = server.received.count { it.path == path }
    private fun <T : View> Activity.view(id: Int) = findViewById<T>(id)
    /**
     * As the tests use them, tab 0 is Inspection Types, 1 is All Inspections and 2 is Assigned
     * Inspections; an index with no tab fails at the !!.
     */
    private fun tab(d: Activity, n: Int) = d.view<TabLayout>(R.id.tabs).getTabAt(n)!!.select()

    /** The list after a frame (a list in a pager page is sometimes left waiting for its layout under Robolectric). */
    private fun list(activity: Activity, id: Int) = activity.view<RecyclerView>(id).also { it.requestLayout(); settle() }
    /**
     * Counts the adapter's items rather than laid-out children, so rows off screen count too.
     */
    private fun rows(list: RecyclerView) = list.adapter!!.itemCount
    /**
     * Reads only the rows currently laid out, in screen order, and skips any row whose view lacks
     * the given id.
     */
    private fun column(list: RecyclerView, id: Int) = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    /** Drags the list to its end and a little about it, as a finger does. */
    private fun scrollToEnd(list: RecyclerView) {
        list.scrollToPosition(rows(list) - 1); settle()
        // The jump puts the last item in view, and the small back-and-forth scrollBy calls then
        // deliver scroll movement, as a finger's drag would.
        repeat(2) { list.scrollBy(0, -20); list.scrollBy(0, 20) }
        settle()
    }
    /**
     * Setting isRefreshing does not call the refresh listener, so the private mListener field is
     * read by reflection and its onRefresh is called as a swipe would.
     */
    private fun pull(layout: SwipeRefreshLayout) = (SwipeRefreshLayout::class.java.getDeclaredField("mListener")
        .apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    /**
     * Matches the trimmed spinnerDisplayValue exactly; a label that no item carries makes first
     * throw rather than leave the selection unchanged.
     */
    private fun choose(spinner: Spinner, label: String) = spinner.setSelection((0 until spinner.count)
        .first { (spinner.adapter.getItem(it) as SpinnerAdaptable).spinnerDisplayValue.trim() == label })

    /** Adds [count] inspections of [typeId] to the server, older than the seed's (or newest, [at]), alternating its two projects. */
    private fun addInspections(count: Int, typeId: Int, assigned: Boolean = false, at: String? = null) = server.edit { s ->
        @Suppress("UNCHECKED_CAST") val list = s["inspections"] as MutableList<Any?>
        // Ids continue from 3000 plus the list's current size, so they stay unique across calls. n
        // % 2 alternates projects 11 and 12, and without at, updatedDate steps back one day per
        // row: n = 0 gives 28 Feb and n = 24 gives 4 Feb.
        repeat(count) { n ->
            list += linkedMapOf("inspectionId" to 3000 + list.size, "clientId" to 1, "projectId" to 11 + n % 2, "inspectionTypeId" to typeId,
                "inspector" to linkedMapOf("userId" to 1), "status" to "InProgress", "assigned" to assigned, "inspectionFindings" to ArrayList<Any>(),
                "inspectionDate" to "2020-02-01T08:00:00.000+0000", "updatedDate" to (at ?: String.format("2020-02-%02dT08:00:00.000+0000", 28 - n)))
        }
    }

    @Test
    fun dashboardDownloadsTheDataShowsTheBadgeAndSwitchesTabs() {
        val dashboard = dashboard()
        val nav = dashboard.view<BottomNavigationView>(R.id.navigation)
        // Startup requests common data, projects and the inspection fetch once each.
        assertEquals(listOf(1, 1, 1), listOf("inspection/m/common/data", "inspection/m/projects", "inspection/m/fetch").map(::called))
        assertTrue(texts(dashboard).containsAll(listOf("Inspection Types", "All Inspections", "Assigned Inspections", "Site Safety Walk")))
        // The badge exists only after its count has arrived, so it is waited for before its number
        // is read.
        assertTrue(pump { nav.getBadge(R.id.navigation_findings) != null })
        assertEquals(2, nav.getBadge(R.id.navigation_findings)!!.number)

        val title = dashboard.view<TextView>(R.id.toolbarTitle)
        // Each bottom tab sets the toolbar title; the settings page needs a settle before its
        // texts are read.
        nav.selectedItemId = R.id.navigation_findings
        assertEquals("Unresolved Findings", title.text)
        nav.selectedItemId = R.id.navigation_trends
        assertEquals("Trends", title.text)
        nav.selectedItemId = R.id.navigation_settings
        settle()
        assertEquals("Settings", title.text)
        assertTrue("Offline Mode" in texts(dashboard))
        nav.selectedItemId = R.id.navigation_inspection
        assertEquals("Bahadur", title.text)
    }

    @Test
    fun anInspectionTypeListsItsInspectionsByPagesWithRefreshAndSearch() {
        // Twenty-five type 1 (Site Safety Walk) inspections, enough to need a second page.
        addInspections(25, 1)
        val dashboard = dashboard()
        val types = list(dashboard, R.id.inspectionRecycler)
        // Taps the row whose category name is Site Safety Walk; an indexOf of -1 would make
        // getChildAt return null and the click throw.
        types.getChildAt(column(types, R.id.tv_category_name).indexOf("Site Safety Walk")).performClick()
        val started = shadowOf(dashboard).nextStartedActivity
        assertEquals(InspectionListByTypeActivity::class.java.name, started.component!!.className)
        assertEquals(1, started.getIntExtra("INSPECTION_TYPE_ID", 0))

        val byType = open(started)
        // The first page holds 20 rows.
        assertTrue(pump { called("inspection/m/fetch/bytype") == 1 && rows(byType.view(R.id.inspectionList)) == 20 })
        val inspections = list(byType, R.id.inspectionList)
        assertEquals("Site Safety Walk", byType.view<TextView>(R.id.inspectionTypeTitle).text)
        assertEquals("Riverside Tower", column(inspections, R.id.txt_inspection_place).first())
        scrollToEnd(inspections)
        // 26 rows means the type held one inspection before the 25 added. The next-page request
        // carries syncDate 10 Feb, the date addInspections gives n = 18 (28 - 18).
        assertTrue(pump { rows(inspections) == 26 })
        assertEquals("2020-02-10T08:00:00.000+0000", (server.bodies("inspection/m/fetch/bytype").last() as Map<*, *>)["syncDate"])

        // An inspection dated far after all others gives pull-to-refresh something newer to fetch;
        // its request is sent with direction UP.
        addInspections(1, 1, at = "2030-01-01T00:00:00.000+0000")
        pull(byType.view(R.id.allInspectionSwipeRefreshLayout))
        assertTrue(pump { rows(inspections) == 27 })
        assertEquals("UP", (server.bodies("inspection/m/fetch/bytype").last() as Map<*, *>)["direction"])

        // The true argument submits the query at once, and the lowercase query still finds Maple
        // Street School.
        byType.view<android.widget.SearchView>(R.id.inspectionTypeSearchView).setQuery("maple", true)
        settle()
        list(byType, R.id.inspectionList)
        assertEquals(setOf("Maple Street School"), column(inspections, R.id.txt_inspection_place).toSet())
    }

    @Test
    fun allInspectionsPageRefreshAndSearch() {
        addInspections(25, 1)
        val dashboard = dashboard()
        // The All Inspections list has no adapter at first, so it is waited for before use.
        tab(dashboard, 1)
        assertTrue(pump { dashboard.view<RecyclerView>(R.id.allInspectionRecyclerView)?.adapter != null })
        val all = list(dashboard, R.id.allInspectionRecyclerView)
        // This page starts at 10 rows, not 20.
        assertEquals(10, rows(all))
        assertEquals(listOf("Maple Street School", "Riverside Tower"), column(all, R.id.txt_inspection_place).take(2))
        assertEquals("Omar Mfa", column(all, R.id.details).first())

        scrollToEnd(all)
        assertTrue(pump { rows(all) == 20 })
        // The next-page request sends syncDate 21 Feb, the date addInspections gives n = 7 (28 -
        // 7).
        assertEquals("2020-02-21T08:00:00.000+0000", (server.bodies("inspection/m/fetch").last() as Map<*, *>)["syncDate"])

        // A newer type 2 inspection, expected at the top as Crane Inspection after the refresh.
        addInspections(1, 2, at = "2030-01-01T00:00:00.000+0000")
        pull(dashboard.view(R.id.allInspectionSwipeRefreshLayout))
        assertTrue(pump { rows(all) == 21 })
        all.scrollToPosition(0)
        list(dashboard, R.id.allInspectionRecyclerView)
        assertEquals("Crane Inspection", column(all, R.id.inspectionType).first())

        dashboard.view<SearchView>(R.id.searchViewAllInspection).setQuery("Maple", true)
        settle()
        list(dashboard, R.id.allInspectionRecyclerView)
        assertEquals(setOf("Maple Street School"), column(all, R.id.txt_inspection_place).toSet())
    }

    @Test
    fun assignedInspectionsPageAndOneIsStarted() {
        // The list shows 20 rows, then 26 after scrolling, so one assigned inspection existed
        // before the 25 added.
        addInspections(25, 2, assigned = true)
        val dashboard = dashboard()
        tab(dashboard, 2)
        assertTrue(pump { dashboard.view<RecyclerView>(R.id.assignedInspectionRecyclerView)?.let { rows(it) == 20 } == true })
        val assigned = list(dashboard, R.id.assignedInspectionRecyclerView)
        assertTrue(texts(dashboard).containsAll(listOf("Riverside Tower", "Site Safety Walk", "Bolt Electrical", "Housekeeping")))

        // Tapping the first assigned row starts NewInspectionActivity carrying the local id of
        // inspection 1003.
        assigned.getChildAt(0).performClick()
        val started = shadowOf(dashboard).nextStartedActivity
        // The 1003 as Int? cast selects Realm's equalTo overload that takes a boxed Integer.
        val local = Realm.getDefaultInstance().use { it.where(Inspection::class.java).equalTo("inspectionId", 1003 as Int?).findFirst()!!.localInspectionId }
        assertEquals(NewInspectionActivity::class.java.name, started.component!!.className)
        assertEquals(local, started.getStringExtra("ASSIGNED_INSPECTION"))

        scrollToEnd(assigned)
        assertTrue(pump { rows(assigned) == 26 })
        // Paging this list uses its own endpoint, with wantAssigned set to true.
        assertEquals(true, (server.bodies("inspection/m/assigned/fetch").last() as Map<*, *>)["wantAssigned"])
    }

    @Test
    fun unresolvedFindingsPageFilterAndOpenInUnresolvedMode() {
        // Twenty-five uncorrected negative findings are added to the first seeded inspection, so
        // the findings list needs a second page.
        server.edit { s ->
            @Suppress("UNCHECKED_CAST") val findings = ((s["inspections"] as List<Map<String, Any?>>)[0]["inspectionFindings"]) as MutableList<Any?>
            repeat(25) { n ->
                findings += linkedMapOf("inspectionFindingId" to 5100 + n, "type" to "NEGATIVE", "projectContractorId" to 502, "categoryId" to 12,
                    "checklistId" to 121, "description" to "Blocked walkway $n", "isCorrected" to false, "createdBy" to linkedMapOf("userId" to 1),
                    "createdDate" to "2020-02-01T09:00:00.000+0000", "updatedDate" to "2020-02-01T09:00:00.000+0000")
            }
        }
        val dashboard = dashboard()
        dashboard.view<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_findings
        // The findings page loads once its tab is chosen, and its first page is 20 items.
        assertTrue(pump { called("inspection/m/unresolved/findings") > 0 && dashboard.view<RecyclerView>(R.id.unresolvedFindingsRecyclerView).adapter!!.itemCount == 20 })
        val findings = list(dashboard, R.id.unresolvedFindingsRecyclerView)
        // The inspector filter starts at JanePlain, and the first row is a seed finding rather
        // than an added one.
        assertEquals("JanePlain", (dashboard.view<Spinner>(R.id.spnInspector).selectedItem as SpinnerAdaptable).spinnerDisplayValue)
        assertEquals("Harness with frayed webbing in use", column(findings, R.id.positive_note_detail).first())
        val told = mutableListOf<String>()
        // Records each insert. For an inserted range it builds a holder of the first item's view
        // type and tags the entry loading when that layout has paginationProgressBar, which tells
        // the footer spinner apart from data rows.
        findings.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(start: Int, count: Int) { told += "inserted $start $count" + if (findings.adapter!!.createViewHolder(findings,
                findings.adapter!!.getItemViewType(start)).itemView.findViewById<View>(R.id.paginationProgressBar) != null) " loading" else "" }
            override fun onItemRangeChanged(start: Int, count: Int) { told += "changed $start $count" }
        })
        scrollToEnd(findings)
        assertTrue(pump { rows(findings) == 26 })
        // Paging first inserts the loading footer at position 20, then 6 data rows at 20, and no
        // change events are expected.
        assertEquals(listOf("inserted 20 1 loading", "inserted 20 6"), told)
        // The follow-up request asks for pageNumber 1.
        assertEquals(1, (server.bodies("inspection/m/unresolved/findings").last() as Map<*, *>)["pageNumber"])

        findings.scrollToPosition(0)
        // Tapping the first finding opens NegativeNoteActivity on finding 5002 with the unresolved
        // flag set.
        list(dashboard, R.id.unresolvedFindingsRecyclerView).getChildAt(0).performClick()
        val started = shadowOf(dashboard).nextStartedActivity
        assertEquals(NegativeNoteActivity::class.java.name, started.component!!.className)
        assertEquals(5002, started.getIntExtra(context.getString(R.string.unresolved_finding_intent_extra), 0))
        assertTrue(started.getBooleanExtra(context.getString(R.string.unresolved_finding_flag_intent_extra), false))

        // Filtering by inspector OmarMfa sends inspectorId 2 and leaves one finding. Adding
        // project Riverside Tower (id 11) then leaves none and shows the empty text.
        choose(dashboard.view(R.id.spnInspector), "OmarMfa")
        assertTrue(pump { column(list(dashboard, R.id.unresolvedFindingsRecyclerView), R.id.positive_note_detail) == listOf("Sling missing its tag") })
        assertEquals(2, (server.bodies("inspection/m/unresolved/findings").last() as Map<*, *>)["inspectorId"])
        choose(dashboard.view(R.id.spnProject), "Riverside Tower")
        assertTrue(pump { "No unresolved findings" in texts(dashboard) })
        assertEquals(11, (server.bodies("inspection/m/unresolved/findings").last() as Map<*, *>)["projectId"])

        // Emptying user 1's clientIds changes what the refresh gets back; the test requires only
        // that the spinner, switched on by hand, is switched off again.
        server.edit { s -> (s["users"] as List<MutableMap<String, Any?>>).first { (it["userId"] as Number).toInt() == 1 }["clientIds"] = mutableListOf<Any?>() }
        val refresh = dashboard.view<SwipeRefreshLayout>(R.id.unresolvedSwipeRefreshLayout).apply { isRefreshing = true }
        pull(refresh)
        assertTrue(pump { !refresh.isRefreshing })
    }

    @Test
    fun trendsChartsShowTheServersSeriesForTheChosenFilters() {
        val dashboard = dashboard()
        dashboard.view<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_trends
        val pager = dashboard.view<ViewPager>(R.id.trendsPager)
        // Reads the options of every chart page the pager has built so far.
        fun charts() = (0 until pager.childCount).map { pager.getChildAt(it).findViewById<HIChartView>(R.id.hiChartView).options }
        // single requires exactly one series on the Findings by type chart.
        fun shown() = charts().first { it.title.text == "Findings by type" }.series.single().data
        assertTrue(pump { pager.childCount > 0 })
        // With no filters the categories are Positive, Negative and Pre-planning, with counts 1, 3
        // and 1.
        assertEquals(listOf("Positive", "Negative", "Pre-planning"), charts()[0].xAxis[0].categories)
        assertEquals(listOf(1, 3, 1), shown())

        choose(dashboard.view(R.id.spnTrendsInspectionType), "Crane Inspection")
        assertTrue(pump { shown() == listOf(0, 1, 1) })
        choose(dashboard.view(R.id.spnTrendsProject), "Riverside Tower")
        // Filters reach the graphs endpoint as query parameters of ids: project 11 and inspection
        // type 2.
        assertTrue(pump { server.received.last { it.path == "inspect/dashboard/m/graphs" }.query == mapOf("projects" to "11", "inspectionTypes" to "2") })
        assertTrue(pump { shown() == listOf(0, 0, 0) })
        // Choosing All Inspection Type drops inspectionTypes from the query, and the contractor
        // adds contractors 502.
        choose(dashboard.view(R.id.spnTrendsInspectionType), "All Inspection Type")
        choose(dashboard.view(R.id.spnTrendsContractor), "Bolt Electrical")
        assertTrue(pump { server.received.last { it.path == "inspect/dashboard/m/graphs" }.query == mapOf("projects" to "11", "contractors" to "502") })
        assertTrue(pump { shown() == listOf(0, 1, 0) })

        // Page 2 is waited for by its title before its chart is read.
        pager.currentItem = 2
        assertTrue(pump { "Negative findings by risk level" in texts(dashboard) })
        assertEquals(listOf(0, 0, 1), charts().first { it.title.text == "Negative findings by risk level" }.series.single().data)
    }

    @Test
    fun workDoneOfflineIsUploadedWhenOfflineModeEndsOrTheConnectionReturns() {
        val dashboard = dashboard()
        // Seed inspection 1001's local id and its finding 5001 are read before any screen changes
        // them.
        val (local, finding) = Realm.getDefaultInstance().use { r ->
            r.where(Inspection::class.java).equalTo("inspectionId", 1001 as Int?).findFirst()!!.let { it.localInspectionId to it.inspectionFindings.first { f -> f.inspectionFindingId == 5001 } }
        }
        dashboard.view<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_settings
        settle()
        // Turns offline mode on; the same switch is clicked again later to turn it off.
        val offline = dashboard.view<CompoundButton>(R.id.offlineSwitch).apply { performClick() }
        // QuestionsList is opened directly with the inspection, category 11, contractor 501 and
        // project 11.
        val questions = open(Intent(context, QuestionsList::class.java).putExtra(context.getString(R.string.inspection_id), local)
            .putExtra(context.getString(R.string.category_id), 11).putExtra(context.getString(R.string.main_contractor), 501)
            .putExtra(context.getString(R.string.inspection_project_id), 11))
        assertTrue(pump { questions.findViewById<View>(R.id.plus) != null })
        // plus adds a finding while offline, so neither upload endpoint may have been called yet.
        questions.view<View>(R.id.plus).performClick()
        settle()
        assertEquals(0, called("inspection/m") + called("inspection/findings"))

        // Leaving offline mode uploads the inspection once, with the single POSITIVE finding for
        // contractor 501, category 11 and checklist 111, and leaves no inspection unsynced.
        offline.performClick()
        assertTrue(pump { called("inspection/m") == 1 })
        @Suppress("UNCHECKED_CAST") val sent = (server.bodies("inspection/m").single() as Map<String, Any?>)["inspectionFindings"] as List<Map<String, Any?>>
        assertEquals(listOf(listOf("POSITIVE", 501, 11, 111)), sent.map { listOf(it["type"], it["projectContractorId"], it["categoryId"], it["checklistId"]) })
        assertTrue(pump { Realm.getDefaultInstance().use { it.where(Inspection::class.java).equalTo("isSynced", false).findAll().isEmpty() } })

        // a photo added to a finding while the device had no connection
        val photo = File(context.cacheDir, "site.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // The attachment is linked both by server id 5001 and by the finding's local id.
        Realm.getDefaultInstance().use { r -> r.executeTransaction { it.insertOrUpdate(NoteAttachment(attachmentTitle = "site.jpg", filePath = photo.path,
            inspectionFindingId = 5001, inspectionLocalFindingId = finding.localInspectionFindingId)) } }
        val online = context.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        val network = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        // With no active network, the connectivity broadcast must not start the attachment upload.
        network.setActiveNetworkInfo(null)
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        settle()
        assertEquals(0, called("inspection/findings/5001/attachments/upload"))
        network.setActiveNetworkInfo(online)
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        assertTrue(pump { called("inspection/findings/5001/attachments/upload") == 1 })
        assertEquals(mapOf("fileName" to "site.jpg", "contentType" to "image/*", "size" to 64), server.bodies("inspection/findings/5001/attachments/upload").single())
    }

    @Test
    fun theCameraButtonAsksForPermissionThenTakesAPhotoIntoMediaStore() {
        val dashboard = dashboard()
        // Registers an app for ACTION_IMAGE_CAPTURE so the capture intent resolves.
        shadowOf(dashboard.packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
        // The fab asks for the camera and storage permissions through the system request activity.
        dashboard.view<View>(R.id.fab).performClick()
        val asked = shadowOf(dashboard).lastRequestedPermission
        assertEquals(setOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), asked.requestedPermissions.toSet())
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(dashboard).nextStartedActivityForResult.intent.action)

        shadowOf(dashboard.application).grantPermissions(*asked.requestedPermissions)
        // Granting both and delivering the result starts the capture, with EXTRA_OUTPUT under
        // MediaStore's external images URI.
        dashboard.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        val camera = shadowOf(dashboard).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val output = camera.getParcelableExtra<android.net.Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertTrue(output.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()))

        // A RESULT_OK with no data ends in a dialog saying the photo was saved.
        shadowOf(dashboard).receiveResult(camera, Activity.RESULT_OK, null)
        settle()
        assertEquals("Your altered image has been saved to your photos.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun offlineDashboardKeepsFindingsAndTrendsOffAndServerErrorsAreShown() {
        // With no finding configurations on the server, a later online start shows the No finding
        // configuration dialog and never fetches inspections.
        server.edit { (it["findingConfigurations"] as MutableList<*>).clear() }
        signedIn()
        val online = context.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        val network = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        // The app is launched with no network. The Findings and Trends tabs must be disabled, and
        // neither common data nor the unresolved count is requested.
        network.setActiveNetworkInfo(null)
        val dashboard = launch() as DashboardActivity
        settle()
        val menu = dashboard.view<BottomNavigationView>(R.id.navigation).menu
        assertEquals(listOf(false, false), listOf(R.id.navigation_findings, R.id.navigation_trends).map { menu.findItem(it).isEnabled })
        assertEquals(0, called("inspection/m/common/data") + called("inspection/m/clients/1/unresolved/findings/count"))

        // When the network returns, the connectivity broadcast enables both tabs.
        network.setActiveNetworkInfo(online)
        context.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        settle()
        assertEquals(listOf(true, true), listOf(R.id.navigation_findings, R.id.navigation_trends).map { menu.findItem(it).isEnabled })

        open(Intent(context, DashboardActivity::class.java))
        assertTrue(pump { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertEquals("No finding configuration", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertFalse(called("inspection/m/fetch") > 0)
    }
}
