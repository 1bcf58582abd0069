/*
 * Loads one rental's condition photos from the backend and opens a clicked picture's group in a
 * full screen pager. On each resume, onResume reads the current state and calls load unless
 * contents are already there. load marks the state as loading and fetches the photos for
 * args.rentalId. It then stores either a failed state or Updated contents. onPictureClicked uses
 * only the section, group and picture it is given, not the stored state.
 */
package dk.talromex.screens.rental.condition_photos

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalBookingEndpoints
import dk.talromex.backend.model.domain.rental.RentalConditionPhotos
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalConditionPhotosViewModel @Inject constructor() :
    ScreenViewModel<RentalConditionPhotosScreenArgs, RentalConditionPhotosScreenContents>() {

    /**
     * Captures the full generic state type, which type erasure would otherwise drop, so Jackson
     * can read and write the state.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalConditionPhotosScreenContents>> =
        object : TypeReference<ScreenState<RentalConditionPhotosScreenContents>>() {}

    override fun onResume() {
        super.onResume()
        // The photos are loaded once; a failed load is retried on the next resume.
        viewModelScope.launchWithStateSnapshot { state ->
            when (state) {
                is ScreenState.Failed,
                is ScreenState.Initializing,
                is ScreenState.Loading -> load()

                is ScreenState.ScreenStateWithContents -> Unit
            }
        }
    }

    /**
     * The loading event comes before the request, so the screen shows loading while the fetch
     * runs.
     */
    private suspend fun load() {
        // Applies the event to a fresh snapshot, so it builds on whatever state is current at that
        // moment.
        withStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
        }
        // fold takes the error branch first and the success branch second; the error itself is
        // ignored here.
        with(RentalBookingEndpoints) { backendClient.getRentalConditionPhotos(args.rentalId) }.fold(
            {
                // Takes a new snapshot because the state may have changed while the request was
                // running.
                withStateSnapshot { state ->
                    updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                }
            },
            { rentalConditionPhotos ->
                updateState(
                    ScreenState.ScreenStateWithContents.Updated(
                        RentalConditionPhotosScreenContents(rentalConditionPhotos)
                    )
                )
            }
        )
    }

    /**
     * Opens the pictures of the clicked picture's group full screen, starting at that picture.
     */
    fun onPictureClicked(
        section: RentalConditionPhotos.Section,
        pictureGroup: RentalConditionPhotos.Section.PictureGroup,
        picture: RentalConditionPhotos.Section.PictureGroup.Picture,
    ) {
        // If the picture is not in the group, indexOf gives -1 and the pager starts at page 0. For
        // example, the second of three pictures gives page 1.
        navigate(
            ScreenNavigation.Start(
                FullScreenImagePagerScreenArgs(
                    fullScreenImages = pictureGroup.pictures.map {
                        // Each picture in the group becomes one remote page. It is titled with the
                        // section heading and subtitled with the picture's own title.
                        FullScreenImage(
                            source = FullScreenImage.Source.Remote(it.imageUrl),
                            title = section.heading,
                            subtitle = it.title,
                        )
                    },
                    initialPage = pictureGroup.pictures.indexOf(picture).coerceAtLeast(0),
                )
            )
        )
    }
}
