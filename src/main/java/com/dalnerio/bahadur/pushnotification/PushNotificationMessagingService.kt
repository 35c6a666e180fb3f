/*
 * Handles Firebase Cloud Messaging events for the app. When a new token arrives, it registers the
 * device with the backend on an IO coroutine, but only if a user is logged in, and it always
 * stores the token in shared preferences. When a data message arrives, it first makes sure a
 * high-importance channel exists and then reads the payload fields. A "delete" action is handed to
 * NotificationCenter and shown at once. Any other action first refreshes the related data and is
 * shown only if that succeeds, with a content intent that matches the data. Every notification
 * from one service instance is posted under the same random ID.
 */
package com.dalnerio.bahadur.pushnotification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.NotificationCompletion
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import com.dalnerio.bahadur.pushnotification.model.DeviceInfo
import com.dalnerio.bahadur.pushnotification.model.DeviceRegistrationRequest
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PushNotificationMessagingService : FirebaseMessagingService() {

    /**
     * This value is picked once per service instance. Each notify call and the placeholder
     * PendingIntent's request code use it, so a newer notification replaces the earlier one
     * instead of stacking.
     */
    private val pushNotificationID = Random.nextInt()

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.e("TAG", "onNewToken Push Notification")
        // Registration runs in the background and may be skipped. The token is saved to
        // preferences either way.
        deviceRegistrationAPI(this, token)
        BahadurConstants.storeSharedPreferenceStringValue(
            applicationContext,
            "BahadurDeviceToken",
            token
        )
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Flags 0 asks for no extra metadata. Only ai.icon, the app's own icon, is used, as the
        // small icon.
        val ai: ApplicationInfo =
            applicationContext.packageManager.getApplicationInfo(
                applicationContext.packageName,
                0
            )
        Log.e(
            "PUSH NOTIFICATION",
            remoteMessage.data.toString()
        )

        // Anything thrown while building is logged here and the message is dropped. For example,
        // an unknown notification type makes valueOf throw, and a non-numeric id makes parseInt
        // throw.
        try {
            createNotification(remoteMessage.data, smallIcon = ai.icon)
        } catch (exception: Throwable) {
            Log.e("PUSH NOTIFICATION", exception.localizedMessage ?: "something went wrong")
        }
    }

    private fun createNotification(
        data: Map<String, String>,
        largeIcon: Bitmap? = null,
        smallIcon: Int
    ) {
        val notificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        @Suppress("DEPRECATION")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // After the channel exists, this block is skipped, so changing these settings does not
            // affect a channel that was already created.
            if (notificationManager.getNotificationChannel("fcm_fallback_notification_channel") == null) {
                // Create the NotificationChannel, but only on API 26+ because
                // the NotificationChannel class is new and not in the support library
                val importance = NotificationManager.IMPORTANCE_HIGH
                val name: CharSequence = "Default Channel"
                val channel =
                    NotificationChannel("fcm_fallback_notification_channel", name, importance)

                // Configure the notification channel.
                val lightColor = Color.GREEN
                channel.lightColor = lightColor
                channel.enableVibration(true)

                notificationManager.createNotificationChannel(channel)
            }
        }

        // The payload keys come from string resources. A missing title or body stays null and
        // leaves that text unset.
        val title = data[getString(R.string.push_notification_data_title)]
        val bodyString = data[getString(R.string.push_notification_data_body)]
        val action = data[getString(R.string.push_notification_data_action)] ?: ""
        val notificationTypeData = data[notificationTypeKey] ?: ""
        // A missing id falls back to 0. An id that is present but not numeric throws
        // NumberFormatException.
        val recordId = Integer.parseInt(data[getString(R.string.push_notification_data_id)] ?: "0")
        // Unlike recordId, these fields become null when they are missing or not numeric.
        val projectContractorId = data[projectContractorIdKey]?.toIntOrNull()
        val projectId = data[projectIdKey]?.toIntOrNull()
        val findingType = data[getString(R.string.push_notification_data_finding_type)]

        // The builder starts on CHANNEL_ID with a placeholder intent. Both are replaced below on
        // the success path.
        val newMessageNotificationBuilder = getBuilder(applicationContext, pushNotificationID)
        newMessageNotificationBuilder.setContentTitle(title)
        newMessageNotificationBuilder.setTicker(title)
        newMessageNotificationBuilder.setChannelId("fcm_fallback_notification_channel")
        newMessageNotificationBuilder.setContentText(bodyString)
        newMessageNotificationBuilder.setLargeIcon(largeIcon)
        newMessageNotificationBuilder.setSmallIcon(smallIcon)
        newMessageNotificationBuilder.setAutoCancel(true)
        // A delete is shown right away with the placeholder intent, and no data is fetched.
        if (action == "delete") {
            NotificationCenter.sharedInstance.deleteNotificationHandling(
                notificationTypeData,
                recordId,
                projectContractorId
            )
            // Show notification
            showNotification(notificationManager, newMessageNotificationBuilder)
        } else {
            // Refresh the related data, then show the notification with a matching intent
            val notificationType = NotificationType.valueOf(notificationTypeData)
            // The valueOf above needs the exact enum constant name. The callback may run later,
            // after createNotification has returned.
            NotificationCenter.sharedInstance.fetchDataForNotificationUpdate(
                applicationContext,
                notificationType,
                recordId,
                projectId
            ) {
                // On an error result no notification is shown, so the message is dropped without a
                // trace.
                if (it is NotificationCompletion.Success) {
                    val pendingIntent = NotificationCenter.sharedInstance.getPendingIntent(
                        applicationContext,
                        notificationType,
                        recordId.toString(),
                        findingType,
                        projectId
                    )
                    // This replaces the placeholder intent that getBuilder set.
                    newMessageNotificationBuilder.setContentIntent(pendingIntent)
                    // Show notification
                    showNotification(notificationManager, newMessageNotificationBuilder)
                }
            }
        }

    }

    private fun showNotification(
        notificationManager: NotificationManager,
        builder: NotificationCompat.Builder
    ) {
        val notification: Notification = builder.build()
        // FLAG_AUTO_CANCEL is also set on the built Notification itself, so a tap dismisses it.
        notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
        // Because the ID is fixed for the instance, each call replaces the notification posted
        // before it.
        notificationManager.notify(pushNotificationID, notification)
    }

    private fun getBuilder(
        context: Context,
        pushNotificationID: Int
    ): NotificationCompat.Builder {
        val broadcastIntent: PendingIntent = getBroadcastIntent(context, pushNotificationID)


        // The "default" channel set here is overridden by setChannelId in createNotification.
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setWhen(System.currentTimeMillis()).setContentIntent(broadcastIntent)
    }

    /**
     * The Intent has no target. FLAG_CANCEL_CURRENT cancels an earlier PendingIntent that has the
     * same request code before creating a new one.
     */
    private fun getBroadcastIntent(context: Context, pushNotificationID: Int): PendingIntent {
        return PendingIntent.getActivity(
            context,
            pushNotificationID,
            Intent(),
            PendingIntent.FLAG_CANCEL_CURRENT
        )
    }

    /**
     * These payload keys are literal strings, unlike the keys read from resources.
     */
    companion object {
        private const val CHANNEL_ID = "default"
        private const val notificationTypeKey = "notificationType"
        private const val projectContractorIdKey = "projectContractorId"
        private const val projectIdKey = "projectId"

    }

