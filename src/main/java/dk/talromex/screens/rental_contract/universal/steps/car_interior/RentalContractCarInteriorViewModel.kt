/*
 * Drives the car-interior step of a rental contract: it loads the step from the backend, holds the
 * typed description and a list of picture items, and posts the description when the action button
 * is pressed. Handlers read the screen state through snapshots and write it through updateState,
 * so each works on the latest state rather than on fields of its own. Pictures are Uploaded items
 * from the backend plus local Uploading or Failed items, and a picture refresh rebuilds the
 * Uploaded part while keeping the rest. A failed backend call applies UPDATE_FAILED, and submit
 * and delete also emit an unknown-error message.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractCarInterior
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.utils.UserInputValueChangeHandler
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalContractCarInteriorViewModel @Inject constructor() :
    ScreenViewModel<RentalContractCarInteriorScreenArgs, RentalContractCarInteriorScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<RentalContractCarInteriorScreenContents> for Jackson, which a plain class
     * reference would lose to type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractCarInteriorScreenContents>> =
        object : TypeReference<ScreenState<RentalContractCarInteriorScreenContents>>() {}

    /**
     * The handler is bound to viewModelScope, and onDescriptionChanged feeds each keystroke into
     * it. Both callbacks write the description into the current contents through a fresh snapshot,
     * so other fields changed in the meantime are kept.
     */
    private val descriptionValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            viewModelScope.launch {
                launchWithStateSnapshotRequireContents { contents ->
                    updateState(
                        contents.withNewContents(
                            contents.contents.copy(
                                rentalContractCarInterior = contents.contents.rentalContractCarInterior.copy(
                                    description = value
                                )
                            )
                        )
                    )
                }
            }
        }

        // Writes only when the value differs from the one in state. For example, typing "ab"
        // stores "ab" at once, and the later debounced "ab" is then skipped.
        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                launchWithStateSnapshotRequireContents { contents ->
                    if (contents.contents.rentalContractCarInterior.description != value) {
                        updateState(
                            contents.withNewContents(
                                contents.contents.copy(
                                    rentalContractCarInterior = contents.contents.rentalContractCarInterior.copy(
                                        description = value
                                    )
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Without contents (Initializing, Loading or Failed), a full load runs. With contents, only
     * the pictures are refreshed, and only when needsUpdate says so.
     */
    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            when (state) {
                is ScreenState.Failed,
                is ScreenState.Initializing,
                is ScreenState.Loading -> load()

                is ScreenState.ScreenStateWithContents -> {
                    if (state.needsUpdate()) updatePictures()
                }
            }
        }
    }

    private fun load() {
        // Replaces the whole contents with the backend's step, wraps every returned picture as
        // Uploaded and clears userInputInProgress. Local Uploading or Failed items and any unsaved
        // description are dropped.
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // On error the state is read again before UPDATE_FAILED is applied, because it may
            // have changed while the request was running.
            with(RentalContractEndpoints) { backendClient.getRentalContractStepCarInterior(
                rentalId = args.rentalId
            ) }.fold(
                transform = { carInterior ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            RentalContractCarInteriorScreenContents(
                                rentalContractCarInterior = carInterior,
                                rentalContractCarInteriorPictureItems = carInterior.pictures.map(RentalContractCarInteriorPictureItem::Uploaded),
                                userInputInProgress = false,
                            )
                        )
                    )
                },
                recover = { error ->
                    withStateSnapshot { snapshot -> updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)) }
                }
            )
        }
    }

    internal fun updatePictures() {
        // Marks the refresh with UPDATE_PENDING, whereas load uses UPDATE_INITIATED. On success,
        // only the pictures change.
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
            with(RentalContractEndpoints) { backendClient.getRentalContractStepCarInterior(
                rentalId = args.rentalId
            ) }.fold(
                transform = { carInterior ->
                    // The state is read again, so a description typed during the request is kept,
                    // and Uploading and Failed items stay after the refreshed Uploaded ones.
                    withStateSnapshot { currentState ->
                        if (currentState is ScreenState.ScreenStateWithContents) {
                            // Example: the backend returns [P1, P2] while the list holds [Uploaded
                            // P1, Failed F], so the result is [Uploaded P1, Uploaded P2, Failed
                            // F]. If the state has lost its contents by then, nothing is written.
                            updateState(
                                currentState.withNewContents(currentState.contents.copy(rentalContractCarInterior = currentState.contents.rentalContractCarInterior.copy(pictures = carInterior.pictures),
                                    rentalContractCarInteriorPictureItems = carInterior.pictures.map(RentalContractCarInteriorPictureItem::Uploaded) +
                                        currentState.contents.rentalContractCarInteriorPictureItems.filter { it !is RentalContractCarInteriorPictureItem.Uploaded }))
                            )
                        }
                    }
                },
                recover = { error ->
                    withStateSnapshot { snapshot -> updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)) }
                }
            )
        }
    }

    /**
     * Returns a copy without every item equal to the given one; the stored car-interior step,
     * including its pictures and description, stays as it is.
     */
    internal fun RentalContractCarInteriorScreenContents.withoutCarInteriorPictureItem(
        carInteriorPictureItem: RentalContractCarInteriorPictureItem
    ): RentalContractCarInteriorScreenContents =
        copy(
            rentalContractCarInteriorPictureItems = rentalContractCarInteriorPictureItems.filter {
                it != carInteriorPictureItem
            }
        )

    /**
     * Submits the description from the snapshot taken at click time and sends an empty string when
     * it is null. Success finishes the screen; failure applies UPDATE_FAILED and shows an unknown
     * error.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            updateState(contents.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(RentalContractEndpoints) { backendClient.postRentalContractStepCarInteriorUpdate(
                rentalId = args.rentalId,
                updateRentalContractCarInterior = UpdateRentalContractCarInterior(
                    description = contents.contents.rentalContractCarInterior.description.orEmpty()
                )
            ) }.fold(
                transform = { navigate(ScreenNavigation.Finish) },
                recover = {
                    withStateSnapshot { snapshot -> updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)) }
                    emitMessageErrorUnknown()
                }
            )
        }
    }

    fun onAddPicture() {
        // 309 is the request code under which the selected picture is delivered back
        navigate(
            ScreenNavigation.StartForResult(
                SelectPictureFlowScreenArgs.DEFAULT,
                309
            )
        )
    }

    fun onAddPictureFailed() {
        emitMessageErrorUnknown()
    }

    fun onAddPictureSucceeded(pictureFilePath: String) {
        viewModelScope.launch {
            // The new picture is appended as Uploading at the end of the list, then uploaded.
            addPictureSucceeded(pictureFilePath)
        }
    }

    /**
     * Asks the backend to delete the step. On success, load() fetches it again from scratch, which
     * applies UPDATE_INITIATED a second time.
     */
    fun onDelete() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(RentalContractEndpoints) { backendClient.postRentalContractStepCarInteriorDelete(
                rentalId = args.rentalId
            ) }.fold(
                transform = { load() },
                recover = {
                    withStateSnapshot { snapshot -> updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)) }
                    emitMessageErrorUnknown()
                }
            )
        }
    }

    fun onDescriptionChanged(description: String) {
        descriptionValueChangeHandler(description)
    }

    /**
     * Opens the pager over all items in list order: Uploaded items show their remote URL, and
     * Uploading and Failed items show their local file. For [Uploaded A, Uploading B, Failed C],
     * previewing C opens page 2, and an item no longer in the list gives -1.
     */
    fun onPreviewPicture(carInteriorPictureItem: RentalContractCarInteriorPictureItem) {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            val pictureItems = contents.contents.rentalContractCarInteriorPictureItems
            navigate(
                ScreenNavigation.Start(
                    FullScreenImagePagerScreenArgs(
                        fullScreenImages = pictureItems.map { pictureItem ->
                            when (pictureItem) {
                                is RentalContractCarInteriorPictureItem.Uploaded -> FullScreenImage(FullScreenImage.Source.Remote(pictureItem.picture.url))
                                is RentalContractCarInteriorPictureItem.Uploading -> FullScreenImage(FullScreenImage.Source.Local(pictureItem.pictureFilePath))
                                is RentalContractCarInteriorPictureItem.Failed -> FullScreenImage(FullScreenImage.Source.Local(pictureItem.pictureFilePath))
                            }
                        },
                        initialPage = pictureItems.indexOf(carInteriorPictureItem)
                    )
                )
            )
        }
    }

    /**
     * The item leaves the list before removePicture runs. removePicture receives this coroutine
     * scope and the snapshot taken before the removal.
     */
    fun onRemovePicture(carInteriorPictureItem: RentalContractCarInteriorPictureItem) {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            updateState(
                contents.withNewContents(
                    contents.contents.withoutCarInteriorPictureItem(carInteriorPictureItem)
                )
            )
            removePicture(this, contents, carInteriorPictureItem)
        }
    }

    /**
     * Drops the failed item and reopens the picture picker, so the new picture comes back under
     * the same request code as a fresh add.
     */
    fun onRetakePicture(carInteriorPictureItem: RentalContractCarInteriorPictureItem.Failed) {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            updateState(
                contents.withNewContents(
                    contents.contents.withoutCarInteriorPictureItem(carInteriorPictureItem)
                )
            )
            onAddPicture()
        }
    }

    /**
     * Re-adds the same file through onAddPictureSucceeded, so the retried picture moves from its
     * old position to the end of the list as Uploading.
     */
    fun onRetryUploadingPicture(carInteriorPictureItem: RentalContractCarInteriorPictureItem.Failed) {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            updateState(
                contents.withNewContents(
                    contents.contents.withoutCarInteriorPictureItem(carInteriorPictureItem)
                )
            )
            onAddPictureSucceeded(carInteriorPictureItem.pictureFilePath)
        }
    }

}
