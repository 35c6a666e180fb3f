/*
 * Result with a message on success and the error text on failure.
 */
package com.dalnerio.bahadur.common

sealed class NotificationCompletion {
    class Success(val msg: String) : NotificationCompletion()
    class Error(val errorMsg: String) : NotificationCompletion()
}