/********************************************************************************************
 *                     -: Mobile device registration process :-
 ********************************************************************************************/
    private fun getMobileModel(): String {
        // A manufacturer "Acme" and a model "X1" give "Acme X1".
        return Build.MANUFACTURER + " " + Build.MODEL
    }

    private fun prepareDeviceRegistrationRequest(
        context: Context,
        token: String?
    ): DeviceRegistrationRequest {
        // deviceName is fixed to "Android", while deviceType carries the manufacturer and model.
        // The caller has already ruled out a null token.
        val deviceInfo = DeviceInfo(
            deviceTokenId = token ?: "",
            deviceName = "Android",
            deviceType = getMobileModel(),
            deviceUUID =  BahadurConstants.getAdvertisingId(context)
        )
        return DeviceRegistrationRequest(deviceInfo)
    }

    fun deviceRegistrationAPI(context: Context, token: String?) {
        Log.e("BAHADUR", "TOKEN received")
        // With a null token or a logged-out user, nothing is sent and nothing here retries.
        if (token != null && BahadurConstants.checkIsUserLoggedIn(context)) {
            // GlobalScope is not tied to the service lifecycle, so the request can outlive the
            // service.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                val apiService = BahadurAPIFactory.getService(context, true)
                // await suspends until the response arrives and throws if the call fails.
                apiService.deviceRegistrationAPI(
                    prepareDeviceRegistrationRequest(
                        context,
                        token
                    )
                ).await()
                } catch (exception: Exception) {
                    // A failure is only logged. The token is still stored by onNewToken.
                    Log.e("BAHADUR", exception.localizedMessage ?: "device registration failed")
                }
            }
        }
    }


}
