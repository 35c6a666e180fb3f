package com.dalnerio.bahadur.modules.authentication.mfa.interfaces

/*
 * This is a interface class
 * Basic methods for View Layer  we are using for each screen
 */
internal interface CodeVerificationContract {

    /**
     * verifyAuthCode takes a non-null String, so the Presenter must screen out null or empty input
     * before calling it.
     */
    interface View {

        /**
         * Method called from the Presenter Layer
         * to verify Auth code
         *
         * @param verificationCode -> From View
         */
        fun verifyAuthCode(verificationCode: String)

        /**
         * Method called from the Presenter Layer
         * for invalid verification code
         */
        fun showInvalidCodeMessage()
    }

    /**
     * The code is nullable here so the View can pass raw field input without checking it first.
     */
    interface Presenter {

        /**
         * Method called from the View Layer
         * we are validating Auth code
         *
         * @param verificationCode -> From View
         */
        fun validateVerificationCode(verificationCode: String?)
    }
}
