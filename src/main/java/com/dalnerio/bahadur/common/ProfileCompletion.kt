/*
 * Success or failure result, each holding a message string.
 */
package com.dalnerio.bahadur.common

sealed class ProfileCompletion {
    class Success(val msg: String) : ProfileCompletion()
    class Error(val errorMsg: String) : ProfileCompletion()
}
