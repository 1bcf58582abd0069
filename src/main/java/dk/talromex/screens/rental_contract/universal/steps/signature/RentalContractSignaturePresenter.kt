/*
 * Runs the signature step of a rental contract. It loads the step's data from the backend when the
 * screen resumes and tracks whether a signature has been drawn. The action button saves the
 * drawing as a JPEG, uploads it, then replaces the screen stack with the step the server names
 * next. canProceed reads the signatureDone flag from the Updated contents, and onSignatureDone and
 * onSignatureCleared toggle that flag. The help, FAQ and terms actions read fields of the loaded
 * contents, and skipping navigates the same way a successful upload does.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraphs
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.presenter.navigation.CallPhonePage
import dk.talromex.presenter.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_contract.universal.RentalContractNavigationManager
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.ErrorLogger
import dk.talromex.utils.extensions.jpegFormPart
import dk.talromex.view.dialogs.ProgressHUD
import java.io.File
import java.io.IOException
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Named

class RentalContractSignaturePresenter @Inject constructor(
    private val callPhonePage: CallPhonePage,
    @Named(dk.talromex.dependencyinjection.ApplicationModule.NAMED_INJECT_PICTURES_DIRECTORY) private val imagesDirectoryFile: File,
    val navigationController: ActivityNavigationController,
    val rentalContractNavigationManager: RentalContractNavigationManager,
    private val textBottomSheetPage: TextBottomSheetPage,
) : ScreenPresenter<RentalContractSignatureScreenArgs, RentalContractSignatureScreenContents, RentalContractSignatureScreenView>() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Starting in Loading means the first onResume does not see Updated contents, so it
        // triggers the first fetch.
        state = ScreenState.Loading()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Only Updated contents suppress a fetch, so any other state, such as the initial Loading
        // or one left by a failed fetch, causes a new request on each resume.
        if (state !is ScreenState.ScreenStateWithContents.Updated) {
            load()
        }
    }

    /**
     * This is false while contents are missing or not Updated, and false until onSignatureDone has
     * set the flag.
     */
    override fun canProceed(): Boolean =
        (state as? ScreenState.ScreenStateWithContents.Updated)?.contents?.signatureDone == true

    override fun onActionButtonClicked() {
        view?.showProgressHUD()
        presenterCoroutineScope.launch {
            try {
                // Save the drawn signature to a file, then upload it as a JPEG form part
                val imageFileName = buildSignaturePictureFilePath()
                // The view writes the drawn signature to this path, and the path must exist before
                // jpegFormPart reads it for the upload.
                view?.saveSignaturePicture(imageFileName)

                val imageRequest = RequestBody.ImageRequest.jpegFormPart(imageFileName)
                Backend.postRentalContractStepSignature(
                    args.rentalId, args.rentalContractPhase, args.extraPath, imageRequest
                ) { response ->
                    when (response) {
                        is Response.Success -> {
                            view?.dismissProgressHUD(ProgressHUD.Result.None)
                            // The state is moved on from Updated before navigating, so a later
                            // onResume on this presenter fetches fresh data instead of keeping
                            // stale contents.
                            state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
                            view?.clearSignature()
                            // The whole screen stack is rebuilt from the nextStep the server
                            // returns, so the server decides where the flow continues.
                            navigationController.startScreenStack(
                                rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                                    rentalId = args.rentalId,
                                    rentalContractPhase = args.rentalContractPhase,
                                    rentalContractStep = response.result.nextStep
                                )
                            )
                        }
                        is Response.Failure -> {
                            view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                        }
                    }
                }
            } catch (e: IOException) {
                // Only an IOException from saving or encoding the picture lands here. Backend
                // errors arrive as Response.Failure in the callback instead. Dismissing the HUD
                // keeps the progress indicator from staying on screen.
                ErrorLogger.logException(RuntimeException("Rental Contract Signature - Photo processing failed", e))
                view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
            }
        }
    }

    fun onCallOwnerAction() {
        // requireNotNull throws if contents are not loaded yet or the help block has no owner
        // phone. The two sibling actions below behave the same way.
        callPhonePage.go(requireNotNull(state.contentsOrNull()?.rentalContractSignature?.menuActions?.help?.ownerPhone))
    }

    fun onCallSupportAction() {
        callPhonePage.go(requireNotNull(state.contentsOrNull()?.rentalContractSignature?.menuActions?.help?.supportPhone))
    }

    fun onReadFaqAction() {
        navigationController.startScreen(
            SimpleTalroMexWebViewScreenArgs(
                title = "",
                url = requireNotNull(state.contentsOrNull()?.rentalContractSignature?.menuActions?.help?.supportUrl)
            )
        )
    }

    fun onSignatureCleared() {
        // The checker passes only when signatureDone is currently true, so a clear callback
        // produces a copy with false only when the flag actually changes.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> oldContents.signatureDone },
            newContentsProducer = { oldContents ->
                oldContents.copy(signatureDone = false)
            }
        )
    }

    fun onSignatureDone() {
        // This mirrors onSignatureCleared: the copy with true is produced only when the flag is
        // currently false.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> !oldContents.signatureDone },
            newContentsProducer = { oldContents ->
                oldContents.copy(signatureDone = true)
            }
        )
    }

    fun onSkipAction() {
        view?.showProgressHUD()
        // Skip passes rentalContractStep, while fetch and upload pass extraPath. On success it
        // navigates just as the upload does.
        Backend.postRentalContractStepSkip(args.rentalId, args.rentalContractPhase, args.rentalContractStep) { response ->
            when (response) {
                is Response.Success -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.None)
                    navigationController.startScreenStack(
                        rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                            rentalId = args.rentalId,
                            rentalContractPhase = args.rentalContractPhase,
                            rentalContractStep = response.result.nextStep
                        )
                    )
                }
                is Response.Failure -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                }
            }
        }
    }

    fun onViewTermsAndConditionsClicked() {
        textBottomSheetPage.go(
            content = Paragraphs(Content.Body(requireNotNull(state.contentsOrNull()?.rentalContractSignature?.termsAndConditionsText)))
        )
    }

    private fun buildSignaturePictureFilePath(): String {
        // The millisecond timestamp gives each attempt its own name. For example, at 1234 ms the
        // result is "signature-1234.jpg" inside imagesDirectoryFile.
        val fileName = "signature-${System.currentTimeMillis()}.jpg"
        return File(imagesDirectoryFile, fileName).absolutePath
    }

    private fun load() {
        // The state is marked as updating before the request, and the callback below replaces it
        // with the outcome.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        Backend.getRentalContractStepSignature(args.rentalId, args.rentalContractPhase, args.extraPath) { response ->
            val newScreenState: ScreenState<RentalContractSignatureScreenContents> = when (response) {
                is Response.Success -> {
                    // Each successful fetch builds fresh contents with signatureDone false, so a
                    // signature must be drawn again after any reload.
                    ScreenState.ScreenStateWithContents.Updated(
                        contents = RentalContractSignatureScreenContents(
                            bottomSheetContent = null,
                            rentalContractSignature = response.result,
                            signatureInProgress = false,
                            signaturePictureFilePath = null,
                            supportPhoneBlocker = null,
                            signatureDone = false
                        )
                    )
                }

                is Response.Failure -> {
                    showMessageErrorUnknown()
                    // On failure the new state is derived from the current one through
                    // UPDATE_FAILED, after an unknown-error message is shown.
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
            // Both branches end in this single assignment once the response has been handled.
            state = newScreenState
        }
    }
}
