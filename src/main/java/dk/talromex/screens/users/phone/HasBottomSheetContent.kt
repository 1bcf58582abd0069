/*
 * Reports whether the given contents hold any bottom sheet; null means none.
 */
package dk.talromex.screens.users.phone

internal fun VerifyPhoneNumberViewModel.hasBottomSheetContent(contents: VerifyPhoneNumberScreenContents) =
    contents.bottomSheetContent != null
