/*
 * Backs a screen that edits one damage on a rental ad. It loads the damage detail from the backend
 * and keeps the edited description and an upload-in-progress flag in the screen state. Description
 * saves, picture uploads, picture deletions and damage deletion are sent back through
 * RentalAdEndpoints. Before each request the state moves through a ScreenStateEvent:
 * UPDATE_INITIATED for loads, saves and deletes, and UPDATE_PENDING for picture refreshes. The
 * backend result then replaces the state with Updated or Outdated contents. A successful save or
 * delete closes the view.
 */
package dk.talromex.screens_mvp.rental_ad.damages

import androidx.lifecycle.t_2

import b4.fold

import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.backend.model.domain.rental.RentalAdDamageUpdate
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.presentation.isValid
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenState.ScreenStateWithContents
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter

import kotlinx.coroutines.launch
import javax.inject.Inject

class RentalAdDamagePresenter @Inject constructor(private val navigationController: ActivityNavigationController) :
    ScreenPresenter<RentalAdDamageScreenArgs, RentalAdDamageScreenContents, RentalAdDamageScreenView>() {

    /**
     * Returns true only when contents exist, the detail passes isValid and no picture upload is
     * running, so a loading or failed state without contents always returns false.
     */
    override fun canProceed(): Boolean = with(state) {
        this is ScreenState.ScreenStateWithContents && with(contents) {
            rentalAdDamageDetail.isValid && !uploadingRentalAdDamagePicture
        }
    }

    override fun onActionButtonClicked() {
        // The action button refreshes rather than saves unless the contents are Updated (for
        // example Outdated after a failed picture refresh), so a save is sent only from a fully
        // fetched state.
        if (state !is ScreenStateWithContents.Updated) {
            bringUpToDate()
        } else {
            state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

            presenterCoroutineScope.launch {
                // The update body carries only the current description, and requireNotNull throws
                // if the contents or description are null when the coroutine reads them.
                with(RentalAdEndpoints) { backendClient.updateRentalAdDamage(
                    rentalAdId = args.rentalAdId,
                    rentalAdDamageId = args.damageId,
                    rentalAdDamageUpdate = requireNotNull(
                        (state.contentsOrNull() as RentalAdDamageScreenContents?)
                            ?.rentalAdDamageDetail
                            ?.description
                    ).let(::RentalAdDamageUpdate)
                ) }.fold(
                    onError = {
                        showMessageErrorUnknown()
                        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                    },
                    onSuccess = {
                        view?.finish()
                    }
                )
            }
        }
    }

    fun onAddRentalAdDamagePicture() {
        // The picture selection flow is started for a result with request code 108.
        navigationController.startScreenForResult(SelectPictureFlowScreenArgs.DEFAULT, 108)
    }

    fun onDeleteRentalAdDamage() {
        deleteRentalAdDamage()
    }

    fun onDeleteRentalAdDamagePicture(rentalAdDamagePicture: RentalAdDamageDetail.Picture) {
        val pictureId = rentalAdDamagePicture.pictureId
        // Local state is left untouched until the backend confirms. On success the whole picture
        // list is refetched instead of removing the item locally.
        presenterCoroutineScope.launch {
            with(RentalAdEndpoints) { backendClient.deleteRentalAdDamagePicture(
                rentalAdId = args.rentalAdId,
                rentalAdDamageId = args.damageId,
                rentalAdDamagePictureId = pictureId
            ) }.fold(
                onError = {
                    showMessageErrorUnknown()
                },
                onSuccess = {
                    updatePictures()
                }
            )
        }
    }

    fun onRentalAdDamageDescriptionChanged(rentalAdDamageDescription: String) {
        changeRentalAdDamageDescriptionInState(rentalAdDamageDescription)
    }

    fun onRentalAdDamagePictureAdded(pictureFilePath: String) {
        // The flag is set before the request so canProceed returns false during the upload. The
        // error branch clears it here, and on success updatePictures clears it when it builds the
        // new contents.
        changeUploadingRentalAdDamagePictureInState(uploadingRentalAdDamagePicture = true)
        presenterCoroutineScope.launch {
            with(RentalAdEndpoints) { backendClient.uploadRentalAdDamagePicture(
                rentalAdId = args.rentalAdId,
                rentalAdDamageId = args.damageId,
                pictureFilePath = pictureFilePath
            ) }.fold(
                onError = {
                    showMessageErrorUnknown()
                    changeUploadingRentalAdDamagePictureInState(uploadingRentalAdDamagePicture = false)
                },
                onSuccess = {
                    updatePictures()
                }
            )
        }
    }

    fun onRentalAdDamagePictureClicked(rentalAdDamagePicture: RentalAdDamageDetail.Picture) {
        navigationController.startScreenForResult(
            FullScreenRentalAdDamagePictureScreenArgs(rentalAdDamagePicture = rentalAdDamagePicture),
            1109
        )
    }

    override fun onResume(owner: t_2) {
        super.onResume(owner)
        // Every resume runs bringUpToDate, so coming back from another screen refreshes the data.
        bringUpToDate()
    }

    private fun bringUpToDate() {
        // With no contents a full load runs. Updated contents need nothing. Any other contents
        // state refetches only the pictures, which keeps a locally edited description.
        if (state !is ScreenStateWithContents) {
            load()
        } else {
            when (state) {
                is ScreenStateWithContents.Updated -> {
                    // Noop
                }
                else -> {
                    updatePictures()
                }
            }
        }
    }

    private fun changeRentalAdDamageDescriptionInState(rentalAdDamageDescription: String) {
        // The checker skips unchanged text, so the same description delivered twice changes the
        // state only once.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> rentalAdDamageDescription != oldContents.rentalAdDamageDetail.description },
            newContentsProducer = { oldContents ->
                oldContents.copy(
                    rentalAdDamageDetail = oldContents.rentalAdDamageDetail.copy(
                        description = rentalAdDamageDescription
                    )
                )
            }
        
        )
    }

    /**
     * The checker makes repeated calls with the same flag value leave the state alone.
     */
    private fun changeUploadingRentalAdDamagePictureInState(uploadingRentalAdDamagePicture: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> uploadingRentalAdDamagePicture != oldContents.uploadingRentalAdDamagePicture },
            newContentsProducer = { oldContents -> oldContents.copy(uploadingRentalAdDamagePicture = uploadingRentalAdDamagePicture) }
        
        )
    }

    private fun deleteRentalAdDamage() {
        // Follows the same steps as a save: UPDATE_INITIATED first, then on failure an error
        // message and UPDATE_FAILED, and on success the view finishes.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        presenterCoroutineScope.launch {
            with(RentalAdEndpoints) { backendClient.deleteRentalAdDamage(
                rentalAdId = args.rentalAdId,
                rentalAdDamageId = args.damageId
            ) }.fold(
                onError = {
                    showMessageErrorUnknown()
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                },
                onSuccess = {
                    view?.finish()
                }
            )
        }
    }

    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        presenterCoroutineScope.launch {
            // The fold result becomes the new state, and success builds fresh contents with the
            // upload flag false. This replaces any earlier local edits.
            state = with(RentalAdEndpoints) { backendClient.getRentalAdDamageDetail(
                rentalAdId = args.rentalAdId,
                rentalAdDamageId = args.damageId
            ) }.fold(
                onError = {
                    if (state is ScreenStateWithContents) {
                        // A message is shown only when contents already existed, so a first load
                        // that fails only reaches the UPDATE_FAILED state.
                        showMessageErrorUnknown()
                    }
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                },
                onSuccess = {
                    ScreenStateWithContents.Updated(RentalAdDamageScreenContents(it, false))
                }
            )
        }
    }

    private fun updatePictures() {
        // UPDATE_PENDING is used here rather than UPDATE_INITIATED, because the existing contents
        // are kept and only the pictures are refreshed.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)

        presenterCoroutineScope.launch {
            // requireContents is read after the request returns, so contents must still exist at
            // that point or the call throws.
            state = with(RentalAdEndpoints) { backendClient.getRentalAdDamageDetail(
                rentalAdId = args.rentalAdId,
                rentalAdDamageId = args.damageId
            ) }.fold(
                onError = {
                    showMessageErrorUnknown()
                    ScreenStateWithContents.Outdated(
                        (state.requireContents() as RentalAdDamageScreenContents)
                            .copy(uploadingRentalAdDamagePicture = false)
                    )
                },
                onSuccess = {
                    it.pictures
                        .let {
                            (state.requireContents() as RentalAdDamageScreenContents).rentalAdDamageDetail.copy(pictures = it).let {
                                // Only the fetched pictures are merged into the current detail.
                                // For example, an unsaved description edit stays while a newly
                                // uploaded picture appears.
                                ScreenStateWithContents.Updated(RentalAdDamageScreenContents(it, uploadingRentalAdDamagePicture = false))
                            }
                        }
                }
            )
        }
    }
}
