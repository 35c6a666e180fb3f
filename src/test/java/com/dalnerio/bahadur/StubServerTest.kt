package com.dalnerio.bahadur

import android.content.Context
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.modules.authentication.login.model.LoginRequest
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import com.dalnerio.bahadur.stubserver.StubServer
import io.realm.Realm
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.atomic.AtomicReference

/** A test class against its own backend stand-in, on an empty database; the app calls back on the main looper. */
abstract class StubServerTest {
    companion object {
        /**
         * One server per test class, shared by its tests.
         */
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = StubServer()
            // Set before any service is built, so every call goes to this stub.
            System.setProperty(BuildConfig.BASE_URL_PROPERTY, server.start())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            server.shutdown()
            // Cleared so a later class never reaches a stopped server.
            System.clearProperty(BuildConfig.BASE_URL_PROPERTY)
        }
    }

    val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun emptyDatabase() {
        // Every test starts on an empty database.
        Realm.getDefaultInstance().use { it.executeTransaction { realm -> realm.deleteAll() } }
    }

    /** Keeps a session as the app does after a login: its tokens and its client. */
    fun signIn(email: String, password: String) {
        val user = runBlocking {
            // No token yet at login. A response without body, data or user throws here.
            BahadurAPIFactory.getService(context, false).loginWithEmail(LoginRequest().emailId(email).password(password)).await()
        }.body()!!.data!!.user!!
        BahadurConstants.Session.saveHeaders(context, user.token, user.refreshToken)
        // A missing client id is stored as 0.
        BahadurConstants.storeSharedPreferenceIntValue(context, "SELECTED_CLIENT", user.clientId ?: 0)
    }

    /** Pumps the main looper until [done] holds (or 20 s pass). */
    fun waitUntil(done: () -> Boolean) {
        AppHost.waitUntil(20_000, done)
    }

    /** Starts [job] and waits for the result it calls back with. */
    fun <T> await(job: ((T) -> Unit) -> Unit): T {
        val result = AtomicReference<T>()
        job { result.set(it) }
        // A callback with null is taken as no result, so this waits the full 20 s and then throws.
        waitUntil { result.get() != null }
        return result.get() ?: throw AssertionError("no result")
    }
}
