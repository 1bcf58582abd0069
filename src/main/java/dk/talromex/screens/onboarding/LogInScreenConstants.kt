/*
 * Holds one compile-time integer constant, inlined wherever it is referenced.
 */
package dk.talromex.screens.onboarding

object LogInScreenConstants {
    const val REQUEST_CODE_FORGOTTEN_PASSWORD = 1984
}
