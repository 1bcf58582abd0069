/*
 * Returns a copy of the contents with the given show-password flag.
 */
package dk.talromex.screens.onboarding

internal fun SignUpScreenContents.withShowPassword(other: Boolean): SignUpScreenContents =
    copy(showPassword = other)
