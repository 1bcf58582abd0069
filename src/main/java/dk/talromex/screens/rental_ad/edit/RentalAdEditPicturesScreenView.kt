/*
 * Binds the pictures edit screen view to its own args and contents types.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenView

interface RentalAdEditPicturesScreenView :
    ScreenView<RentalAdEditPicturesScreenArgs, RentalAdEditPicturesScreenContents>
