/*
 * Returns a copy with the given country selection as the bottom sheet content.
 */
package dk.talromex.screens.onboarding

internal fun SignUpScreenContents.withBottomSheetContent(other: SignUpScreenContents.BottomSheetContent.CountrySelection): SignUpScreenContents =
    copy(bottomSheetContent = other)
