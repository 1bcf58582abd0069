/*
 * Drives a phone-number confirmation screen where the user types a verification code and can ask
 * for a new one. Screen contents hold the number, the typed code, an error, an input-in-progress
 * flag and whether resend is enabled. Every change goes through updateExistingContentsIfNeeded
 * with a checker and a copy producer. Submitting sends the code to the backend and either finishes
 * with a JSON result or shows an error. Resend stays disabled until a 30-second delayed job
 * re-enables it; that job is started on resume and restarted on each resend.
 */
package dk.talromex.screens.users.phone

import android.app.Activity
import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.PhoneVerificationResponse
import dk.talromex.backend.model.api.UpdateUserPhoneNumberFailure
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.UserInputValueChangeHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VerifyPhoneConfirmationViewModel @Inject constructor(
    private val objectMapper: ObjectMapper,
) : ScreenViewModel<VerifyPhoneConfirmationScreenArgs, VerifyPhoneConfirmationScreenContents>() {
    /**
     * An anonymous subclass keeps the full generic type
     * ScreenState<VerifyPhoneConfirmationScreenContents> at runtime, which a plain class literal
     * would erase.
     */
    override val stateTypeReference: TypeReference<ScreenState<VerifyPhoneConfirmationScreenContents>> =
        object : TypeReference<ScreenState<VerifyPhoneConfirmationScreenContents>>() {}

    /**
     * Null means no countdown is pending. onResume checks it to avoid starting a second countdown,
     * and the job's finalizer sets it back to null.
     */
    private var enableVerificationCodeResendJob: Job? = null

    private val verificationCodeValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {

        // Immediate path: clears any shown error and marks input as in progress. The update is
        // skipped only when the code is unchanged and the flag is already set.
        override fun onValueChange(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { contents -> value != contents.verificationCode || !contents.userInputInProgress },
                    newContentsProducer = { contents ->
                        contents.copy(
                            verificationCode = value,
                            phoneVerificationError = null,
                            userInputInProgress = true
                        )
                    }
                )
            }
        }

        // Debounced path: clears the in-progress flag. It is skipped when the code is unchanged
        // and the flag is already false.
        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { contents -> value != contents.verificationCode || contents.userInputInProgress },
                    newContentsProducer = { contents ->
                        contents.copy(
                            verificationCode = value,
                            userInputInProgress = false
                        )
                    }
                )
            }
        }
    }

    private fun enableVerificationCodeResendDelayed() {
        // Cancelling first keeps one countdown at most, so repeated resend clicks restart the
        // 30-second window instead of stacking jobs.
        enableVerificationCodeResendJob?.cancel()
        enableVerificationCodeResendJob = viewModelScope.launch {
            delay((30_000))
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents -> !contents.verificationCodeResendEnabled },
                newContentsProducer = { contents -> contents.copy(verificationCodeResendEnabled = true) },
                finalizer = { enableVerificationCodeResendJob = null }
            )
        }
    }

    /**
     * Starts with an empty code and resend disabled; the first onResume finds no job and starts
     * the countdown.
     */
    override fun createInitialState(): ScreenState<VerifyPhoneConfirmationScreenContents> = ScreenState.ScreenStateWithContents.Updated(
        VerifyPhoneConfirmationScreenContents(
            mobileCallingCode = args.mobileCallingCode,
            mobile = args.mobile,
            phoneVerificationError = null,
            userInputInProgress = false,
            verificationCode = "",
            verificationCodeResendEnabled = false
        )
    )

    fun onActionButtonClicked() {
        // The code sent is the one in the snapshot taken at launch, not any value typed while the
        // request runs.
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            showProgressHUD(ProgressHUDState.Loading)

            with(UserEndpoints) {
                backendClient.validateVerificationCode(
                    code = state.contents.verificationCode
                ) }.fold(
                { _: BackendClientError<Unit> ->
                    dismissProgressHUD()

                    // Any backend error maps to UNKNOWN, whatever the error carries; the HUD is
                    // dismissed first in both branches.
                    updateExistingContentsIfNeeded(
                        updateNeededChecker = { true },
                        newContentsProducer = { contentsInside ->
                            contentsInside.copy(phoneVerificationError = VerifyPhoneConfirmationScreenContents.PhoneVerificationError.UNKNOWN)
                        }
                    )
                },
                { phoneValidate: PhoneVerificationResponse ->
                    dismissProgressHUD()

                    // Only a verified response finishes the screen, returning args.action
                    // serialized as VerifyPhoneNumberResult with RESULT_OK. An unverified one
                    // keeps the screen and shows WRONG_CODE.
                    if (phoneValidate.verified) {
                        val serializedResult = objectMapper.writeValueAsString(
                            VerifyPhoneNumberResult(args.action)
                        )
                        navigate(
                            ScreenNavigation.FinishWithResult(
                                resultCode = Activity.RESULT_OK,
                                resultJSON = serializedResult
                            )
                        )
                    } else {
                        updateExistingContentsIfNeeded(
                            updateNeededChecker = { true },
                            newContentsProducer = { contentsInside ->
                                contentsInside.copy(phoneVerificationError = VerifyPhoneConfirmationScreenContents.PhoneVerificationError.WRONG_CODE)
                            }
                        )
                    }
                }
            )
        }
    }

    fun onResendButtonClicked() {
        viewModelScope.launch {
            // Resend is disabled and a new countdown started before the request, so the button
            // stays off for 30 seconds even if the request fails.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { true },
                newContentsProducer = { contents -> contents.copy(verificationCodeResendEnabled = false) },
                finalizer = { enableVerificationCodeResendDelayed() }
            )

            with(UserEndpoints) {
                backendClient.requestPhoneVerificationCode(
                    callingCode = args.mobileCallingCode,
                    mobileNumber = args.mobile
                ) }.fold(
                { _: BackendClientError<UpdateUserPhoneNumberFailure> ->
                    // Do nothing
                },
                { _: Unit ->
                    // Do nothing
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshotRequireContents { state ->
            if (enableVerificationCodeResendJob == null && !state.contents.verificationCodeResendEnabled) {
                enableVerificationCodeResendDelayed()
            }
        }
    }

    /**
     * Forwards each typed value to the handler object, which calls the immediate and debounced
     * callbacks above.
     */
    fun onVerificationCodeChanged(verificationCode: String) = verificationCodeValueChangeHandler.invoke(verificationCode)
}
