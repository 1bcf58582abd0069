/*
 * Shows and edits the exterior condition photos of one rental contract step, loading them from the
 * backend and merging them with local upload state. load() fetches the step and turns each remote
 * photo into a photo item, and it keeps local Failed or Uploading items for photos the server
 * still reports as missing. Taking, retrying and removing photos first change the item's local
 * state, then call the backend, and then reload. The screen has two modes: LIST moves on to the
 * next contract step, and PHOTO_FLOW starts a guided photo flow that returns a result.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.condition

import androidx.lifecycle.viewModelScope

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response.Failure
import dk.talromex.backend.backend.Response.Success
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhoto
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.domain.featureflag.FeatureFlag
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.presentation.requestCode
import dk.talromex.presentation.title
import dk.talromex.screens.ScreenState.ScreenStateWithContents
import dk.talromex.screens.ScreenStateEvent.UPDATE_FAILED
import dk.talromex.screens.ScreenStateEvent.UPDATE_INITIATED
import dk.talromex.screens.ScreenStateEvent.UPDATE_PENDING
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowScreenArgs
import dk.talromex.screens.rental_contract.universal.steps.condition.toRentalContractConditionPhotoFlowStep
import dk.talromex.screens.selectpictureflow.PictureAction.CAMERA_INTERNAL
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs.Companion.DEFAULT
import dk.talromex.screens_mvvm.ScreenNavigation.Start
import dk.talromex.screens_mvvm.ScreenNavigation.StartForResult
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.screens_mvvm.rental_contract.universal.steps.condition.RentalContractConditionPhotoItem.Failed
import dk.talromex.screens_mvvm.rental_contract.universal.steps.condition.RentalContractConditionPhotoItem.Missing
import dk.talromex.screens_mvvm.rental_contract.universal.steps.condition.RentalContractConditionPhotoItem.Removing
import dk.talromex.screens_mvvm.rental_contract.universal.steps.condition.RentalContractConditionPhotoItem.Uploaded
import dk.talromex.screens_mvvm.rental_contract.universal.steps.condition.RentalContractConditionPhotoItem.Uploading
import dk.talromex.screens_mvvm.rental_contract.universal.steps.condition.RentalContractConditionScreenContents.Mode
import dk.talromex.utils.ErrorLogger
import dk.talromex.utils.extensions.jpegFormPart

import kotlinx.coroutines.launch

import arrow.optics.PLens
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * View model for the condition step; state changes go through setState and the contents lens.
 * Every backend callback here ends with load(), so the remote state always has the final say.
 */
