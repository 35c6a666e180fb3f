/*
 * Reacts to push notifications in three ways: it refreshes local data through SyncManager, it
 * builds the PendingIntent that opens the right screen when a notification is tapped, and it
 * deletes local Realm records named by a delete notification. It also posts ad-hoc debug
 * notifications. The class has no fields, so every call stands alone.
 * fetchDataForNotificationUpdate hands the caller's callback on to SyncManager, getPendingIntent
 * returns a TaskStack-backed intent, and the deleteNotificationHandling overloads each run one
 * Realm transaction per call.
 */
package com.dalnerio.bahadur.pushnotification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.NotificationCompletion
import com.dalnerio.bahadur.models.FindingType
import com.dalnerio.bahadur.models.NoteAttachment
import com.dalnerio.bahadur.modules.dashboardscreen.dashboardactivity.view.DashboardActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.InspectionRequestType
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.negativenote.NegativeNoteActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.positivenote.PositiveNoteActivity
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.preplanningnote.view.PrePlanningNoteActivity
import com.dalnerio.bahadur.sync.SyncManager

import io.realm.Realm

import kotlin.random.Random

/**
 * Has no state of its own. Every method delegates to SyncManager, TaskStackBuilder or Realm, so
 * any instance behaves the same as sharedInstance.
 */
class NotificationCenter {

    companion object {
        /**
         * The same id is passed to the builder and to the channel created in
         * showDebugNotification. On Android O and later a notification posted to a channel that
         * doesn't exist is not shown.
         */
        private const val CHANNEL_ID = "default"

        /**
         * Created eagerly with the companion object; callers use it instead of constructing their
         * own instance.
         */
        val sharedInstance = NotificationCenter()

        /**
         * Debug notification helps to track notification working properly.
         */
        fun showDebugNotification(
            context: Context,
            message: String,
            title: String? = null
        ) {

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // The app's own manifest icon serves as the small icon, so no drawable resource is
            // needed for debug posts.
            val ai: ApplicationInfo = context.packageManager
                .getApplicationInfo(context.packageName, 0)
            // A null title falls back to "Debug notification". BigTextStyle lets a long message
            // expand instead of being cut to one line.
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(ai.icon)
                .setContentTitle(title ?: "Debug notification")
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(message)
                )
                .build()
            // The flag is set on the built Notification rather than through the builder; either
            // way, tapping removes the notification.
            notification.flags = notification.flags or
                    Notification.FLAG_AUTO_CANCEL
            // The channel is registered right before notify, because notify needs it on O and
            // later. Registering an existing id again doesn't create a duplicate channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) notificationManager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Default Channel", NotificationManager.IMPORTANCE_DEFAULT))
            // A random id keeps debug notifications from replacing one another. Only a rare id
            // collision would overwrite an earlier one.
            notificationManager.notify(Random.nextInt(), notification)
        }

    }

