/*
 * Backs the signature step of a rental contract flow: it fetches the step's signature data from
 * the backend, tracks the user's drawing and the JPEG file saved from it, uploads that JPEG, and
 * then navigates to the next step. All of this goes through one screen state whose contents hold
 * the fetched signature data, a progress HUD state, a drawing-in-progress flag and the saved file
 * path. The expected order of calls is onCreateOrRecreate, then onResume (which triggers loading),
 * then onSignatureInProgress and onSignatureDone while the user draws, then onActionButtonClicked.
 * The upload reads the path that onSignatureDone stored.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.signature

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import arrow.optics.PLens
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.components.assets.Assets
import dk.talromex.navigation.RentalContractNavigationManager
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepViewModel
import dk.talromex.utils.ErrorLogger
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.ImageUtils
import dk.talromex.utils.extensions.jpegFormPart
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import javax.inject.Named

@HiltViewModel
class RentalContractSignatureViewModel @Inject constructor(
    @Named(dk.talromex.dependencyinjection.ApplicationModule.NAMED_INJECT_PICTURES_DIRECTORY) private val imagesDirectoryFile: File,
    override val rentalContractNavigationManager: RentalContractNavigationManager
) : RentalContractStepViewModel<RentalContractSignatureScreenArgs, RentalContractSignatureScreenContents>() {

    /**
     * Focuses on the progressHUDState field of the contents, so the code here can read or replace
     * only the HUD and keep the other fields. For example, set(contents, Loading) returns a copy
     * that differs from contents only in its HUD.
     */
    override val contentsProgressHUDStateLens: PLens<RentalContractSignatureScreenContents, RentalContractSignatureScreenContents, ProgressHUDState?, ProgressHUDState?> =
        PLens(
            RentalContractSignatureScreenContents::progressHUDState,
            { a, b -> a.copy(progressHUDState = b) }
        )

    /**
     * Builds a new absolute path inside the injected pictures directory each time it is called.
     * For example, at 12345 ms the file is named "signature-12345.jpg".
     */
    private fun buildSignaturePictureFilePath(): String {
        val jpegExtension = ".jpg"

        // Simple filename template:
        // signature-{time in millis}.jpg
        val signaturePictureFileName = String.format("signature-" + System.currentTimeMillis() + jpegExtension)

        val signaturePictureFile = File(imagesDirectoryFile, signaturePictureFileName)

        return signaturePictureFile.absolutePath
    }

    /**
     * Marks the screen as updating and requests the signature step for the current rental, phase
     * and extra path. On success the contents are replaced as a whole, so any drawing flag or
     * saved file path from earlier is reset. On failure an unknown-error message is emitted and
     * UPDATE_FAILED is applied to the current state.
     */
    private fun load() {
        // Update state to show progress
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

        // Get contract
        Backend.getRentalContractStepSignature(
            rentalId = args.rentalId, rentalContractPhase = args.rentalContractPhase, extraPath = args.extraPath
        ) { response ->
            // Process response
            setState(when (response) {
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(
                    contents = RentalContractSignatureScreenContents(
                        progressHUDState = null, rentalContractSignature = response.result, signatureInProgress = false, signaturePictureFilePath = null
                    )
                )
                is Response.Failure -> {
                    // Show error message
                    emitMessageErrorUnknown()

                    // Failed
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            })
        }
    }

    override val currentStep: RentalContractStep
        get() = args.rentalContractStep

    /**
     * Uploads the saved signature JPEG. It expects onSignatureDone to have already stored the file
     * path in the contents.
     */
    fun onActionButtonClicked() {
        // Ignore taps while an upload is already in progress
        val startState = state
        // Returns early while the HUD shows Loading, so a second tap during an upload does not
        // launch a second coroutine or a duplicate POST.
        if (startState is ScreenState.ScreenStateWithContents && contentsProgressHUDStateLens.get(startState.contents) is ProgressHUDState.Loading) return

        // Update for progress
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents ->
                // Update allowed when progress is not loading
                contentsProgressHUDStateLens.get(oldContents) !is ProgressHUDState.Loading
            }, newContentsProducer = { oldContents ->
                // Show progress
                contentsProgressHUDStateLens.set(
                    oldContents, ProgressHUDState.Loading
                )
            })

        // Only an IOException raised inside this try block, such as one from building the JPEG
        // form part, reaches the catch below. The backend result arrives later through the
        // callback.
        viewModelScope.launch {
            try {
                // Create signature form part
                val signaturePictureFormPart = RequestBody.ImageRequest.jpegFormPart(
                    requireNotNull(state.requireContents().signaturePictureFilePath)
                )

                // Submit the signature
                Backend.postRentalContractStepSignature(
                    rentalId = args.rentalId,
                    rentalContractPhase = args.rentalContractPhase,
                    extraPath = args.extraPath,
                    signature = signaturePictureFormPart
                ) { response ->
                    when (response) {
                        is Response.Success -> {
                            // Get current contents for show updated
                            val currentState = state
                            // The success callback expects the state to still hold contents.
                            // Otherwise require throws IllegalArgumentException.
                            require(currentState is ScreenState.ScreenStateWithContents)
                            // The rebuilt contents keep only the fetched signature data. Because
                            // the state becomes Updated, a later onResume will not reload this
                            // step.
                            val currentContents = currentState.contents

                            // Update state
                            setState(ScreenState.ScreenStateWithContents.Updated(
                                contents = RentalContractSignatureScreenContents(
                                    rentalContractSignature = currentContents.rentalContractSignature,
                                    progressHUDState = null,
                                    signatureInProgress = false,
                                    signaturePictureFilePath = null
                                )
                            ))

                            // Navigate to the next destination
                            navigate(
                                screenNavigation = ScreenNavigation.StartStack(
                                    argsList = rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                                        rentalId = args.rentalId,
                                        rentalContractPhase = args.rentalContractPhase,
                                        rentalContractStep = response.result.nextStep
                                    )
                                )
                            )
                        }
                        is Response.Failure -> {
                            // Update for failure
                            updateExistingContentsIfNeeded(
                                updateNeededChecker = {
                                    true
                                }, newContentsProducer = { oldContents ->
                                    contentsProgressHUDStateLens.set(
                                        oldContents, ProgressHUDState.ImageWithText(
                                            asset = Assets.Component.ProgressHUD.error,
                                            duration = 3_000,
                                            text = L10n.Error.unknown,
                                            userDismissible = true
                                        )
                                    )
                                })
                        }
                    }
                }
            } catch (fileNotFound: IOException) {
                // Wraps the IOException so the log names the signature step, then shows the same
                // error HUD as a failed response does. That HUD lasts 3000 ms and the user can
                // dismiss it.
                ErrorLogger.logException(RuntimeException("Rental Contract Signature - Photo processing failed", fileNotFound))

                // Update for failure
                updateExistingContentsIfNeeded(
                    updateNeededChecker = {
                        true
                    }, newContentsProducer = { oldContents ->
                        contentsProgressHUDStateLens.set(
                            oldContents, ProgressHUDState.ImageWithText(
                                asset = Assets.Component.ProgressHUD.error,
                                duration = 3_000,
                                text = L10n.Error.unknown,
                                userDismissible = true
                            )
                        )
                    })
            }
        }
    }

    /**
     * Resets to Loading. Since Loading is not Updated, the next onResume calls load again.
     */
    fun onCreateOrRecreate() {
        // Clear all data
        setState(ScreenState.Loading())
    }

    override fun onResume() {
        super.onResume()

        // Only update if screen state is not current updated, meaning this step is not already loaded
        if (state !is ScreenState.ScreenStateWithContents.Updated) {
            // This reloads whenever the state is anything other than Updated, including after
            // UPDATE_FAILED, unless that event itself produced Updated. So returning to the screen
            // retries a failed fetch.
            load()
        }
    }

    /**
     * Resets the drawing flag and forgets the saved path. The checker skips the update when
     * neither is set, so clearing an empty pad leaves the state untouched.
     */
    fun onSignatureCleared() {
        // Clear signature
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents ->
                oldContents.signatureInProgress || oldContents.signaturePictureFilePath != null
            }, newContentsProducer = { oldContents ->
                oldContents.copy(
                    signatureInProgress = false, signaturePictureFilePath = null
                )
            }
        )
    }

    /**
     * First clears any previous path so that an upload started during the save cannot send the old
     * file. Then, in a coroutine, it writes the bitmap to a fresh path and stores that path.
     */
    fun onSignatureDone(signatureBitmap: Bitmap) {
        // Drop old picture path
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents ->
                // Only proceed if there was an old picture file
                oldContents.signaturePictureFilePath != null
            }, newContentsProducer = { oldContents ->
                oldContents.copy(
                    signaturePictureFilePath = null
                )
            }
        )

        viewModelScope.launch {
            // Prepare path
            val signaturePicturePath = buildSignaturePictureFilePath()

            // The path is stored only after this call returns, so the stored path always refers to
            // a file that saveBitmap has already been asked to write.
            ImageUtils.saveBitmap(signatureBitmap, signaturePicturePath)

            // Set new picture file path
            updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    signaturePicturePath != it.signaturePictureFilePath
                }, newContentsProducer = {
                    it.copy(signaturePictureFilePath = signaturePicturePath)
                })
        }
    }

    /**
     * Sets the drawing flag once. Further calls while the flag is already true produce no state
     * update.
     */
    fun onSignatureInProgress() {
        // Only update if signature in progress is currently not true
        updateExistingContentsIfNeeded(updateNeededChecker = { oldContents ->
            !oldContents.signatureInProgress
        }, newContentsProducer = { oldContents ->
            oldContents.copy(signatureInProgress = true)
        })
    }
}
