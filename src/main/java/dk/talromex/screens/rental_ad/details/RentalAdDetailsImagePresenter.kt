/*
 * Drives the single-image sub-screen. On create it copies the image URL and crop flag from its
 * args into contents and marks the state as updated. The fragment then displays those contents.
 */
package dk.talromex.screens.rental_ad.details

import androidx.lifecycle.LifecycleOwner

import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import javax.inject.Inject

class RentalAdDetailsImagePresenter @Inject constructor() : ScreenPresenter<RentalAdDetailsImageScreenArgs, RentalAdDetailsImageScreenContents, RentalAdDetailsImageScreenView>() {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Contents come straight from args with no loading step, so the screen never passes
        // through a loading state.
        state = ScreenState.ScreenStateWithContents.Updated(
            RentalAdDetailsImageScreenContents(
                imageUrl = args.imageUrl,
                centerCrop = args.centerCrop
            )
        )
    }

    /**
     * The remaining lifecycle and action callbacks do nothing, so the presenter does no work after
     * onCreate; the image itself is loaded by the fragment.
     */
    override fun onStart(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onActionButtonClicked() {}
}
