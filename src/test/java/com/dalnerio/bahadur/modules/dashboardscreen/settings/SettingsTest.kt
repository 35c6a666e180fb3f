/*
 * Robolectric tests that drive the dashboard's settings tab against the stub server. The helpers
 * sign a user in by calling the login endpoint, and optionally the login-as-client endpoint,
 * directly and saving the returned user. They then launch the app, wait until inspections reach
 * Realm and select the settings tab. Each test taps a settings row, starts the screen that tap
 * queued (read through nextScreen), and checks visible texts, the request bodies the server
 * recorded and the Realm contents. freshServer runs before every test, so edited stub state and
 * recorded requests do not carry over between tests.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.dalnerio.bahadur.AppHost
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.StubServerTest
import com.dalnerio.bahadur.common.extension.saveUserInfoFormResponse
import com.dalnerio.bahadur.models.Inspection
import com.dalnerio.bahadur.models.Project
import com.dalnerio.bahadur.modules.authentication.errorOn
import com.dalnerio.bahadur.modules.authentication.login.model.LoginRequest
import com.dalnerio.bahadur.modules.authentication.login.view.LoginActivity
import com.dalnerio.bahadur.modules.authentication.nextScreen
import com.dalnerio.bahadur.modules.authentication.freshServer
import com.dalnerio.bahadur.modules.authentication.pump
import com.dalnerio.bahadur.modules.authentication.screen
import com.dalnerio.bahadur.modules.authentication.shownMessage
import com.dalnerio.bahadur.modules.authentication.tap
import com.dalnerio.bahadur.modules.authentication.type
import com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.view.DashboardActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.createnewinspection.view.NewInspectionActivity
import com.dalnerio.bahadur.modules.dashboardscreen.settings.clientselection.model.LoginAsClientRequest
import com.dalnerio.bahadur.modules.dashboardscreen.settings.settingmodule.SettingFragment
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Keeps a user who has passed every sign-in step as the app does after its login (session, user, clients, client). */
internal fun StubServerTest.signedIn(email: String = "jane@bahadur.test", password: String = "Plain#2020", client: Int? = null) {
    // An anonymous ViewModel exists only to receive the saveUserInfoFormResponse extension, which
    // is declared on ViewModel.
    val keeper = object : ViewModel() {}
    val service = BahadurAPIFactory.getService(context, false)
    // runBlocking waits for the login answer, and the chain of !! makes setup throw if the stub
    // answers without a body, data or user.
    keeper.saveUserInfoFormResponse(context, runBlocking { service.loginWithEmail(LoginRequest().emailId(email).password(password)).await() }.body()!!.data!!.user!!, null)
    // Only when a client id is given does the helper call loginAs after the first save and save
    // the user it returns; for example, client = 1 is used for the multi-client account.
    client?.let { keeper.saveUserInfoFormResponse(context, runBlocking { BahadurAPIFactory.getService(context).loginAs(LoginAsClientRequest().clientId(it)).await() }.body()!!.data!!.user!!, null) }
}

/**
 * The use block closes the Realm instance after the ids are mapped into a plain list, so callers
 * can read the result after it closes.
 */
internal fun inspections() = Realm.getDefaultInstance().use { r -> r.where(Inspection::class.java).findAll().map { it.inspectionId } }

/** The dashboard's settings tab, the app started from the launcher by a signed-in user, once the data is downloaded. */
internal fun StubServerTest.settingsTab(email: String = "jane@bahadur.test", password: String = "Plain#2020", client: Int? = null): SettingFragment {
    // Signing in must come before the launch, because the launched activity is cast to
    // DashboardActivity.
    signedIn(email, password, client)
    val dashboard = AppHost.launch() as DashboardActivity
    // Waits until at least one inspection has been stored, which marks the point where the data is
    // downloaded.
    pump { inspections().isNotEmpty() }
    // Setting selectedItemId switches the tab as a tap would, and the fragment is then looked up
    // by its tag; the cast throws if that fragment is not there.
    dashboard.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_settings
    return dashboard.supportFragmentManager.findFragmentByTag("SettingFragment") as SettingFragment
}

/**
 * requireView throws if the fragment's view has not been created yet.
 */
internal fun SettingFragment.tap(id: Int) = requireView().findViewById<View>(id).performClick()

@RunWith(RobolectricTestRunner::class)
class SettingsTest : StubServerTest() {
    @Before
    fun fresh() = freshServer()

