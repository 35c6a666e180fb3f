package com.dalnerio.bahadur.networking

import android.content.Context
import com.dalnerio.bahadur.BuildConfig
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.modules.dashboardscreen.trends.model.DataAdpater
import com.dalnerio.bahadur.modules.dashboardscreen.trends.model.DataAdpater2
import com.dalnerio.bahadur.networking.NetworkAdapter.NullToRealmListAdapter
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object BahadurAPIFactory {
    private val moshi = Moshi.Builder()
        .add(CustomDateAdapter())
        .add(HexStringAdapter)
        .add(NullToEmptyStringAdapter())
        .add(NullToFalseBooleanAdapter)
        .add(NullToRealmListAdapter())
        .add(DataAdpater())
        .add(DataAdpater2())
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * The backend's service: with the access token of the session when [isAccessTokenRequired],
     * and refreshing it on a 401 and retrying through [Authentication] when [shouldRetry].
     */
    fun getService(context: Context, isAccessTokenRequired: Boolean = true, shouldRetry: Boolean = true): BahadurService {
        val appContext = context.applicationContext
        val client = OkHttpClient.Builder().apply {
            if (isAccessTokenRequired) {
                addInterceptor { chain ->
                    chain.proceed(
                        chain.request().newBuilder()
                            .header("Authorization", BahadurConstants.Session.getAccessToken(appContext))
                            .build()
                    )
                }
            }
            if (shouldRetry) authenticator(Authentication(appContext))
        }.build()
        return Retrofit.Builder()
            .baseUrl(System.getProperty(BuildConfig.BASE_URL_PROPERTY) ?: BuildConfig.BASE_URL)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
            .create(BahadurService::class.java)
    }
}
