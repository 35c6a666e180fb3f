/*
 * Robolectric tests of the sign-in flows, each run against a new stub server started in @Before.
 * Top-level helpers drive the main looper: pump advances it in small steps until a condition
 * holds, and nextScreen and shownMessage use it to wait for the next started activity or the
 * latest dialog. Tests start screens through AppHost, type into and tap views, and then check two
 * things: where the app went, and what the server recorded through server.bodies. Robolectric does
 * not pass activity results between screens, so multi-step flows hand each finished screen's
 * result code back to the login activity with receiveResult before waiting for the next screen.
 */
package com.dalnerio.bahadur.modules.authentication

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnerio.bahadur.AppHost
import com.dalnerio.bahadur.BuildConfig
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.StubServerTest
import com.dalnerio.bahadur.modules.authentication.login.view.LoginActivity
import com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.view.DashboardActivity
import com.dalnerio.bahadur.modules.dashboardscreen.settings.changepassword.view.ChangePassword
import com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.view.EditSecurityQuestionsActivity
import com.dalnerio.bahadur.modules.dashboardscreen.settings.settingsTab
import com.dalnerio.bahadur.modules.dashboardscreen.settings.tap
import com.dalnerio.bahadur.stubserver.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A backend stand-in of its own for each test: no test sees another's requests or changes. */
internal fun freshServer() {
    // Any failure while shutting down the previous server is ignored, so a new server still
    // starts.
    runCatching { StubServerTest.server.shutdown() }
    StubServerTest.server = StubServer()
    // The address returned by start is stored under BuildConfig.BASE_URL_PROPERTY before any test
    // starts a screen.
    System.setProperty(BuildConfig.BASE_URL_PROPERTY, StubServerTest.server.start())
}

/** Pumps the main looper, its clock moving on, until [done] or the time is up. */
internal fun pump(millis: Long = 20_000, done: () -> Boolean): Boolean {
    // The deadline is wall-clock time, not the looper's clock. Each turn advances the looper 20 ms
    // and sleeps 10 ms of real time, so the default 20_000 ms allows at most about 2000 turns,
    // which can move the looper clock by up to about 40 s.
    val end = System.currentTimeMillis() + millis
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // done is checked only after an idle step, so a condition that is already true still costs
        // one 20 ms step. The function returns false only when time runs out, and callers wrap it
        // in assertTrue.
        if (done()) return true
        // The real sleep gives work on other threads time to finish between looper turns.
        Thread.sleep(10)
    }
    return false
}

/** The next screen the app starts, once it does (null if it starts none in [millis]). */
internal fun nextScreen(millis: Long = 20_000): Intent? {
    var next: Intent? = null
    // nextStartedActivity removes the intent from the shadow application's queue, so calling
    // nextScreen twice yields two different screens. The also block keeps the intent because the
    // lambda itself must return a Boolean.
    pump(millis) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
    return next
}

/**
 * Returns null for a null intent or an implicit one with no component, so assertEquals fails
 * instead of throwing.
 */
internal fun Intent?.screen() = this?.component?.className
internal fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
internal fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
/**
 * Returns null when the field has no error set.
 */
internal fun Activity.errorOn(id: Int) = findViewById<TextView>(id).error?.toString()