//push notification
    fun fetchDataForNotificationUpdate(context: Context, notificationType: NotificationType, id: Int, projectId: Int?, callback: (NotificationCompletion) -> Unit)
    {
        // Picks which sync call refreshes the data this notification type refers to. The caller's
        // callback is wrapped in a per-branch object and passed to SyncManager, so when it runs
        // depends on that wrapper.
        when (notificationType)
        {
            NotificationType.NEG_FINDING_CONFIG ->
            {
                SyncManager.sharedInstance.fetchConfigurationAPI(context, NotificationCenterFetchDataForNotificationUpdateClosure(callback))
            }
            NotificationType.ROLE ->
            {
                // Unlike the other commonAPI branch, this wrapper also receives the context.
                SyncManager.sharedInstance.commonAPI(context, NotificationCenterFetchDataForNotificationUpdateClosure2(callback, context))
            }
            NotificationType.PROJECT ->
            {
                // Here id is a project id and goes straight to fetchProjectById.
                SyncManager.sharedInstance.fetchProjectById(context, id, NotificationCenterFetchDataForNotificationUpdateClosure3(callback))
            }
            NotificationType.DROPDOWN, NotificationType.CHECKLIST, NotificationType.CATEGORY, NotificationType.INSPECTION_TYPE ->     //Dropdown or Checklist or Category or Inspection Type
            {
                // These four configuration types share one refresh through commonAPI.
                SyncManager.sharedInstance.commonAPI(context, NotificationCenterFetchDataForNotificationUpdateClosure4(callback))
            }
            NotificationType.UNRESOLVED_FINDING ->        //unresolved finding accountability form so dont need to call api.
            {
                // No request is made; the callback runs synchronously with an empty success
                // payload.
                callback.invoke(NotificationCompletion.Success(""))
            }
            NotificationType.CONTRACTOR ->            //Project, Contractor
            {
                // Fetches by projectId, not by the notification id; the inner id shadows the outer
                // one. If projectId is null, nothing is fetched and the callback is never invoked.
                projectId?.let { id ->
                    SyncManager.sharedInstance.fetchProjectById(context, id, NotificationCenterFetchDataForNotificationUpdateInlinedLetLambda1(context, id, callback))
                }
            }
            else ->        //others
            {
                // Every type that reaches this branch reloads common inspections, except
                // ASSIGNED_INSPECTION, which reloads only assigned ones.
                val inspectionType = if (notificationType == NotificationType.ASSIGNED_INSPECTION)
                {
                    InspectionRequestType.OnlyAssignedInspections
                }
                else
                {
                    InspectionRequestType.OnlyCommonInspections
                }

                SyncManager.sharedInstance.fetchAllInspections(context, inspectionType, NotificationCenterFetchDataForNotificationUpdateClosure6(callback))
            }
        }
    }

    /**
     * Builds a back stack so that pressing back from the opened screen returns to
     * DashboardActivity. The request code is the hash of type name plus id. For example, PROJECT
     * with id "12" hashes "PROJECT12". Because of FLAG_UPDATE_CURRENT, a later notification with
     * the same pair replaces the extras of the earlier PendingIntent.
     */
    fun getPendingIntent(context: Context, notificationType: NotificationType, id: String, findingType: String?, projectId: Int?): PendingIntent?
    {
        when (notificationType)
        {
            // Finding and form notifications open the dashboard and, when findingType is given, a
            // note screen on top of it.
            NotificationType.INSPECTION_FINDING,
            NotificationType.PREPLANNING,
            NotificationType.UNRESOLVED_FINDING,
            NotificationType.ACCOUNTABILITY_FORM_CREATED,
            NotificationType.ACCOUNTABILITY_FORM_UPDATED,
            NotificationType.RECOGNITION_FORM_CREATED,
            NotificationType.RECOGNITION_FORM_UPDATED ->
            {
                val notificationPendingIntent0 = TaskStackBuilder.create(context)
                val mainIntent0: Intent = Intent(context, DashboardActivity::class.java)
                // The dashboard's manifest parents go in first, then the dashboard itself, so it
                // sits below any note screen added next.
                notificationPendingIntent0.addParentStack(DashboardActivity::class.java)
                notificationPendingIntent0.addNextIntent(mainIntent0)

                // With a null findingType the stack holds only the dashboard.
                findingType?.let {
                    // valueOf needs an exact constant name; any other string throws
                    // IllegalArgumentException.
                    when (FindingType.valueOf(findingType))
                    {
                        FindingType.POSITIVE ->
                        {
                            val notificationIntent0 = Intent(context, PositiveNoteActivity::class.java)
                            // The extra keys come from string resources, so the note screen must
                            // read them with the same resource ids. The id stays a String here.
                            notificationIntent0.putExtra(context.getString(R.string.push_notification_data_id), id)
                            notificationIntent0.putExtra(context.getString(R.string.note_list_type), FindingType.POSITIVE.type)
                            notificationIntent0.putExtra(context.getString(R.string.push_notification_data_type_intent), notificationType.name)
                            notificationPendingIntent0.addNextIntent(notificationIntent0)
                        }

                        FindingType.NEGATIVE ->
                        {
                            // Same extras as the positive case, but the list type is NEGATIVE's.
                            val notificationIntent0 = Intent(context, NegativeNoteActivity::class.java)
                            notificationIntent0.putExtra(context.getString(R.string.push_notification_data_id), id)
                            notificationIntent0.putExtra(context.getString(R.string.note_list_type), FindingType.NEGATIVE.type)
                            notificationIntent0.putExtra(context.getString(R.string.push_notification_data_type_intent), notificationType.name)
                            notificationPendingIntent0.addNextIntent(notificationIntent0)
                        }

                        FindingType.PREPLANNING ->
                        {
                            // Same extras again, with PREPLANNING's list type.
                            val notificationIntent0 = Intent(context, PrePlanningNoteActivity::class.java)
                            notificationIntent0.putExtra(context.getString(R.string.push_notification_data_id), id)
                            notificationIntent0.putExtra(context.getString(R.string.note_list_type), FindingType.PREPLANNING.type)
                            notificationIntent0.putExtra(context.getString(R.string.push_notification_data_type_intent), notificationType.name)
                            notificationPendingIntent0.addNextIntent(notificationIntent0)
                        }
                    }
                }
                // The request code uses id even when no note screen was added.
                return notificationPendingIntent0.getPendingIntent((notificationType.name + id).hashCode(), PendingIntent.FLAG_UPDATE_CURRENT)
            }
            NotificationType.CONTRACTOR ->
            {
                val notificationPendingIntent = TaskStackBuilder.create(context)

                // SINGLE_TOP reuses a dashboard already on top instead of starting a new one.
                val notificationIntent = Intent(context, DashboardActivity::class.java)
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                projectId?.let {
                    // The dashboard receives the project id as its data id, not the notification
                    // id. When projectId is null, no id extra is set at all.
                    notificationIntent.putExtra(context.getString(R.string.push_notification_data_id), projectId.toString())
                }
                notificationIntent.putExtra(context.getString(R.string.push_notification_data_type_intent), notificationType.name)

                notificationPendingIntent.addNextIntentWithParentStack(notificationIntent)
                // The request code still hashes id, not projectId, so two contractor notifications
                // for different projects with the same id share one PendingIntent.
                return notificationPendingIntent.getPendingIntent((notificationType.name + id).hashCode(), PendingIntent.FLAG_UPDATE_CURRENT)
            }
            else ->
            {
                // Any other type opens only the dashboard and passes the notification id as given.
                val notificationPendingIntent = TaskStackBuilder.create(context)

                val notificationIntent = Intent(context, DashboardActivity::class.java)
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                notificationIntent.putExtra(context.getString(R.string.push_notification_data_id), id)
                notificationIntent.putExtra(context.getString(R.string.push_notification_data_type_intent), notificationType.name)

                notificationPendingIntent.addNextIntentWithParentStack(notificationIntent)
                return notificationPendingIntent.getPendingIntent((notificationType.name + id).hashCode(), PendingIntent.FLAG_UPDATE_CURRENT)
            }
        }
    }

    // Resolves the raw type to a notification type or an attachment type and deletes the matching
    // local data; unknown types fall back to INSPECTION.
    fun deleteNotificationHandling(notificationType: String, id: Int, projectContractorId: Int?)
    {
        // The any check ignores case, but firstOrNull compares exactly. So "project" passes the
        // check, type stays null, and unless it matches an attachment raw value, it ends in the
        // INSPECTION fallback.
        val type = if (NotificationType.values().any { i -> i.name.contentEquals(notificationType.toUpperCase()) })
            NotificationType.values().firstOrNull { i -> i.name == notificationType }
        else
            null
        // Raw values are compared exactly in both steps.
        val attachmentType = if (NoteAttachment.Companion.AttachmentType.values().any { i -> i.rawValue.contentEquals(notificationType) })
            NoteAttachment.Companion.AttachmentType.values().firstOrNull { i -> i.rawValue == notificationType }
        else
            null

        // A notification type wins over an attachment type when the string matches both.
        if (type != null && notificationType == type.name)
        {
            // Only this path forwards projectContractorId; the attachment and fallback paths
            // ignore it.
            deleteNotificationHandling(type, id, projectContractorId)
        }
        else if (attachmentType != null && notificationType == attachmentType.rawValue)
        {
            deleteNotificationHandling(attachmentType, id)
        }
        else
        {
            // The fallback deletes an inspection by this id, with projectContractorId left null.
            deleteNotificationHandling(NotificationType.INSPECTION, id)
        }
    }

    /**
     * Each branch opens the default Realm, runs one synchronous transaction built around the id
     * and closes the Realm through use, even if the transaction throws. Realm cancels a
     * transaction that throws, so a failed delete leaves no partial change. Types not listed reach
     * an empty branch and delete nothing.
     */
    private fun deleteNotificationHandling(notificationType: NotificationType, id: Int, projectContractorId: Int? = null)
    {
        when (notificationType)
        {
            NotificationType.INSPECTION,
            NotificationType.ASSIGNED_INSPECTION ->     //Inspection | AssignedInspection
            {
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction(NotificationCenterDeleteNotificationHandlingInlinedUseLambda1(id))
                }
            }
            // These four finding-related types share one delete keyed by id.
            NotificationType.INSPECTION_FINDING,
            NotificationType.UNRESOLVED_FINDING,
            NotificationType.NEG_FINDING_CONFIG,
            NotificationType.PREPLANNING ->
            {
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction(NotificationCenterDeleteNotificationHandlingInlinedUseLambda2(id))
                }
            }
            // Accountability and recognition forms, whether created or updated, share one delete.
            NotificationType.ACCOUNTABILITY_FORM_CREATED,
            NotificationType.ACCOUNTABILITY_FORM_UPDATED,
            NotificationType.RECOGNITION_FORM_CREATED,
            NotificationType.RECOGNITION_FORM_UPDATED ->    //Accountability | Recognition
            {
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction(NotificationCenterDeleteNotificationHandlingInlinedUseLambda3(id))
                }
            }
            NotificationType.CATEGORY ->        //Category
            {
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction(NotificationCenterDeleteNotificationHandlingInlinedUseLambda4(id))
                }
            }
            NotificationType.CHECKLIST ->        //Checklist
            {
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction(NotificationCenterDeleteNotificationHandlingInlinedUseLambda5(id))
                }
            }
            NotificationType.DROPDOWN ->        //Dropdown
            {
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction(NotificationCenterDeleteNotificationHandlingInlinedUseLambda6(id))
                }
            }
            NotificationType.INSPECTION_TYPE ->        //Inspection Type
            {
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction(NotificationCenterDeleteNotificationHandlingInlinedUseLambda7(id))
                }
            }
            NotificationType.PROJECT ->        //Project
            {
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction(NotificationCenterDeleteNotificationHandlingInlinedUseLambda8(id))
                }
            }
            NotificationType.CONTRACTOR ->        //Project, Contractor
            {
                // Receives projectContractorId instead of id. It is null unless the public
                // overload passed one.
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction(NotificationCenterDeleteNotificationHandlingInlinedUseLambda9(projectContractorId))
                }
            }

            else ->
            {
            }
        }
    }

    /**
     * The six listed attachment kinds share a single delete keyed by id, and any other kind
     * deletes nothing.
     */
    private fun deleteNotificationHandling(notificationType: NoteAttachment.Companion.AttachmentType, id: Int)
    {
        when (notificationType)
        {
            NoteAttachment.Companion.AttachmentType.IMAGE,        //Image
            NoteAttachment.Companion.AttachmentType.VIDEO,        //Video
            NoteAttachment.Companion.AttachmentType.AUDIO,        //Audio
            NoteAttachment.Companion.AttachmentType.ACCOUNTABILITY,        //Accountability
            NoteAttachment.Companion.AttachmentType.RECOGNITION,        //Recognition
            NoteAttachment.Companion.AttachmentType.FILE ->        //File
            {
                // Runs in its own Realm instance and transaction, closed by use whether or not the
                // delete succeeds.
                Realm.getDefaultInstance().use { realm ->
                    realm.executeTransaction(NotificationCenterDeleteNotificationHandlingInlinedUseLambda10(id))
                }

            }
            else ->
            {
            }
        }
    }

}
