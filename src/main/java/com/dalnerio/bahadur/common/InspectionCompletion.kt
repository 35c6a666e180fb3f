/*
 * Result whose Success holds a local inspection id string and an integer project id.
 */
package com.dalnerio.bahadur.common

sealed class InspectionCompletion {
    class Success(val localInspectionId: String, val projectId: Int) : InspectionCompletion()
    class Error(val errorMsg: String) : InspectionCompletion()
}
