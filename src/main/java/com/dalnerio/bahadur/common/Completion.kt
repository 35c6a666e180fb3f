/*
 * Result with nothing to return on success; Error carries the message to show.
 */
package com.dalnerio.bahadur.common

sealed class Completion {
    object Success : Completion()
    class Error(val errorMsg: String) : Completion()
}
