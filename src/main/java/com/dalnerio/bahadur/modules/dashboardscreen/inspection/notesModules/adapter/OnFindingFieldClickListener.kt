/*
 * Callback contract for events on a single form field. Each call identifies the row view, the
 * section id, the field itself and the field's position in its list.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.adapter

import android.view.View

import com.dalnerio.bahadur.models.FindingFormField

interface OnFindingFieldClickListener {
    fun onFormFieldCheckedClickListener(itemView: View, sectionId:Int, findingField: FindingFormField, position: Int)
    fun onFormFieldUncheckedClickListener(itemView: View,sectionId:Int, findingField: FindingFormField, position: Int)
    /**
     * value holds the text to add to the select field.
     */
    fun onAddValueToSelectField(itemView: View, sectionId:Int, findingField: FindingFormField, position: Int, value:String)
    fun onFocusedChange(itemView: View,sectionId:Int, findingField: FindingFormField, position: Int, isFocused: Boolean)
}
