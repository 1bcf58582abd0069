/*
 * Holds the contents of a screen where the user enters a phone verification code, and sends that
 * code to Backend for validation, finishing with the calling code and number from args once it is
 * verified. Every change to the contents goes through updateExistingContentsIfNeeded, which takes
 * an update check, a producer of new contents and an optional finalizer. Resending starts out
 * disabled, and a coroutine in presenterCoroutineScope enables it again 30 seconds later. onResume
 * creates the first contents and starts that timer, and a resend restarts it.
 */
package dk.talromex.screens.user.phone

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.api.UpdateUserPhoneNumberFailure
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.view.dialogs.ProgressHUD
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class VerifyPhoneConfirmationPresenter @Inject constructor() :
    ScreenPresenter<VerifyPhoneConfirmationScreenArgs, VerifyPhoneConfirmationScreenContents, VerifyPhoneConfirmationScreenView>() {
    companion object {
        private const val VERIFICATION_CODE_TIMEOUT_IN_MILLIS = 30_000L
        private const val VERIFICATION_CODE_REQUIRED_LENGTH = 4
    }

    /**
     * Pending job that enables resend; null means no timer is running, which onResume checks, and
     * the finalizer sets it back to null after the update.
     */
    private var enableVerificationCodeResendJob: Job? = null

    private fun enableVerificationCodeResendDelayed() {
        // Cancelling the old job keeps one timer alive, so a resend tapped 20 seconds into a
        // countdown gets a full 30 seconds from that tap instead of being enabled 10 seconds
        // later.
        enableVerificationCodeResendJob?.cancel()
        enableVerificationCodeResendJob = presenterCoroutineScope.launch {
            delay(VERIFICATION_CODE_TIMEOUT_IN_MILLIS)
            // The check skips the update when resend is already enabled.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents ->
                    !contents.verificationCodeResendEnabled
                },
                newContentsProducer = { contents ->
                    contents.copy(verificationCodeResendEnabled = true)
                },
                finalizer = {
                    enableVerificationCodeResendJob = null
                }
            )
        }
    }

    override fun canProceed(): Boolean =
        when (val state = state) {
            is ScreenState.ScreenStateWithContents -> when {
                // An edit in progress blocks proceeding even with a full code: "1234" gives false
                // until onVerificationCodeChanged clears the flag.
                state.contents.textInputEditionInProgress -> false
                else -> state.contents.verificationCode.length == VERIFICATION_CODE_REQUIRED_LENGTH
            }
            else -> false
        }

    override fun onActionButtonClicked() {
        view?.showProgressHUD()
        // Every branch dismisses the HUD shown above. A verified code finishes with the number
        // from args, a rejected code sets WRONG_CODE and a failed request sets UNKNOWN.
        Backend.validateVerificationCode(state.requireContents().verificationCode) { result ->
            when (result) {
                is Response.Success -> {
                    if (result.result.verified) {
                        view?.dismissProgressHUD(ProgressHUD.Result.None)
                        view?.finishWithResult(VerifyPhoneResult(args.mobileCallingCode, args.mobile))
                    } else {
                        view?.dismissProgressHUD(ProgressHUD.Result.None)
                        // The check always returns true, so the error is written even if the same
                        // one is already shown.
                        updateExistingContentsIfNeeded(
                            updateNeededChecker = { true },
                            newContentsProducer = { contents ->
                                contents.copy(phoneVerificationError = VerifyPhoneConfirmationScreenContents.PhoneVerificationError.WRONG_CODE)
                            }
                        )
                    }
                }
                is Response.Failure -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.None)
                    updateExistingContentsIfNeeded(
                        updateNeededChecker = { true },
                        newContentsProducer = { contents ->
                            contents.copy(phoneVerificationError = VerifyPhoneConfirmationScreenContents.PhoneVerificationError.UNKNOWN)
                        }
                    )
                }
            }
        }
    }

    fun onResendButtonClicked() {
        // Clears the error and code and disables resend before the request goes out; the finalizer
        // then restarts the 30-second timer.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { true },
            newContentsProducer = { contents ->
                contents.copy(
                    phoneVerificationError = null,
                    verificationCode = "",
                    verificationCodeResendEnabled = false
                )
            },
            finalizer = {
                enableVerificationCodeResendDelayed()
            }
        )
        // The outcome of the resend request is ignored
        Backend.requestPhoneVerificationCode(args.mobileCallingCode, args.mobile) { _: Response<Unit, UpdateUserPhoneNumberFailure?> -> }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Empty contents are built only when none exist, so resuming keeps a typed code and any
        // error.
        if (state !is ScreenState.ScreenStateWithContents) {
            state = (
                ScreenState.ScreenStateWithContents.Updated(
                    VerifyPhoneConfirmationScreenContents(
                        verificationCode = "",
                        verificationCodeResendEnabled = false,
                        textInputEditionInProgress = false,
                        phoneVerificationError = null
                    )
                )
            )
        }
        // Starts a timer only if none is pending and resend is still disabled, so resuming does
        // not restart a running countdown.
        if (enableVerificationCodeResendJob == null && !state.requireContents().verificationCodeResendEnabled) {
            enableVerificationCodeResendDelayed()
        }
    }

    fun onTextInputStarted() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents ->
                !contents.textInputEditionInProgress
            },
            newContentsProducer = { contents ->
                contents.copy(textInputEditionInProgress = true)
            }
        )
    }

    /**
     * Updates even for an unchanged code while editing is flagged, so the flag gets cleared. Any
     * update also removes a previous error such as WRONG_CODE.
     */
    fun onVerificationCodeChanged(verificationCode: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { contents ->
                contents.verificationCode != verificationCode || contents.textInputEditionInProgress
            },
            newContentsProducer = { contents ->
                contents.copy(
                    phoneVerificationError = null,
                    textInputEditionInProgress = false,
                    verificationCode = verificationCode
                )
            }
        )
    }
}
