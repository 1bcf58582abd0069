/*
 * True when the given country selection sheet is not equal to the current bottom sheet content.
 */
package dk.talromex.screens.onboarding

internal fun SignUpScreenContents.isOtherBottomSheetContent(other: SignUpScreenContents.BottomSheetContent.CountrySelection): Boolean =
    other != bottomSheetContent