/** The message of the dialog shown last, once one shows. */
internal fun shownMessage(): String? {
    // If no dialog shows within 10 s, the next line still reads the last dialog, even a hidden
    // one, or returns null when there is none.
    pump(10_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
    return ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}

@RunWith(RobolectricTestRunner::class)
class SignInTest : StubServerTest() {
    /**
     * Kept as a class name so it compares directly with screen() results.
     */
    private val dashboard = DashboardActivity::class.java.name

    @Before
    fun fresh() = freshServer()

    /** Starts the app from the launcher, signs in on its login screen; returns that screen and the next one. */
    private fun logIn(email: String, password: String): Pair<Activity, Intent?> {
        val login = AppHost.launch()
        login.type(R.id.email, email)
        login.type(R.id.password, password)
        login.tap(R.id.emailSignInButton)
        // The second value is null when the login screen starts nothing within 20 s.
        return login to nextScreen()
    }

    /**
     * Bodiless requests are dropped before indexing, so index counts only requests that had a
     * body. The cast fails if that body is not a JSON object.
     */
    private fun body(path: String, index: Int = 0) = server.bodies(path).filterNotNull()[index] as Map<*, *>

    @Test
    fun theAppStartsOnTheLoginScreenAndOnTheDashboardOnceSignedIn() {
        val (login, next) = logIn("jane@bahadur.test", "Plain#2020")
        assertEquals(LoginActivity::class.java, login.javaClass)
        assertEquals(dashboard, next.screen())
        assertEquals("jane@bahadur.test", body("auth/login")["emailId"])
        // A second launch opens the dashboard directly, which shows the session outlives the first
        // launch.
        assertEquals(DashboardActivity::class.java, AppHost.launch().javaClass)
    }

    @Test
    fun loginRefusesInvalidInputOnTheScreenAndShowsTheServersMessage() {
        val login = AppHost.launch()
        login.tap(R.id.emailSignInButton)
        // Errors appear in a fixed order: an empty email, then a malformed email, then a short
        // password. The check of auth/login below shows none of these reaches the server.
        assertEquals("This field is required", login.errorOn(R.id.email))
        login.type(R.id.email, "jane")
        login.tap(R.id.emailSignInButton)
        assertEquals("This email address is invalid", login.errorOn(R.id.email))
        login.type(R.id.email, "jane@bahadur.test")
        login.type(R.id.password, "abc")
        login.tap(R.id.emailSignInButton)
        assertEquals("This password is too short", login.errorOn(R.id.password))
        assertTrue(server.bodies("auth/login").isEmpty())

        login.type(R.id.password, "Wrong#2020")
        login.tap(R.id.emailSignInButton)
        assertEquals("Invalid e-mail or password", shownMessage())
        // The short 1 s wait is enough to show that a refused sign-in leaves the login screen in
        // place.
        assertNull(nextScreen(1_000))
    }

    @Test
    fun aNewUserChangesThePasswordThenSetsSecurityQuestionsThenReachesTheDashboard() {
        val (login, change) = logIn("nina@bahadur.test", "Welcome#1")
        assertEquals(ChangePassword::class.java.name, change.screen())
        // The !! fails the test if login started no screen.
        val password = AppHost.start(change!!)
        password.type(R.id.oldPassword, "Welcome#1")
        password.type(R.id.newPassword, "Better#2021")
        password.type(R.id.confirmPassword, "Better#2021")
        password.tap(R.id.updateButton)
        // The screen finishing itself is the signal that the update succeeded.
        assertTrue(pump { password.isFinishing })
        assertEquals("Your password has been changed", ShadowToast.getTextOfLatestToast())
        // The platform key is filtered out so that only the two password fields are compared.
        assertEquals(mapOf("password" to "Welcome#1", "newPassword" to "Better#2021"), body("auth/change/password").filterKeys { it != "platform" })
        // The login activity only moves to the next step after it is given the password screen's
        // result by hand.
        shadowOf(login).receiveResult(change, shadowOf(password).resultCode, null)

        val ask = nextScreen()
        assertEquals(EditSecurityQuestionsActivity::class.java.name, ask.screen())
        val questions = AppHost.start(ask!!)
        // Six entries in the third spinner mean the question list has loaded into the screen.
        assertTrue(pump { questions.findViewById<Spinner>(R.id.queThree).count == 6 })
        // Spinner i gets item i + 1, which skips index 0, so the ids sent are 1, 2 and 3. The 300
        // ms pump lets each selection's listener run before the next spinner changes.
        listOf(R.id.spnQueOne, R.id.queTwo, R.id.queThree).forEachIndexed { i, id ->
            questions.findViewById<Spinner>(id).setSelection(i + 1)
            pump(300) { false }
        }
        questions.type(R.id.ansOne, "Rex")
        questions.type(R.id.ansTwo, "Quetta")
        questions.type(R.id.ansThree, "Teal")
        questions.tap(R.id.updateButton)
        assertTrue(pump { questions.isFinishing })
        assertEquals(listOf(1.0, 2.0, 3.0, "Rex", "Quetta", "Teal"),
            (body("user/security/questions")["securityQuestionIds"] as List<*>).map { it as Map<*, *> }.let { l -> l.map { it["securityQuestionId"].toString().toDouble() } + l.map { it["answer"] } })
        shadowOf(login).receiveResult(ask, shadowOf(questions).resultCode, null)
        assertEquals(dashboard, nextScreen().screen())
    }

    @Test
    fun mfaSendsTheCodeTheChosenWayRefusesAWrongCodeResendsItAndOpensTheDashboard() {
        // The screen after login is the one where the user chooses how to receive the code.
        val choose = AppHost.start(logIn("omar@bahadur.test", "Secure#2020").second!!)
        choose.tap(R.id.emailIdButton)
        val verify = AppHost.start(nextScreen()!!)
        assertEquals("email", body("auth/otp")["sendVia"])
        assertTrue(AppHost.visibleTexts(verify).any { "Email" in it || "email" in it })

        verify.tap(R.id.verifyButton)
        assertEquals("Please enter the verification code", verify.errorOn(R.id.verificationCodeEditText))
        val code = server.lastMfaCode("omar@bahadur.test")!!
        // The wrong code is chosen to differ from the real one: 000001 if the real code is 000000,
        // otherwise 000000.
        verify.type(R.id.verificationCodeEditText, if (code == "000000") "000001" else "000000")
        verify.tap(R.id.verifyButton)
        assertEquals("Invalid verification code", shownMessage())

        verify.tap(R.id.resendCodeTextView)
        assertTrue(pump { ShadowToast.getTextOfLatestToast() == "Verification code sent" })
        // Resending makes a second auth/otp request, so two bodies are recorded.
        assertEquals(2, server.bodies("auth/otp").size)
        verify.type(R.id.verificationCodeEditText, server.lastMfaCode("omar@bahadur.test")!!)
        verify.tap(R.id.verifyButton)
        assertEquals(dashboard, nextScreen().screen())
    }

    @Test
    fun backingOutOfMfaSignsOut() {
        val choose = AppHost.start(logIn("omar@bahadur.test", "Secure#2020").second!!)
        choose.tap(R.id.viaTextMsgButton)
        val verify = AppHost.start(nextScreen()!!)
        assertEquals("sms", body("auth/otp")["sendVia"])
        verify.tap(R.id.backButton)
        assertEquals(LoginActivity::class.java.name, nextScreen().screen())
        // Exactly one logout request goes with the return to login.
        assertEquals(1, server.bodies("auth/logout").size)
    }

    @Test
    fun aSignInLeftUnfinishedIsSignedOutOnTheNextStart() {
        // The result is ignored, so the sign-in stops at the verification-method step.
        logIn("omar@bahadur.test", "Secure#2020")
        assertEquals(LoginActivity::class.java, AppHost.launch().javaClass)
        // The logout caused by the unfinished sign-in happens asynchronously, so the test waits
        // for it.
        assertTrue(pump { server.bodies("auth/logout").size == 1 })
        assertEquals(LoginActivity::class.java, AppHost.launch().javaClass)
        // The count stays at 1 after another launch, so the sign-out is not repeated.
        assertEquals(1, server.bodies("auth/logout").size)
    }

    @Test
    fun aUserOfSeveralClientsChoosesOneAfterLogin() {
        val select = AppHost.start(logIn("alex@bahadur.test", "Multi#2020").second!!)
        assertTrue(AppHost.visibleTexts(select).containsAll(listOf("Northwind Builders", "Harbor Civil Works")))
        select.tap(R.id.proceed)
        // Proceeding with nothing selected shows a dialog and does not leave the screen.
        assertEquals("Please select the client", shownMessage())

        // Only rows already laid out are children, so the wanted row must be among the visible
        // ones.
        val list = select.findViewById<RecyclerView>(R.id.selectClientRecyclerView)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.text).text == "Harbor Civil Works" }.performClick()
        select.tap(R.id.proceed)
        assertEquals(dashboard, nextScreen().screen())
        // Compared as a double because parsed JSON numbers may come back as Double.
        assertEquals(2.0, body("auth/login/as")["clientId"].toString().toDouble(), 0.0)
    }

    @Test
    fun forgotPasswordRefusesEmptyAndInvalidAddressesAndAsksTheServerForAReset() {
        val login = AppHost.launch()
        login.tap(R.id.forgetPassword)
        val forgot = AppHost.start(nextScreen()!!)
        forgot.tap(R.id.resetPassButton)
        assertEquals("Please enter your email address", forgot.errorOn(R.id.forgotEmailEditText))
        forgot.type(R.id.forgotEmailEditText, "jane@")
        forgot.tap(R.id.resetPassButton)
        assertEquals("Please enter a valid email address", forgot.errorOn(R.id.forgotEmailEditText))
        assertTrue(server.bodies("auth/forgot").isEmpty())

        forgot.type(R.id.forgotEmailEditText, "jane@bahadur.test")
        forgot.tap(R.id.resetPassButton)
        assertTrue(pump { forgot.isFinishing })
        // single() requires exactly one recorded email, and it must be addressed to the typed
        // address.
        assertEquals(listOf("jane@bahadur.test"), server.emails.single().to)
    }

    @Test
    fun termsAndPrivacyPolicyOpenAsAPdf() {
        AppHost.launch().tap(R.id.terms_conditions_privacy_policy_layout)
        val view = nextScreen()!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("application/pdf", view.type)
        // The open request is an implicit view intent for a PDF, so it has a data URI but no
        // component.
        assertTrue(view.dataString!!.endsWith("eula.pdf"))
    }

    @Test
    fun fingerprintLoginSwitchedOnInSettingsRenewsTheSessionAndOpensTheDashboard() {
        val settings = settingsTab()
        // Fingerprint sign-in is switched on first; signing out then leads back to a login screen
        // where the touch button opens a BiometricPrompt.
        settings.tap(R.id.fingerprintSwitch)
        settings.tap(R.id.signOutButton)
        val login = AppHost.start(nextScreen()!!)
        login.tap(R.id.touchIDButton)
        assertTrue(pump { ShadowBiometricPrompt.getCurrentPrompt() != null })
        // The prompt is completed through its shadow; the app then makes one token refresh request
        // and opens the dashboard.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertEquals(dashboard, nextScreen().screen())
        assertEquals(1, server.bodies("auth/token/refresh").size)
    }
}
