/*
 * Reports whether the stored bottom sheet content differs, by equality, from the one in the given
 * contents.
 */
package dk.talromex.screens.ridesharing.create

class PriceInfoSelectionChanged(private val bottomSheetContent: DuplicateRideDetailsScreenContents.BottomSheetContent) {

    suspend operator fun invoke(contents: DuplicateRideDetailsScreenContents): Boolean {
        return bottomSheetContent != contents.bottomSheetContent
    }
}
