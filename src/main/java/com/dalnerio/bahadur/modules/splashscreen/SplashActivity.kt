/*
 * Shows a full-screen splash layout and then routes straight on: if hasUserPassedAuthFlow accepts,
 * it calls navigateToDashboard, otherwise it starts LoginActivity, then it finishes itself.
 * checkPushNotification must run before navigate, because navigate reads the intent it stores.
 */
package com.dalnerio.bahadur.modules.splashscreen

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.modules.hasUserPassedAuthFlow
import com.dalnerio.bahadur.modules.ParentActivity
import com.dalnerio.bahadur.modules.authentication.login.view.LoginActivity

class SplashActivity: ParentActivity() {
    /**
     * Set only when the launch intent has the push-notification extra; otherwise it stays null,
     * and that null is what navigateToDashboard receives.
     */
    private var pushNotificationDataIntent: Intent? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        //Hide Status Bar
        val decorView = window.decorView
        val uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN
        decorView.systemUiVisibility = uiOptions

        // The splash theme is applied before super.onCreate and setContentView so the window and
        // the inflated layout pick it up.
        setTheme(R.style.AppTheme_Splash)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        //Hide Action bar
        supportActionBar?.hide()
        checkPushNotification()
        navigate()
    }

    private fun checkPushNotification() {
        if (intent.hasExtra(getString(R.string.push_notification_data_type_intent))) {
            pushNotificationDataIntent = intent
            Log.e("PUSH NOTIFICATION", "SplashActivity Check Intent From Notification. PUSH Notification ${intent.getStringExtra(getString(R.string.push_notification_data_type_intent))}")
        }
    }

    private fun navigate() {
        if (hasUserPassedAuthFlow(this))
            navigateToDashboard(pushNotificationDataIntent)
        else
            BahadurConstants.bahStartActivity(this, Intent(this, LoginActivity::class.java))
        // Finishing after starting the next screen keeps the splash out of the back stack.
        finish()
    }
}
