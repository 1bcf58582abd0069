/*
 * Copies the image and crop flag from the args into contents once, in onCreate, and publishes them
 * as Updated state; the action button does nothing.
 */
package dk.talromex.screens.image

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import javax.inject.Inject

class FullScreenImagePresenter @Inject constructor() : ScreenPresenter<FullScreenImageScreenArgs, FullScreenImageScreenContents, FullScreenImageScreenView>() {

    override fun onActionButtonClicked() {
        // no-op
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        state = ScreenState.ScreenStateWithContents.Updated(
            FullScreenImageScreenContents(
                fullScreenImage = args.fullScreenImage,
                centerCrop = args.centerCrop,
            ),
        )
    }
}
