package com.dalnerio.bahadur.modules.authentication.mfa.utils

import com.dalnerio.bahadur.modules.authentication.mfa.interfaces.CodeVerificationContract

internal class CodeVerificationPresenter(private val view: CodeVerificationContract.View):
    CodeVerificationContract.Presenter {

    /**
     * Method called from the View Layer
     * we are validating Auth code
     * @param verificationCode -> From View
     */
    override fun validateVerificationCode(verificationCode: String?) {

        // Null and "" both count as invalid. A code of only spaces is not empty, so it still
        // reaches verifyAuthCode.
        if (verificationCode.isNullOrEmpty()) {
            view.showInvalidCodeMessage()
        } else {
            view.verifyAuthCode(verificationCode)

        }

    }

}
