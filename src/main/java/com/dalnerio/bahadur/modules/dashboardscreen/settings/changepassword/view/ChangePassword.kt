/*
 * Runs a change-password screen in which typing into the new and confirm fields regrades each
 * value through PasswordStrength and redraws a coloured meter and label beside it. The update
 * button uses the new-password meter's progress as its strength gate, then checks that both fields
 * match, then starts the request. apiCallforChangePassword shows a progress overlay, hands the old
 * and new text to ChangePasswordViewModel and handles the BahadurCompletion callback. On success
 * it sets RESULT_OK and finishes. On error it hides the overlay and shows a dialog, leaving the
 * form open for another attempt.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.changepassword.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import android.os.Bundle
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.ViewModelProvider
import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.common.BahadurCompletion
import com.dalnerio.bahadur.common.extension.showOptionDialog
import com.dalnerio.bahadur.modules.ParentActivity
import com.dalnerio.bahadur.modules.dashboardscreen.settings.changepassword.viewmodel.ChangePasswordViewModel
import com.dalnerio.bahadur.modules.utils.PasswordStrength

//Change user password
class ChangePassword : ParentActivity() {

    // ViewModel handling the change password request
    private lateinit var viewModel: ChangePasswordViewModel

    //Life cycle Method to ensure all neccessary initialization and setup properties for the Change Password Screen
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_password)

        // ViewModelProvider scoped to this activity returns the same ChangePasswordViewModel
        // across configuration changes instead of building a new one.
        viewModel = ViewModelProvider(this)[ChangePasswordViewModel::class.java]

        // The overlay starts hidden so the form can be used until a request begins.
        showProgress(
            show = false,
            parentLayout = findViewById(R.id.progressbarLayout),
            progressView = findViewById(R.id.progressBar)
        )

        //Functionality to complete the activity on back button press
        findViewById<ImageView>(R.id.backButton).setOnClickListener {
            finish()
        }

        //Functionality to perform Change password functionality on button press
        findViewById<TextView>(R.id.updateButton).setOnClickListener {
            // The gate reads the meter's progress instead of regrading the text, so it relies on
            // updatePasswordStrengthView having set it. MEDIUM sets 50, which equals
            // PROGRESSBAR_50 and passes. WEAK (25) and DEFAULT (0) fail and put the strength error
            // on the new-password field.
            if (findViewById<ProgressBar>(R.id.newPasswordStrength).progress >= PROGRESSBAR_50) {
                if (validateNewPassword()) {
                    apiCallforChangePassword()
                } else {
                    // A mismatch is reported on the confirm field, since that is the one the user
                    // must retype.
                    showErrorOnPassword(
                        findViewById<EditText>(R.id.confirmPassword),
                        getString(R.string.error_incorrect_password)
                    )
                }
            } else {
                showErrorOnPassword(
                    findViewById<EditText>(R.id.newPassword),
                    getString(R.string.error_password_strength)
                )
            }
        }

        //Functionality to update new password strength meter progress as per the password written on the field
        findViewById<EditText>(R.id.newPassword).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

            // onTextChanged fires on every edit, so the meter follows each keystroke and deletion.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updatePasswordStrengthView(
                    s.toString(),
                    findViewById<ProgressBar>(R.id.newPasswordStrength),
                    findViewById<TextView>(R.id.newPasswordText)
                )
            }

        })

        //Functionality to update confirm password strength meter progress as per the password written on the field
        findViewById<EditText>(R.id.confirmPassword).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The confirm meter is only shown to the user; the update button never reads its
                // progress.
                updatePasswordStrengthView(
                    s.toString(),
                    findViewById<ProgressBar>(R.id.confirmPasswordStrength),
                    findViewById<TextView>(R.id.confirmPasswordText)
                )
            }

        })

        // Grading an empty string at startup sets both meters and labels before any typing,
        // whatever progress the layout started with.
        updatePasswordStrengthView(
            "",
            findViewById<ProgressBar>(R.id.newPasswordStrength),
            findViewById<TextView>(R.id.newPasswordText)
        )
        updatePasswordStrengthView(
            "",
            findViewById<ProgressBar>(R.id.confirmPasswordStrength),
            findViewById<TextView>(R.id.confirmPasswordText)
        )
    }

    //--------------------------------------------------------------------------------------------
    // HELPERS

    //Api call for change password
    private fun apiCallforChangePassword() {
        // The overlay is shown before the request and hidden again in both completion branches
        // below.
        showProgress(
            show = true,
            parentLayout = findViewById(R.id.progressbarLayout),
            progressView = findViewById(R.id.progressBar)
        )
        // Only the old and new passwords are sent; the confirm text is used solely for the local
        // match check.
        viewModel.changePassword(
            this,
            findViewById<EditText>(R.id.oldPassword).text.toString(),
            findViewById<EditText>(R.id.newPassword).text.toString()
        ) { completion ->
            when (completion) {
                is BahadurCompletion.Error -> {
                    showProgress(
                        show = false,
                        parentLayout = findViewById(R.id.progressbarLayout),
                        progressView = findViewById(R.id.progressBar)
                    )
                    // The dialog shows the error message carried by the completion, and its OK
                    // handler is empty, so the activity stays open with the fields filled in.
                    showOptionDialog(
                        context = this, title = this.getString(R.string.alert_error_title),
                        message = completion.errorMsg,
                        positiveOptString = this.getString(R.string.alert_ok)
                    ) {
                    }
                }

                is BahadurCompletion.Success -> {
                    showProgress(
                        show = false,
                        parentLayout = findViewById(R.id.progressbarLayout),
                        progressView = findViewById(R.id.progressBar)
                    )
                    Toast.makeText(
                        this,
                        this.getString(R.string.change_password_success),
                        Toast.LENGTH_LONG
                    ).show()
                    // Leaving with a result only after success means the caller sees RESULT_OK
                    // only when the change went through.
                    returnToSetting()
                }
            }
        }
    }

    //Method to return back to setting activity after the password has been changed successfully
    private fun returnToSetting() {
        // setResult must come before finish so the result is delivered to the launching activity.
        setResult(RESULT_OK)
        finish()
    }

    //Method to provide information about error in field when encountered during operation
    private fun showErrorOnPassword(editText: EditText, errorMessage: String) {
        // Setting error shows the field's error indicator, and requestFocus moves the cursor there
        // so the message is visible.
        editText.error = errorMessage
        editText.requestFocus()
    }

    //Method to validate whether new password and confirm password is same or not
    private fun validateNewPassword(): Boolean {
        // Plain string equality is used, so the comparison is exact and case-sensitive.
        return findViewById<EditText>(R.id.newPassword).text.toString() == findViewById<EditText>(R.id.confirmPassword).text.toString()
    }

    //Method to calculate new password strength and update progressbar of change password screen to show the same to user
    fun updatePasswordStrengthView(password: String, progressBar: ProgressBar, strengthView: TextView) {
        // When the label is not VISIBLE, both the meter and the label are left untouched, so the
        // button's gate then sees whatever progress the bar already held.
        if (strengthView.visibility != View.VISIBLE) return
        val strength = PasswordStrength.calculateStrength(password)
        strengthView.text = strength.getText(this)
        strengthView.setTextColor(strength.color)
        val progressDrawable = progressBar.progressDrawable
        // SRC_IN tints the drawable's own shape with the strength colour, so the bar's colour
        // matches the label text.
        progressDrawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(strength.color, BlendModeCompat.SRC_IN)
        // Each grade maps to a fixed progress value: WEAK 25, MEDIUM 50, STRONG 75, VERY_STRONG
        // 100 and DEFAULT 0. Any other value leaves the bar's progress unchanged.
        when (strength) {
            PasswordStrength.WEAK -> progressBar.progress = PROGRESSBAR_25
            PasswordStrength.MEDIUM -> progressBar.progress = PROGRESSBAR_50
            PasswordStrength.STRONG -> progressBar.progress = PROGRESSBAR_75
            PasswordStrength.VERY_STRONG -> progressBar.progress = PROGRESSBAR_100
            PasswordStrength.DEFAULT -> progressBar.progress = PROGRESSBAR_0
            else -> Unit
        }
    }

    /**
     * PROGRESSBAR_50 serves both as MEDIUM's meter value and as the button's pass threshold, so
     * changing it shifts both together.
     */
    companion object {
        private const val PROGRESSBAR_50 = 50
        private const val PROGRESSBAR_25 = 25
        private const val PROGRESSBAR_75 = 75
        private const val PROGRESSBAR_100 = 100
        private const val PROGRESSBAR_0 = 0

    }
}
