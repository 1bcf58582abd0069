/*
 * Edits the ordered picture list of a rental ad: it loads the ad's remote pictures, lets the user
 * add, replace and remove pictures locally, and on the action button saves everything to the
 * backend. The screen contents hold the car id, the current list, the list as loaded and the
 * remote pictures marked for deletion. Every edit method reads and changes these contents, so
 * nothing happens until load has produced them. Saving runs in a fixed order: delete unwanted
 * pictures, upload new ones, then send the final order of ids.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.car.CarEndpoints
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPictureOrder
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalAdEditPicturesViewModel @Inject constructor() :
    ScreenViewModel<RentalAdEditPicturesScreenArgs, RentalAdEditPicturesScreenContents>() {

    /**
     * An anonymous subclass keeps the full generic type of the state, which a plain class
     * reference would lose to erasure, so Jackson can rebuild the nested contents type.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditPicturesScreenContents>> =
        object : TypeReference<ScreenState<RentalAdEditPicturesScreenContents>>() {}

    override fun onResume() {
        super.onResume()

        // Only states without contents trigger a load, so returning to the screen keeps any local
        // edits already made.
        viewModelScope.launchWithStateSnapshot { state ->
            when (state) {
                is ScreenState.Failed,
                is ScreenState.Initializing,
                is ScreenState.Loading -> load()

                is ScreenState.ScreenStateWithContents -> {
                    // NOOP
                }
            }
        }
    }

    private fun load() {
        // The snapshot taken here is the one used in both result branches, so the failed state is
        // derived from the state as it was before the update began.
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            with(RentalAdEndpoints) { backendClient
                .getRentalAdEditPictures(rentalAdId = args.rentalAdId) }
                .fold(
                    {
                        // The error message is shown only when contents were already on screen; a
                        // first load that fails just moves to the failed state.
                        withStateSnapshot { _ ->
                            if (state is ScreenState.ScreenStateWithContents) {
                                emitMessageErrorUnknown()
                            }

                            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                        }
                    },
                    {
                        // All loaded pictures start as remote, and the same list is stored as both
                        // current and original, with nothing marked for deletion.
                        val rentalAdPictures = it.photos.map(RentalAdPicture::Remote)
                        updateState(
                            ScreenState.ScreenStateWithContents.Updated(
                                contents = RentalAdEditPicturesScreenContents(
                                    carId = it.carId,
                                    currentRentalAdPictures = rentalAdPictures,
                                    originalRentalAdPictures = rentalAdPictures,
                                    unwantedRentalAdPictures = emptyList()
                                )
                            )
                        )
                    }
                )
        }
    }

    /**
     * Needs loaded contents; the whole save works from the snapshot taken here.
     */
    fun onActionButtonClicked() = viewModelScope.launchWithStateSnapshotRequireContents { state ->
        val currentRentalAdPictures = state.contents.currentRentalAdPictures
        val unwantedRentalAdPictures = state.contents.unwantedRentalAdPictures

        // Arrow's fold runs the first block with short-circuiting bind, so the first failing call
        // stops the remaining steps. Thrown exceptions go to the second lambda, raised errors go
        // to the third, and only a full success reaches navigation.
        fold(
            {
                // Delete unwanted rental ad pictures.
                for (unwantedRentalAdPicture in unwantedRentalAdPictures) {
                    (
                        with(CarEndpoints) { backendClient.deleteCarPicture(
                            unwantedRentalAdPicture.carPicture.id
                        ) }
                    ).bind()

                    // Each deletion that succeeds is removed from the unwanted list at once, so a
                    // later click after a failure does not try to delete it again.
                    updateExistingContentsIfNeeded(
                        updateNeededChecker = { true },
                        newContentsProducer = { screenContents ->
                            screenContents.copy(unwantedRentalAdPictures = screenContents.unwantedRentalAdPictures - unwantedRentalAdPicture)
                        }
                    )
                }

                // Keeps the same positions as the snapshot list because entries are only replaced
                // in place, never inserted or removed.
                val mutableCurrentRentalAdPictures = currentRentalAdPictures.toMutableList()

                // Upload wanted rental ad pictures.
                currentRentalAdPictures.forEachIndexed { index, rentalAdPicture ->
                    if (rentalAdPicture is RentalAdPicture.Local && rentalAdPicture.id == null) {
                        val picture = (
                            with(CarEndpoints) { backendClient.uploadCarPicture(
                                carId = state.contents.carId,
                                pictureFilePath = rentalAdPicture.pictureFilePath
                            ) }
                        ).bind()

                        // Example: [Remote a, Local(null, p)] becomes [Remote a, Local(7, p)]
                        // after p is uploaded and the backend returns id 7.
                        mutableCurrentRentalAdPictures[index] =
                            rentalAdPicture.copy(id = picture.id)

                        // The contents are updated after each upload, so the ids already received
                        // survive if a later upload fails.
                        updateExistingContentsIfNeeded(
                            updateNeededChecker = { true },
                            newContentsProducer = { screenContents ->
                                screenContents.copy(currentRentalAdPictures = mutableCurrentRentalAdPictures.toList())
                            }
                        )
                    }
                }

                // Update rental ad edit pictures order.
                (
                    with(RentalAdEndpoints) { backendClient.updateRentalAdEditPictureOrder(args.rentalAdId, UpdateRentalAdEditPictureOrder(
                            orderedPictureIds = mutableCurrentRentalAdPictures.map { rentalAdPicture ->
                                when (rentalAdPicture) {
                                    is RentalAdPicture.Local -> requireNotNull(rentalAdPicture.id)
                                    is RentalAdPicture.Remote -> rentalAdPicture.carPicture.id
                                }
                            }
                        )
                    ) }
                ).bind()
            },
            { emitMessageErrorUnknown() },
            { emitMessageErrorUnknown() },
            { navigate(ScreenNavigation.Finish) }
        )
    }

    fun onAddRentalAdPicture() {
        // The result of this flow comes back through onPictureTaken.
        navigate(ScreenNavigation.StartForResult(RentalAdEditPicturesScreenConstants.SELECT_PICTURE_FLOW_SCREEN_ARGS, 1490))
    }

    fun onPictureTaken(pictureFilePath: String, requestKey: String) {
        viewModelScope.launch {
            // A numeric key is a position set by onReplaceRentalAdPicture. Any key that is not a
            // number means a new picture and is appended at the end.
            val index = requestKey.toIntOrNull()

            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { screenContents ->
                    val currentRentalAdPictures: List<RentalAdPicture>
                    val unwantedRentalAdPictures: List<RentalAdPicture.Remote>

                    // Replace picture.
                    if (index != null) {
                        currentRentalAdPictures =
                            screenContents.currentRentalAdPictures.toMutableList().apply {
                                // The new picture has no id, so the next save uploads it.
                                this[index] =
                                    RentalAdPicture.Local(id = null, pictureFilePath = pictureFilePath)
                            }

                        // This is read from the unchanged contents list, so it is the picture
                        // being replaced and not the new one.
                        val replacedRentalAdPicture =
                            screenContents.currentRentalAdPictures[index]

                        // Only a remote picture exists on the backend and needs deleting. A
                        // replaced local picture is simply dropped.
                        unwantedRentalAdPictures =
                            when (replacedRentalAdPicture) {
                                is RentalAdPicture.Local -> {
                                    screenContents.unwantedRentalAdPictures
                                }
                                is RentalAdPicture.Remote -> {
                                    screenContents.unwantedRentalAdPictures + replacedRentalAdPicture
                                }
                            }
                    } else {
                        currentRentalAdPictures =
                            screenContents.currentRentalAdPictures + RentalAdPicture.Local(
                                id = null,
                                pictureFilePath = pictureFilePath
                            )

                        unwantedRentalAdPictures = screenContents.unwantedRentalAdPictures
                    }

                    // Update contents.
                    screenContents.copy(
                        currentRentalAdPictures = currentRentalAdPictures,
                        unwantedRentalAdPictures = unwantedRentalAdPictures
                    )
                }
            )
        }
    }

    fun onRemoveRentalAdPicture(rentalAdPicture: RentalAdPicture) {
        viewModelScope.launch {
            // List minus removes only the first equal element. Removing a remote picture queues it
            // for deletion on save.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = {
                    val currentRentalAdPictures = it.currentRentalAdPictures - rentalAdPicture

                    val unwantedRentalAdPictures =
                        when (rentalAdPicture) {
                            is RentalAdPicture.Local -> {
                                it.unwantedRentalAdPictures
                            }
                            is RentalAdPicture.Remote -> {
                                it.unwantedRentalAdPictures + rentalAdPicture
                            }
                        }

                    it.copy(
                        currentRentalAdPictures = currentRentalAdPictures,
                        unwantedRentalAdPictures = unwantedRentalAdPictures
                    )
                }
            )
        }
    }

    fun onReplaceRentalAdPicture(rentalAdPicture: RentalAdPicture) {
        // The picture's position is passed as the request key, so the returned picture replaces
        // the entry at that same index.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            navigate(
                ScreenNavigation.StartForResult(
                    RentalAdEditPicturesScreenConstants.SELECT_PICTURE_FLOW_SCREEN_ARGS.copy(
                        requestKey = state.contents.currentRentalAdPictures.indexOf(rentalAdPicture).toString()
                    ),
                    1490
                )
            )
        }
    }
}
