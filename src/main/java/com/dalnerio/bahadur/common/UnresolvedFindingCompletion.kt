/*
 * Outcome of a paged unresolved-finding fetch: total count, last-page flag and InspectionFinding
 * list, or an error message.
 */
package com.dalnerio.bahadur.common

import com.dalnerio.bahadur.models.InspectionFinding

sealed class UnresolvedFindingCompletion {
    class Success(val count: Int, val isLastPage: Boolean, val unresolvedFindingList: List<InspectionFinding>) :
        UnresolvedFindingCompletion()

    class Error(val errorMsg: String) : UnresolvedFindingCompletion()
}
