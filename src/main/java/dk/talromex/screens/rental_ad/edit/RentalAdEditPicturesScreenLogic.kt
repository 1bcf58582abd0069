package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenState

/**
 * List equality is ordered, so merely reordering pictures counts as a change and allows
 * proceeding.
 */
object RentalAdEditPicturesScreenLogic {
    /** An edit session can be proceeded with if the screen contents have been updated and
     * if the current pictures differ from the original ones */
    val ScreenState<RentalAdEditPicturesScreenContents>.canProceed: Boolean
        get() = this is ScreenState.ScreenStateWithContents.Updated && contents.currentRentalAdPictures != contents.originalRentalAdPictures
}
