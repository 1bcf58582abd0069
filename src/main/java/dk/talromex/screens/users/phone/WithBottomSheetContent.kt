/*
 * Returns a copy of the contents with the given country code sheet set, leaving the original
 * untouched.
 */
package dk.talromex.screens.users.phone

import dk.talromex.screens.users.phone.VerifyPhoneNumberScreenContents.BottomSheetContent.CountryCodeSelection

/**
 * Pairs with withoutBottomSheetContent, which clears the same field back to null.
 */
internal fun VerifyPhoneNumberViewModel.withBottomSheetContent(
    contents: VerifyPhoneNumberScreenContents,
    bottomSheetContent: CountryCodeSelection
) = contents.copy(
    bottomSheetContent = bottomSheetContent
)
