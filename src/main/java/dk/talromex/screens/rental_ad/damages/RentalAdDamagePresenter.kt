/*
 * Runs the screen that edits one damage entry of a rental ad, using the rental ad and damage ids
 * from the screen args for every Backend call. Screen state moves through ScreenState events: load
 * builds fresh contents from the server, and updatePictures replaces only the picture list while
 * keeping the description being edited. A picture upload sets a flag in the contents that keeps
 * canProceed false until a refresh or a failure clears it. Saving sends only the description, and
 * both saving and deleting finish the view on success.
 */
package dk.talromex.screens.rental_ad.damages

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.backend.model.domain.rental.RentalAdDamageUpdate
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.presentation.isValid
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs
import dk.talromex.utils.extensions.jpegFormPart

import kotlinx.coroutines.launch
import javax.inject.Inject

class RentalAdDamagePresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
) :
    ScreenPresenter<RentalAdDamageScreenArgs, RentalAdDamageScreenContents, RentalAdDamageScreenView>() {
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        bringUpToDate()
    }

    /**
     * With no contents a full load runs, with contents that are not Updated only the pictures are
     * fetched again, and with Updated contents nothing is fetched.
     */
    private fun bringUpToDate() {
        if (state !is ScreenState.ScreenStateWithContents<*>) {
            load()
        } else if (state !is ScreenState.ScreenStateWithContents.Updated<*>) {
            updatePictures()
        }
    }

    /**
     * The first lambda is true only when the new text differs from the stored description, and the
     * second copies the contents with just the description replaced.
     */
    private fun changeRentalAdDamageDescriptionInState(rentalAdDamageDescription: String) {
        updateExistingContentsIfNeeded(
            { oldContents ->
                rentalAdDamageDescription != oldContents.rentalAdDamageDetail.description
            },
            { oldContents ->
                oldContents.copy(
                    rentalAdDamageDetail = oldContents.rentalAdDamageDetail.copy(
                        description = rentalAdDamageDescription,
                    ),
                )
            },
        )
    }

    /**
     * This follows the same pattern as the description change, comparing and replacing only the
     * upload flag so the rest of the contents stays as it is.
     */
    private fun changeUploadingRentalAdDamagePictureInState(uploadingRentalAdDamagePicture: Boolean) {
        updateExistingContentsIfNeeded(
            { oldContents ->
                uploadingRentalAdDamagePicture != oldContents.uploadingRentalAdDamagePicture
            },
            { oldContents ->
                oldContents.copy(
                    uploadingRentalAdDamagePicture = uploadingRentalAdDamagePicture,
                )
            },
        )
    }

    private fun deleteRentalAdDamage() {
        // The state is moved to UPDATE_INITIATED before the request so the screen shows work in
        // progress until the callback finishes the view or reports UPDATE_FAILED.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        // Binding the when to a typed val makes it an expression, so Kotlin requires every
        // Response subtype to be handled.
        Backend.deleteRentalAdDamage(args.rentalAdId, args.damageId) { response ->
            @Suppress("UNUSED_VARIABLE")
            val ignore: Any = when (response) {
                is Response.Success -> {
                    view?.finish()
                }

                is Response.Failure -> {
                    showMessageErrorUnknown()
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        // On success any earlier state is dropped and replaced by new contents with the upload
        // flag false, while on failure the state only receives UPDATE_FAILED.
        Backend.getRentalAdDamageDetail(args.rentalAdId, args.damageId) { response ->
            state = when (response) {
                is Response.Success -> {
                    ScreenState.ScreenStateWithContents.Updated(
                        RentalAdDamageScreenContents(response.result, false),
                    )
                }

                is Response.Failure -> {
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    private fun updatePictures() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)

        // The server detail supplies only the pictures. For example, an unsaved description
        // "Scratch" stays "Scratch" while the picture list is swapped for the server's list.
        // requireContents in this callback relies on the state still holding contents when the
        // response arrives.
        Backend.getRentalAdDamageDetail(args.rentalAdId, args.damageId) { response ->
            state = when (response) {
                is Response.Success -> {
                    val rentalAdDamagePictures = response.result.pictures
                    val newRentalAdDamageDetail = state.requireContents().rentalAdDamageDetail.copy(
                        pictures = rentalAdDamagePictures,
                    )
                    ScreenState.ScreenStateWithContents.Updated(
                        RentalAdDamageScreenContents(newRentalAdDamageDetail, false),
                    )
                }

                is Response.Failure -> {
                    showMessageErrorUnknown()
                    // On failure the contents are kept but marked Outdated with the upload flag
                    // cleared, so the next onResume or action button press retries through
                    // bringUpToDate.
                    ScreenState.ScreenStateWithContents.Outdated(
                        state.requireContents().copy(
                            uploadingRentalAdDamagePicture = false,
                        ),
                    )
                }
            }
        }
    }

    /**
     * This is true only when contents exist, the damage detail passes isValid and no picture
     * upload is in progress.
     */
    override fun canProceed() =
        when (val state = state) {
            is ScreenState.ScreenStateWithContents<*> -> {
                // Generic type arguments are erased at runtime, so the contents type is cast
                // without a check.
                @Suppress("UNCHECKED_CAST")
                state as ScreenState.ScreenStateWithContents<RentalAdDamageScreenContents>
                state.contents.rentalAdDamageDetail.isValid() &&
                    !state.contents.uploadingRentalAdDamagePicture
            }
            else -> false
        }

    override fun onActionButtonClicked() {
        // When the contents are not Updated the action button works as a retry of loading, and it
        // saves only when they are Updated.
        if (state !is ScreenState.ScreenStateWithContents.Updated<*>) {
            bringUpToDate()
        } else {
            state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

            val rentalAdDamageUpdate =
                with(state.contentsOrNull<RentalAdDamageScreenContents>()?.rentalAdDamageDetail) {
                    RentalAdDamageUpdate(
                        description = requireNotNull(this?.description),
                    )
                }

            Backend.updateRentalAdDamage(
                args.rentalAdId,
                args.damageId,
                rentalAdDamageUpdate,
            ) { response ->
                @Suppress("UNUSED_VARIABLE")
                val ignore: Any = when (response) {
                    is Response.Success -> {
                        view?.finish()
                    }

                    is Response.Failure -> {
                        showMessageErrorUnknown()
                        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                    }
                }
            }
        }
    }

    fun onAddRentalAdDamagePicture() {
        // Request code for picking a damage picture
        navigationController.startScreenForResult(
            SelectPictureFlowScreenArgs.DEFAULT,
            108,
        )
    }

    fun onDeleteRentalAdDamage() {
        deleteRentalAdDamage()
    }

    /**
     * Deleting a picture does not change the screen state first. A success fetches the pictures
     * again, and a failure only shows an error and leaves the state as it was.
     */
    fun onDeleteRentalAdDamagePicture(rentalAdDamagePicture: RentalAdDamageDetail.Picture) {
        val pictureId = rentalAdDamagePicture.pictureId
        Backend.deleteRentalAdDamagePicture(
            args.rentalAdId,
            args.damageId,
            pictureId,
        ) { response ->
            @Suppress("UNUSED_VARIABLE")
            val ignore: Any = when (response) {
                is Response.Success -> {
                    updatePictures()
                }

                is Response.Failure -> {
                    showMessageErrorUnknown()
                }
            }
        }
    }

    fun onRentalAdDamageDescriptionChanged(rentalAdDamageDescription: String) {
        changeRentalAdDamageDescriptionInState(
            rentalAdDamageDescription = rentalAdDamageDescription,
        )
    }

    fun onRentalAdDamagePictureAdded(pictureFilePath: String) {
        // The flag is set before the upload starts so canProceed is false for its whole duration.
        // On success updatePictures builds contents with the flag false, and on failure the flag
        // is cleared directly.
        changeUploadingRentalAdDamagePictureInState(uploadingRentalAdDamagePicture = true)

        presenterCoroutineScope.launch {
            // The JPEG form part is built inside the presenter coroutine rather than on the
            // calling thread.
            val imageRequest = RequestBody.ImageRequest.jpegFormPart(pictureFilePath)

            Backend.uploadRentalAdDamagePicture(
                args.rentalAdId,
                args.damageId,
                imageRequest,
            ) { response ->
                @Suppress("UNUSED_VARIABLE")
                val ignore: Any = when (response) {
                    is Response.Success -> {
                        updatePictures()
                    }
                    is Response.Failure -> {
                        showMessageErrorUnknown()
                        changeUploadingRentalAdDamagePictureInState(uploadingRentalAdDamagePicture = false)
                    }
                }
            }
        }
    }

    fun onRentalAdDamagePictureClicked(rentalAdDamagePicture: RentalAdDamageDetail.Picture) {
        // Request code for viewing a damage picture full screen
        navigationController.startScreenForResult(
            FullScreenRentalAdDamagePictureScreenArgs(rentalAdDamagePicture),
            1109,
        )
    }
}
