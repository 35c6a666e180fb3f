/*
 * Shows the stored user's profile and links to the screens that edit it. The activity observes the
 * user LiveData from UserProfileViewModel, and each emission is rendered by processProfileDetails,
 * which fills in name, email, phone and image, or blanks the text when the object is not valid.
 * initView wires the back button and three options, each of which opens another activity through
 * BahadurConstants.bahStartActivity.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.profile.view

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.models.User
import com.dalnerio.bahadur.modules.ParentActivity
import com.dalnerio.bahadur.modules.dashboardscreen.settings.changepassword.view.ChangePassword
import com.dalnerio.bahadur.modules.dashboardscreen.settings.editprofile.view.EditProfileActivity
import com.dalnerio.bahadur.modules.dashboardscreen.settings.profile.viewmodel.UserProfileViewModel
import com.dalnerio.bahadur.modules.dashboardscreen.settings.securityquestions.view.EditSecurityQuestionsActivity

import de.hdodenhof.circleimageview.CircleImageView

class UserProfileActivity : ParentActivity() {

    // variables
    private val viewModel by lazy { ViewModelProvider(this)[UserProfileViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_profile)
        // setContentView has already run, so every later findViewById in the observer and in
        // initView finds the inflated views; LiveData only delivers once the activity is started.
        subscribeUser()
        initView()
    }

    /**
     * initialize the view
     */
    private fun initView() {
        // Only the toolbar is installed as the action bar; the back arrow is a separate ImageView
        // that closes this screen with finish().
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_profile))
        (findViewById<View>(R.id.backNavButton) as ImageView).setOnClickListener { finish() }

        // Each option only starts another screen with a bare Intent carrying no extras.
        val optionOne = findViewById<View>(R.id.editProfileOption) as TextView
        optionOne.setOnClickListener {
            val nextIntent = Intent(this, EditProfileActivity::class.java)
            BahadurConstants.bahStartActivity(this, nextIntent)
        }

        val optionTwo = findViewById<View>(R.id.setSecurityQuestion) as CardView
        optionTwo.setOnClickListener {
            val nextIntent = Intent(this, EditSecurityQuestionsActivity::class.java)
            BahadurConstants.bahStartActivity(this, nextIntent)
        }

        val optionThree = findViewById<View>(R.id.password) as CardView
        optionThree.setOnClickListener {
            val nextIntent = Intent(this, ChangePassword::class.java)
            BahadurConstants.bahStartActivity(this, nextIntent)
        }
    }

    /**
     * observe the database for user table
     */
    private fun subscribeUser() {
        // The observer is tied to this activity's lifecycle, and every change to the user
        // re-renders the whole profile.
        viewModel.user.observe(this) { this.processProfileDetails(it) }
    }

    private fun processProfileDetails(userObject: User) {
        // When isValid is false the three text fields are cleared, and the profile image keeps
        // whatever it last showed.
        if (userObject.isValid) {
            // Null names become empty strings before getFullName joins them.
            findViewById<TextView>(R.id.userFullName).text = getFullName(userObject.firstName ?: "", userObject.lastName ?: "")
            findViewById<TextView>(R.id.emailIdTextView).text = userObject.emailId
            findViewById<TextView>(R.id.phoneNoTextView).text = userObject.phone
            // The image is requested only when a path is present; the same placeholder shows while
            // loading and on failure.
            if (!TextUtils.isEmpty(userObject.imagePath)) {
                Glide.with(this)
                    .load(userObject.getFullImagePath())
                    .apply(
                        RequestOptions()
                            .placeholder(R.drawable.ic_image_placeholder)
                            .error(R.drawable.ic_image_placeholder)
                    )
                    .into(findViewById<CircleImageView>(R.id.profileImage))
            }
        } else {
            findViewById<TextView>(R.id.userFullName).text = ""
            findViewById<TextView>(R.id.emailIdTextView).text = ""
            findViewById<TextView>(R.id.phoneNoTextView).text = ""
        }
    }

    /**
     * Joins the names with one space and drops the separator when either part is empty: ("A","B")
     * gives "A B", ("A","") gives "A", ("","B") gives "B", and two empty names give an empty
     * string.
     */
    private fun getFullName(firstName: String, lastName: String): String {
        var firstNameCopy = firstName
        var lastNameCopy = lastName
        if (TextUtils.isEmpty(firstNameCopy)) {
            firstNameCopy = ""
        }
        if (TextUtils.isEmpty(lastNameCopy)) {
            lastNameCopy = firstNameCopy
        } else if (!TextUtils.isEmpty(firstNameCopy)) {
            lastNameCopy = "$firstNameCopy $lastNameCopy"
        }
        return lastNameCopy
    }
}
