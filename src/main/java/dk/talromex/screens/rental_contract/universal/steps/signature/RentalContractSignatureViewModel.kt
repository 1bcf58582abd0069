/*
 * Runs a signature step whose step and endpoint path come from args. On resume, load fetches the
 * step when needed and keeps any signature path already saved. Drawing calls
 * onSignatureInProgress, then onSignatureDone, which writes the bitmap to a new timestamped JPEG
 * and stores its path only after the write succeeds; onSignatureCleared drops both. The action
 * button uploads the stored file. On success it clears the path, marks the state pending and moves
 * to the next step. The terms text is shown through bottomSheetContent, which is set and cleared
 * here.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.lifecycle.HiltViewModel
import dk.talromex.backend.endpoints.rental.RentalContractEndpoints
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.utils.image.ImageUtils
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch

/**
 * Signature step (owner or renter side, picked by args.extraPath): the drawn signature is saved as
 * a JPEG in the pictures directory and uploaded when the user proceeds.
 */
@HiltViewModel
class RentalContractSignatureViewModel @Inject constructor(
    @Named(dk.talromex.dependencyinjection.ApplicationModule.NAMED_INJECT_PICTURES_DIRECTORY) private val imagesDirectoryFile: File,
    override val rentalContractNavigationManager: RentalContractNavigationManager,
) : RentalContractStepViewModel<RentalContractSignatureScreenArgs, RentalContractSignatureScreenContents>() {

    /**
     * Jackson needs the anonymous subclass to keep the generic ScreenState contents type at
     * runtime, because type erasure drops it from the plain class.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractSignatureScreenContents>> =
        object : TypeReference<ScreenState<RentalContractSignatureScreenContents>>() {}

    override val contentsSupportPhoneBlockerLens = RentalContractSignatureScreenContents.nullableSupportPhoneBlocker

    /**
     * Read from args on every access, because one view model class serves more than one signature
     * step.
     */
    override val currentStep: RentalContractStep
        get() = args.rentalContractStep

    // signature-{time in millis}.jpg
    private fun buildSignaturePictureFilePath(): String =
        File(imagesDirectoryFile, "signature-" + System.currentTimeMillis() + ".jpg").absolutePath

    /**
     * Progress flag and bottom sheet are reset on every load. The path is read from a snapshot
     * taken after the request returns, so a signature saved during the fetch is kept.
     */
    private fun load() {
        viewModelScope.launchWithStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            with(RentalContractEndpoints) {
                backendClient.getRentalContractStepSignature(args.rentalId, args.rentalContractPhase, args.extraPath)
            }.fold(
                {
                    // A fresh snapshot is taken so UPDATE_FAILED is applied on top of the
                    // UPDATE_INITIATED state.
                    withStateSnapshot { snapshot ->
                        emitMessageErrorUnknown()
                        updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { rentalContractSignature ->
                    withStateSnapshot { snapshot ->
                        // Keeps a signature already drawn on this screen; everything else starts anew.
                        updateState(
                            ScreenState.ScreenStateWithContents.Updated(
                                RentalContractSignatureScreenContents(
                                    bottomSheetContent = null,
                                    rentalContractSignature = rentalContractSignature,
                                    signatureInProgress = false,
                                    signaturePictureFilePath = snapshot.contentsOrNull()?.signaturePictureFilePath,
                                    supportPhoneBlocker = null,
                                )
                            )
                        )
                    }
                },
            )
        }
    }

    /**
     * The state is marked pending after an upload, so returning to this step triggers load here.
     */
    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot { state ->
            if (state.needsUpdate()) {
                load()
            }
        }
    }

    /**
     * The check runs before the coroutine starts, so a tap during an upload does nothing.
     */
    fun onActionButtonClicked() {
        // Ignore taps while an upload is already in progress
        if (screenProgressHUDStateFlow.value?.progressHUDState is ProgressHUDState.Loading) return
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            // The button is enabled only with a saved signature (RentalContractSignatureScreenLogic).
            val signaturePictureFilePath = state.contents.signaturePictureFilePath ?: return@launchWithStateSnapshotRequireContents
            showProgressHUD(ProgressHUDState.Loading)
            // An IOException thrown while the upload runs is logged and shown as an error HUD.
            // Failures returned by the endpoint go through the left branch of fold instead.
            try {
                with(RentalContractEndpoints) {
                    backendClient.postRentalContractStepSignature(
                        args.rentalId,
                        args.rentalContractPhase,
                        args.extraPath,
                        signaturePictureFilePath,
                    )
                }.fold(
                    {
                        showProgressHUD(ProgressHUDState.errorUnknown())
                    },
                    { rentalContractNextStep ->
                        dismissProgressHUD()
                        // The saved picture is dropped, so the same image is not sent again if the
                        // user comes back to this step.
                        updateExistingContentsIfNeeded(
                            { it.signaturePictureFilePath != null },
                            { it.clearSignaturePicture() },
                        )
                        // A new snapshot is taken after the path is cleared, so the pending event
                        // is applied to the cleared contents, not to the older state.
                        withStateSnapshot { snapshot ->
                            updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING))
                        }
                        proceedToNextStep(rentalContractNextStep.nextStep)
                    },
                )
            } catch (exception: IOException) {
                logger.logException(RuntimeException("Rental Contract Signature - Photo processing failed", exception))
                showProgressHUD(ProgressHUDState.errorUnknown())
            }
        }
    }

    /**
     * The text is wrapped as a single body paragraph. The update is skipped when the sheet already
     * holds content equal to it.
     */
    fun onTermsAndConditionsClicked(termsAndConditionsText: String) {
        viewModelScope.launch {
            val bottomSheetContent = RentalContractSignatureScreenContents.BottomSheetContent.ParagraphItems(
                listOf(Paragraph(content = Paragraph.Content.Body(termsAndConditionsText)))
            )
            updateExistingContentsIfNeeded(
                { it.bottomSheetContent != bottomSheetContent },
                { it.copy(bottomSheetContent = bottomSheetContent) },
            )
        }
    }

    /**
     * Setting the content to null hides the sheet; if it is already null, nothing is emitted.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.bottomSheetContent != null },
                { it.copy(bottomSheetContent = null) },
            )
        }
    }

    /**
     * Resets both the drawing flag and the saved path, so the action button has nothing to upload
     * until a new signature is done.
     */
    fun onSignatureCleared() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.signatureInProgress || it.signaturePictureFilePath != null },
                { it.copy(signatureInProgress = false, signaturePictureFilePath = null) },
            )
        }
    }

    /**
     * Only the first stroke changes state; later calls find the flag already set and emit nothing.
     */
    fun onSignatureInProgress() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { !it.signatureInProgress },
                { it.startSignatureInProgress() },
            )
        }
    }

    /**
     * The path is stored only after the file is written, so a stored path always points to a
     * complete picture.
     */
    fun onSignatureDone(signatureBitmap: Bitmap) {
        // The old path is cleared first, so no path is stored while the new file is written. If
        // the save then fails, the contents are left without any path.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { it.signaturePictureFilePath != null },
                { it.clearSignaturePicture() },
            )
            // The name includes the current time in milliseconds, so each signature gets its own
            // file.
            val signaturePicturePath = buildSignaturePictureFilePath()
            try {
                // Writes the bitmap as a JPEG at quality 90, blocking this coroutine until the
                // file is written or an IOException is thrown.
                ImageUtils.saveBitmap(signatureBitmap, signaturePicturePath, SIGNATURE_JPEG_QUALITY)
            } catch (exception: IOException) {
                logger.logException(RuntimeException("Rental Contract Signature - Photo processing failed", exception))
                showProgressHUD(ProgressHUDState.errorUnknown())
                return@launch
            }
            // The path is stored only after saveBitmap returns, so any stored path points to a
            // file that was fully written.
            updateExistingContentsIfNeeded(
                { signaturePicturePath != it.signaturePictureFilePath },
                { it.setSignaturePicture(signaturePicturePath) },
            )
        }
    }

    private companion object {
        /**
         * JPEG quality on the usual 0 to 100 scale, where higher values keep more detail and make
         * larger files.
         */
        const val SIGNATURE_JPEG_QUALITY = 90
    }
}
