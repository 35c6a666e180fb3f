/*
 * Success stores lastPage as isLastPage; Error stores its message as errorMsg.
 */
package com.dalnerio.bahadur.common

sealed class SyncCompletion {
    class Success(lastPage: Boolean) : SyncCompletion() {
        val isLastPage = lastPage
    }

    class Error(message: String) : SyncCompletion() {
        val errorMsg = message
    }
}
