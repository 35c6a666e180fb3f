package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.dalnerio.bahadur.AppHost
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.StubServerTest
import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.InspectionFinding
import com.dalnerio.bahadur.modules.authentication.freshServer
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.InspectionRequestType
import com.dalnerio.bahadur.modules.dashboardscreen.settings.signedIn
import com.dalnerio.bahadur.sync.SyncManager
import io.realm.Realm
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The note screens' tests: a signed-in user whose data the app's own sync has downloaded; screens opened with their callers' extras. */
abstract class NoteScreenTest : StubServerTest() {
    /** A server in its seeded state for each test (the tests change findings others read). */
    @Before
    fun seededServer() = freshServer()

    /**
     * Signs in, then runs the app's own sync calls in turn, each awaited to completion: common
     * data, then projects, then the common inspections. localId and localFinding read what these
     * downloads store, so call this first.
     */
    fun signedInAndSynced(email: String = "jane@bahadur.test", password: String = "Plain#2020") {
        signedIn(email, password)
        val sync = SyncManager.sharedInstance
        await<SyncCompletion> { sync.commonAPI(context, it) }
        await<SyncCompletion> { sync.fetchAllProjects(context, true, it) }
        await<SyncCompletion> { sync.fetchAllInspections(context, InspectionRequestType.OnlyCommonInspections, it) }
    }

    /**
     * Throws if no inspection with this server id has been downloaded.
     */
    fun localId(inspectionId: Int): String = Realm.getDefaultInstance().use { it.where(Inspection::class.java).equalTo("inspectionId", inspectionId).findFirst()!!.localInspectionId }

    /** The local finding (a detached copy) that [match] picks. */
    fun localFinding(match: (InspectionFinding) -> Boolean): InspectionFinding? = Realm.getDefaultInstance().use { realm ->
        realm.where(InspectionFinding::class.java).findAll().firstOrNull(match)?.let { realm.copyFromRealm(it) }
    }

    /** The finding as the server keeps it. */
    @Suppress("UNCHECKED_CAST")
    fun serverFinding(id: Int): Map<String, Any?> = server.edit { state ->
        (state["inspections"] as List<Map<String, Any?>>).flatMap { it["inspectionFindings"] as List<Map<String, Any?>> }.first { it["inspectionFindingId"] == id }
    }

    /** Starts [cls] with the extras its callers put (keys are the string resources the app uses as keys). */
    fun <T : Activity> open(cls: Class<T>, vararg extras: Pair<Int, Any?>): T {
        val intent = Intent(context, cls)
        // Only Int, String and Boolean values become extras. A null or any other type is skipped
        // silently, so reopen(null) puts no finding id at all.
        for ((key, value) in extras) when (value) {
            is Int -> intent.putExtra(context.getString(key), value)
            is String -> intent.putExtra(context.getString(key), value)
            is Boolean -> intent.putExtra(context.getString(key), value)
        }
        @Suppress("UNCHECKED_CAST")
        return (AppHost.start(intent) as T).also { settle() }
    }

    /** Pumps the main looper with its clock moving on (delayed posts and frames run) until [done] or 10 s. */
    fun pump(millis: Long = 10_000, done: () -> Boolean): Boolean {
        // The deadline is wall-clock time, while the looper's clock moves on 50 ms per round. The
        // 10 s limit is therefore real time, not looper time.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(5)
        }
        // One last idle so that work still queued runs before reporting the timeout.
        shadowOf(Looper.getMainLooper()).idle()
        return false
    }

    /**
     * done is never true, so this always runs the full 400 ms of wall-clock time and returns
     * false.
     */
    fun settle() = pump(400) { false }

    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<TextView>(id).setText(text)

    fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    fun pressDone(activity: Activity) {
        // Waits until the Done button exists; clicking a view not yet found would fail on null.
        pump { activity.findViewById<View>(R.id.noteDoneButton) != null }
        click(activity, R.id.noteDoneButton)
        // Done either finishes the screen or shows a dialog (a validation or server message), so
        // wait for either.
        pump { activity.isFinishing || ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    /**
     * Throws if no dialog has been shown or the latest one is not an AlertDialog.
     */
    fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog
    fun dialogMessage() = dialog().findViewById<TextView>(android.R.id.message)!!.text.toString()
    fun answer(positive: Boolean) {
        dialog().getButton(if (positive) AlertDialog.BUTTON_POSITIVE else AlertDialog.BUTTON_NEGATIVE).performClick()
        settle()
    }

    /**
     * The last body sent to [path]; throws if none was sent.
     */
    @Suppress("UNCHECKED_CAST")
    fun lastBody(path: String) = server.bodies(path).last() as Map<String, Any?>
}
