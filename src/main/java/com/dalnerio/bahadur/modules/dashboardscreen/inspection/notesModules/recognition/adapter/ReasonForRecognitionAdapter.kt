/*
 * Shows a list of finding form fields as checkbox rows, each with an input box that can be hidden,
 * and reports user actions through an OnFindingFieldClickListener. Each bind first resets the
 * recycled row. It then restores the checked state and input text from selectedValues, matching
 * entries on both field id and section id. Only after that does it attach listeners, so restoring
 * a row does not fire callbacks. The adapter never writes to selectedValues itself. Changes reach
 * the caller only through the listener's check, uncheck, value and focus callbacks.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.recognition.adapter

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnerio.bahadur.R
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.models.ARFindingFormField
import com.dalnerio.bahadur.models.FindingFormField
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.notesModules.adapter.OnFindingFieldClickListener

/**
 * isClickable decides at bind time whether rows get a check listener or are disabled. list is read
 * by position, so its order is the row order.
 */
class ReasonForRecognitionAdapter(
    val list:MutableList<FindingFormField>,
    private val selectedValues: MutableList<ARFindingFormField>,
    private var onFindingFieldClickListener: OnFindingFieldClickListener,
    private val isClickable : Boolean
): RecyclerView.Adapter<ReasonForRecognitionAdapter.ReasonForRecognitionViewHolder>() {

    /**
     * Caches the value from getTextSize, where 0f means it has not been computed yet.
     */
    private var textSize : Float = 0f

    /**
     * Holds the row's views and the text watcher currently attached to editText, so a later bind
     * can detach it before adding a new one.
     */
    inner class ReasonForRecognitionViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
        val checkbox: CheckBox = itemView.findViewById(R.id.checkBox) as CheckBox
        val editText: EditText = itemView.findViewById(R.id.editText) as EditText
        val inputFieldLabel: TextView = itemView.findViewById(R.id.inputFieldLabel) as TextView
        val inputLayout: LinearLayout = itemView.findViewById(R.id.inputLayout) as LinearLayout
        var textWatcher: TextWatcher? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonForRecognitionViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.recognition_or_accountibility_list_item,parent,false)
        return ReasonForRecognitionViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * A recycled holder may carry a previous row's listeners, check state and visibility, so these
     * are cleared before any state is restored.
     */
    override fun onBindViewHolder(holder: ReasonForRecognitionViewHolder, position: Int) {
        val field = list[position]
        holder.checkbox.text = field.label
        // Removing the listener first stops the isChecked assignment below from firing callbacks
        // for the item this view held before.
        holder.checkbox.setOnCheckedChangeListener(null)
        // Detached before setText so restored text is not reported as a user edit.
        holder.textWatcher?.let { holder.editText.removeTextChangedListener(it) }
        holder.checkbox.isChecked = false
        holder.inputLayout.visibility = View.GONE
        // previously selected value for this field, matched by field and section id
        val field1 = selectedValues.firstOrNull { it.findingFormFieldId == field.findingFormFieldId && it.findingFormSectionId == field.findingFormSectionId }
        // With no matching entry, the row stays unchecked and its input hidden.
        field1?.let{

            // value is nullable, so only an explicit true restores the checked state.
            if(it.value == true){
                Log.e("CheckEd Box","${field.label} is True")
                holder.checkbox.isChecked = true

                // Restoration uses the saved entry's hasInput, while a user check further down
                // uses the form field's hasInput.
                if (it.hasInput==true){
                    holder.inputLayout.visibility = View.VISIBLE
                    holder.inputFieldLabel.text = field.inputLabel ?: ""
                    holder.editText.setText(it.inputValue ?: "")

                    // The type is matched case-insensitively and a null type falls back to text;
                    // for example "Number" gives TYPE_CLASS_NUMBER and anything else gives
                    // TYPE_CLASS_TEXT.
                    when ((field.inputType?:"").lowercase()) {
                        "number"-> holder.editText.inputType =
                            InputType.TYPE_CLASS_NUMBER

                        else-> holder.editText.inputType = InputType.TYPE_CLASS_TEXT
                    }

                    // Added after setText, so the restored value is not sent back, and stored in
                    // the holder so the next bind can remove it.
                    holder.editText.addTextChangedListener(object:TextWatcher {
                        override fun afterTextChanged(s: Editable) {}

                        override fun beforeTextChanged(
                            s: CharSequence,
                            start: Int,
                            count: Int,
                            after: Int,
                        ) {

                        }

                        override fun onTextChanged(
                            s: CharSequence,
                            start: Int,
                            before: Int,
                            count: Int,
                        ) {
                            Log.e("ACCOUNTABILITY","Value :- $s")
                            // Every keystroke reports the whole current text, and clearing the box
                            // reports an empty string.
                            if (s.isNotEmpty()){
                                onFindingFieldClickListener.onAddValueToSelectField(
                                    holder.itemView,field.findingFormSectionId,field,position,s.toString()
                                )
                            }else{
                                onFindingFieldClickListener.onAddValueToSelectField(
                                    holder.itemView,field.findingFormSectionId,field,position,""
                                )
                            }
                        }
                    }.also { holder.textWatcher = it })
                }else{
                    holder.inputLayout.visibility = View.GONE
                }
            }else{
                Log.e("CheckEd Box","${field.label} is false")
                // Reached when value is false or null, so the box ends up unchecked in both cases.
                holder.checkbox.isChecked = it.value?:false
            }
        }

        if(isClickable){
            // Set after the restored check state, so only user taps reach this listener.
            holder.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked){
                    onFindingFieldClickListener.onFormFieldCheckedClickListener(holder.itemView,field.findingFormSectionId,field,position)
                    // Checking a field without input only reports the check; the input area stays
                    // hidden.
                    if(field.hasInput){
                        holder.inputLayout.visibility = View.VISIBLE


                        holder.inputFieldLabel.text = field.inputLabel ?: ""

                        // Focus moves to the box at once so the user can type the value.
                        holder.editText.requestFocus()
                        Log.e("ACCOUNTABILITY","Value :- ${field.inputType}")
                        when((field.inputType?:"").lowercase()){

                            "number"-> holder.editText.inputType = InputType.TYPE_CLASS_NUMBER

                            else-> holder.editText.inputType = InputType.TYPE_CLASS_TEXT

                        }
                        // Prevents a second watcher from stacking on the same EditText when a row
                        // is checked again.
                        holder.textWatcher?.let { holder.editText.removeTextChangedListener(it) }
                        // field1 was captured at bind time, so re-checking refills the value saved
                        // then, not later edits.
                        field1?.let {
                            holder.editText.setText(it.inputValue?:"")
                        }
                        // Both gaining and losing focus are passed on, with hasFocus telling them
                        // apart.
                        holder.editText.setOnFocusChangeListener { v, hasFocus ->
                            if(hasFocus){
                                onFindingFieldClickListener.onFocusedChange(v,field.findingFormSectionId,field,position,hasFocus)
                            }else{
                                onFindingFieldClickListener.onFocusedChange(v,field.findingFormSectionId,field,position,hasFocus)
                            }
                        }
                        holder.editText.addTextChangedListener(object:TextWatcher {

                            override fun afterTextChanged(s: Editable) {}

                            override fun beforeTextChanged(
                                s: CharSequence,
                                start: Int,
                                count: Int,
                                after: Int,
                            ) {

                            }

                            override fun onTextChanged(
                                s: CharSequence,
                                start: Int,
                                before: Int,
                                count: Int,
                            ) {
                                Log.e("ACCOUNTABILITY","Value :- $s")
                                if (s.isNotEmpty()){
                                    onFindingFieldClickListener.onAddValueToSelectField(
                                        holder.itemView,field.findingFormSectionId,field,position,s.toString()
                                    )
                                }else{
                                    onFindingFieldClickListener.onAddValueToSelectField(
                                        holder.itemView,field.findingFormSectionId,field,position,""
                                    )
                                }
                            }
                        }.also { holder.textWatcher = it })
                    }

                }else{
                    // Unchecking reports the uncheck and then an empty value, so the saved input
                    // is cleared. The EditText only has its layout hidden and keeps its text and
                    // watcher.
                    onFindingFieldClickListener.onFormFieldUncheckedClickListener(holder.itemView,field.findingFormSectionId,field,position)
                    onFindingFieldClickListener.onAddValueToSelectField(
                        holder.itemView,field.findingFormSectionId,field,position,""
                    )
                    holder.inputLayout.visibility = View.GONE
                }
            }
        }else{
            // Read-only rows get no check listener and cannot be toggled. They still show the
            // restored state.
            holder.checkbox.isEnabled = false
            holder.checkbox.isClickable = false
        }
    }

    /**
     * Computes the default size once from the first checkbox given and reuses it. A computed size
     * of exactly 0f would be looked up again on each call.
     */
    private fun getTextSize(checkBox: CheckBox): Float {
        if (textSize == 0f ){
            textSize = BahadurConstants.getDefaultTestSize(checkBox)
        }
        return textSize
    }

}
