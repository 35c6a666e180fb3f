/*
 * Inserts a pattern's fixed characters into an EditText as the user types, where '#' marks a free
 * position. The constructor caps input at the pattern length.
 */
package com.dalnerio.bahadur.modules.utils

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.widget.EditText

class PhoneTextFormatter(private val mEditText: EditText, private val mPattern: String) : TextWatcher {
    private val TAG = this.javaClass.simpleName

    init {
        val length = mPattern.length
        mEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val stringBuilder = StringBuilder(s)
        Log.d(TAG, "join")
        // Only additions are reformatted; a deletion (count 0) leaves the text alone. Example with
        // pattern "(###) ###-####": typing "5" fails isValid, the loop inserts '(' at index 0, and
        // the field becomes "(5" with the cursor at the end.
        if (count > 0) {
            if (!isValid(stringBuilder.toString())) {
                val length = stringBuilder.length
                for (i in 0 until length) {
                    Log.d(TAG, String.format("%s", stringBuilder))
                    val c = mPattern[i]
                    if (c != '#') {
                        if (c != stringBuilder[i]) {
                            stringBuilder.insert(i, c)
                        }
                    }
                }
                mEditText.setText(stringBuilder)
                mEditText.setSelection(mEditText.text.length)
            }
        }
    }

    /**
     * Checks only the typed prefix: each non-'#' pattern position up to the text's length must
     * match exactly, while '#' positions accept any character.
     */
    private fun isValid(phone: String): Boolean {
        val length = phone.length

        for (i in 0 until length) {
            val f = mPattern[i]
            if (f != '#') {
                if (f != phone[i]) {
                    return false
                }
            }
        }

        return true
    }

    override fun afterTextChanged(s: Editable) {

    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

}
