package com.dalnerio.bahadur.modules.utils

import android.content.Context
import android.graphics.Color

// Strength of a new password, as the change password screen's meter shows it
enum class PasswordStrength(private val text: String, val color: Int) {
    WEAK("Weak", Color.RED),
    MEDIUM("Medium", Color.rgb(255, 152, 0)),
    STRONG("Strong", Color.rgb(139, 195, 74)),
    VERY_STRONG("Very strong", Color.rgb(56, 142, 60)),
    DEFAULT("", Color.GRAY);

    fun getText(context: Context): CharSequence = text

    companion object {
        // One point each for 8 or more characters, mixed case, a digit and a symbol
        fun calculateStrength(password: String): PasswordStrength {
            // An empty password shows the blank grey meter, not WEAK.
            if (password.isEmpty()) return DEFAULT
            var score = 0
            // Four independent points; any character that is neither letter nor digit, a space
            // included, counts as a symbol.
            if (password.length >= 8) score++
            if (password.any { it.isLowerCase() } && password.any { it.isUpperCase() }) score++
            if (password.any { it.isDigit() }) score++
            if (password.any { !it.isLetterOrDigit() }) score++
            return when (score) {
                // For example "abcdefgh" scores 1 (length only) and is WEAK; "Abcdefg1" scores 3
                // and is STRONG.
                0, 1 -> WEAK
                2 -> MEDIUM
                3 -> STRONG
                else -> VERY_STRONG
            }
        }
    }
}
