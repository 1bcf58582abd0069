/*
 * Feeds the full-screen picture screen. On create it turns the args into contents, and on delete
 * it hands the same picture back through the view's finishWithResult.
 */
package dk.talromex.screens.rental_ad.damages

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import javax.inject.Inject

class FullScreenRentalAdDamagePicturePresenter @Inject constructor() :
    ScreenPresenter<
        FullScreenRentalAdDamagePictureScreenArgs,
        FullScreenRentalAdDamagePictureScreenContents,
        FullScreenRentalAdDamagePictureScreenView,
        >() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // State is set straight from args with no loading step, so contents exist as soon as
        // onCreate has run; onDeleteClicked relies on this through requireContents.
        state = ScreenState.ScreenStateWithContents.Updated(
            contents = FullScreenRentalAdDamagePictureScreenContents(
                rentalAdDamagePicture = args.rentalAdDamagePicture,
            ),
        )
    }

    /**
     * Left empty because the activity declares no action button.
     */
    override fun onActionButtonClicked() {
    }

    fun onDeleteClicked() {
        // The view is nullable, so while it is detached the call is skipped and nothing finishes.
        view?.finishWithResult(
            resultCode = FullScreenRentalAdDamagePictureScreenConstants.RESULT_CODE_DELETE,
            result = FullScreenRentalAdDamagePictureScreenResult(
                rentalAdDamagePicture = state.requireContents().rentalAdDamagePicture,
            ),
        )
    }
}
