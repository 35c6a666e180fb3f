/*
 * Robolectric tests that feed Firebase messages to PushNotificationMessagingService and check the
 * Realm data and the notifications that result, with freshServer() run before each test. push()
 * returns only after one more notification is posted, so assertions can follow it directly. The
 * second test enters through the launcher intent carrying a tapped notification's extras and
 * expects to land on the negative note.
 */
package com.dalnerio.bahadur.pushnotification

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.dalnerio.bahadur.AppHost
import com.dalnerio.bahadur.StubServerTest
import com.dalnerio.bahadur.modules.authentication.freshServer
import com.dalnerio.bahadur.modules.authentication.pump
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.negativenote.NegativeNoteActivity
import com.dalnerio.bahadur.modules.dashboardscreen.settings.signedIn
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.models.Project
import com.google.firebase.messaging.RemoteMessage
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest : StubServerTest() {
    @Before
    fun fresh() = freshServer()

    private fun notifications() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun push(vararg data: Pair<String, String>) {
        // Counted before the message is sent: after two pushes it is 2, and the third push returns
        // once the count reaches 3.
        val posted = notifications().size
        // Each pair becomes a string extra of the bundle, which RemoteMessage reads as its data
        // map.
        Robolectric.setupService(PushNotificationMessagingService::class.java)
            .onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } }))
        waitUntil { notifications().size > posted }
    }

    private fun projects() = Realm.getDefaultInstance().use { realm -> realm.where(Project::class.java).findAll().map { it.projectName }.toSet() }

    @Test
    fun pushesRefreshOrDeleteTheLocalDataAndEachNotificationOpensItsOwnItem() {
        signIn("jane@bahadur.test", "Plain#2020")

        push("notificationType" to "PROJECT", "id" to "11", "title" to "Project", "body" to "Riverside Tower changed")
        push("notificationType" to "PROJECT", "id" to "12", "title" to "Project", "body" to "Maple Street School changed")
        // The expected names lack the "changed" suffix of the message bodies, so they come from
        // the project records for ids 11 and 12, not from the message text.
        assertEquals(setOf("Riverside Tower", "Maple Street School"), projects())
        assertEquals(setOf("11", "12"), notifications().map { shadowOf(it.contentIntent).savedIntent.getStringExtra("id") }.toSet())

        push("action" to "delete", "notificationType" to "PROJECT", "id" to "11", "title" to "Project", "body" to "Riverside Tower removed")
        assertEquals(setOf("Maple Street School"), projects())
        // Three, not one: the delete push posts its own notification, and the two earlier ones
        // stay.
        assertEquals(3, notifications().size)
    }

    @Test
    fun aNotificationOpenedFromTheTrayOpensTheDashboardThenTheNoteOnceTheDataIsRefreshed() {
        signedIn()
        val tapped = AppHost.launcherIntent().putExtra("notificationType", "INSPECTION_FINDING").putExtra("id", "5004").putExtra("findingType", "NEGATIVE")
        val note = AppHost.launch(tapped)
        assertEquals(NegativeNoteActivity::class.java, note.javaClass)
        // The finding is looked up by its server id 5004, but the note must receive its local id
        // instead.
        val finding = Realm.getDefaultInstance().use { it.where(InspectionFinding::class.java).equalTo("inspectionFindingId", 5004).findFirst()!!.localInspectionFindingId }
        assertEquals(finding, note.intent.getStringExtra(note.getString(R.string.inspection_finding_id)))
        assertTrue(pump { "Update Negative Finding" in AppHost.visibleTexts(note) })
    }
}
