/*
 * Two-case result: Success carries a message, Error carries its text.
 */
package com.dalnerio.bahadur.common

sealed class NoteCompletion {
    class Success(val message: String) : NoteCompletion()
    class Error(val errorMsg: String) : NoteCompletion()
}
