/*
 * These are the launch destinations that getNavigationFlow returns.
 */
package com.dalnerio.bahadur.modules

enum class LaunchInstructor {
    Main,
    ChangePassword,
    MFA,
    SecurityQuestion,
    ClientSelection,
    Login
}
