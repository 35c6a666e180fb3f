/*
 * Outcome of an unresolved-finding count request: the count alone, or an error message.
 */
package com.dalnerio.bahadur.common

sealed class UnresolvedFindingCountCompletion {

    class Success(val count: Int) : UnresolvedFindingCountCompletion()

    class Error(val errorMsg: String) : UnresolvedFindingCountCompletion()
}
