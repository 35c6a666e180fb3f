/*
 * Lets the user edit their profile: it fills the form from the view model's user record, checks
 * the edits before sending them, and uploads a cropped new profile picture. The Update button
 * copies the field text into the view model and validates it. It then calls updateProfile, and
 * only after the server reports success does verifyDrtails write that text into the user record.
 * The Change button opens the crop screen, and its result comes back through onActivityResult to
 * updateProfilePic, which uploads the image and reloads it. Before each request a progress overlay
 * is shown, and every callback branch hides it again.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.editprofile.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.AttachmentCompletion
import com.dalnerio.bahadur.common.NetworkCheck
import com.dalnerio.bahadur.common.ProfileCompletion
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.common.extension.writeTransaction
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.modules.ParentActivity
import com.dalnerio.bahadur.modules.dashboardscreen.settings.editprofile.viewmodel.ProfileValidation
import com.dalnerio.bahadur.modules.dashboardscreen.settings.editprofile.viewmodel.UpdateProfileViewModel
import com.dalnerio.bahadur.modules.utils.PhoneTextFormatter
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import de.hdodenhof.circleimageview.CircleImageView

import io.realm.Realm

class EditProfileActivity : ParentActivity() {


    /**
     * This is assigned in onCreate before any other method runs, so touching it earlier throws.
     * Its user object is the record that bindValues reads and verifyDrtails writes.
     */
    lateinit var viewModel: UpdateProfileViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_profile_layout)

        // The provider is scoped to this activity. This line must run before initView, because
        // bindValues reads viewModel.user.
        viewModel = ViewModelProvider(this).get(UpdateProfileViewModel::class.java)
        // Email and role are only shown. Only first name, last name and phone are ever copied back
        // to the view model or the user record.
        diableField()
        initView()
    }

    private fun initView() {
        setSupportActionBar(findViewById(R.id.toolbar_edit_profile))
        bindValues()

        findViewById<TextView>(R.id.changePic).setOnClickListener {
            // The cropped image comes back to onActivityResult under
            // CROP_IMAGE_ACTIVITY_REQUEST_CODE.
            CropImage.activity().setGuidelines(CropImageView.Guidelines.ON).start(this)
        }

        findViewById<ImageView>(R.id.backButton).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.update).setOnClickListener {
            // The current text is copied into the view model before validate(), so the check sees
            // the user's edits and not the stored record.
            viewModel.firstName = findViewById<EditText>(R.id.firstNameEditTest).text.toString()
            viewModel.lastName = findViewById<EditText>(R.id.lastNameEditTest).text.toString()
            viewModel.phone = findViewById<EditText>(R.id.phoneEditTest).text.toString()
            val validation = viewModel.validate()                   // Once all the values entered by user are valid
            if (validation is ProfileValidation.Success) {          // then only proceed for making updates for profile using below call
                updateProfile()
            } else if (validation is ProfileValidation.Failure) {
                // Failure holds parallel lists, so msg[index] is the message for fields[index].
                // One dialog opens per invalid field: two bad fields give two dialogs.
                for ((index, errorField) in validation.fields.withIndex()) {
                    this.showOptionDialog(
                        this,
                        getString(R.string.alert_error_title),
                        validation.msg[index],                      // Show error for invalid value entered by user
                        getString(R.string.alert_ok)
                    ) {

                    }
                }
            }
        }

        // The listener is added after bindValues has set the stored phone, so that first setText
        // does not pass through the formatter. Only later edits do.
        findViewById<EditText>(R.id.phoneEditTest)
            .addTextChangedListener(
                PhoneTextFormatter(
                    findViewById<EditText>(R.id.phoneEditTest),
                    "(###) ###-####"
                )
            )
    }

    private fun diableField() {
        findViewById<TextView>(R.id.emailEditTest).isEnabled = false
        findViewById<TextView>(R.id.roleEditTest).isEnabled = false
    }

    private fun bindValues() {
        // All fields, and the image when there is one, are filled inside the block given to
        // writeTransaction on the user object.
        viewModel.user.writeTransaction {
            findViewById<EditText>(R.id.firstNameEditTest).setText(viewModel.user.firstName)
            findViewById<EditText>(R.id.lastNameEditTest).setText(viewModel.user.lastName)
            findViewById<TextView>(R.id.emailEditTest).text = viewModel.user.emailId
            findViewById<EditText>(R.id.phoneEditTest).setText(viewModel.user.phone)
            findViewById<TextView>(R.id.roleEditTest).text = BahadurConstants.getUserRole(viewModel.user)
            // TextUtils.isEmpty is true for both null and "". In either case no request is made
            // and the layout's default image stays.
            if (!TextUtils.isEmpty(viewModel.user.imagePath)) {
                loadImage()
            }
        }
    }

    private fun loadImage() {
        // The placeholder shows while the image loads, and it also stays if the load fails.
        Glide.with(this)
            .load(viewModel.user.getFullImagePath())
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.ic_image_placeholder)
                    .error(R.drawable.ic_image_placeholder)
            )
            .into(findViewById<CircleImageView>(R.id.profileImage)) // imageview object
    }

    /**
     * Writes the edited text into the Realm-managed user. Such an object may only be changed
     * inside a transaction. `use` closes the default Realm instance even if the transaction
     * throws.
     */
    internal fun verifyDrtails() {
        Realm.getDefaultInstance().use {
            it.executeTransaction {
                viewModel.user.firstName = findViewById<EditText>(R.id.firstNameEditTest).text.toString()
                viewModel.user.lastName = findViewById<EditText>(R.id.lastNameEditTest).text.toString()
                viewModel.user.phone = findViewById<EditText>(R.id.phoneEditTest).text.toString()
            }
        }
    }

    private fun updateProfilePic(resultUri: Uri) {
        // The upload is only attempted when a network is available. Otherwise only the info dialog
        // opens and the overlay is never shown.
        val networkChecker = NetworkCheck.getInstance(this)
        if (networkChecker.isNetworkAvailable()) {
            showProgress(
                true,
                findViewById(R.id.progressbarLayout),
                findViewById(R.id.progressBar)
            )
            // Both branches hide the overlay before doing anything else, so it cannot stay on
            // screen after a finished upload.
            viewModel.uploadProfilePic(this, resultUri) {
                when (it) {
                    is AttachmentCompletion.Error -> {
                        showProgress(
                            false,
                            findViewById(R.id.progressbarLayout),
                            findViewById(R.id.progressBar)
                        )
                        this.showOptionDialog(
                            this,
                            getString(R.string.alert_error_title),
                            it.errorMsg,
                            getString(R.string.alert_ok)
                        ) {

                        }
                    }
                    is AttachmentCompletion.Success -> {
                        showProgress(
                            false,
                            findViewById(R.id.progressbarLayout),
                            findViewById(R.id.progressBar)
                        )

                        // Image URL without its query part
                        val selectedImageURI = Uri.parse(viewModel.user.getFullImagePath())
                            .buildUpon().clearQuery().build()

                        // The new picture is loaded from the user's image path, not from the local
                        // crop URI.
                        Glide.with(this)
                            .load(selectedImageURI)
                            .apply(
                                RequestOptions()
                                    .placeholder(R.drawable.ic_image_placeholder)
                                    .error(R.drawable.ic_image_placeholder)
                            )
                            .into(findViewById<CircleImageView>(R.id.profileImage)) // imageview object

                    }
                }
            }
        } else {
            this.showOptionDialog(this,
                getString(R.string.alert_info_title),
                "Please make sure you are connected to internet.",
                getString(R.string.alert_ok)
            ) {

            }
        }
    }


    /**
     * Unlike updateProfilePic, this makes no network check before the request.
     */
    private fun updateProfile() {
        showProgress(
            true,
            findViewById(R.id.progressbarLayout),
            findViewById(R.id.progressBar)
        )
        // The overlay shown just above is hidden first in both result branches.
        viewModel.updateProfile(this) {
            when (it) {
                is ProfileCompletion.Error -> {
                    showProgress(
                        false,
                        findViewById(R.id.progressbarLayout),
                        findViewById(R.id.progressBar)
                    )
                    this.showOptionDialog(
                        this,
                        getString(R.string.alert_error_title),
                        it.errorMsg,
                        getString(R.string.alert_ok)
                    ) {

                    }
                }
                is ProfileCompletion.Success -> {
                    showProgress(
                        false,
                        findViewById(R.id.progressbarLayout),
                        findViewById(R.id.progressBar)
                    )
                    // Saving to Realm and closing the screen happen only in the callback passed to
                    // this success dialog, not right when the response arrives.
                    this.showOptionDialog(
                        this,
                        getString(R.string.alert_info_title),
                        it.msg,
                        getString(R.string.alert_ok)
                    ) {
                        // The local record is saved before finish(), so the edits are stored
                        // before this screen closes. After an Error response the record stays as
                        // it was.
                        verifyDrtails()
                        finish()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any other request code only reaches super.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            if (resultCode == Activity.RESULT_OK) {
                // If the result or its uri is null, nothing is uploaded.
                result?.let {
                    it.uri?.let { uri ->
                        updateProfilePic(uri)
                    }
                }
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                // A crop failure is only written to the log. The user sees no dialog.
                result.error.printStackTrace()
            }
        }
    }

}
