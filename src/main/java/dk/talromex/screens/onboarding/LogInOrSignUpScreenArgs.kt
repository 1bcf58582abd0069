/*
 * An argument-free singleton for the login-or-signup screen that carries no data.
 */
package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenArgs

data object LogInOrSignUpScreenArgs : ScreenArgs
