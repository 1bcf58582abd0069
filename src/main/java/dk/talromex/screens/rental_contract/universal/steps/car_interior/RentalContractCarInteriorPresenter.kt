/*
 * Drives the car-interior step of a rental contract: it loads the step from the backend, holds a
 * description and a list of picture items in screen state, and posts the description, picture
 * uploads and deletions back. A picture starts as an Uploading placeholder. On success the list is
 * rebuilt from the server through updatePictures; on failure it becomes a Failed item that can be
 * retaken or retried. Proceeding needs a non-blank description, a non-empty list of only Uploaded
 * items and no text input in progress. The upload and refresh callbacks read state when they run,
 * since other handlers may have changed it in the meantime. onResume picks a full load or a
 * picture-only refresh depending on whether contents exist yet.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractCarInterior
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.jpegFormPart
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The injected navigation controller opens both the picture selection flow and the full-screen
 * image pager.
 */
class RentalContractCarInteriorPresenter @Inject constructor(
        private val navigationController: ActivityNavigationController
) : ScreenPresenter<RentalContractCarInteriorScreenArgs, RentalContractCarInteriorScreenContents, RentalContractCarInteriorScreenView>() {

    /**
     * An empty list is invalid, and so is a list with any Uploading or Failed entry; for example
     * [Uploaded, Uploading] gives false.
     */
    private fun areValid(pictures: List<RentalContractCarInteriorPictureItem>) = pictures.isNotEmpty() && pictures.all { it is RentalContractCarInteriorPictureItem.Uploaded }

    private fun load() {
        // The event is applied to the current state before the request goes out, and a failure is
        // again mapped from whatever state holds when the callback runs.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getRentalContractStepCarInterior(args.rentalId) { result ->
            state = when (result) {
                is Response.Success -> {
                    val rentalContractCarInterior = result.result
                    // Builds contents from scratch, so every server picture becomes an Uploaded
                    // item and any local Uploading or Failed items and the input flag are dropped,
                    // unlike the merge in updatePictures.
                    val contents = RentalContractCarInteriorScreenContents(
                            rentalContractCarInterior = rentalContractCarInterior,
                            rentalContractCarInteriorPictureItems = rentalContractCarInterior.pictures.map { RentalContractCarInteriorPictureItem.Uploaded(it) },
                            userInputInProgress = false
                    )
                    ScreenState.ScreenStateWithContents.Updated(contents)
                }
                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    internal fun updatePictures() {
        // requireContents below means this is only meant to run once contents exist; onResume
        // calls it only in that case.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
        Backend.getRentalContractStepCarInterior(args.rentalId) { result ->
            when (result) {
                is Response.Success -> {
                    // This refresh keeps the description and other contents and replaces only the
                    // pictures and their Uploaded items; Uploading and Failed items are kept.
                    val oldContents = state.requireContents()
                    val pictures = result.result.pictures
                    // Server pictures come first, then the kept local items in their previous
                    // order: old [Uploaded a, Failed x, Uploading y] with server [a, b] gives
                    // [Uploaded a, Uploaded b, Failed x, Uploading y].
                    val newContents = oldContents.copy(
                            rentalContractCarInterior = oldContents.rentalContractCarInterior.copy(pictures = pictures),
                            rentalContractCarInteriorPictureItems = pictures.map { RentalContractCarInteriorPictureItem.Uploaded(it) } +
                                    oldContents.rentalContractCarInteriorPictureItems.filter { it !is RentalContractCarInteriorPictureItem.Uploaded }
                    )
                    state = ScreenState.ScreenStateWithContents.Updated(newContents)
                }
                is Response.Failure -> {
                    // The error message is shown before the failure event, and the contents are
                    // not replaced here.
                    showMessageErrorUnknown()
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    /**
     * Removes every item equal to the given one, so item equality decides which entries go;
     * callers rely on holding the same item value they added or received.
     */
    internal fun withoutCarInteriorPictureItem(contents: RentalContractCarInteriorScreenContents, carInteriorPictureItem: RentalContractCarInteriorPictureItem) =
            contents.copy(
                    rentalContractCarInteriorPictureItems = contents.rentalContractCarInteriorPictureItems.filter { it != carInteriorPictureItem }
            )

    override fun canProceed(): Boolean {
        // Copies state into a local so the smart cast to ScreenStateWithContents holds for the
        // chained checks on a mutable property.
        val currentState = state
        return currentState is ScreenState.ScreenStateWithContents &&
                currentState.contents.rentalContractCarInterior.description.isNullOrBlank().not() &&
                areValid(currentState.contents.rentalContractCarInteriorPictureItems) &&
                currentState.contents.userInputInProgress.not()
    }

    override fun onActionButtonClicked() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        // A null description is sent as an empty string.
        val description = state.requireContents().rentalContractCarInterior.description.orEmpty()
        // On success the screen just finishes without touching state.
        Backend.postRentalContractStepCarInteriorUpdate(args.rentalId, UpdateRentalContractCarInterior(description)) { result ->
            when (result) {
                is Response.Success -> view?.finish()
                is Response.Failure -> {
                    showMessageErrorUnknown()
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    // 309 is the request code under which the selected picture is returned
    fun onAddPicture() { navigationController.startScreenForResult(SelectPictureFlowScreenArgs.DEFAULT, 309) }
    fun onAddPictureFailed() { showMessageErrorUnknown() }
    fun onAddPictureSucceeded(pictureFilePath: String) {
        // This exact instance is kept in the closure so the upload callback can remove the same
        // placeholder by equality.
        val rentalContractCarInteriorPictureItemUploading = RentalContractCarInteriorPictureItem.Uploading(pictureFilePath = pictureFilePath)
        // The checker always returns true, so the placeholder is appended whatever the contents,
        // and only then does the finalizer start the upload in the presenter's coroutine scope.
        updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { oldContents ->
                    oldContents.copy(
                            rentalContractCarInteriorPictureItems = oldContents.rentalContractCarInteriorPictureItems + rentalContractCarInteriorPictureItemUploading
                    )
                },
                finalizer = {
                    presenterCoroutineScope.launch {
                        Backend.postRentalContractStepCarInteriorPictureUpload(
                                args.rentalId,
                                RequestBody.ImageRequest.jpegFormPart(pictureFilePath)
                        ) { result ->
                            val oldContentsV2 = state
                            // require throws IllegalArgumentException if contents are gone by the
                            // time the upload answers.
                            require(oldContentsV2 is ScreenState.ScreenStateWithContents)
                            // The placeholder is removed on both outcomes; only the follow-up
                            // state differs.
                            val newContentsV2 = oldContentsV2.withNewContents(withoutCarInteriorPictureItem(oldContentsV2.contents, rentalContractCarInteriorPictureItemUploading))
                            when (result) {
                                is Response.Success -> {
                                    // On success the placeholder is not swapped for an Uploaded
                                    // item here; updatePictures rebuilds the Uploaded items from
                                    // the server pictures.
                                    state = newContentsV2.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
                                    updatePictures()
                                }
                                is Response.Failure -> {
                                    showMessageErrorUnknown()
                                    // The Failed item is appended at the end, so a failed picture
                                    // moves behind any items added after it.
                                    state = newContentsV2.withNewContents(
                                            newContentsV2.contents.copy(rentalContractCarInteriorPictureItems = newContentsV2.contents.rentalContractCarInteriorPictureItems + RentalContractCarInteriorPictureItem.Failed(pictureFilePath))
                                    ).onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                                }
                            }
                        }
                    }
                }
        )
    }

    fun onDelete() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.postRentalContractStepCarInteriorDelete(args.rentalId) { result ->
            when (result) {
                is Response.Success -> view?.finish()
                is Response.Failure -> {
                    // For a NEW contract a failed delete still closes the screen, while EDIT keeps
                    // the screen open with an error.
                    when (args.mode) {
                        RentalContractCarInteriorScreenArgs.Mode.EDIT -> {
                            showMessageErrorUnknown()
                            state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                        }
                        RentalContractCarInteriorScreenArgs.Mode.NEW -> view?.finish()
                    }
                }
            }
        }
    }

    fun onDescriptionChanged(description: String) {
        updateExistingContentsIfNeeded(
                updateNeededChecker = { oldContents -> (description != oldContents.rentalContractCarInterior.description) || oldContents.userInputInProgress },
                newContentsProducer = { oldContents ->
                    oldContents.copy(
                            rentalContractCarInterior = oldContents.rentalContractCarInterior.copy(
                                    description = description
                            ),
                            userInputInProgress = false
                    )
                }
        )
    }

    fun onPreviewPicture(carInteriorPictureItem: RentalContractCarInteriorPictureItem) {
        val items = state.requireContents().rentalContractCarInteriorPictureItems
        // The index is looked up in the same list that builds the pages, so page positions match
        // item positions.
        val initialFullScreenImageIndex = items.indexOf(carInteriorPictureItem)
        val fullScreenImages = items.mapIndexed { index, item ->
            FullScreenImage(
                    title = L10n.Rental.Contract.Steps.Damage.Photos.photo("${index + 1}"),
                    subtitle = "",
                    source = when (item) {
                        is RentalContractCarInteriorPictureItem.Failed -> FullScreenImage.Source.Local(item.pictureFilePath)
                        is RentalContractCarInteriorPictureItem.Uploaded -> FullScreenImage.Source.Remote(item.picture.url)
                        is RentalContractCarInteriorPictureItem.Uploading -> FullScreenImage.Source.Local(item.pictureFilePath)
                    }
            )
        }
        navigationController.startScreen(FullScreenImagePagerScreenArgs(fullScreenImages, initialFullScreenImageIndex))
    }

    fun onRemovePicture(carInteriorPictureItem: RentalContractCarInteriorPictureItem) {
        // Local-only items are dropped from state at once, while an Uploaded item is deleted on
        // the server first.
        when (carInteriorPictureItem) {
            is RentalContractCarInteriorPictureItem.Failed, is RentalContractCarInteriorPictureItem.Uploading -> {
                val oldContents = state
                require(oldContents is ScreenState.ScreenStateWithContents)
                state = oldContents.withNewContents(withoutCarInteriorPictureItem(contents = oldContents.contents, carInteriorPictureItem = carInteriorPictureItem))
            }
            is RentalContractCarInteriorPictureItem.Uploaded -> {
                Backend.postRentalContractStepCarInteriorPictureDelete(args.rentalId, carInteriorPictureItem.picture.id) { result ->
                    when (result) {
                        is Response.Success -> {
                            // The Uploaded item stays in the list until the refresh replaces it
                            // with the server's pictures.
                            state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
                            updatePictures()
                        }
                        is Response.Failure -> {
                            showMessageErrorUnknown()
                            state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                        }
                    }
                }
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // No contents leads to a full load; contents that are not Updated (for example after a
        // failed or pending update) only refresh pictures; Updated contents trigger nothing.
        when {
            state !is ScreenState.ScreenStateWithContents -> load()
            state !is ScreenState.ScreenStateWithContents.Updated -> updatePictures()
        }
    }

    fun onRetakePicture(carInteriorPictureItem: RentalContractCarInteriorPictureItem.Failed) {
        val oldContents = state
        require(oldContents is ScreenState.ScreenStateWithContents)
        // The Failed item is dropped before the selection flow opens, so cancelling the selection
        // still leaves it removed.
        state = oldContents.withNewContents(withoutCarInteriorPictureItem(oldContents.contents, carInteriorPictureItem))
        onAddPicture()
    }

    fun onRetryUploadingPicture(carInteriorPictureItem: RentalContractCarInteriorPictureItem.Failed) {
        val oldContents = state
        require(oldContents is ScreenState.ScreenStateWithContents)
        // Retrying reuses the file path through the normal upload path, so a new Uploading
        // placeholder goes to the end of the list.
        state = oldContents.withNewContents(withoutCarInteriorPictureItem(oldContents.contents, carInteriorPictureItem))
        onAddPictureSucceeded(carInteriorPictureItem.pictureFilePath)
    }

    fun onTextInputStarted() {
        // The flag is set only if not already set, which avoids rewriting state on repeated calls;
        // canProceed stays false until onDescriptionChanged clears it.
        updateExistingContentsIfNeeded(
                updateNeededChecker = { it.userInputInProgress == false },
                newContentsProducer = { it.copy(userInputInProgress = true) }
        )
    }
}
