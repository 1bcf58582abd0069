package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenContents

/**
 * Data class equality compares all four fields, so a changed carId alone makes two contents
 * differ.
 */
data class RentalAdEditPicturesScreenContents(
    var carId: Long,

    /** Rental ad pictures that are currently visible */
    val currentRentalAdPictures: List<RentalAdPicture>,

    /** Remote rental ad pictures that were in place at the start of the screen */
    val originalRentalAdPictures: List<RentalAdPicture.Remote>,

    /** Remote rental ad pictures that were removed during the edit session and should be removed
     * when changes are committed*/
    val unwantedRentalAdPictures: List<RentalAdPicture.Remote>
) : ScreenContents
