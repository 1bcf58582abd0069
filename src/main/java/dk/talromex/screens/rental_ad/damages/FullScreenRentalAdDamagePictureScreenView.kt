/*
 * Contract the presenter uses to reach the activity: finishWithResult closes the screen and hands
 * the caller a result code and picture.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.screens.ScreenView

interface FullScreenRentalAdDamagePictureScreenView : ScreenView<
    FullScreenRentalAdDamagePictureScreenArgs,
    FullScreenRentalAdDamagePictureScreenContents,
    > {

    fun finishWithResult(
        resultCode: Int,
        result: FullScreenRentalAdDamagePictureScreenResult,
    )
}
