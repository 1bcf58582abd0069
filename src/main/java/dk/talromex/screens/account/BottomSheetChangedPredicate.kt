/*
 * True when the requested bottom sheet content is not equal to the current one.
 */
package dk.talromex.screens.account

internal class BottomSheetChangedPredicate(
    private val bottomSheetContent: AccountPayoutScreenContents.BottomSheetContent,
) {
    operator fun invoke(contents: AccountPayoutScreenContents) =
        bottomSheetContent != contents.bottomSheetContent
}
