/*
 * Runs a phone verification screen: it loads the user's phone data from the backend, lets the user
 * edit the number and pick a calling code from a bottom sheet, and then requests a verification
 * code. Each edit goes through updateExistingContentsIfNeeded, which pairs a predicate on the
 * current contents with a transform that builds new contents. Typed input goes through a value
 * change handler that runs one update per keystroke and a second debounced one. A code request
 * reads the stored calling code and number, then either navigates to confirmation with them or
 * turns the backend failure into a phone number error.
 */
package dk.talromex.screens.users.phone

import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.utils.L10n
import dk.talromex.utils.UserInputValueChangeHandler
import kotlinx.coroutines.launch
import arrow.core.raise.fold
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class VerifyPhoneNumberViewModel @Inject constructor() : ScreenViewModel<VerifyPhoneNumberScreenArgs, VerifyPhoneNumberScreenContents>() {

    /**
     * An anonymous subclass keeps the full generic type
     * ScreenState<VerifyPhoneNumberScreenContents> for Jackson, because erasure would drop it from
     * a plain class literal.
     */
    override val stateTypeReference: TypeReference<ScreenState<VerifyPhoneNumberScreenContents>> =
        object : TypeReference<ScreenState<VerifyPhoneNumberScreenContents>>() {}

    // Uses the handler's default debounce duration
    private val phoneNumberValueChangeHandler = object : UserInputValueChangeHandler<String>(viewModelScope) {
        // Runs on each keystroke and stores the raw value with withUpdatedMobile.
        override fun onValueChange(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    { contents -> phoneNumberChangedOrIdle(contents, value) },
                    { contents -> withUpdatedMobile(contents, value) }
                )
            }
        }

        // Runs once input has settled and applies withDebouncedMobile, separately from the
        // per-keystroke update.
        override fun onValueChangeDebounced(value: String) {
            viewModelScope.launch {
                updateExistingContentsIfNeeded(
                    { contents -> phoneNumberChangedOrInProgress(contents, value) },
                    { contents -> withDebouncedMobile(contents, value) }
                )
            }
        }
    }

    /**
     * Marks the state as updating before the backend call, so the screen can reflect a load in
     * progress.
     */
    private fun load() {
        viewModelScope.launchWithStateSnapshot {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // Arguments: the failure handler, the success handler
            with(UserEndpoints) { backendClient.getUserVerifyPhone() }.fold(
                {
                    // Takes a fresh snapshot instead of reusing the one from launch, because the
                    // UPDATE_INITIATED update has already replaced that state.
                    withStateSnapshot { state ->
                        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                { userVerifyPhone ->
                    applyLoadedPhone(userVerifyPhone)
                }
            )
        }
    }

    private fun requestVerificationCode() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            val userVerifyPhone = it.contents.userVerifyPhone
            // Shows the invalid number error if either value is null. The button handler only checks
            // that the mobile is not blank, so a missing calling code is caught here.
            val mobileCallingCode = userVerifyPhone.mobileCallingCode
            val mobile = userVerifyPhone.mobile
            if (mobileCallingCode == null || mobile == null) {
                updateExistingContentsIfNeeded(
                    { contents -> isPhoneNumberErrorNotInvalid(contents) },
                    { contents -> withInvalidPhoneNumberError(contents) }
                )
                return@launchWithStateSnapshotRequireContents
            }
            // On success it navigates with the same local values that were checked above, not with
            // values read again from state.
            with(UserEndpoints) {
                backendClient.requestPhoneVerificationCode(
                    callingCode = mobileCallingCode,
                    mobileNumber = mobile
                ) }.fold(
                {
                    // The failure reason decides which phone number error is shown.
                    handleUpdatePhoneNumberFailure(it)
                },
                {
                    navigateToVerificationConfirmation(
                            mobileCallingCode = mobileCallingCode,
                            mobile = mobile
                    )
                }
            )
        }
    }

    /**
     * The blank check and the code request read separate snapshots, because
     * requestVerificationCode launches its own coroutine.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            val mobile = it.contents.userVerifyPhone.mobile
            when {
                // A blank number only raises the invalid number error and never sends a request.
                // The predicate skips the update when the error is already shown.
                mobile.isNullOrBlank() -> updateExistingContentsIfNeeded(
                    { contents -> isPhoneNumberErrorNotInvalid(contents) },
                    { contents -> withInvalidPhoneNumberError(contents) }
                )

                else -> requestVerificationCode()
            }
        }
    }

    /**
     * The predicate leaves state unchanged when no sheet is open, so closing twice does nothing.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.bottomSheetContent != null },
                { contents -> contents.copy(bottomSheetContent = null) }
            )
        }
    }

    fun onCountryCodeClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            val selectedCountryCode = it.contents.userVerifyPhone.mobileCallingCode
            val supportedCountryCodes = it.contents.userVerifyPhone.supportedCallingCodes

            // Builds the sheet from the stored calling code and the supported codes in the loaded
            // contents, so the current choice shows as selected.
            val bottomSheetContent = VerifyPhoneNumberScreenContents.BottomSheetContent.CountryCodeSelection(
                bottomSheetTitle = L10n.SelectCountry.title,
                countryCodes = supportedCountryCodes,
                selectedCountryCode = selectedCountryCode
            )

            // The update is skipped when the open sheet already equals the one just built.
            updateExistingContentsIfNeeded(
                { contents -> contents.bottomSheetContent != bottomSheetContent },
                { contents -> contents.copy(bottomSheetContent = bottomSheetContent) }
            )
        }
    }

    /**
     * Only the calling code is replaced; the typed mobile number stays as it is.
     */
    fun onCountryCodeSelected(selectedCallingCode: String) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents ->
                    contents.userVerifyPhone.mobileCallingCode != selectedCallingCode
                },
                { contents ->
                    contents.copy(
                        userVerifyPhone = contents.userVerifyPhone.copy(mobileCallingCode = selectedCallingCode)
                    )
                }
            )
        }
    }

    /**
     * The handler decides when each of its two callbacks runs for this value.
     */
    fun onPhoneNumberChanged(phoneNumber: String) {
        phoneNumberValueChangeHandler.invoke(phoneNumber)
    }

    override fun onResume() {
        super.onResume()
        viewModelScope.launchWithStateSnapshot {
            // The event is tracked and a load starts only when no contents exist yet, for example
            // on the first resume or after a failed load; a resume with contents keeps the user's
            // edits.
            when (it) {
                is ScreenState.Failed,
                is ScreenState.Initializing,
                is ScreenState.Loading -> {
                    appEventTracker.track(AppEvent.PHONE_VERIFICATION_STEP)
                    load()
                }

                is ScreenState.ScreenStateWithContents -> Unit
            }
        }
    }
}
