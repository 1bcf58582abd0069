/*
 * True when the given country key is not equal to the currently stored key.
 */
package dk.talromex.screens.onboarding

internal fun SignUpScreenContents.isOtherCountryKey(other: String): Boolean =
    other != countryKey
