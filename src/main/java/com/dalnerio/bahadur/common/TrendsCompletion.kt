/*
 * Outcome of a trends load: a list of UserGraph on success, or an error message.
 */
package com.dalnerio.bahadur.common

import com.dalnerio.bahadur.modules.dashboardscreen.trends.model.UserGraph

sealed class TrendsCompletion {
    class Success(val userGraphs: List<UserGraph>) : TrendsCompletion()
    class Error(val errorMsg: String) : TrendsCompletion()
}
