/*
 * Turns pager arguments into screen state, clamping the start page or failing when there are no
 * images, then records page swipes in the contents.
 */
package dk.talromex.screens.image

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FullScreenImagePagerViewModel @Inject constructor() :
    ScreenViewModel<FullScreenImagePagerScreenArgs, FullScreenImagePagerScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic type for Jackson, which type erasure would
     * otherwise lose.
     */
    override val stateTypeReference: TypeReference<ScreenState<FullScreenImagePagerScreenContents>> =
        object : TypeReference<ScreenState<FullScreenImagePagerScreenContents>>() {}

    override fun createInitialState(): ScreenState<FullScreenImagePagerScreenContents> {
        val images = args.fullScreenImages
        // Checked first because coerceIn(0, -1) on an empty list would throw; for example,
        // initialPage 5 with three images opens page 2.
        return if (images.isNotEmpty()) {
            ScreenState.ScreenStateWithContents.Updated(
                FullScreenImagePagerScreenContents(
                    images,
                    args.initialPage.coerceIn(0, images.lastIndex)
                )
            )
        } else {
            ScreenState.Failed(ScreenState.Failed.ErrorContents.default)
        }
    }

    fun onPageChanged(page: Int) {
        viewModelScope.launch {
            // The first lambda skips the update when the page is unchanged; the second copies the
            // contents with the new page.
            updateExistingContentsIfNeeded(
                { contents -> page != contents.page },
                { contents -> contents.copy(page = page) }
            )
        }
    }
}
