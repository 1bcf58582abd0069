/*
 * Seeds the screen state straight from the args without any loading step, and turns a delete tap
 * into a finish with result code 657 that carries the picture being shown.
 */
package dk.talromex.screens_mvp.rental_ad.damages

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenState
import dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePictureScreenArgs
import dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePictureScreenContents
import dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePictureScreenResult
import dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePictureScreenView
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject

class FullScreenRentalAdDamagePicturePresenter @Inject constructor() :
    ScreenPresenter<FullScreenRentalAdDamagePictureScreenArgs, FullScreenRentalAdDamagePictureScreenContents, FullScreenRentalAdDamagePictureScreenView>() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Wrapping the contents in Updated gives the view contents to show as soon as the screen
        // is created.
        state = (
            ScreenState.ScreenStateWithContents.Updated(
                FullScreenRentalAdDamagePictureScreenContents(
                    rentalAdDamagePicture = args.rentalAdDamagePicture
                )
            )
        )
    }

    override fun onActionButtonClicked() {
        // Action button is not used
    }

    fun onDeleteClicked() {
        // A null view means the screen is detached, and then the tap does nothing. The caller
        // receives 657 rather than RESULT_OK, so it must check for that code.
        view?.finishWithResult(
            resultCode = 657,
            result = FullScreenRentalAdDamagePictureScreenResult(state.requireContents().rentalAdDamagePicture)
        )
    }
}
