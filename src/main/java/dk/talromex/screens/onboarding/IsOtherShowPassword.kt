/*
 * True when the given show-password flag is not equal to the current flag.
 */
package dk.talromex.screens.onboarding

internal fun SignUpScreenContents.isOtherShowPassword(other: Boolean): Boolean = showPassword != other