@HiltViewModel
class RentalContractConditionViewModel @Inject constructor(
    private val featureFlagProvider: FeatureFlagProvider,
    override val rentalContractNavigationManager: RentalContractNavigationManager
) : RentalContractStepViewModel<RentalContractConditionScreenArgs, RentalContractConditionScreenContents>() {

    /**
     * Lets the base class show or clear the progress HUD by reading and copying the
     * progressHUDState field of the contents.
     */
    override val contentsProgressHUDStateLens: PLens<RentalContractConditionScreenContents, RentalContractConditionScreenContents, ProgressHUDState?, ProgressHUDState?> =
        PLens({ it.progressHUDState }, { contents, progressHUDState -> contents.copy(progressHUDState = progressHUDState) })

    override val currentStep: RentalContractStep = RentalContractStep.CONDITION

    // The photo flow is only offered when every photo is still missing
    private fun canStartPhotoFlow(rentalContractConditionPhotoItems: List<RentalContractConditionPhotoItem>): Boolean {
        // all() is true on an empty list, so a condition with no exterior photos also counts as
        // one where the flow can start.
        return rentalContractConditionPhotoItems.all { it is RentalContractConditionPhotoItem.Missing }
    }

    /**
     * Marks an update as started, fetches the condition step for the rental and phase in args, and
     * then replaces the contents with an Updated state built from the merged photo items.
     */
    internal fun load() {
        setState(state.onScreenStateEvent(UPDATE_INITIATED))
        Backend.getRentalContractStepCondition(args.rentalId, args.rentalContractPhase) { response ->
            when (response) {
                is Success -> {
                    val rentalContractCondition = response.result
                    val rentalContractConditionPhotoItems = updateRentalContractConditionPhotoItems(
                        oldRentalContractConditionPhotoItems = state.contentsOrNull()?.rentalContractConditionPhotoItems,
                        remoteRentalContractConditionPhotos = rentalContractCondition.exteriorPhotos
                    )
                    // The mode is chosen only on the first load; once contents exist, their mode
                    // is kept, so a reload never pulls the user back into the photo flow.
                    val mode = state.contentsOrNull()?.mode ?: if (canStartPhotoFlow(rentalContractConditionPhotoItems)) {
                        RentalContractConditionScreenContents.Mode.PHOTO_FLOW
                    } else {
                        RentalContractConditionScreenContents.Mode.LIST
                    }
                    setState(ScreenStateWithContents.Updated(
                        RentalContractConditionScreenContents(
                            mode = mode,
                            progressHUDState = null,
                            rentalContractConditionPhotoItems = rentalContractConditionPhotoItems,
                            rentalContractCondition = rentalContractCondition
                        )
                    ))
                }
                is Failure -> {
                    // The error message is shown only when there are no contents yet; if contents
                    // exist, the failure just updates the screen state and the old contents stay.
                    if (state !is ScreenStateWithContents) {
                        emitMessageErrorUnknown()
                    }
                    setState(state.onScreenStateEvent(UPDATE_FAILED))
                }
            }
        }
    }

    /**
     * Builds items from the remote photos in remote order, then compares each with the previous
     * item of the same name to keep local state that the server cannot know about.
     */
    private fun updateRentalContractConditionPhotoItems(
        oldRentalContractConditionPhotoItems: List<RentalContractConditionPhotoItem>?,
        remoteRentalContractConditionPhotos: List<RentalContractConditionPhoto>
    ): List<RentalContractConditionPhotoItem> {
        // Update photo items from remote state
        val updatedRentalContractConditionPhotoItems = remoteRentalContractConditionPhotos.map { rentalContractConditionPhoto ->
            if (rentalContractConditionPhoto.missing) {
                RentalContractConditionPhotoItem.Missing(rentalContractConditionPhoto)
            } else {
                RentalContractConditionPhotoItem.Uploaded(rentalContractConditionPhoto)
            }
        }

        if (oldRentalContractConditionPhotoItems != null) {
            // With duplicate names, associateBy keeps the last previous item for each name.
            val oldRentalContractConditionPhotoItemsByName = oldRentalContractConditionPhotoItems.associateBy { it.photo.name }

            // Here we preserve upload failures and in progress uploads for photos that are still missing remotely.
            return updatedRentalContractConditionPhotoItems.map { updatedRentalContractConditionPhotoItem ->
                val oldRentalContractConditionPhotoItem = oldRentalContractConditionPhotoItemsByName[updatedRentalContractConditionPhotoItem.photo.name]

                if (oldRentalContractConditionPhotoItem != null) {
                    // Example: the user shot "front", the upload failed, and the server still says
                    // missing; the item stays Failed with its file path, so retry remains
                    // possible. If the server now says uploaded, the remote Uploaded item wins.
                    if ((updatedRentalContractConditionPhotoItem is Missing && oldRentalContractConditionPhotoItem is Failed) ||
                            (updatedRentalContractConditionPhotoItem is Missing && oldRentalContractConditionPhotoItem is Uploading)) {
                        oldRentalContractConditionPhotoItem
                    } else {
                        updatedRentalContractConditionPhotoItem
                    }
                } else {
                    // A remote photo with no previous item of that name is logged and used as is.
                    ErrorLogger.logException(RuntimeException("Unexpected missing previous photo item with name ${updatedRentalContractConditionPhotoItem.photo.name}"))
                    updatedRentalContractConditionPhotoItem
                }
            }
        }

        return updatedRentalContractConditionPhotoItems
    }

    /**
     * Marks the matching item as Uploading, sends the JPEG at pictureFilePath, and on success
     * reloads so the item becomes Uploaded once the server no longer reports it missing.
     */
    fun onPhotoTaken(name: RentalContractConditionPhotoName, pictureFilePath: String) {
        setState(state.onScreenStateEvent(UPDATE_PENDING))
        // The predicate always accepts; the transform leaves the contents unchanged when no item
        // has that name.
        updateExistingContentsIfNeeded({ true }, { oldContents ->
            val index = oldContents.rentalContractConditionPhotoItems.indexOfFirst { it.photo.name == name }
            if (index != -1) {
                val oldRentalContractConditionPhotoItem = oldContents.rentalContractConditionPhotoItems[index]
                val newRentalContractConditionPhotoItems = oldContents.rentalContractConditionPhotoItems.toMutableList()
                newRentalContractConditionPhotoItems[index] = RentalContractConditionPhotoItem.Uploading(oldRentalContractConditionPhotoItem.photo, pictureFilePath)
                oldContents.copy(rentalContractConditionPhotoItems = newRentalContractConditionPhotoItems)
            } else oldContents
        })
        viewModelScope.launch {
            // The form part is built from the file path inside the coroutine launched in
            // viewModelScope.
            val imageRequest = RequestBody.ImageRequest.jpegFormPart(pictureFilePath)
            Backend.uploadRentalContractStepConditionPhoto(args.rentalId, args.rentalContractPhase, name, imageRequest) { response ->
                when (response) {
                    is Success -> {
                        load()
                    }
                    is Failure -> {
                        // The failure callback needs contents to be showing; require throws if the
                        // state has none.
                        val screenStateWithContents = state
                        require(screenStateWithContents is ScreenStateWithContents)
                        val oldContents = screenStateWithContents.contents
                        val index = oldContents.rentalContractConditionPhotoItems.indexOfFirst { it.photo.name == name }
                        if (index != -1) {
                            val oldRentalContractConditionPhotoItem = oldContents.rentalContractConditionPhotoItems[index]
                            val newRentalContractConditionPhotoItems = oldContents.rentalContractConditionPhotoItems.toMutableList()
                            // Failed keeps the file path, so onRetryUpload can send the same file
                            // again without taking a new picture.
                            newRentalContractConditionPhotoItems[index] = RentalContractConditionPhotoItem.Failed(oldRentalContractConditionPhotoItem.photo, pictureFilePath)
                            setState(screenStateWithContents.withNewContents(oldContents.copy(rentalContractConditionPhotoItems = newRentalContractConditionPhotoItems)))
                        }
                        emitMessageErrorUnknown()
                        // The reload that follows keeps this Failed item, because the merge keeps
                        // Failed items for photos the server still reports as missing.
                        load()
                    }
                }
            }
        }
    }

    /**
     * Needs contents. In LIST mode it moves to the step the condition names as next; in PHOTO_FLOW
     * mode it sets an update pending and opens the photo flow for a result.
     */
    fun onActionButtonClicked() {
        val contents = state.requireContents()
        when (contents.mode) {
            Mode.LIST -> proceedToNextStep(contents.rentalContractCondition.nextStep)
            Mode.PHOTO_FLOW -> {
                setState(state.onScreenStateEvent(UPDATE_PENDING))
                // The flow gets one step for every photo name, in enum order, and the flag for
                // showing hard-to-take photos.
                navigate(StartForResult(RentalContractConditionPhotoFlowScreenArgs(
                    args.rentalId,
                    args.rentalContractPhase,
                    RentalContractConditionPhotoName.values().map { it.toRentalContractConditionPhotoFlowStep() },
                    contents.rentalContractCondition.showHardToTakePhotos
                ), requestCodeRentalContractConditionPhotoFlow))
            }
        }
    }

    fun onPhotoFailure() {
        emitMessageErrorUnknown()
    }

    /**
     * Swaps the item for Removing at once. It keeps the local file path for Uploading, Removing
     * and Failed items, and uses null for Missing and Uploaded items. Then it asks the backend to
     * delete the photo.
     */
    fun onRemovePhoto(item: RentalContractConditionPhotoItem) {
        setState(state.onScreenStateEvent(UPDATE_PENDING))
        val photoNameToRemove = item.photo.name
        val screenStateWithContents = state
        // Like the upload failure path, this throws if no contents are showing.
        require(screenStateWithContents is ScreenStateWithContents)
        val contents = screenStateWithContents.contents
        setState(screenStateWithContents.withNewContents(contents.copy(rentalContractConditionPhotoItems = contents.rentalContractConditionPhotoItems.map { rentalContractConditionPhotoItem ->
            if (rentalContractConditionPhotoItem.photo.name == photoNameToRemove) {
                RentalContractConditionPhotoItem.Removing(
                    photo = rentalContractConditionPhotoItem.photo,
                    pictureFilePath = when (rentalContractConditionPhotoItem) {
                        is Missing -> null
                        is Uploading -> rentalContractConditionPhotoItem.pictureFilePath
                        is Removing -> rentalContractConditionPhotoItem.pictureFilePath
                        is Failed -> rentalContractConditionPhotoItem.pictureFilePath
                        is Uploaded -> null
                    }
                )
            } else {
                rentalContractConditionPhotoItem
            }
        })))
        // Both outcomes reload. The merge never keeps Removing items, so the item becomes whatever
        // the server reports.
        Backend.deleteRentalContractStepConditionPhoto(args.rentalId, args.rentalContractPhase, photoNameToRemove) { response ->
            when (response) {
                is Success -> load()
                is Failure -> {
                    emitMessageErrorUnknown()
                    load()
                }
            }
        }
    }

    /**
     * Retry goes through the same path as a new photo, using the file kept in the Failed item.
     */
    fun onRetryUpload(item: RentalContractConditionPhotoItem.Failed) {
        onPhotoTaken(item.photo.name, item.pictureFilePath)
    }

    fun onTakePhoto(item: RentalContractConditionPhotoItem) {
        // Only the internal camera is offered, and the request code is taken from the item's
        // photo.
        navigate(StartForResult(DEFAULT.copy(listOf(CAMERA_INTERNAL)), item.photo.requestCode))
    }

    fun onPreviewPhoto(item: RentalContractConditionPhotoItem) {
        // Only photos with a URL go into the pager. Example: with items A (has URL), B (no URL)
        // and C (has URL), previewing C shows [A, C] starting at position 1.
        val rentalContractConditionPhotos = state.requireContents().rentalContractConditionPhotoItems.map { it.photo }.filter { it.url != null }
        val rentalContractConditionPhotoPagerItems = rentalContractConditionPhotos.map { rentalContractConditionPhoto ->
            FullScreenImage(
                title = rentalContractConditionPhoto.title,
                subtitle = "",
                source = FullScreenImage.Source.Remote(requireNotNull(rentalContractConditionPhoto.url))
            )
        }
        // If the previewed item's photo has no URL, indexOf returns -1 and that is passed on as
        // the start position.
        val initiallySelectedPagerPosition = rentalContractConditionPhotos.indexOf(item.photo)
        navigate(Start(FullScreenImagePagerScreenArgs(
            rentalContractConditionPhotoPagerItems,
            initiallySelectedPagerPosition
        )))
    }

    fun onRentalContractConditionPhotoFlowExited() {
        // Switches to LIST after the photo flow closes, and changes the contents only when the
        // mode is not LIST already.
        updateExistingContentsIfNeeded({ oldContents -> Mode.LIST != oldContents.mode }, { oldContents ->
            oldContents.copy(mode = Mode.LIST)
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloads when the state is anything but Updated, for example after the camera or photo
        // flow left it pending, so the merged state is fetched again.
        if (state !is ScreenStateWithContents.Updated) {
            load()
        }
    }

    companion object {
        /**
         * Request code passed when the photo flow screen is started for a result.
         */
        private const val requestCodeRentalContractConditionPhotoFlow = 1708
    }
}
