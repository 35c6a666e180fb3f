/*
 * Keeps app-wide settings in one private SharedPreferences file, always reached through the
 * application context. Typed getters and setters cover the client id and the sign-in, MFA,
 * fingerprint and offline flags, and Session holds the auth tokens and device id. Alongside them
 * sit input checks, an activity launcher, and factories for image, video, audio and document
 * files. These files go to the app's external files folders, or to internal storage when no
 * external folder is available.
 */
package com.dalnerio.bahadur.constant

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.util.Patterns
import android.webkit.MimeTypeMap
import android.widget.TextView
import com.dalnerio.bahadur.models.User
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object BahadurConstants {
    /**
     * Every key below is stored in this one file, so keys must stay distinct across the object and
     * Session.
     */
    private const val PREFERENCES_NAME = "BahadurPreferences"
    private const val SELECTED_CLIENT = "SELECTED_CLIENT"
    private const val USER_SIGN_OUT = "USER_SIGN_OUT"
    private const val MFA_VERIFIED = "MFA_VERIFIED"
    private const val FINGERPRINT_AUTHENTICATION = "FINGERPRINT_AUTHENTICATION"
    private const val OFFLINE_MODE = "OFFLINE_MODE"

    /**
     * US-locale display patterns for a date and a time of day, formatted in the device's default
     * time zone.
     */
    val inspectionDateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.US)
    val inspectionTimeFormat = SimpleDateFormat("h:mm a", Locale.US)

    /** The document types a note can attach. */
    val allowedMimeTypes = arrayOf(
        "application/pdf",
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "application/vnd.ms-excel",
        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "application/vnd.ms-powerpoint",
        "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        "text/plain"
    )

    /**
     * Starting an activity from a context that isn't an Activity needs FLAG_ACTIVITY_NEW_TASK; an
     * Activity context launches into its own task unchanged.
     */
    fun bahStartActivity(context: Context, intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Goes through applicationContext, so every caller gets the same file whatever context it
     * passes.
     */
    private fun preferences(context: Context) =
        context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * Returns default when the key has never been written.
     */
    fun getstoredSharedPreferenceStringValue(context: Context, key: String, default: String): String? =
        preferences(context).getString(key, default)

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a read
     * right after sees the new value.
     */
    fun storeSharedPreferenceStringValue(context: Context, key: String, value: String) =
        preferences(context).edit().putString(key, value).apply()

    fun getStoredSharedPreferenceIntValue(context: Context, key: String, default: Int): Int =
        preferences(context).getInt(key, default)

    fun storeSharedPreferenceIntValue(context: Context, key: String, value: Int) =
        preferences(context).edit().putInt(key, value).apply()

    private fun getBoolean(context: Context, key: String, default: Boolean) = preferences(context).getBoolean(key, default)

    private fun setBoolean(context: Context, key: String, value: Boolean) =
        preferences(context).edit().putBoolean(key, value).apply()

    /**
     * 0 when no client has been stored.
     */
    fun getClientId(context: Context): Int = getStoredSharedPreferenceIntValue(context, SELECTED_CLIENT, 0)

    /**
     * USER_SIGN_OUT defaults to true, so a fresh install with no stored key reads as logged out
     * until setUserSignOut(context, false) runs.
     */
    fun checkIsUserLoggedIn(context: Context): Boolean = !getBoolean(context, USER_SIGN_OUT, true)

    fun setUserSignOut(context: Context, isSignOut: Boolean) = setBoolean(context, USER_SIGN_OUT, isSignOut)

    /**
     * False until setIsMFAVerified stores true.
     */
    fun isMFAVerified(context: Context): Boolean = getBoolean(context, MFA_VERIFIED, false)

    fun setIsMFAVerified(context: Context, isVerified: Boolean) = setBoolean(context, MFA_VERIFIED, isVerified)

    fun getFingerPrintAuthentication(context: Context): Boolean = getBoolean(context, FINGERPRINT_AUTHENTICATION, false)

    fun setFingerPrintAuthentication(context: Context, isEnabled: Boolean) =
        setBoolean(context, FINGERPRINT_AUTHENTICATION, isEnabled)

    /**
     * NetworkCheck.isAppOnline reads this flag; when it is true the app counts as offline even
     * with a connected network.
     */
    fun getOfflineModeIsEnabled(context: Context): Boolean = getBoolean(context, OFFLINE_MODE, false)

    fun setOfflineMode(context: Context, isEnabled: Boolean) = setBoolean(context, OFFLINE_MODE, isEnabled)

    /**
     * The whole string must match the platform's email pattern; a partial match fails.
     */
    fun isEmailValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Only the length is checked: "abcd" fails and "abcde" passes.
     */
    fun isPasswordValid(password: String): Boolean = password.length > 4

    /**
     * An empty string when the user has no role name.
     */
    fun getUserRole(user: User): CharSequence = user.roleName ?: ""

    /** The device's advertising id, or "" where Google Play services can't give one. */
    fun getAdvertisingId(context: Context): String = try {
        // Any exception, including the one Google Play services throws when this runs on the main
        // thread, yields an empty string.
        AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: ""
    } catch (e: Exception) {
        ""
    }

    /** The text size of a view in sp, the size the lists start from. */
    fun getDefaultTestSize(textView: TextView): Float =
        textView.textSize / textView.resources.displayMetrics.scaledDensity

    /**
     * Builds the prefix from projectName with every non-alphanumeric character turned into an
     * underscore, plus a timestamp to the millisecond. For example, "Main St. #2" gives
     * "Main_St___2_<stamp>_". The timestamp keeps the prefix above createTempFile's
     * three-character minimum even for an empty name, and createTempFile adds its own unique part
     * before the extension.
     */
    private fun createMediaFile(context: Context, directory: String, projectName: String, extension: String): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date())
        // getExternalFilesDir returns null when shared storage is unavailable; the file then goes
        // to internal storage.
        val storageDir = context.getExternalFilesDir(directory) ?: context.filesDir
        return File.createTempFile("${projectName.replace(Regex("[^A-Za-z0-9]"), "_")}_${timeStamp}_", extension, storageDir)
    }

    fun createImageFile(context: Context, projectName: String): File =
        createMediaFile(context, Environment.DIRECTORY_PICTURES, projectName, ".jpg")

    fun createVideoFile(context: Context, projectName: String): File =
        createMediaFile(context, Environment.DIRECTORY_MOVIES, projectName, ".mp4")

    fun createAudioFile(context: Context, projectName: String): File =
        createMediaFile(context, Environment.DIRECTORY_MUSIC, projectName, ".m4a")

    /** A file for a picked document, named as the document; null when its type is not allowed. */
    fun createDocumentFile(context: Context, uri: Uri): File? {
        // Asks the content provider first; if it gives no type, the type is guessed from the
        // extension in the URI text.
        val mimeType = context.contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.toString()))
        // Also returns null when no type can be found at all.
        if (mimeType == null || mimeType !in allowedMimeTypes) return null
        // Takes the display name from the provider's first row and closes the cursor. If that is
        // absent, it falls back to the URI's last path segment, then to "document".
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: "document"
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) ?: context.filesDir
        // Only builds the path; nothing is written here. File(name).name drops any directory part,
        // so "../x.pdf" becomes "x.pdf". An empty name, ".", or ".." becomes "document".
        return File(storageDir, File(name).name.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "document")
    }

    /**
     * Stores the tokens and the device id in the same preferences file, each under its own key.
     */
    object Session {
        private const val ACCESS_TOKEN = "Authorization"
        private const val REFRESH_TOKEN = "refreshToken"
        private const val DEVICE_UUID = "device_uuid"

        /**
         * Null becomes an empty string, so the getters never return null and a cleared token reads
         * as empty.
         */
        fun saveHeaders(context: Context, accessToken: String?, refreshToken: String?) {
            storeSharedPreferenceStringValue(context, ACCESS_TOKEN, accessToken ?: "")
            storeSharedPreferenceStringValue(context, REFRESH_TOKEN, refreshToken ?: "")
        }

        fun saveDeviceUuid(context: Context, deviceUuid: String?) =
            storeSharedPreferenceStringValue(context, DEVICE_UUID, deviceUuid ?: "")

        /**
         * Empty when nothing has been saved.
         */
        fun getAccessToken(context: Context): String = getstoredSharedPreferenceStringValue(context, ACCESS_TOKEN, "") ?: ""

        fun getRefreshToken(context: Context): String = getstoredSharedPreferenceStringValue(context, REFRESH_TOKEN, "") ?: ""
    }
}
