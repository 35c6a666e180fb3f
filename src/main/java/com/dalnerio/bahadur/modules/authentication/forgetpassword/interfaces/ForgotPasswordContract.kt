/*
 * Defines the two-way contract for the forgot-password screen: the activity implements View, and a
 * Presenter validates the entered email and reports back through View callbacks.
 */
package com.dalnerio.bahadur.modules.authentication.forgetpassword.interfaces

interface ForgotPasswordContract{
    interface View{
        fun showInvalidEmailIDMessage()
        fun showEmptyEmailIDMessage()
        fun emailIdNotEmpty(emailID: String?)
        fun resetPassword(emailId: String?)
    }
    interface Presenter{
        fun validateEmailID(emailID: String?)
        fun checkEmptyEmailId(emailID: String)
    }
}
