package com.dalnerio.bahadur.host

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.events.Subscriber
import com.google.firebase.heartbeatinfo.HeartBeatInfo
import com.google.firebase.iid.FirebaseInstanceId
import com.google.firebase.iid.InstanceIdResult
import com.google.firebase.iid.zzao
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.platforminfo.UserAgentPublisher
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.util.UUID
import java.util.concurrent.Executor

/**
 * Stands in for Firebase Cloud Messaging's instance ID (com.google.firebase:firebase-iid), whose token comes from
 * Google's servers through a FirebaseApp that the google-services build step sets up: a Robolectric shadow, installed
 * for every run (the start command and every test) by src/test/resources/robolectric.properties.
 * FirebaseInstanceId.getInstance() needs no FirebaseApp; instanceId gives this device's token, made once a run.
 */
@Implements(FirebaseInstanceId::class)
class ShadowFirebaseInstanceId {
    @Implementation
    fun __constructor__(app: FirebaseApp?, metadata: zzao?, network: Executor?, tasks: Executor?, events: Subscriber?, agent: UserAgentPublisher?,
        beats: HeartBeatInfo?, installations: FirebaseInstallationsApi?) {}

    @Implementation
    fun getInstanceId(): Task<InstanceIdResult> = Tasks.forResult(object : InstanceIdResult {
        override fun getId(): String = instanceId
        override fun getToken(): String = deviceToken
    })

    companion object {
        private val instanceId = UUID.randomUUID().toString()

        /** The token Firebase Cloud Messaging gave this device. */
        val deviceToken = "$instanceId:${UUID.randomUUID()}"

        // Each call builds a new instance, unlike Firebase, which keeps one per FirebaseApp.
        @JvmStatic @Implementation
        fun getInstance(): FirebaseInstanceId = ReflectionHelpers.callConstructor(FirebaseInstanceId::class.java,
            *listOf(FirebaseApp::class.java, zzao::class.java, Executor::class.java, Executor::class.java, Subscriber::class.java,
                UserAgentPublisher::class.java, HeartBeatInfo::class.java, FirebaseInstallationsApi::class.java).map { ClassParameter.from(it, null) }.toTypedArray())
    }
}
