/*
 * Returns a copy of the contents with the bottom sheet cleared and every other field left
 * unchanged.
 */
package dk.talromex.screens.users

private class BottomSheetClosedReset(
) : suspend (RentalsAllScreenContents) -> RentalsAllScreenContents {

    override suspend fun invoke(contents: RentalsAllScreenContents): RentalsAllScreenContents {
        return contents.copy(
            bottomSheetContent = null,
        )
    }
}
