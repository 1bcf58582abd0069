/*
 * Runs a web-based renter validation screen: it takes a photo for the page, uploads it, and then
 * raises a flag for the view. All state sits in one contents value: the URL, the progress HUD
 * state, the upload target path, and a one-shot flag that asks the view to run its
 * image-completion bridge. The expected order is onTakingImage with the target path, then
 * onImageTaken with the local file. That call shows loading, uploads on the IO dispatcher and sets
 * the flag on success, and onCompletionBridgeInjectionCalled clears it. Whatever the outcome, the
 * target path is cleared and the HUD is dismissed; goToNextStep then leaves the screen.
 */
package dk.talromex.screens_mvvm.renter_validation

import androidx.lifecycle.viewModelScope
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.backend.networking.RequestBody
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental.booking.RentalBookingPaymentScreenArgs
import dk.talromex.screens_mvvm.FullScreenScreenViewModel
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.main.MainScreenArgs
import dk.talromex.utils.ErrorLogger
import dk.talromex.utils.extensions.jpegFormPart
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RenterValidationWebViewModel @Inject constructor() : FullScreenScreenViewModel<RenterValidationWebScreenArgs, RenterValidationWebScreenContents>() {

    companion object {
        /**
         * Step index passed to the payment screen when validation succeeds and a rental id is
         * present.
         */
        private const val PAYMENT_STEP_NUMBER_WHEN_WEB_VALIDATION_COMPLETED = 3

        /**
         * A single shared instance, so the catch in onImageTaken matches it by type; it carries no
         * per-failure detail.
         */
        private object UploadFailedException : RuntimeException("Upload failed")
    }

    override fun onResume() {
        super.onResume()
        // Initial contents are built only once, so returning to the screen keeps any HUD, path or
        // flag already set.
        if (state !is ScreenState.ScreenStateWithContents) {
            setState(
                ScreenState.ScreenStateWithContents.Updated(
                    RenterValidationWebScreenContents(
                        url = args.url,
                        progressHUDState = null,
                        currentImagePath = null,
                        callImageCompletionBridgeInjection = false,
                    ),
                ),
            )
        }
    }

    /**
     * Clears the one-shot flag after the view has acted on it; nothing changes if it is already
     * false.
     */
    fun onCompletionBridgeInjectionCalled() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> oldContents.callImageCompletionBridgeInjection },
            newContentsProducer = { oldContents -> oldContents.copy(callImageCompletionBridgeInjection = false) },
        )
    }

    /**
     * The HUD is set to loading before the coroutine starts, and a second call while it is loading
     * leaves it unchanged.
     */
    fun onImageTaken(imageFilePath: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> oldContents.progressHUDState !is ProgressHUDState.Loading },
            newContentsProducer = { oldContents -> oldContents.copy(progressHUDState = ProgressHUDState.Loading) },
        )

        viewModelScope.launch {
            try {
                upload(imageFilePath)
                // Raised only after a successful upload, and skipped if the flag is already set.
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { oldContents -> !oldContents.callImageCompletionBridgeInjection },
                    newContentsProducer = { oldContents -> oldContents.copy(callImageCompletionBridgeInjection = true) },
                )
            } catch (e: IOException) {
                // The error message is emitted only when the screen has contents, but logging and
                // the failure event always happen.
                if (state is ScreenState.ScreenStateWithContents) {
                    emitMessageErrorUnknown()
                }
                // Any IOException during the upload, including while the JPEG part is built, is
                // reported as a processing failure.
                ErrorLogger.logException(RuntimeException("Renter approval - Photo processing failed", e))
                state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            } catch (e: UploadFailedException) {
                if (state is ScreenState.ScreenStateWithContents) {
                    emitMessageErrorUnknown()
                }
                ErrorLogger.logException(RuntimeException("Renter approval - Photo upload failed", e))
                state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
            // Runs after success or a caught failure, so each photo needs a new onTakingImage call
            // before its upload.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { _ -> true },
                newContentsProducer = { oldContents -> oldContents.copy(currentImagePath = null) },
            )
            onDismissProgressHUD()
        }
    }

    fun onTakingImage(path: String?) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> path != oldContents.currentImagePath },
            newContentsProducer = { oldContents -> oldContents.copy(currentImagePath = path) },
        )
    }

    /**
     * The request URL comes from the state's currentImagePath, not from filePath. filePath only
     * supplies the JPEG body, and a null target fails with UploadFailedException.
     */
    private suspend fun upload(filePath: String) {
        withContext(Dispatchers.IO) {
            val isImageRequest = RequestBody.ImageRequest.jpegFormPart(filePath)
            // Converts the callback API into a suspension: a Success resumes normally, and a
            // Failure resumes with UploadFailedException for onImageTaken to catch.
            suspendCoroutine<Unit> { continuation ->
                // The upload target is the current image path, without an empty rental id parameter
                val requestPath = (state.requireContents().currentImagePath ?: throw UploadFailedException).replace("&rental_id=null", "")
                Backend.direct(url = requestPath, image = isImageRequest) { response ->
                    when (response) {
                        is Response.Success -> continuation.resume(Unit)
                        is Response.Failure -> continuation.resumeWithException(UploadFailedException)
                    }
                }
            }
        }
    }

    /**
     * When proceed is true, this screen finishes first; the payment screen at step 3 opens only if
     * args.rentalId is non-null. When it is false, the main screen opens on the rentals tab.
     */
    fun goToNextStep(proceed: Boolean) {
        if (proceed) {
            navigate(screenNavigation = ScreenNavigation.Finish)
            args.rentalId?.let { rentalId ->
                navigate(
                    screenNavigation = ScreenNavigation.Start(
                        args = RentalBookingPaymentScreenArgs(
                            rentalId = rentalId,
                            step = PAYMENT_STEP_NUMBER_WHEN_WEB_VALIDATION_COMPLETED,
                        ),
                    ),
                )
            }
        } else {
            navigate(ScreenNavigation.Start(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(preferredUserTabType = UserTabType.RENTALS)))
        }
    }

    /**
     * Called at the end of every upload attempt, and also available to the view; it does nothing
     * when no HUD is shown.
     */
    fun onDismissProgressHUD() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { oldContents -> oldContents.progressHUDState != null },
            newContentsProducer = { oldContents -> oldContents.copy(progressHUDState = null) },
        )
    }
}
