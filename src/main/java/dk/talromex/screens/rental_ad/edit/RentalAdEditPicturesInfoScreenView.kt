/*
 * Marks the pictures info screen as a bottom-sheet view over its singleton args and contents.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.BottomSheetScreenView

interface RentalAdEditPicturesInfoScreenView : BottomSheetScreenView<
        RentalAdEditPicturesInfoScreenArgs,
        RentalAdEditPicturesInfoScreenContents
        >
