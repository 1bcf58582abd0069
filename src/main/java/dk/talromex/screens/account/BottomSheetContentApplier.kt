/*
 * Replaces only the bottom sheet content, copying every other property of the screen contents
 * unchanged.
 */
package dk.talromex.screens.account

internal class BottomSheetContentApplier(
    private val bottomSheetContent: AccountPayoutScreenContents.BottomSheetContent,
) {
    operator fun invoke(contents: AccountPayoutScreenContents) =
        contents.copy(bottomSheetContent = bottomSheetContent)
}
