/*
 * Tells whether a support-phone bottom sheet differs from the one currently shown in the contents.
 */
package dk.talromex.screens.users

import dk.talromex.screens.users.RentalsAllScreenContents.BottomSheetContent

internal fun RentalsAllViewModel.isBottomSheetChanged(
    newBottomSheetContent: BottomSheetContent.SupportPhoneBlocker,
    contents: RentalsAllScreenContents
): Boolean {
    return newBottomSheetContent != contents.bottomSheetContent
}
