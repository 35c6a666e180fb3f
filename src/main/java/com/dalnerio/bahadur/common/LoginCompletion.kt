/*
 * Result whose Success carries two flags; Error copies its constructor argument into errorMsg.
 */
package com.dalnerio.bahadur.common

sealed class LoginCompletion {
    class Success(val loginAs: Boolean, val isUserIsMFAEnable: Boolean) : LoginCompletion()
    class Error(errorMessage: String) : LoginCompletion() {
        val errorMsg = errorMessage
    }
}
