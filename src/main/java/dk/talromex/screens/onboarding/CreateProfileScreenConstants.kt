/*
 * Holds the minimum password length used by the profile form's password check.
 */
package dk.talromex.screens.onboarding

object CreateProfileScreenConstants {
    const val MINIMUM_PASSWORD_LENGTH = 6
}
