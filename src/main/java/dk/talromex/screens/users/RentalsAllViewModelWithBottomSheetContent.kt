/*
 * Returns a copy of the contents with the given support-phone blocker set as its bottom sheet.
 */
package dk.talromex.screens.users

import dk.talromex.screens.users.RentalsAllScreenContents.BottomSheetContent

internal fun RentalsAllViewModel.withBottomSheetContent(
    contents: RentalsAllScreenContents,
    bottomSheetContent: BottomSheetContent.SupportPhoneBlocker
) = contents.copy(bottomSheetContent = bottomSheetContent)
