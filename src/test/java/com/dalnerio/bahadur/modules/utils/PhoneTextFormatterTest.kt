/*
 * Checks that PhoneTextFormatter, attached as a text watcher, fills the (###) ###-#### mask as ten
 * digits are appended one keystroke at a time.
 */
package com.dalnerio.bahadur.modules.utils

import android.widget.EditText
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhoneTextFormatterTest {
    @Test
    fun typedDigitsTakeThePhoneMask() {
        val editText = EditText(RuntimeEnvironment.getApplication())
        editText.addTextChangedListener(PhoneTextFormatter(editText, "(###) ###-####"))
        "5551234567".forEach { editText.append(it.toString()) }
        assertEquals("(555) 123-4567", editText.text.toString())
    }
}
