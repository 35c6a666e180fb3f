/*
 * Logs the user in as a chosen client and reports the outcome to the caller. A screen sets
 * selectedClientID, then calls doLoginAs. That method sends the login-as request on the IO
 * dispatcher, switches to the main thread, saves any returned user info and reports
 * Completion.Success or Completion.Error through the callback. clientList is filled once, at
 * construction, from Client.allClientList.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.clientselection.viewmodel

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.dalnerio.bahadur.common.Completion
import com.dalnerio.bahadur.common.extension.saveUserInfoFormResponse
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.models.Client
import com.dalnerio.bahadur.modules.BaseViewModel
import com.dalnerio.bahadur.modules.authentication.login.model.ServerLoginResponse
import com.dalnerio.bahadur.modules.dashboardscreen.settings.clientselection.model.LoginAsClientRequest
import com.dalnerio.bahadur.networking.APIError
import com.dalnerio.bahadur.networking.BahadurAPIFactory
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class ClientSelectionViewModel : BaseViewModel() {

    /**
     * Sent as the client id of the login-as request, so it must be set before doLoginAs is called;
     * it stays 0 until then.
     */
    var selectedClientID : Int = 0
    var clientList: MutableLiveData<List<Client>> = MutableLiveData<List<Client>>()

    init{
        // The empty list is replaced two lines later, so observers only see Client.allClientList
        // as the starting value.
        clientList.value = ArrayList<Client>()

        clientList.value = Client.allClientList
    }

    fun doLoginAs(context: Activity, callback: (Completion) -> Unit) {

        GlobalScope.launch(Dispatchers.IO) {
            try {
                // Both the awaited request and the advertising-id lookup run on the IO dispatcher,
                // so neither blocks the main thread.
                val response = BahadurAPIFactory.getService(context, true).loginAs(LoginAsClientRequest().clientId(selectedClientID)).await()
                val advertisingID = BahadurConstants.getAdvertisingId(context)

                // The response is handled on the main thread, so the callback and the user-info
                // save run there.
                withContext<Unit>(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        val serverResponse = response.body() as ServerLoginResponse?
                        if (null != serverResponse) {
                            // A successful HTTP status is not enough: the body's own code must
                            // also be 200 before the login counts as a success.
                            if (serverResponse.code == 200) {
                                val data = serverResponse.data

                                if (null != data) {
                                    val user = data.user

                                    if (null != user) {
                                        // User info is stored only when the response carries a
                                        // user, but success is reported whenever data is present.
                                        this@ClientSelectionViewModel.saveUserInfoFormResponse(context, user, advertisingID)
                                    }

                                    callback.invoke(Completion.Success)
                                }
                            } else {
                                Log.e("Response", "Exception Server Side Error ")

                                callback.invoke(Completion.Error("Something went wrong please try again after some time"))
                            }
                        }
                    } else {
                        // A non-2xx response body is parsed as APIError so the server's message
                        // can be shown to the user.
                        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                        val adapter = moshi.adapter(APIError::class.java)
                        var error: APIError? = null

                        response.errorBody()?.string()?.let {
                            try {
                                error = adapter.fromJson(it)
                            } catch (e: JsonDataException) {
                                // A malformed error body leaves error null, so the generic message
                                // below is used.
                                e.printStackTrace()
                            }
                        }

                        callback.invoke(Completion.Error(error?.message ?: "Something went wrong please try again after some time"))
                    }
                }
            } catch (e: HttpException) {
                // The specific exceptions are caught before Throwable, which would otherwise take
                // them, so each gets its own message.
                Log.e("REQUEST", "Exception ${e.message}")

                withContext(Dispatchers.Main) {
                    callback.invoke(Completion.Error("Exception ${e.message}"))
                }
            } catch (e: UnknownHostException) {
                Log.e("REQUEST", "Exception ${e.message}")

                withContext(Dispatchers.Main) {
                    callback.invoke(Completion.Error("Please make sure you are connected to internet."))
                }
            } catch (e: Throwable) {
                // This also catches anything thrown inside the main-thread block above, such as a
                // failure while saving user info.
                Log.e("REQUEST", "Oops: Something else went wrong :- ${e.message}")

                withContext(Dispatchers.Main) {
                    callback.invoke(Completion.Error("Oops: Something else went wrong :- ${e.message}"))
                }
            }
        }
    }
}
