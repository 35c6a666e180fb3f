/*
 * Tests SyncManager's shared instance against the stub server. Each test signs in, then runs a
 * sync method through await, which hands the callback to the method and returns the SyncCompletion
 * it receives. The tests then check the rows stored in Realm or the error message passed back.
 */
package com.dalnerio.bahadur.sync

import com.dalnerio.bahadur.StubServerTest
import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.common.extension.formatToServerDateTimeDefaults
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.InspectionFetchSync
import com.dalnerio.bahadur.models.InspectionType
import com.dalnerio.bahadur.models.Project
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.InspectionRequestType
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SyncManagerTest : StubServerTest() {
    /**
     * The getter reads sharedInstance again on every access.
     */
    private val manager get() = SyncManager.sharedInstance

    @Test
    fun downloadsCommonDataProjectsAndInspectionsIntoTheDatabase() {
        signIn("jane@bahadur.test", "Plain#2020")

        // Common data, projects and inspections are fetched in that order, and each fetch must
        // report success.
        assertTrue(await<SyncCompletion> { manager.commonAPI(context, it) } is SyncCompletion.Success)
        assertTrue(await<SyncCompletion> { manager.fetchAllProjects(context, true, it) } is SyncCompletion.Success)
        assertTrue(await<SyncCompletion> { manager.fetchAllInspections(context, InspectionRequestType.OnlyCommonInspections, it) } is SyncCompletion.Success)

        Realm.getDefaultInstance().use { realm ->
            assertEquals(setOf("Crane Inspection", "Site Safety Walk"), realm.where(InspectionType::class.java).findAll().map { it.name }.toSet())
            assertEquals(setOf("Maple Street School", "Riverside Tower"), realm.where(Project::class.java).findAll().map { it.projectName }.toSet())
            assertEquals(setOf(1001, 1002), realm.where(Inspection::class.java).findAll().map { it.inspectionId }.toSet())
        }

        // more changes than one page holds all arrive with the next sync
        server.edit { s ->
            @Suppress("UNCHECKED_CAST") val list = s["inspections"] as MutableList<MutableMap<String, Any?>>
            // Uses inspection 1002 as the template for the extra rows.
            val base = list.first { (it["inspectionId"] as Number).toInt() == 1002 }
            // Adds 25 shallow copies with ids 3000 to 3024, the current date as updatedDate, no
            // findings and no mobileUuid.
            repeat(25) { n -> list += LinkedHashMap(base).apply { this["inspectionId"] = 3000 + n; this["updatedDate"] = Date().formatToServerDateTimeDefaults(); this["inspectionFindings"] = mutableListOf<Any?>(); remove("mobileUuid") } }
        }
        assertTrue(await<SyncCompletion> { manager.fetchAllInspections(context, InspectionRequestType.OnlyCommonInspections, it) } is SyncCompletion.Success)
        // The two original inspections plus the 25 copies give 27, so every page of the larger
        // change set must have been stored.
        assertEquals(27, Realm.getDefaultInstance().use { it.where(Inspection::class.java).findAll().size })
    }

    @Test
    fun theCommonAndTheAssignedInspectionsKeepASyncRecordEach() {
        signIn("jane@bahadur.test", "Plain#2020")
        assertTrue(await<SyncCompletion> { manager.fetchAllInspections(context, InspectionRequestType.OnlyCommonInspections, it) } is SyncCompletion.Success)
        assertTrue(await<SyncCompletion> { manager.fetchAllInspections(context, InspectionRequestType.OnlyAssignedInspections, it) } is SyncCompletion.Success)

        Realm.getDefaultInstance().use { realm ->
            assertEquals(listOf(0, 1), realm.where(InspectionFetchSync::class.java).findAll().map { it.inspectionRequestType }.sorted())
        }
    }

    @Test
    fun errorAnswersReachTheCallerWithTheServersMessage() {
        signIn("jane@bahadur.test", "Plain#2020")
        // Project 21 does not exist on the stub, so the server's message must come back unchanged
        // as the error.
        val notFound = await<SyncCompletion> { manager.fetchProjectById(context, 21, it) }
        assertEquals("Project 21 not found", (notFound as SyncCompletion.Error).errorMsg)

        // The multi-client account has no client selected yet, so the common data call is refused.
        signIn("alex@bahadur.test", "Multi#2020")
        val noClient = await<SyncCompletion> { manager.commonAPI(context, it) }
        assertEquals("Select a client first", (noClient as SyncCompletion.Error).errorMsg)
    }
}
