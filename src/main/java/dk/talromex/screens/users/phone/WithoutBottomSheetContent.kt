/*
 * Returns a copy with no bottom sheet, for which hasBottomSheetContent reports false.
 */
package dk.talromex.screens.users.phone

internal fun VerifyPhoneNumberViewModel.withoutBottomSheetContent(contents: VerifyPhoneNumberScreenContents) =
    contents.copy(bottomSheetContent = null)
