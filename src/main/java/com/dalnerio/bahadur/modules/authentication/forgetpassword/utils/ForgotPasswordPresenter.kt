/*
 * Checks a forgot-password email in two steps and reports each outcome to the view.
 */
package com.dalnerio.bahadur.modules.authentication.forgetpassword.utils

import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.modules.authentication.forgetpassword.interfaces.ForgotPasswordContract

class ForgotPasswordPresenter(private val view: ForgotPasswordContract.View) : ForgotPasswordContract.Presenter {

    /**
     * Step one: only an empty string counts as missing, so a string of spaces goes on to
     * emailIdNotEmpty.
     */
    override fun checkEmptyEmailId(emailID: String) {
        if (emailID.isEmpty()) {
            view.showEmptyEmailIDMessage()
        } else {
            view.emailIdNotEmpty(emailID)
        }
    }

    /**
     * Step two: a null or malformed address shows the invalid message, and only a valid one
     * reaches resetPassword.
     */
    override fun validateEmailID(emailID: String?) {
        if (emailID != null && BahadurConstants.isEmailValid(emailID)) {
            view.resetPassword(emailID)
        } else {
            view.showInvalidEmailIDMessage()
        }
    }
}
