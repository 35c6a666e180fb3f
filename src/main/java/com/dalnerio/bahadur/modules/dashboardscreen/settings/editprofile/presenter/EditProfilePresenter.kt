/*
 * Sends one field's value to the matching view callback and passes its view ID back unchanged.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.editprofile.presenter

import com.dalnerio.bahadur.modules.dashboardscreen.settings.editprofile.model.EditProfileContract

class EditProfilePresenter(private val view: EditProfileContract.View) : EditProfileContract.Presenter {

    override fun checkEmptyField(fieldValue: String?, emptyViewID: Int) {
        // Null and "" both count as empty, but whitespace such as " " counts as filled.
        if (!fieldValue.isNullOrEmpty())
            view.fieldNotEmpty(emptyViewID)
        else
            view.showEmptyFieldMessage(emptyViewID)
    }
}
