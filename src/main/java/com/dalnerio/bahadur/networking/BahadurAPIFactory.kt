/*
 * Builds Retrofit services for the backend that share one Moshi instance. Two local adapter
 * factories handle Realm types: a RealmList goes through a List adapter of its element type, and a
 * Realm model without a primary constructor is built from its all-defaults constructor and filled
 * in field by field through reflection. Each getService call builds a new OkHttp client and
 * Retrofit, adding the token header and the authenticator as its flags ask.
 */
package com.dalnerio.bahadur.networking

import android.content.Context
import com.dalnerio.bahadur.BuildConfig
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.modules.dashboardscreen.trends.model.DataAdpater
import com.dalnerio.bahadur.modules.dashboardscreen.trends.model.DataAdpater2
import com.dalnerio.bahadur.networking.NetworkAdapter.NullToRealmListAdapter
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import kotlin.reflect.full.primaryConstructor

object BahadurAPIFactory {
    /** The models' RealmLists are read and written as the JSON arrays of their items. */
    private val realmListAdapter = JsonAdapter.Factory { type, annotations, moshi ->
        if (annotations.isNotEmpty() || Types.getRawType(type) != RealmList::class.java) return@Factory null
        // The element type comes from the first type argument, e.g. RealmList<String> is read as
        // List<String>.
        val items = moshi.adapter<List<Any?>>(Types.newParameterizedType(List::class.java, (type as ParameterizedType).actualTypeArguments[0]))
        object : JsonAdapter<RealmList<Any?>>() {
            // A JSON null stays null; anything else becomes a new unmanaged RealmList holding the
            // decoded items.
            override fun fromJson(reader: JsonReader) = items.fromJson(reader)?.let { RealmList<Any?>().apply { addAll(it) } }
            override fun toJson(writer: JsonWriter, value: RealmList<Any?>?) = items.toJson(writer, value)
        }
    }

    /** Realm models built by secondary constructors only: made with their defaults, their fields read and written by name. */
    private val realmModelAdapter = JsonAdapter.Factory { type, annotations, moshi ->
        val raw = Types.getRawType(type)
        // Types that Kotlin reflection reports as having a primary constructor are left to later
        // factories such as KotlinJsonAdapterFactory.
        if (annotations.isNotEmpty() || !RealmModel::class.java.isAssignableFrom(raw) || raw.kotlin.primaryConstructor != null) return@Factory null
        // Needs a constructor whose parameters all have defaults; without one the factory
        // declines.
        val create = raw.kotlin.constructors.firstOrNull { it.parameters.all { p -> p.isOptional } } ?: return@Factory null
        // Fields come from the class and its superclasses up to RealmObject or Any, skipping
        // static, transient and synthetic ones, and are keyed by their @Json name or else their
        // field name; on a name clash associateBy keeps the later field, which is the
        // superclass's.
        val fields = generateSequence<Class<*>>(raw) { it.superclass }.takeWhile { it != RealmObject::class.java && it != Any::class.java }
            .flatMap { it.declaredFields.asSequence() }.filter { it.modifiers and (Modifier.STATIC or Modifier.TRANSIENT) == 0 && !it.isSynthetic }
            .onEach { it.isAccessible = true }.associateBy { it.getAnnotation(Json::class.java)?.name ?: it.name }
        val adapters = fields.mapValues { moshi.adapter<Any?>(it.value.genericType) }
        object : JsonAdapter<Any>() {
            override fun fromJson(reader: JsonReader): Any? {
                if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
                // Every parameter takes its default, so keys absent from the JSON keep those
                // defaults.
                val model = create.callBy(emptyMap())
                reader.beginObject()
                while (reader.hasNext()) {
                    val name = reader.nextName()
                    val field = fields[name]
                    if (field == null) { reader.skipValue(); continue }
                    val value = adapters.getValue(name).fromJson(reader)
                    // A JSON null for a primitive field is not set and the default stays, e.g.
                    // "count": null leaves count at its constructor value.
                    if (value != null || !field.type.isPrimitive) field.set(model, value)
                }
                reader.endObject()
                return model
            }

            override fun toJson(writer: JsonWriter, value: Any?) {
                if (value == null) return run { writer.nullValue() }
                writer.beginObject()
                fields.forEach { (name, field) -> adapters.getValue(name).toJson(writer.name(name), field.get(value)) }
                writer.endObject()
            }
        }
    }

    /**
     * Moshi asks factories in the order they were added, so these come before
     * KotlinJsonAdapterFactory, which is last and takes the Kotlin classes none of them claim.
     */
    private val moshi = Moshi.Builder()
        .add(realmListAdapter)
        .add(realmModelAdapter)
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
        // The interceptor and the authenticator keep only the application context, not the
        // caller's.
        val appContext = context.applicationContext
        val client = OkHttpClient.Builder().apply {
            if (isAccessTokenRequired) {
                // The token is read on each request, so a token saved after the service was built
                // is still sent.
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
