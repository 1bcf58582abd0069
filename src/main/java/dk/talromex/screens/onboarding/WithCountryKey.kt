/*
 * Returns a copy of the contents with the given country key.
 */
package dk.talromex.screens.onboarding

internal fun SignUpScreenContents.withCountryKey(other: String): SignUpScreenContents =
    copy(countryKey = other)
