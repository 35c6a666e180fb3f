/*
 * Each launch step is worked out from stored login state and User flags checked in a fixed order.
 * The two predicates below sort that result into finished and unfinished auth.
 */
package com.dalnerio.bahadur.modules

import android.content.Context
import com.dalnerio.bahadur.constant.BahadurConstants
import com.dalnerio.bahadur.models.User

/**
 * Order sets priority. For example, a logged-in user whose client id is 0 gets ClientSelection
 * even if the password was never changed.
 */
fun getNavigationFlow(context: Context) =
    if (!BahadurConstants.checkIsUserLoggedIn(context)) {
        LaunchInstructor.Login
    } else if (BahadurConstants.getClientId(context) == 0) {
        LaunchInstructor.ClientSelection
    } else if (!User.hasChangePassword()) {
        LaunchInstructor.ChangePassword
    } else if(User.isNewUser()) {
        LaunchInstructor.SecurityQuestion
    } else if (User.isMFAEnabled()) {
        // MFA is enabled but not yet verified, so the MFA screen comes first.
        if (BahadurConstants.isMFAVerified(context)) {
            LaunchInstructor.Main
        } else {
            LaunchInstructor.MFA
        }
    }
    else {
        LaunchInstructor.Main
    }

/**
 * The when is exhaustive, so adding an enum value forces this to be updated.
 */
fun hasUserPassedAuthFlow(context: Context) =
    when(getNavigationFlow(context)) {
        LaunchInstructor.Main -> true
        LaunchInstructor.SecurityQuestion -> false
        LaunchInstructor.ChangePassword -> false
        LaunchInstructor.Login -> false
        LaunchInstructor.ClientSelection -> false
        LaunchInstructor.MFA -> false
    }

/**
 * Login and Main are the only false results, and ClientSelection counts as unfinished.
 */
fun hasUserUncompletedAuthFlow(context: Context) =
    when(getNavigationFlow(context)) {
        LaunchInstructor.MFA -> true
        LaunchInstructor.SecurityQuestion -> true
        LaunchInstructor.ChangePassword -> true
        LaunchInstructor.Main -> false
        LaunchInstructor.Login -> false
        LaunchInstructor.ClientSelection -> true
    }
