package com.dalnerio.bahadur.pushnotification

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.dalnerio.bahadur.StubServerTest
import com.dalnerio.bahadur.models.Project
import com.google.firebase.messaging.RemoteMessage
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest : StubServerTest() {
    private fun notifications() = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    private fun push(vararg data: Pair<String, String>) {
        val posted = notifications().size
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
        assertEquals(setOf("Riverside Tower", "Maple Street School"), projects())
        assertEquals(setOf("11", "12"), notifications().map { shadowOf(it.contentIntent).savedIntent.getStringExtra("id") }.toSet())

        push("action" to "delete", "notificationType" to "PROJECT", "id" to "11", "title" to "Project", "body" to "Riverside Tower removed")
        assertEquals(setOf("Maple Street School"), projects())
        assertEquals(3, notifications().size)
    }
}
