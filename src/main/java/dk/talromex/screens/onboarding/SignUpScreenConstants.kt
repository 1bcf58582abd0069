/*
 * Holds a fixed minimum password length of six characters for sign-up.
 */
package dk.talromex.screens.onboarding

object SignUpScreenConstants {
    const val MINIMUM_PASSWORD_LENGTH = 6
}
