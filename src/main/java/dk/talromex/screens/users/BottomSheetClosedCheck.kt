/*
 * Returns true only while the contents still hold a non-null bottom sheet.
 */
package dk.talromex.screens.users

private class BottomSheetClosedCheck(
) : suspend (RentalsAllScreenContents) -> Boolean {

    override suspend fun invoke(contents: RentalsAllScreenContents): Boolean {
        return contents.bottomSheetContent != null
    }
}
