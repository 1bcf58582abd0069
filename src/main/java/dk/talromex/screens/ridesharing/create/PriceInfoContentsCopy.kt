/*
 * Returns a copy of the screen contents with only the bottom sheet content swapped for the one
 * given at construction.
 */
package dk.talromex.screens.ridesharing.create

class PriceInfoContentsCopy(private val bottomSheetContent: DuplicateRideDetailsScreenContents.BottomSheetContent) {

    suspend operator fun invoke(contents: DuplicateRideDetailsScreenContents): DuplicateRideDetailsScreenContents {
        return contents.copy(
            bottomSheetContent = bottomSheetContent,
        )
    }
}
