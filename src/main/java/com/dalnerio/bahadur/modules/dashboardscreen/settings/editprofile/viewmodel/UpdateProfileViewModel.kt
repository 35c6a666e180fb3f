/*
 * View model for the edit-profile screen. The screen sets firstName, lastName and phone, checks
 * them with validate, then calls updateProfile; uploadProfilePic sends a chosen image separately.
 * Both network calls run on the IO dispatcher and report through the callback on the main thread,
 * and only a server body code of 200 counts as success. The picture path returned by the server is
 * written to the stored user through this view model's own Realm, which is closed when the view
 * model is cleared.
 */
package com.dalnerio.bahadur.modules.dashboardscreen.settings.editprofile.viewmodel

import android.app.Activity
import android.net.Uri
import android.util.Log

import androidx.lifecycle.ViewModel

import com.dalnerio.bahadur.common.AttachmentCompletion
import com.dalnerio.bahadur.common.ProfileCompletion
import com.dalnerio.bahadur.common.extension.checkPhoneNumber
import com.dalnerio.bahadur.common.extension.copyFromUri
import com.dalnerio.bahadur.common.extension.parseErrJsonResponse
import com.dalnerio.bahadur.models.User
import com.dalnerio.bahadur.modules.dashboardscreen.settings.editprofile.model.UpdateProfileRequest
import com.dalnerio.bahadur.networking.APIError
import com.dalnerio.bahadur.networking.BahadurAPIFactory

import io.realm.Realm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import java.io.File

class UpdateProfileViewModel : ViewModel() {

    enum class Field { FIRST_NAME, LAST_NAME, PHONE }

    /**
     * Realm instances are tied to the thread that opens them; this one is opened on first use and
     * written on the main thread, so it has to be first touched there.
     */
    private val realm: Realm by lazy { Realm.getDefaultInstance() }

    // The stored user, managed by this view model's Realm
    val user: User by lazy { User.retrieve(realm) }

    var firstName = ""
    var lastName = ""
    var phone = ""

    private val genericMessage = "Something went wrong please try again after some time"

    override fun onCleared() {
        super.onCleared()
        if (!realm.isClosed) {
            realm.close()
        }
    }

    /**
     * All failing fields are collected, not just the first, with fields and messages at matching
     * indices. For example, a blank first name, last name "B" and an empty phone give a single
     * failure, FIRST_NAME. An empty phone passes, but a non-empty one must pass checkPhoneNumber.
     */
    fun validate(): ProfileValidation {
        val fields = ArrayList<Field>()
        val msg = ArrayList<String>()
        if (firstName.isBlank()) {
            fields.add(Field.FIRST_NAME)
            msg.add("Please enter first name")
        }
        if (lastName.isBlank()) {
            fields.add(Field.LAST_NAME)
            msg.add("Please enter last name")
        }
        if (phone.isNotEmpty() && !phone.checkPhoneNumber()) {
            fields.add(Field.PHONE)
            msg.add("Please enter a valid phone number")
        }
        return if (fields.isEmpty()) ProfileValidation.Success else ProfileValidation.Failure(fields, msg)
    }

    fun updateProfile(activity: Activity, callback: (ProfileCompletion) -> Unit) {
        val request = UpdateProfileRequest().apply {
            firstName = this@UpdateProfileViewModel.firstName
            lastName = this@UpdateProfileViewModel.lastName
            phone = this@UpdateProfileViewModel.phone
            // The email comes from the stored user, and is empty when the user has none.
            emailId = user.emailId ?: ""
        }
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val response = BahadurAPIFactory.getService(activity, true).updateProfile(request).await()
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) {
                        response.body()?.let {
                            // A successful HTTP reply is still an error unless the body's code is
                            // 200; server messages are preferred over the fixed texts.
                            if (it.code == 200) {
                                callback(ProfileCompletion.Success(it.message ?: "Profile updated successfully"))
                            } else {
                                callback(ProfileCompletion.Error(it.message ?: genericMessage))
                            }
                        }
                    } else {
                        callback(ProfileCompletion.Error(response.parseErrJsonResponse<APIError>()?.message ?: genericMessage))
                    }
                }
            } catch (e: Throwable) {
                // Any throwable, including a network failure raised by await, becomes an Error
                // that carries its message.
                Log.e("REQUEST", "Oops: Something else went wrong :- ${e.message}")
                withContext(Dispatchers.Main) {
                    callback(ProfileCompletion.Error("Oops: Something else went wrong :- ${e.message}"))
                }
            }
        }
    }

    fun uploadProfilePic(activity: Activity, uri: Uri, callback: (AttachmentCompletion) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                // The picked content is copied into one fixed cache file, so each upload
                // overwrites the last. The multipart field is "file", and the media type comes
                // from the content resolver, which may give none.
                val image = File(activity.cacheDir, "profile_image").apply { copyFromUri(activity, uri) }
                val part = MultipartBody.Part.createFormData(
                    "file", image.name, image.asRequestBody(activity.contentResolver.getType(uri)?.toMediaTypeOrNull())
                )
                val response = BahadurAPIFactory.getService(activity, true).uploadProfilePic(part).await()
                withContext(Dispatchers.Main) {
                    val body = response.body()
                    if (response.isSuccessful && body != null && body.code == 200) {
                        // The new path is stored before Success is reported, so the screen can
                        // read it from the user inside the callback.
                        realm.executeTransaction { user.imagePath = body.data?.profileImagePath }
                        callback(AttachmentCompletion.Success(""))
                    } else {
                        // The message is taken from the body first, then from a parsed error body,
                        // then from the generic text.
                        callback(AttachmentCompletion.Error(body?.message ?: response.parseErrJsonResponse<APIError>()?.message ?: genericMessage))
                    }
                }
            } catch (e: Throwable) {
                Log.e("REQUEST", "Oops: Something else went wrong :- ${e.message}")
                withContext(Dispatchers.Main) {
                    callback(AttachmentCompletion.Error("Oops: Something else went wrong :- ${e.message}"))
                }
            }
        }
    }
}
