package dk.talromex.screens.onboarding

import androidx.lifecycle.viewModelScope
import backendcall.call
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.session.SessionEndpoints
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.utils.FirebaseEventTracker
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserInputValueChangeHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TwoFactorAuthenticationViewModel @Inject constructor(
    private val firebaseEventTracker: FirebaseEventTracker,
    private val openInitialLoggedInScreenInteractor: OpenInitialLoggedInScreenInteractor,
    private val sessionManager: SessionManager
) : ScreenViewModel<TwoFactorAuthenticationScreenArgs, TwoFactorAuthenticationScreenContents>() {

    /**
     * Pending timer that re-enables resending. It is null when no timer is running, and onResume
     * relies on that.
     */
    private var enableVerificationCodeResendJob: Job? = null

    override val stateTypeReference: TypeReference<ScreenState<TwoFactorAuthenticationScreenContents>> =
        object : TypeReference<ScreenState<TwoFactorAuthenticationScreenContents>>() {}

    private val verificationCodeValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        override fun onValueChange(value: String) {
            // Non-digit characters are dropped before storing, so "12-34" is stored as "1234".
            val digitsOnly = value.filter { it.isDigit() }
            viewModelScope.launch {
                // Every change marks the user as typing. The debounced callback below clears that
                // flag once input settles.
                updateExistingContentsIfNeeded(
                    stateCheck = { stateSnapshotContents ->
                        stateSnapshotContents.verificationCode != digitsOnly
                    },
                    stateUpdate = { stateSnapshotContents ->
                        stateSnapshotContents.copy(verificationCode = digitsOnly, typingVerificationCode = true)
                    }
                )
            }
        }

        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    stateCheck = { stateSnapshotContents ->
                        stateSnapshotContents.typingVerificationCode
                    },
                    stateUpdate = { stateSnapshotContents ->
                        stateSnapshotContents.copy(typingVerificationCode = false)
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // States without contents trigger a load. States with contents only restore the resend
        // timer.
        launchWithStateSnapshot(viewModelScope) { stateSnapshot ->
            when (stateSnapshot) {
                is ScreenState.Failed,
                is ScreenState.Initializing,
                is ScreenState.Loading -> update()
                is ScreenState.ScreenStateWithContents -> {
                    // A timer is started only if none is pending and resend is disabled, so
                    // resuming does not restart a running countdown.
                    if (enableVerificationCodeResendJob == null && !stateSnapshot.contents.verificationCodeResendEnabled) {
                        enableVerificationCodeResendDelayed()
                    }
                }
            }
        }
    }

    /**
     * After the load, a success clears the typing flag and a failure empties the entered code.
     */
    private fun update() {
        viewModelScope.launch {
            SessionEndpoints.getSessionVerifyPin(
                backendClient = backendClient,
                twoFactorAuthenticationToken = args.token2FA
            ).call(
                onSuccess = { _, _ ->
                    updateExistingContentsIfNeeded(
                        stateCheck = { stateSnapshotContents ->
                            stateSnapshotContents.typingVerificationCode
                        },
                        stateUpdate = { stateSnapshotContents ->
                            stateSnapshotContents.copy(typingVerificationCode = false)
                        }
                    )
                },
                onFailure = { _, _ ->
                    updateExistingContentsIfNeeded(
                        stateCheck = { stateSnapshotContents ->
                            stateSnapshotContents.verificationCode.isNotEmpty()
                        },
                        stateUpdate = { stateSnapshotContents ->
                            stateSnapshotContents.copy(verificationCode = "")
                        }
                    )
                }
            )
        }
    }

    fun onVerificationCodeChanged(verificationCode: String) {
        verificationCodeValueChangeHandler(verificationCode)
    }

    /**
     * Submits the code currently held in state. Success opens the first logged-in screen, and
     * failure empties the code for re-entry.
     */
    suspend fun onActionButtonClicked() {
        withStateSnapshotRequireContents { stateSnapshot ->
            SessionEndpoints.postSessionVerifyPin(
                backendClient = backendClient,
                twoFactorAuthenticationToken = args.token2FA,
                verificationCode = stateSnapshot.contents.verificationCode
            ).call(
                onSuccess = { _, _ ->
                    openInitialLoggedInScreenInteractor()
                },
                onFailure = { _, _ ->
                    updateExistingContentsIfNeeded(
                        stateCheck = { stateSnapshotContents ->
                            stateSnapshotContents.verificationCode.isNotEmpty()
                        },
                        stateUpdate = { stateSnapshotContents ->
                            stateSnapshotContents.copy(verificationCode = "")
                        }
                    )
                }
            )
        }
    }

    /**
     * Resend is disabled and the 30-second timer is started before the request is sent.
     */
    fun onVerificationCodeResendClicked() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                stateCheck = { stateSnapshotContents ->
                    stateSnapshotContents.verificationCodeResendEnabled
                },
                stateUpdate = { stateSnapshotContents ->
                    stateSnapshotContents.copy(verificationCodeResendEnabled = false)
                },
                postUpdateBlock = {
                    enableVerificationCodeResendDelayed()
                }
            )

            // Records whether the resend request failed. It stays null on success.
            var resendPinFailure: Any? = null
            SessionEndpoints.postSessionResendPin(
                backendClient = backendClient,
                twoFactorAuthenticationToken = args.token2FA
            ).call(
                onSuccess = { _, _ ->
                    resendPinFailure = null
                },
                onFailure = { _, bodyResponseError ->
                    resendPinFailure = bodyResponseError
                }
            )

            // On failure, resend is re-enabled at once so the user can retry without waiting. The
            // pending timer still runs, but its check then finds resend already enabled and
            // changes nothing.
            updateExistingContentsIfNeeded(
                stateCheck = { stateSnapshotContents ->
                    resendPinFailure != null && !stateSnapshotContents.verificationCodeResendEnabled
                },
                stateUpdate = { stateSnapshotContents ->
                    stateSnapshotContents.copy(verificationCodeResendEnabled = true)
                }
            )
        }
    }

    // Re-enables resending of the verification code after 30 seconds.
    private fun enableVerificationCodeResendDelayed() {
        // Only one timer may exist, so starting a new one resets the countdown to a full 30
        // seconds.
        enableVerificationCodeResendJob?.cancel()
        enableVerificationCodeResendJob = viewModelScope.launch {
            delay(30_000)
            // The reference is cleared before updating state so onResume can tell that no timer is
            // pending.
            enableVerificationCodeResendJob = null
            updateExistingContentsIfNeeded(
                stateCheck = { stateSnapshotContents ->
                    !stateSnapshotContents.verificationCodeResendEnabled
                },
                stateUpdate = { stateSnapshotContents ->
                    stateSnapshotContents.copy(verificationCodeResendEnabled = true)
                }
            )
        }
    }
}
