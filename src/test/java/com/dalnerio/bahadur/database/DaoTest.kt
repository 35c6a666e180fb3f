/*
 * Robolectric tests of the DAOs on the default Realm, emptied before each test and closed after
 * it. Helpers build unmanaged inspections and findings. The tests check upserts by local id, the
 * finding list kept on its inspection, live queries and their filters, and how a synced inspection
 * is merged into the local one. idle() drains the main looper so queued writes and LiveData
 * updates land before each assertion.
 */
package com.dalnerio.bahadur.database

import android.os.Looper
import com.dalnerio.bahadur.database.databaseDAO.ClientDAO
import com.dalnerio.bahadur.database.databaseDAO.InspectionDAO
import com.dalnerio.bahadur.database.databaseDAO.NoteDAO
import com.dalnerio.bahadur.database.databaseDAO.ProjectDAO
import com.dalnerio.bahadur.database.databaseDAO.SyncDAO
import com.dalnerio.bahadur.models.Client
import com.dalnerio.bahadur.models.FindingType
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.models.Project
import com.dalnerio.bahadur.models.ProjectPermission
import com.dalnerio.bahadur.models.UserFeatures
import io.realm.Realm
import io.realm.RealmList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DaoTest {
    /**
     * One instance per test: opened before it and closed after it.
     */
    private lateinit var realm: Realm

    @Before
    fun emptyDatabase() {
        realm = Realm.getDefaultInstance()
        realm.executeTransaction { it.deleteAll() }
    }

    @After
    fun close() = realm.close()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * An unmanaged inspection whose findings list holds the given findings in order.
     */
    private fun inspection(id: String, name: String? = null, vararg findings: InspectionFinding) =
        Inspection(localInspectionId = id, projectName = name, inspectionFindings = RealmList<InspectionFinding>().apply { addAll(findings) })

    /**
     * Every finding built here points at inspection i1, and its type defaults to positive.
     */
    private fun finding(id: String, text: String? = null, type: String = FindingType.POSITIVE.type) =
        InspectionFinding(localInspectionFindingId = id, inspectionLocalId = "i1", description = text, type = type)

    @Test
    fun fetchedInspectionIsStoredAndUpsertedByPrimaryKey() {
        inspection("i1", "Tower", finding("f1", "Loose rail")).save()
        // save() is followed by idle() so the write has landed before the query.
        idle()
        val stored = InspectionDAO(realm).getInspectionByServerId("i1")!!
        assertEquals(listOf("Loose rail"), stored.inspectionFindings.map { it.description })

        // Saving the same local id again updates in place: the database still holds one inspection
        // and two findings, and the managed object read earlier now shows the new name and
        // findings.
        InspectionDAO(realm).saveInspection(inspection("i1", "Tower B", finding("f1", "Rail fixed"), finding("f2", "No helmet")))
        assertEquals(1, realm.where(Inspection::class.java).findAll().size)
        assertEquals(2, realm.where(InspectionFinding::class.java).findAll().size)
        assertEquals("Tower B", stored.projectName)
        assertEquals(listOf("Rail fixed", "No helmet"), stored.inspectionFindings.map { it.description })
    }

    @Test
    fun savingAndDeletingFindingsUpdatesTheirInspection() {
        InspectionDAO(realm).saveInspection(inspection("i1", null, finding("f1"), finding("f2")))
        val noteDAO = NoteDAO(realm)
        val stored = noteDAO.getInspectionById("i1")!!

        noteDAO.saveFinding(finding("f3"))
        val f1 = noteDAO.getInspectionFindingById("f1")!!
        // Deleting invalidates the managed finding and removes it from its inspection's list; f3,
        // saved on its own, was appended to that list.
        noteDAO.deleteFinding(f1)

        assertFalse(f1.isValid)
        assertNull(noteDAO.getInspectionFindingById("f1"))
        assertEquals(listOf("f2", "f3"), stored.inspectionFindings.map { it.localInspectionFindingId })
        // True while any finding of the inspection is unsynced, and false once all of them are
        // synced.
        assertTrue(noteDAO.checkOfflineFindingIntoInspection("i1"))
        stored.inspectionFindings.forEach { f -> realm.executeTransaction { f.isSynced = true } }
        assertFalse(noteDAO.checkOfflineFindingIntoInspection("i1"))
    }

    @Test
    fun listsFollowTheirQueries() {
        val inspectionDAO = InspectionDAO(realm)
        inspectionDAO.saveInspection(Inspection(localInspectionId = "old", updatedDate = Date(1000)))
        inspectionDAO.saveInspection(Inspection(localInspectionId = "new", updatedDate = Date(2000)))
        inspectionDAO.saveInspection(Inspection(localInspectionId = "assigned", assigned = true))
        val all = inspectionDAO.fetchInspectionsAsync()
        // Sorted with the newest updatedDate first, and the assigned inspection is left out.
        assertEquals(listOf("new", "old"), all.map { it.localInspectionId })
        assertEquals(listOf("assigned"), inspectionDAO.fetchAssignedInspectionAsync().map { it.localInspectionId })
        inspectionDAO.saveInspection(Inspection(localInspectionId = "newest", updatedDate = Date(3000)))
        // The later save shows up in the same results without a new fetch, since they are live.
        assertEquals(listOf("newest", "new", "old"), all.map { it.localInspectionId })

        inspectionDAO.saveInspection(inspection("i1", null, finding("p"), finding("n", type = FindingType.NEGATIVE.type)))
        val negative = NoteDAO(realm).fetchFindingsAsync("i1", null, null, null, FindingType.NEGATIVE.type)
        // An observer keeps the LiveData active so that its value gets filled.
        negative.observeForever {}
        idle()
        assertEquals(listOf("n"), negative.value!!.map { it.localInspectionFindingId })

        val projects = ProjectDAO(realm).fetchProjectsAsync()
        projects.observeForever {}
        idle()
        // Even with no projects saved, the list starts with a placeholder entry.
        assertEquals(listOf("  Please select project"), projects.value!!.map { it.projectName })
        val permission = ProjectPermission(name = UserFeatures.ALLINSPECTIONS.rawValue, add = true)
        Project(projectId = 5, projectName = "Tower", features = RealmList<ProjectPermission>().apply { add(permission) }).save()
        Project(projectId = 6, projectName = "Mall").save()
        idle()
        // Tower, whose ALLINSPECTIONS permission allows add, appears in the list; Mall, which has
        // no permissions, does not.
        assertEquals(listOf("  Please select project", "Tower"), projects.value!!.map { it.projectName })

        Client(clientId = 3, clientName = "Acme").let { c -> realm.executeTransaction { it.insertOrUpdate(c) } }
        val client = ClientDAO(realm).getClientByIdAsync(3)
        val missing = ClientDAO(realm).getClientByIdAsync(4)
        client.observeForever {}
        missing.observeForever {}
        idle()
        assertEquals("Acme", client.value!!.clientName)
        // A missing id gives an object that is loaded but invalid, not null.
        assertTrue(missing.value!!.isLoaded && !missing.value!!.isValid)
    }

    @Test
    fun syncedInspectionReplacesItsDuplicatesAndKeepsFindingsMadeOffline() {
        // Setup: local inspection i1 has server id 77 and holds one finding that was never sent
        // and one with server finding id 8; a second local inspection has the same server id; then
        // every finding is tied to server id 77.
        InspectionDAO(realm).saveInspection(inspection("i1", "Tower", finding("offline"), finding("gone").apply { inspectionFindingId = 8; inspectionId = 77 })
            .apply { inspectionId = 77 })
        InspectionDAO(realm).saveInspection(Inspection(localInspectionId = "copy", inspectionId = 77))
        realm.executeTransaction { realm.where(InspectionFinding::class.java).findAll().forEach { it.inspectionId = 77 } }

        val server = inspection("server", "Tower", finding("s9", "From the server").apply { inspectionFindingId = 9 }).apply { inspectionId = 77 }
        // Merges the server's copy of inspection 77 into local id i1.
        SyncDAO(realm).checkAndStoreInspection(server, "i1")

        val stored = realm.where(Inspection::class.java).findAll()
        // Only i1 is left, so the other local duplicate is gone. It holds the server's finding and
        // the finding made offline, while the finding whose server id is missing from the server
        // data is deleted.
        assertEquals(listOf("i1"), stored.map { it.localInspectionId })
        assertEquals(setOf("s9", "offline"), stored[0].inspectionFindings.map { it.localInspectionFindingId }.toSet())
        assertNull(NoteDAO(realm).getInspectionFindingById("gone"))
        // The inspection stays unsynced, and the offline finding is the only one reported as
        // unsynchronized.
        assertFalse(stored[0].isSynced)
        assertEquals(listOf("offline"), SyncDAO(realm).fetchUnsynchronizedInspections().flatMap { it.inspectionFindings }.filter { !it.isSynced }.map { it.localInspectionFindingId })
    }
}
