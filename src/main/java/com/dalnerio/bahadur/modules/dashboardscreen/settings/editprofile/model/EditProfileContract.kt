/*
 * Pairs a presenter that checks one field for emptiness with a view that receives the result.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.editprofile.model

interface EditProfileContract {

    interface Presenter {
        fun checkEmptyField(fieldValue: String?, emptyViewID: Int)
    }

    interface View{
        fun showEmptyFieldMessage(emptyViewID: Int)
        fun fieldNotEmpty(emptyViewID: Int)
    }
}
