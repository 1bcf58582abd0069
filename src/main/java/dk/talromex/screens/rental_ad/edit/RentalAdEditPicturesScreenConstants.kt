/*
 * Holds fixed settings for the rental ad pictures screen: a picture request code, a minimum
 * picture count and picture flow arguments.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.domain.model.pictures.CropMode
import dk.talromex.screens.selectpictureflow.PictureAction
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs

object RentalAdEditPicturesScreenConstants {
    const val REQUEST_CODE_TAKE_PICTURE = 1490
    const val MIN_RENTAL_AD_PICTURE_ITEMS = 4

    /**
     * Keeps DEFAULT but limits sources to external camera and gallery, with EIGHT_FIVE cropping.
     */
    val SELECT_PICTURE_FLOW_SCREEN_ARGS =
        SelectPictureFlowScreenArgs.DEFAULT.copy(
            actions = listOf(PictureAction.CAMERA_EXTERNAL, PictureAction.GALLERY),
            cropMode = CropMode.EIGHT_FIVE,
        )
}
