/*
 * Edits the pictures of a rental ad: it loads the ad's remote pictures, lets the user add, remove
 * and reorder pictures in the screen contents, and sends the changes to the backend when the
 * action button is pressed. The contents hold three lists (current, original and unwanted), and
 * the UI callbacks change them through updateExistingContentsIfNeeded. Saving runs in a fixed
 * order: delete each unwanted remote picture, upload each new local picture to get its id, then
 * send the final order of ids. Each backend callback is wrapped in suspendCoroutine, and any
 * failure becomes UpdateFailedException.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.backend.model.domain.rentalad.RentalAdPictureUploaded
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPictureOrder
import dk.talromex.components.assets.Assets
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.utils.extensions.namedJpegFormPart
import dk.talromex.view.dialogs.ProgressHUD
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject

class RentalAdEditPicturesPresenter @Inject constructor(private val navigationController: ActivityNavigationController) :
    ScreenPresenter<RentalAdEditPicturesScreenArgs, RentalAdEditPicturesScreenContents, RentalAdEditPicturesScreenView>() {

    /**
     * The list comparison depends on order, so a pure reorder also enables proceeding, but only
     * while the state is Updated.
     */
    override fun canProceed(): Boolean {
        // Copying the state into a local val lets the is-check smart-cast it for the contents
        // access below.
        val state = state
        return state is ScreenState.ScreenStateWithContents.Updated &&
            state.contents.currentRentalAdPictures != state.contents.originalRentalAdPictures
    }

    override fun onActionButtonClicked() {
        presenterCoroutineScope.launch {
            try {
                view?.showProgressHUD()
                // This snapshot is read for the whole save, and the state updates made during the
                // loops do not change it.
                val contents = state.requireContents()
                // Delete removed remote pictures, upload new local ones, then save the resulting order.
                contents.unwantedRentalAdPictures.forEach { remoteRentalAdPicture ->
                    deleteRentalAdPicture(remoteRentalAdPicture.carPicture.id)
                    // Each deleted picture leaves the unwanted list right away, so a retry after a
                    // later failure does not delete it a second time.
                    updateExistingContentsIfNeeded({ true }, {
                        it.copy(unwantedRentalAdPictures = it.unwantedRentalAdPictures - remoteRentalAdPicture)
                    })
                }
                // This is a working copy whose indices match the snapshot, because the loop below
                // only replaces elements at the same index.
                val currentRentalAdPictures = contents.currentRentalAdPictures.toMutableList()
                contents.currentRentalAdPictures.forEachIndexed { index, rentalAdPicture ->
                    if (rentalAdPicture is RentalAdPicture.Local && rentalAdPicture.id == null) {
                        // For example, [Remote(7), Local(null, "a.jpg")] with an upload returning
                        // id 42 becomes [Remote(7), Local(42, "a.jpg")], and the order sent later
                        // is [7, 42].
                        currentRentalAdPictures[index] = rentalAdPicture.copy(
                            id = uploadRentalAdPicture(
                                contents.carId,
                                rentalAdPicture.pictureFilePath
                            ).id
                        )
                        // Publishing after each upload stores the new id, so a retry after a
                        // failure skips pictures that already have one.
                        updateExistingContentsIfNeeded({ true }, {
                            it.copy(currentRentalAdPictures = currentRentalAdPictures.toList())
                        })
                    }
                }
                // Every Local here has a non-null id, either from before or set by the loop above,
                // so requireNotNull holds.
                setRentalAdPictureOrder(
                    UpdateRentalAdEditPictureOrder(currentRentalAdPictures.map {
                        when (it) {
                            is RentalAdPicture.Local -> requireNotNull(it.id)
                            is RentalAdPicture.Remote -> it.carPicture.id
                        }
                    })
                )
                // The screen finishes only in the HUD's completion callback, after the success
                // image has been shown.
                view?.dismissProgressHUD(ProgressHUD.Result.SuccessImage(Assets.Component.ProgressHUD.success)) {
                    view?.finish()
                }
            } catch (e: UpdateFailedException) {
                view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
            }
        }
    }

    fun onAddRentalAdPicture() {
        navigationController.startScreenForResult(RentalAdEditPicturesScreenConstants.SELECT_PICTURE_FLOW_SCREEN_ARGS, 1490)
    }

    fun onInfoClicked() {
        navigationController.startScreen(RentalAdEditPicturesInfoScreenArgs)
    }

    /**
     * A new picture goes to the end with a null id, which marks it as not uploaded yet; the upload
     * happens only when saving.
     */
    fun onNewRentalAdPicture(pictureFilePath: String) {
        updateExistingContentsIfNeeded({ true }, {
            it.copy(currentRentalAdPictures = it.currentRentalAdPictures + RentalAdPicture.Local(id = null, pictureFilePath = pictureFilePath))
        })
    }

    /**
     * The pager gets every current picture, and indexOf picks the first equal entry as the start
     * page, or -1 if there is none.
     */
    fun onPreviewRentalAdPicture(rentalAdPicture: RentalAdPicture) {
        val currentRentalAdPictures = state.requireContents().currentRentalAdPictures
        navigationController.startScreen(
            FullScreenImagePagerScreenArgs(
                currentRentalAdPictures.map {
                    FullScreenImage(
                        title = "",
                        subtitle = "",
                        source = when (it) {
                            is RentalAdPicture.Local -> FullScreenImage.Source.Local(it.pictureFilePath)
                            is RentalAdPicture.Remote -> FullScreenImage.Source.Remote(it.carPicture.url)
                        }
                    )
                },
                currentRentalAdPictures.indexOf(rentalAdPicture)
            )
        )
    }

    /**
     * The minus removes the first equal element. Remote pictures are also queued for deletion at
     * save time, while Local ones are only dropped from the list.
     */
    fun onRemoveRentalAdPicture(rentalAdPicture: RentalAdPicture) {
        updateExistingContentsIfNeeded({ true }, {
            it.copy(
                currentRentalAdPictures = it.currentRentalAdPictures - rentalAdPicture,
                unwantedRentalAdPictures =
                when (rentalAdPicture) {
                    is RentalAdPicture.Local -> it.unwantedRentalAdPictures
                    is RentalAdPicture.Remote -> it.unwantedRentalAdPictures + rentalAdPicture
                }
            )
        })
    }

    fun onRentalAdPicturesReordered(reorderedRentalAdPictures: List<RentalAdPicture>) {
        // The guard skips the state update when the reordered list equals the current one.
        updateExistingContentsIfNeeded({ reorderedRentalAdPictures != it.currentRentalAdPictures }, {
            it.copy(currentRentalAdPictures = reorderedRentalAdPictures)
        })
    }

    /**
     * Loading happens only while there are no contents, so coming back from picture selection or
     * the preview keeps the unsaved edits.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (state !is ScreenState.ScreenStateWithContents) {
            load()
        }
    }

    private fun load() {
        // The state moves to an in-progress value before the asynchronous request, and the
        // callback replaces it.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getRentalAdEditPictures(args.rentalAdId) { result ->
            state = when (result) {
                is dk.talromex.backend.backend.Response.Success -> {
                    // The current and original lists start as the same instance, which is harmless
                    // because all later changes go through copy with new lists.
                    val pictureIds = result.result.photos.map { RentalAdPicture.Remote(it) }
                    ScreenState.ScreenStateWithContents.Updated(
                        RentalAdEditPicturesScreenContents(
                            carId = result.result.carId,
                            currentRentalAdPictures = pictureIds,
                            originalRentalAdPictures = pictureIds,
                            unwantedRentalAdPictures = emptyList()
                        )
                    )
                }
                is dk.talromex.backend.backend.Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    /**
     * This suspends until the backend callback. A failure resumes with UpdateFailedException,
     * which is rethrown out of withContext into the catch in onActionButtonClicked.
     */
    private suspend fun deleteRentalAdPicture(carPictureId: Long) {
        withContext(Dispatchers.IO) {
            suspendCoroutine<Unit> { continuation ->
                Backend.deleteCarPicture(carPictureId) {
                    when (it) {
                        is Response.Success -> continuation.resume(Unit)
                        is Response.Failure -> continuation.resumeWithException(UpdateFailedException)
                    }
                }
            }
        }
    }

    /**
     * The order is sent for the ad id from the screen args, not for the car id that the uploads
     * use.
     */
    private suspend fun setRentalAdPictureOrder(updateRentalAdEditPictureOrder: UpdateRentalAdEditPictureOrder) {
        withContext(Dispatchers.IO) {
            suspendCoroutine<Unit> { continuation ->
                Backend.updateRentalAdEditPictureOrder(args.rentalAdId, updateRentalAdEditPictureOrder) {
                    when (it) {
                        is Response.Success -> continuation.resume(Unit)
                        is Response.Failure -> continuation.resumeWithException(UpdateFailedException)
                    }
                }
            }
        }
    }

    private suspend fun uploadRentalAdPicture(carId: Long, pictureFilePath: String): RentalAdPictureUploaded {
        return withContext(Dispatchers.IO) {
            // The JPEG form part named "photo" is built on the IO dispatcher before the upload
            // starts.
            val imagePart = RequestBody.ImagePart.namedJpegFormPart(pictureFilePath, "photo")
            suspendCoroutine { continuation ->
                Backend.uploadCarPicture(carId, imagePart) {
                    when (it) {
                        is Response.Success -> continuation.resume(it.result)
                        is Response.Failure -> continuation.resumeWithException(UpdateFailedException)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * This is a single shared instance that all three backend wrappers throw, so the catch
         * matches any of their failures.
         */
        private object UpdateFailedException : RuntimeException("Update failed")
    }
}
