/*
 * Settings screen that shows a single padded text view with the app name and a support email. The
 * email autolink mask makes the email tappable, and the up arrow closes the screen.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.contactus

import android.os.Bundle
import android.text.util.Linkify
import android.widget.TextView

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.modules.ParentActivity

// The Contact us screen of the settings: how to reach the app's support
class ContactusActivity : ParentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Contact us"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Converts 24 dp to pixels; for example, density 2 gives 48.
        val padding = (24 * resources.displayMetrics.density).toInt()
        setContentView(TextView(this).apply {
            autoLinkMask = Linkify.EMAIL_ADDRESSES
            text = "${getString(R.string.app_name)} support\n\nsupport@vendor.example"
            setPadding(padding, padding, padding, padding)
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
