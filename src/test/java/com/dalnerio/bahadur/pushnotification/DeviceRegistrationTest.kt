/*
 * Follows a push device token from the messaging service through sign-in, a token change and
 * sign-out, using a fresh stub server. A token that arrives before anyone is signed in is not
 * sent. After login through the login screen it is registered, and a new token that arrives while
 * signed in is registered too. Signing out from the settings tab sends the latest token with the
 * logout request. The tokens helper reads each request's deviceTokenId, from deviceInfo when that
 * is present and otherwise from the body itself.
 */
package com.dalnerio.bahadur.pushnotification

import com.dalnerio.bahadur.AppHost
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.StubServerTest
import com.dalnerio.bahadur.host.ShadowFirebaseInstanceId
import com.dalnerio.bahadur.modules.authentication.nextScreen
import com.dalnerio.bahadur.modules.authentication.freshServer
import com.dalnerio.bahadur.modules.authentication.pump
import com.dalnerio.bahadur.modules.authentication.tap
import com.dalnerio.bahadur.modules.authentication.type
import com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.view.DashboardActivity
import com.dalnerio.bahadur.modules.dashboardscreen.settings.tap
import com.dalnerio.bahadur.modules.dashboardscreen.settings.settingmodule.SettingFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceRegistrationTest : StubServerTest() {
    @Before
    fun fresh() = freshServer()

    private fun tokens(path: String) = server.bodies(path).map { b -> (b as Map<*, *>).let { it["deviceInfo"] as? Map<*, *> ?: it }["deviceTokenId"] }

    @Test
    fun theDeviceTokenIsKeptAndRegisteredForWhoeverIsSignedIn() {
        val service = Robolectric.setupService(PushNotificationMessagingService::class.java)
        val token = ShadowFirebaseInstanceId.deviceToken
        service.onNewToken(token)
        val login = AppHost.launch()
        // The token is held, but nothing is registered while the login screen is showing.
        assertEquals(emptyList<Any>(), tokens("register/devices"))

        login.type(R.id.email, "jane@bahadur.test")
        login.type(R.id.password, "Plain#2020")
        login.tap(R.id.emailSignInButton)
        val dashboard = AppHost.start(nextScreen()!!) as DashboardActivity
        assertEquals(true, pump { tokens("register/devices") == listOf(token) })

        service.onNewToken("token-2")
        // The new token is registered at once for the signed-in user, after the first one.
        assertEquals(true, pump { tokens("register/devices") == listOf(token, "token-2") })
        dashboard.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_settings
        (dashboard.supportFragmentManager.findFragmentByTag("SettingFragment") as SettingFragment).tap(R.id.signOutButton)
        // The logout body carries the newest token, not the first.
        assertEquals(true, pump { tokens("auth/logout") == listOf("token-2") })
    }
}
