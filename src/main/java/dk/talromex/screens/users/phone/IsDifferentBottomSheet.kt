/*
 * Checks whether a requested country code sheet differs from the one the contents already hold.
 */
package dk.talromex.screens.users.phone

import dk.talromex.screens.users.phone.VerifyPhoneNumberScreenContents.BottomSheetContent.CountryCodeSelection

/**
 * Uses equals, so a null current sheet always counts as different.
 */
internal fun VerifyPhoneNumberViewModel.isDifferentBottomSheet(
    contents: VerifyPhoneNumberScreenContents,
    bottomSheetContent: CountryCodeSelection
) = bottomSheetContent != contents.bottomSheetContent
