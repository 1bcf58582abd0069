/*
 * Runs a camera flow that photographs a rental's exterior condition and uploads each photo to the
 * backend. The screen state holds one item per photo the backend reports. load fetches that list
 * and merges it with the current items so a newer local status is not overwritten. Each captured
 * file is read from a path built from the photo name, shrunk if large, uploaded, and followed by a
 * reload. The flow finishes itself once every item is Uploaded or Failed, either directly or from
 * a reload after a progress HUD was shown.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import android.os.Build
import androidx.lifecycle.e_2
import androidx.lifecycle.t_2
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhoto
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractConditionPhotoName
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraph
import dk.talromex.domain.model.Paragraphs
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvvm.rental_contract.universal.steps.condition.RentalContractConditionPhotoItem
import dk.talromex.utils.AppEventTracker
import dk.talromex.utils.ErrorLogger
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.ImageUtils
import dk.talromex.utils.extensions.jpegFormPart
import dk.talromex.view.dialogs.ProgressHUD
import hh.c1_2
import hh.h_2
import java.io.File
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import javax.inject.Inject
import javax.inject.Named

/**
 * imagesDirectoryFile is the folder for all working JPEG files of this flow. textBottomSheetPage
 * shows the help text from onQuestionMarkClicked.
 */
class RentalContractConditionPhotoFlowPresenter @Inject constructor(
    @Named(dk.talromex.dependencyinjection.ApplicationModule.NAMED_INJECT_PICTURES_DIRECTORY) private val imagesDirectoryFile: File,
    private val textBottomSheetPage: TextBottomSheetPage,
) : ScreenPresenter<RentalContractConditionPhotoFlowScreenArgs, RentalContractConditionPhotoFlowScreenContents, RentalContractConditionPhotoFlowScreenView>() {

    /**
     * The camera writes to this path and onPhotoTaken reads the same path back, so both sides must
     * build it the same way. For a photo name X the three builders give conditions_X.jpg,
     * conditions_X-rotated.jpg and conditions_X-reduced.jpg, so each retake of a photo overwrites
     * its earlier files.
     */
    private fun buildCameraPicturePath(photoName: RentalContractConditionPhotoName) =
        File(imagesDirectoryFile, "conditions_${photoName.name}.jpg").absolutePath

    private fun buildReducedPicturePath(photoName: RentalContractConditionPhotoName) =
        File(imagesDirectoryFile, "conditions_${photoName.name}-reduced.jpg").absolutePath

    private fun buildRotatedPicturePath(photoName: RentalContractConditionPhotoName) =
        File(imagesDirectoryFile, "conditions_${photoName.name}-rotated.jpg").absolutePath

    // Helpers

    private fun load() {
        // The in-progress event is set before the request so the view can show loading while the
        // callback is pending.
        state = state
            .onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        // The callback swaps state for the fetched list, or marks the update as failed. It then
        // checks whether the flow can close, and that check reads the state just assigned.
        Backend.getRentalContractStepCondition(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase,
        ) { response ->
            state = when (response) {
                is Response.Success -> {
                    val remoteRentalContractConditionPhotos = response.result.exteriorPhotos

                    ScreenState.ScreenStateWithContents.Updated(
                        contents = RentalContractConditionPhotoFlowScreenContents(
                            updateRentalContractConditionPhotoItems(
                                state.contentsOrNull()?.rentalContractConditionPhotoItems,
                                remoteRentalContractConditionPhotos,
                            ),
                            args.steps,
                        )
                    )
                }
                is Response.Failure -> {
                    // An error message is shown only when items were already loaded. A failed
                    // first load just moves state to its failed form.
                    if (state is ScreenState.ScreenStateWithContents) {
                        showMessageErrorUnknown()
                    }
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }

            // This is how a progress HUD from onFinishTakingPhotos ends. A later reload that finds
            // every item settled dismisses it and closes the flow.
            if (canProceed()) {
                ProgressHUD.dismiss(ProgressHUD.Result.None)
                view?.finish()
            }
        }
    }

    /**
     * Maps each remote photo to Missing or Uploaded, then overlays the previous items by photo
     * name. Example: remote [A missing, B present] with old {A: Uploading, B: Failed} gives [A
     * Uploading, B Uploaded]. With no old items, as on the first load, the mapped list is returned
     * as is.
     */
    private fun updateRentalContractConditionPhotoItems(
        oldRentalContractConditionPhotoItems: List<RentalContractConditionPhotoItem>?,
        remoteRentalContractConditionPhotos: List<RentalContractConditionPhoto>,
    ): List<RentalContractConditionPhotoItem> = remoteRentalContractConditionPhotos
        .map {
            if (it.missing) {
                RentalContractConditionPhotoItem.Missing(it)
            } else {
                RentalContractConditionPhotoItem.Uploaded(it)
            }
        }
        .let { rentalContractConditionPhotoItems ->
            if (oldRentalContractConditionPhotoItems != null) {
                // associateBy keeps the last item for a duplicate name, so names are expected to
                // be unique.
                val oldRentalContractConditionPhotoItemsMap =
                    oldRentalContractConditionPhotoItems.associateBy { it.photo.name }

                rentalContractConditionPhotoItems.map { rentalContractConditionPhotoItem ->
                    val oldRentalContractConditionPhotoItem =
                        oldRentalContractConditionPhotoItemsMap[rentalContractConditionPhotoItem.photo.name]

                    // An old Failed or Uploading item is kept only while the backend still reports
                    // the photo missing. Any other combination takes the remote status.
                    if (oldRentalContractConditionPhotoItem != null) {
                        when {
                            rentalContractConditionPhotoItem is RentalContractConditionPhotoItem.Missing &&
                                oldRentalContractConditionPhotoItem is RentalContractConditionPhotoItem.Failed -> oldRentalContractConditionPhotoItem
                            rentalContractConditionPhotoItem is RentalContractConditionPhotoItem.Missing &&
                                oldRentalContractConditionPhotoItem is RentalContractConditionPhotoItem.Uploading -> oldRentalContractConditionPhotoItem
                            else -> rentalContractConditionPhotoItem
                        }
                    } else {
                        // A remote photo with no matching previous item is logged but still shown
                        // with its remote status.
                        ErrorLogger.logException(
                            RuntimeException("Unexpected missing previous photo item with name ${rentalContractConditionPhotoItem.photo.name}")
                        )
                        rentalContractConditionPhotoItem
                    }
                }
            } else {
                rentalContractConditionPhotoItems
            }
        }

    /**
     * True only when contents exist and every item has settled.
     */
    override fun canProceed(): Boolean =
        when (val state = state) {
            is ScreenState.ScreenStateWithContents -> {
                // Failed counts as settled, so a failed photo does not block leaving. An empty
                // list makes all() true.
                state.contents.rentalContractConditionPhotoItems.all {
                    when (it) {
                        is RentalContractConditionPhotoItem.Uploaded,
                        is RentalContractConditionPhotoItem.Failed,
                        -> true
                        is RentalContractConditionPhotoItem.Missing,
                        is RentalContractConditionPhotoItem.Uploading,
                        is RentalContractConditionPhotoItem.Removing,
                        -> false
                    }
                }
            }
            else -> false
        }

    // Screen

    fun onCloseClicked(page: Int) {
        // The page value is recorded as the count of uploaded photos.
        AppEventTracker.track(
            AppEvent.RENTAL_CONTRACT_CONDITION_PHOTO_FLOW_EXITED_EARLY,
            mapOf("uploaded_photos" to page),
        )

        view?.finish()
    }

    fun onFinishTakingPhotos() {
        // If photos are still pending, the HUD is shown and the flow stays open until load closes
        // it.
        if (canProceed()) {
            view?.finish()
        } else {
            view?.showProgressHUD()
        }
    }

    fun onImageCaptureFailure() {
        showMessageErrorUnknown()

        view?.finish()
    }

    fun onPhotoTaken(photoName: RentalContractConditionPhotoName) {
        // Processing and upload run in the presenter's coroutine scope. Each catch branch logs the
        // error and marks the state as failed.
        h_2.b(presenterCoroutineScope) {
            try {
                val originalPictureFilePath = buildCameraPicturePath(photoName)

                // The threshold is 512 * 1024 = 524288 bytes. A 600 KB capture is reduced, while a
                // 400 KB one is uploaded unchanged from the camera path.
                val currentPictureFilePath = if (File(originalPictureFilePath).length() > 512 * 1024L) {
                    // Below API 28 (Android P) a large image goes original to rotated to reduced.
                    // From API 28 the original is reduced directly.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        val rotatedPictureFilePath = buildRotatedPicturePath(photoName)

                        // Below Android P the picture is rotated before it is reduced
                        ImageUtils.rotateImage(
                            originalPictureFilePath,
                            rotatedPictureFilePath,
                        )

                        rotatedPictureFilePath
                    } else {
                        originalPictureFilePath
                    }.let { filePath ->
                        val reducedPictureFilePath = buildReducedPicturePath(photoName)

                        ImageUtils.reduceImage(
                            filePath,
                            reducedPictureFilePath,
                        )

                        reducedPictureFilePath
                    }
                } else {
                    originalPictureFilePath
                }

                // This suspends until the backend answers. A failure surfaces here as
                // UpdateFailedException.
                uploadRentalContractStepConditionPhoto(
                    name = photoName,
                    currentPictureFilePath = currentPictureFilePath,
                )

                // This is reached only after a successful upload. An upload failure goes to the
                // UpdateFailedException handler, which reloads as well.
                load() // Reload to refresh the photo items
            } catch (e: IOException) {
                // An IOException from rotating, reducing or reading the file ends here without a
                // reload, so the item lists stay as they were.
                if (state is ScreenState.ScreenStateWithContents) {
                    showMessageErrorUnknown()
                }

                ErrorLogger.logException(
                    RuntimeException("Rental Contract Condition Photo Flow - Photo processing failed", e)
                )

                state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            } catch (e: UpdateFailedException) {
                // Show error only if screen contents are loaded.
                if (state is ScreenState.ScreenStateWithContents) {
                    showMessageErrorUnknown()
                }

                ErrorLogger.logException(
                    RuntimeException("Rental Contract Condition Photo Flow - Photo upload failed", e)
                )

                state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)

                // This reload lets the merge in updateRentalContractConditionPhotoItems set the
                // items from the backend's view after a failed upload.
                load() // Reload to refresh the photo items
            }
        }
    }

    fun onQuestionMarkClicked() {
        val body = L10n.Rental.Contract.Keyless.CarCondition.HardToAccess.Start.Popover.Body

        // The popover is built from four body paragraphs in fixed order, p1 to p4.
        textBottomSheetPage.go(
            title = L10n.Rental.Contract.Steps.Condition.HardToAccess.Popover.title,
            body = Paragraphs(
                listOf(
                    Paragraph(
                        body = Content.Body(body.p1),
                    ),
                    Paragraph(
                        body = Content.Body(body.p2),
                    ),
                    Paragraph(
                        body = Content.Body(body.p3),
                    ),
                    Paragraph(
                        body = Content.Body(body.p4),
                    ),
                )
            ),
        )
    }

    /**
     * This screen has no action button behaviour.
     */
    override fun onActionButtonClicked() = Unit

    override fun onResume(owner: t_2) {
        super.onResume(owner)

        // The list reloads on every resume, including the return from the camera or the bottom
        // sheet.
        load()
    }

    fun onShutterButtonClicked(page: Int) {
        // page must be a valid index into args.steps, or the lookup throws before the camera
        // starts.
        val rentalContractConditionPhotoFlowStep = args.steps[page]
        val photoName = rentalContractConditionPhotoFlowStep.name
        val path = buildCameraPicturePath(photoName)

        view?.takePhoto(photoName, path)
    }

    // Upload

    suspend fun uploadRentalContractStepConditionPhoto(
        photoName: RentalContractConditionPhotoName,
        currentPictureFilePath: String,
    ) = h_2.e(c1_2.b()) {
        // The JPEG form part is built from the processed file path, which may be the original,
        // rotated or reduced file.
        val formPart = RequestBody.ImageRequest.jpegFormPart(currentPictureFilePath)

        // The callback is bridged into the coroutine. Success resumes with Unit and failure
        // resumes with UpdateFailedException. A continuation may be resumed only once, so each
        // response must resolve it exactly one way.
        suspendCoroutine { continuation ->
            Backend.uploadRentalContractStepConditionPhoto(
                rentalId = args.rentalId,
                rentalContractPhase = args.rentalContractPhase,
                rentalContractConditionPhotoName = photoName,
                formPart = formPart
            ) {
                when (it) {
                    is Response.Success -> {
                        continuation.resume(Unit)
                    }
                    is Response.Failure -> {
                        continuation.resumeWithException(UpdateFailedException)
                    }
                }
            }
        }
    }

    // Lifecycle

    override fun onCreate(owner: t_2) = e_2.a(this, owner)
    override fun onPause(owner: t_2) = e_2.c(this, owner)
    override fun onStart(owner: t_2) = e_2.e(this, owner)
    override fun onStop(owner: t_2) = e_2.f(this, owner)

    // Support

    /* ktlint-disable no-companion-object compose:vm-injection */
    companion object {
        // This is a single shared instance, thrown for every failed upload and caught by type in
        // onPhotoTaken.
        private object UpdateFailedException : RuntimeException("Update failed")
    }
    /* ktlint-enable no-companion-object compose:vm-injection */
}
