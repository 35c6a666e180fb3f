package com.dalnerio.bahadur.pushnotification

import com.dalnerio.bahadur.AppHost
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.StubServerTest
import com.dalnerio.bahadur.modules.authentication.nextScreen
import com.dalnerio.bahadur.modules.authentication.ShadowDeviceSpinner
import com.dalnerio.bahadur.modules.authentication.freshServer
import com.dalnerio.bahadur.modules.authentication.pump
import com.dalnerio.bahadur.modules.authentication.tap
import com.dalnerio.bahadur.modules.authentication.type
import com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.view.DashboardActivity
import com.dalnerio.bahadur.modules.dashboardscreen.settings.tap
import com.dalnerio.bahadur.modules.dashboardscreen.settings.settingmodule.SettingFragment
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.google.firebase.events.Subscriber
import com.google.firebase.heartbeatinfo.HeartBeatInfo
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.iid.zzao
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.platforminfo.UserAgentPublisher
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.util.concurrent.Executor

/** Firebase as the host: the token it gave this device, handed to the app through FirebaseInstanceId. */
@Implements(FirebaseInstanceId::class)
class ShadowFirebaseInstanceId {
    @Implementation
    fun __constructor__(app: FirebaseApp?, metadata: zzao?, network: Executor?, tasks: Executor?, events: Subscriber?, agent: UserAgentPublisher?,
        beats: HeartBeatInfo?, installations: FirebaseInstallationsApi?) {}

    @Implementation
    fun getInstanceId(): Task<InstanceIdResult> = Tasks.forResult(object : InstanceIdResult {
        override fun getId(): String = "instance-1"
        override fun getToken(): String = deviceToken
    })

    companion object {
        var deviceToken = "token-1"

        @JvmStatic @Implementation
        fun getInstance(): FirebaseInstanceId = ReflectionHelpers.callConstructor(FirebaseInstanceId::class.java,
            *listOf(FirebaseApp::class.java, zzao::class.java, Executor::class.java, Executor::class.java, Subscriber::class.java,
                UserAgentPublisher::class.java, HeartBeatInfo::class.java, FirebaseInstallationsApi::class.java).map { ClassParameter.from(it, null) }.toTypedArray())
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFirebaseInstanceId::class, ShadowDeviceSpinner::class], instrumentedPackages = ["com.google.firebase.iid"])
class DeviceRegistrationTest : StubServerTest() {
    @Before
    fun fresh() = freshServer()

    private fun tokens(path: String) = server.bodies(path).map { b -> (b as Map<*, *>).let { it["deviceInfo"] as? Map<*, *> ?: it }["deviceTokenId"] }

    @Test
    fun theDeviceTokenIsKeptAndRegisteredForWhoeverIsSignedIn() {
        val service = Robolectric.setupService(PushNotificationMessagingService::class.java)
        service.onNewToken("token-1")
        val login = AppHost.launch()
        assertEquals(emptyList<Any>(), tokens("register/devices"))

        login.type(R.id.email, "jane@bahadur.test")
        login.type(R.id.password, "Plain#2020")
        login.tap(R.id.emailSignInButton)
        val dashboard = AppHost.start(nextScreen()!!) as DashboardActivity
        assertEquals(true, pump { tokens("register/devices") == listOf("token-1") })

        service.onNewToken("token-2")
        assertEquals(true, pump { tokens("register/devices") == listOf("token-1", "token-2") })
        dashboard.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_settings
        (dashboard.supportFragmentManager.findFragmentByTag("SettingFragment") as SettingFragment).tap(R.id.signOutButton)
        assertEquals(true, pump { tokens("auth/logout") == listOf("token-2") })
    }
}
