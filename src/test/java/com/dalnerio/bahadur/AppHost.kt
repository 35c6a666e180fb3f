package com.dalnerio.bahadur

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/** The host's part in the tests and the start: launches activities as the system would and reads the screen. */
object AppHost {
    /**
     * A getter, so the current application is looked up on each use.
     */
    private val application get() = RuntimeEnvironment.getApplication()

    /** Pumps the main looper (and so Dispatchers.Main) until [done] or the timeout. */
    fun waitUntil(timeoutMillis: Long = 10_000, done: () -> Boolean): Boolean {
        // Real time: sleeps 10 ms between pumps and returns false on timeout rather than throwing.
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    fun launcherIntent(): Intent {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(application.packageName)
        // The package's first launcher activity; throws if there is none.
        val info = application.packageManager.queryIntentActivities(intent, 0).first().activityInfo
        return intent.setClassName(info.packageName, info.name)
    }

    /** Starts [intent]'s activity, then each activity it starts in turn, and returns the one the app settles on. */
    fun launch(intent: Intent = launcherIntent(), settleMillis: Long = 2_000): Activity {
        var activity = start(intent)
        while (true) {
            var next: Intent? = null
            // If nothing more is started within settleMillis, the current activity is the result.
            // An app that keeps starting activities keeps this loop going.
            waitUntil(settleMillis) { shadowOf(application).nextStartedActivity?.also { next = it } != null }
            activity = start(next ?: return activity)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        // Needs an explicit component; an intent without one throws here.
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // setup takes the activity through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The visible texts of the screen, in layout order (an empty field shows its hint). */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            // A hidden view hides its whole subtree, so none of it is walked.
            if (!view.isShown) return
            if (view is TextView) {
                val text = if (view is EditText && view.text.isEmpty()) view.hint else view.text
                // Blank texts and hints are dropped.
                if (!text.isNullOrBlank()) texts += text.toString()
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    fun screenshot(activity: Activity, file: File): File {
        val view = activity.window.decorView
        // The decor view must already be laid out, since a zero width or height makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
