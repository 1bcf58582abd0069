/*
 * Returns a copy of the contents with the bottom sheet content cleared.
 */
package dk.talromex.screens.onboarding

internal val SignUpScreenContents.withoutBottomSheetContent: SignUpScreenContents
    get() =
        copy(bottomSheetContent = null)