    private fun texts(activity: Activity) = AppHost.visibleTexts(activity)
    // Null bodies are dropped first, so index counts only requests that carried a body; for
    // example, index 1 picks the second one.
    private fun body(path: String, index: Int = 0) = server.bodies(path).filterNotNull()[index] as Map<*, *>
    // Counts GET requests whose path matches exactly, so tests compare the count before and after
    // an action.
    private fun gets(path: String) = server.received.count { it.method == "GET" && it.path == path }
    // Taps a row and then starts the Intent that the tap queued; the !! fails the test if the tap
    // queued nothing.
    private fun open(settings: SettingFragment, id: Int): Activity { settings.tap(id); return AppHost.start(nextScreen()!!) }
    private fun okOnDialogs() {
        // Presses the positive button of every dialog still showing; the cast assumes each of them
        // is an AlertDialog.
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { (it as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        // Waits until no dialog is showing, so the next step does not act behind an open dialog.
        pump { ShadowDialog.getShownDialogs().none { it.isShowing } }
    }

    @Test
    fun settingsShowTheUserAndTheClientWithTheirPictures() {
        // Gives the first stub user a picture and the first stub client a logo before the app
        // downloads them.
        server.edit { state ->
            @Suppress("UNCHECKED_CAST") val list = { key: String -> state[key] as List<MutableMap<String, Any?>> }
            list("users")[0]["imagePath"] = "@BASE@/files/jane.png?v=1"
            list("clients")[0]["logoPath"] = "@BASE@/files/northwind.png"
        }
        val settings = settingsTab()
        assertTrue(pump { texts(settings.requireActivity()).containsAll(listOf("Jane Plain", "Safety Inspector", "Northwind Builders")) })
        // Both files being requested from the server shows the tab loaded the user's picture and
        // the client's logo.
        assertTrue(pump { gets("files/jane.png") > 0 && gets("files/northwind.png") > 0 })
    }

    @Test
    fun myProfileShowsMyDetails() {
        val profile = open(settingsTab(), R.id.profileViewContainer)
        assertTrue(pump { texts(profile).containsAll(listOf("Jane Plain", "jane@bahadur.test", "(555) 010-0001")) })
    }

    @Test
    fun editingMyProfileRefusesInvalidInputThenSavesItOnTheServerAndHere() {
        val profile = open(settingsTab(), R.id.profileViewContainer)
        profile.tap(R.id.editProfileOption)
        val edit = AppHost.start(nextScreen()!!)
        assertEquals("Jane", edit.findViewById<EditText>(R.id.firstNameEditTest).text.toString())
        // A blank first name, together with a phone number typed one character at a time,
        // exercises the field's formatting as well as validation.
        edit.type(R.id.firstNameEditTest, " ")
        edit.type(R.id.phoneEditTest, "")
        "555010".forEach { edit.findViewById<EditText>(R.id.phoneEditTest).append(it.toString()) }
        edit.tap(R.id.update)
        // The six digits "555010" are too short for a phone number, so the update is refused
        // locally.
        assertEquals("Please enter a valid phone number", shownMessage())
        // Nothing is sent to the server while the input is invalid.
        assertTrue(server.bodies("profile").isEmpty())
        okOnDialogs()

        edit.type(R.id.firstNameEditTest, "Janet")
        "0009".forEach { edit.findViewById<EditText>(R.id.phoneEditTest).append(it.toString()) }
        assertEquals("(555) 010-0009", edit.findViewById<EditText>(R.id.phoneEditTest).text.toString())
        edit.tap(R.id.update)
        assertEquals("Profile updated", shownMessage())
        okOnDialogs()
        // The edit screen closes only after the success dialog is confirmed.
        assertTrue(pump { edit.isFinishing })
        // The saved body must carry the new first name, the unchanged last name and the formatted
        // phone number.
        assertEquals(listOf("Janet", "Plain", "(555) 010-0009"), body("profile").let { b -> listOf("firstName", "lastName", "phone").map { b[it] } })
        assertTrue(pump { texts(profile).containsAll(listOf("Janet Plain", "(555) 010-0009")) })
    }

    @Test
    fun aNewProfilePictureIsPickedUploadedAndShown() {
        val profile = open(settingsTab(), R.id.profileViewContainer)
        profile.tap(R.id.editProfileOption)
        val edit = AppHost.start(nextScreen()!!)
        edit.type(R.id.firstNameEditTest, "Janet")
        edit.tap(R.id.changePic)
        val pick = nextScreen()!!
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // Writes a 64-byte file holding the bytes 0 to 63 into the cache directory to stand for
        // the picked image.
        val picked = File(edit.cacheDir, "me.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Delivers the picked file as the picker's OK result for the queued Intent.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        assertTrue(pump { server.bodies("profile/image").isNotEmpty() })
        // The size may arrive as a parsed floating-point number, so it is converted through Double
        // before comparing it with 64.
        assertEquals(64, body("profile/image")["size"].toString().toDouble().toInt())
        assertTrue(pump { server.received.any { it.method == "GET" && it.path.startsWith("files/") } })
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(edit) // back from the picker
        // The name typed before picking must survive the activity resuming.
        assertEquals("Janet", edit.findViewById<EditText>(R.id.firstNameEditTest).text.toString())
    }

    @Test
    fun changingMyPasswordFromTheProfileAsksForAStrongEnoughMatchingPassword() {
        val profile = open(settingsTab(), R.id.profileViewContainer)
        profile.tap(R.id.password)
        val change = AppHost.start(nextScreen()!!)
        change.type(R.id.oldPassword, "Plain#2020")
        change.type(R.id.newPassword, "plainer")
        change.tap(R.id.updateButton)
        // "plainer" fails the strength check before confirmation is considered.
        assertEquals("The password is too weak", change.errorOn(R.id.newPassword))
        change.type(R.id.newPassword, "plainer2020")
        change.type(R.id.confirmPassword, "plainer2021")
        change.tap(R.id.updateButton)
        // "plainer2020" passes the strength check, so the mismatched confirmation is what gets
        // reported.
        assertEquals("The passwords do not match", change.errorOn(R.id.confirmPassword))
        // Both failures are caught locally, so no request is recorded.
        assertTrue(server.bodies("auth/change/password").isEmpty())

        // The wrong current password is sent to the server, which records the first body on this
        // path.
        change.type(R.id.oldPassword, "Plain#2019")
        change.type(R.id.confirmPassword, "plainer2020")
        change.tap(R.id.updateButton)
        assertEquals("The current password is incorrect", shownMessage())
        change.type(R.id.oldPassword, "Plain#2020")
        change.tap(R.id.updateButton)
        assertTrue(pump { change.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(change).resultCode)
        // Index 1 is the second, successful request, because the refused attempt is index 0.
        assertEquals("plainer2020", body("auth/change/password", 1)["newPassword"])
    }

    @Test
    fun mySecurityQuestionsShowMyAnswersRefuseARepeatedQuestionAndSaveChanges() {
        val profile = open(settingsTab(), R.id.profileViewContainer)
        profile.tap(R.id.setSecurityQuestion)
        val questions = AppHost.start(nextScreen()!!)
        val answers = listOf(R.id.ansOne, R.id.ansTwo, R.id.ansThree)
        // The saved answers load asynchronously, so the test waits for all three fields.
        assertTrue(pump { answers.map { questions.findViewById<EditText>(it).text.toString() } == listOf("Rex", "Lahore", "Blue") })
        assertEquals(listOf(1, 2, 3), listOf(R.id.spnQueOne, R.id.queTwo, R.id.queThree).map { questions.findViewById<Spinner>(it).selectedItemPosition })

        // Position 1 is already chosen on the first spinner, so picking it again on the second
        // triggers the duplicate message.
        questions.findViewById<Spinner>(R.id.queTwo).setSelection(1)
        assertEquals("Please select different security questions", shownMessage())
        questions.findViewById<Spinner>(R.id.queTwo).setSelection(4)
        // The condition never holds, so this only lets pump run through its limit of 300 before
        // typing.
        pump(300) { false }
        questions.type(R.id.ansTwo, "Civic")
        questions.tap(R.id.updateButton)
        assertTrue(pump { questions.isFinishing })
        val saved = (body("user/security/questions")["securityQuestionIds"] as List<*>).map { it as Map<*, *> }
        // Ids come back as parsed numbers, so they are compared as doubles; positions 1, 4 and 3
        // give ids 1, 4 and 3 here.
        assertEquals(listOf(1.0, 4.0, 3.0), saved.map { it["securityQuestionId"].toString().toDouble() })
        assertEquals(listOf("Rex", "Civic", "Blue"), saved.map { it["answer"] })
    }

    @Test
    fun switchingClientClearsTheOldClientsDataAndDownloadsTheNewOnes() {
        // The multi-client account signed in as client 1 starts with that client's inspection
        // 1001.
        val settings = settingsTab("alex@bahadur.test", "Multi#2020", client = 1)
        assertTrue(1001 in inspections())
        val select = open(settings, R.id.selectClient)
        val list = select.findViewById<RecyclerView>(R.id.selectClientRecyclerView)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.text).text == "Harbor Civil Works" }.performClick()
        select.tap(R.id.proceed)
        assertTrue(pump { select.isFinishing })
        // After the switch, only the new client's inspection and project remain in Realm.
        assertEquals(listOf(2001), inspections())
        assertEquals(listOf("Harbor Pier Rebuild"), Realm.getDefaultInstance().use { r -> r.where(Project::class.java).findAll().map { it.projectName } })
    }

    @Test
    fun anInspectionStartedOfflineIsUploadedWhenOfflineModeIsSwitchedOff() {
        val settings = settingsTab()
        // The first tap turns offline mode on.
        settings.tap(R.id.offlineSwitch)
        val create = AppHost.start(Intent(context, NewInspectionActivity::class.java))
        val lists = listOf(R.id.projectSpinner, R.id.inspectionTypeSpinner).map { create.findViewById<Spinner>(it) }
        // Each spinner must have three entries before the last one is selected.
        assertTrue(pump { lists[0].count == 3 && lists[1].count == 3 })
        lists.forEach { it.setSelection(it.count - 1) }
        assertTrue(pump { create.findViewById<View>(R.id.startInspectionButton).isEnabled })
        create.tap(R.id.startInspectionButton)
        assertTrue(pump { create.isFinishing })
        // While offline, the new inspection must not reach either inspection endpoint.
        assertTrue(server.bodies("inspection").isEmpty() && server.bodies("inspection/m").isEmpty())

        // The second tap turns offline mode off, which should trigger the upload.
        settings.tap(R.id.offlineSwitch)
        assertTrue(pump { server.bodies("inspection/m").isNotEmpty() })
        // Expects the upload to carry projectId 11 from the project selected above.
        assertEquals(11.0, body("inspection/m")["projectId"].toString().toDouble(), 0.0)
    }

    @Test
    fun theFingerprintSwitchShowsOrHidesTheFingerprintLogin() {
        val settings = settingsTab()
        // Starts a fresh login screen each time, so the button's visibility reflects the current
        // switch state.
        fun touchId() = AppHost.start(Intent(context, LoginActivity::class.java)).findViewById<View>(R.id.touchIDButton).visibility
        settings.tap(R.id.fingerprintSwitch)
        assertEquals(View.VISIBLE, touchId())
        settings.tap(R.id.fingerprintSwitch)
        assertEquals(View.GONE, touchId())
    }

    @Test
    fun reSyncDownloadsTheConfigurableDataAgainUnlessOffline() {
        val settings = settingsTab()
        val before = gets("inspection/m/common/data")
        settings.tap(R.id.syncDataConstraintLayout)
        // A resync adds exactly one GET of the common data, and the projects path must show two
        // recorded bodies.
        assertTrue(pump { gets("inspection/m/common/data") == before + 1 && server.bodies("inspection/m/projects").size == 2 })
        settings.tap(R.id.offlineSwitch)
        settings.tap(R.id.syncDataConstraintLayout)
        // With offline mode on, the resync is refused with this message.
        assertEquals("Please check you internet connection or make sure Offline mode is OFF.", shownMessage())
        // The count stays at its earlier value, which proves no request was sent.
        assertEquals(before + 1, gets("inspection/m/common/data"))
    }

    @Test
    fun contactUsShowsHowToReachSupport() {
        val contact = open(settingsTab(), R.id.constraintLayoutContactUs)
        assertTrue(texts(contact).any { "support@vendor.example" in it })
    }

    @Test
    fun loggingOutReturnsToTheLoginScreen() {
        val settings = settingsTab()
        settings.tap(R.id.signOutButton)
        assertEquals(LoginActivity::class.java.name, nextScreen().screen())
        assertEquals(1, server.bodies("auth/logout").size)
        // Signing out also finishes the dashboard activity.
        assertTrue(settings.requireActivity().isFinishing)
        // Launching again opens the login screen, so the signed-in state did not survive the
        // logout.
        assertEquals(LoginActivity::class.java, AppHost.launch().javaClass)
    }
}
