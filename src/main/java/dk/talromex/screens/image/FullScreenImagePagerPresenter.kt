/*
 * Keeps track of which page of a list of full-screen images is showing. onCreate builds the first
 * contents with the requested page clamped into range, and onImageIndexChanged stores a new page
 * only when it differs from the current one.
 */
package dk.talromex.screens.image

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import kotlin.math.max
import javax.inject.Inject

class FullScreenImagePagerPresenter @Inject constructor() : ScreenPresenter<FullScreenImagePagerScreenArgs, FullScreenImagePagerScreenContents, FullScreenImagePagerScreenView>() {

    override fun onActionButtonClicked() {
        // no-op
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        state = ScreenState.ScreenStateWithContents.Updated(
            FullScreenImagePagerScreenContents(
                fullScreenImages = args.fullScreenImages,
                page = args.initialPage.coerceIn(minimumValue = 0, maximumValue = max(args.fullScreenImages.size - 1, 0)),
            ),
        )
    }

    /**
     * The index is not range-checked here, unlike the initial page.
     */
    fun onImageIndexChanged(index: Int) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> index != oldContents.page },
            newContentsProducer = { oldContents -> oldContents.copy(page = index) },
        )
    }
}
