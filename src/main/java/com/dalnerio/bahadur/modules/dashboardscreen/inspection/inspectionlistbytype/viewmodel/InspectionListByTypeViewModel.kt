package com.dalnerio.bahadur.modules.dashboardscreen.inspection.inspectionlistbytype.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnerio.bahadur.common.SyncCompletion
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.FetchInspectionsRequest
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.FetchedServerInspectionsResponse
import com.dalnerio.bahadur.modules.dashboardscreen.inspection.allinspectionslist.model.SyncDirection
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.net.UnknownHostException

class InspectionListByTypeViewModel : ViewModel() {

    private val realm: Realm by lazy {
        Realm.getDefaultInstance()
    }

    fun fetchInspectionByPages(
        context: Context,
        requestObject: FetchInspectionsRequest,
        callback: (SyncCompletion) -> Unit,
        direction: SyncDirection
    ) = viewModelScope.launch {
        try {
            val response = BahadurAPIFactory.getService(context, true)
                .fetchInspectionsByTypeAsync(requestObject).await()

            if (response.isSuccessful) {
                val serverResponse = response.body()
                serverResponse?.let {
                    if (it.code == 200) {
                        saveFetchInspectionsAsyncResponse(
                            it,
                            direction,
                            callback
                        )
                    } else {
                        Log.e("REQUEST", "Exception ${it.message ?: ""}")
                        withContext(Dispatchers.Main) {
                            callback.invoke(
                                SyncCompletion.Error(it.message ?: "Something went wrong please try again after some time")
                            )
                        }
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    callback.invoke(SyncCompletion.Error(response.message()))
                }
            }
        } catch (httpException: HttpException) {
            Log.e("REQUEST", "Exception ${httpException.message}")
            withContext(Dispatchers.Main) {
                callback.invoke(SyncCompletion.Error("Something went wrong please try again after some time"))
            }
        } catch (uhf: UnknownHostException) {
            Log.e("REQUEST", "Ooops: Something else went wrong :- " + uhf.message)
            withContext(Dispatchers.Main) {
                callback.invoke(SyncCompletion.Error("Something went wrong please try again after some time"))
            }
        } catch (throwable: Throwable) {
            Log.e("REQUEST", "Ooops: Something else went wrong :- " + throwable.message)
            withContext(Dispatchers.Main) {
                callback.invoke(SyncCompletion.Error("Something went wrong please try again after some time"))
            }
        }
    }

    suspend fun saveFetchInspectionsAsyncResponse(
        serverResponse: FetchedServerInspectionsResponse,
        direction: SyncDirection,
        callback: (SyncCompletion) -> Unit) {
        serverResponse.data?.let { serverInspections ->
            // Report the last fetched page back on the main thread
            withContext(Dispatchers.Main){
                callback.invoke(
                    SyncCompletion.Success(
                        serverInspections.last
                    )
                )
            }
        }
    }
}
