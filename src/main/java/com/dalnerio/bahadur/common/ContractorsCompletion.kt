/*
 * Paged result: Success says whether the last page was reached; Error holds a message.
 */
package com.dalnerio.bahadur.common

sealed class ContractorsCompletion {
    class Success(val isLastPage: Boolean) : ContractorsCompletion()
    class Error(val errorMsg: String) : ContractorsCompletion()
}
