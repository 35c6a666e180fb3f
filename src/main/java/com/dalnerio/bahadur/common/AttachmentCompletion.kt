/*
 * Two-case result: a success with a message, or an error with its text.
 */
package com.dalnerio.bahadur.common

sealed class AttachmentCompletion {
    class Success(val message: String) : AttachmentCompletion()
    class Error(val errorMsg: String) : AttachmentCompletion()
}
