/*
 * Drives the pictures info sheet, which has nothing to load. On create it moves straight to an
 * updated state holding the one contents object.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import javax.inject.Inject

class RentalAdEditPicturesInfoPresenter @Inject constructor() :
    ScreenPresenter<
            RentalAdEditPicturesInfoScreenArgs,
            RentalAdEditPicturesInfoScreenContents,
            RentalAdEditPicturesInfoScreenView>() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The Updated state with the singleton contents is set at once, so the view can bind its
        // title without waiting.
        state = ScreenState.ScreenStateWithContents.Updated(
            RentalAdEditPicturesInfoScreenContents
        )
    }

    /**
     * The sheet shows no action button, so there is no click to handle.
     */
    override fun onActionButtonClicked() { /* no-op */
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
