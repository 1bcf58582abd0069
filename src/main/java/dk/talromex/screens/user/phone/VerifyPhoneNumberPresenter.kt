/*
 * Runs a phone verification screen: it loads the user's phone data from the backend, lets the user
 * edit the number and pick a calling code, and asks the backend to send a verification code.
 * Loading starts from onResume and fills the screen state with contents. Edits and errors then
 * change those contents through updateExistingContentsIfNeeded, which takes a checker lambda and a
 * copy lambda. The action button checks the input locally before calling requestVerificationCode.
 * On success the confirmation screen opens, and failures become a field error or a generic message
 * that canProceed reacts to.
 */
package dk.talromex.screens.user.phone

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.api.UpdateUserPhoneNumberFailure
import dk.talromex.backend.model.domain.AppEvent
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.presenter.navigation.SingleChoiceStringsBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.utils.AppEventTracker
import dk.talromex.utils.ErrorLogger
import dk.talromex.utils.L10n
import javax.inject.Inject

class VerifyPhoneNumberPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
    private val singleChoiceStringsBottomSheetPage: SingleChoiceStringsBottomSheetPage,
    private val appEventTracker: AppEventTracker,
) : ScreenPresenter<VerifyPhoneNumberScreenArgs, VerifyPhoneNumberScreenContents, VerifyPhoneNumberScreenView>() {

    /**
     * The state is marked UPDATE_INITIATED before the request is sent. Success replaces the whole
     * state with fresh contents that have no error and no edit in progress. Failure keeps the
     * earlier state and applies UPDATE_FAILED to it.
     */
    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getUserVerifyPhone { response ->
            state = when (response) {
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(
                    VerifyPhoneNumberScreenContents(userVerifyPhone = response.result, phoneNumberError = null, textInputEditionInProgress = false)
                )
                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }
    private fun requestVerificationCode(phoneCallingCode: String, phoneNumber: String) {
        Backend.requestPhoneVerificationCode(phoneCallingCode, phoneNumber) { response ->
            when (response) {
                is Response.Success -> {
                    // The confirmation screen gets the same calling code and number that were sent
                    // to the backend. After that, this view is finished, or skipped when view is
                    // null.
                    navigationController.startScreen(
                        VerifyPhoneConfirmationScreenArgs(
                            mobileCallingCode = phoneCallingCode,
                            mobile = phoneNumber,
                        )
                    )
                    view?.finish()
                }
                is Response.Failure -> {
                    // The reason is null when the failure has no result or when its reason itself
                    // is null. Both cases show only the generic message and leave any existing
                    // field error in place.
                    when (response.result?.reason) {
                        null -> {
                            showMessageErrorUnknown()
                        }
                        // The checker skips the copy when this same error text is already shown,
                        // so a repeated failure causes no state change.
                        UpdateUserPhoneNumberFailure.Reason.EXISTING_PHONE_NUMBER -> updateExistingContentsIfNeeded(
                            updateNeededChecker = { it.phoneNumberError != L10n.Phone.Verification.PhoneNumber.Alredy.In.use },
                            { oldContents ->
                                oldContents.copy(phoneNumberError = L10n.Phone.Verification.PhoneNumber.Alredy.In.use)
                            },
                        )
                        UpdateUserPhoneNumberFailure.Reason.INVALID_PHONE_NUMBER -> updateExistingContentsIfNeeded(
                            updateNeededChecker = { it.phoneNumberError != L10n.Phone.Verification.Number.invalid },
                            { oldContents ->
                                oldContents.copy(phoneNumberError = L10n.Phone.Verification.Number.invalid)
                            },
                        )
                        // Unlike the else branch, a blacklisted number gets the generic message
                        // but keeps whatever field error is already set.
                        UpdateUserPhoneNumberFailure.Reason.BLACKLISTED_PHONE_NUMBER -> {
                            showMessageErrorUnknown()
                        }
                        else -> {
                            // An unhandled reason is logged using its string form. Then any
                            // earlier field error is cleared so a stale message does not stay next
                            // to the generic one.
                            ErrorLogger.logException(RuntimeException(response.result?.reason.toString()))
                            showMessageErrorUnknown()
                            // reset in case we had an existing error
                            updateExistingContentsIfNeeded(
                                updateNeededChecker = { it.phoneNumberError != null },
                                { oldContents ->
                                    oldContents.copy(phoneNumberError = null)
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Proceeding needs contents, no edit in progress and no error. For example, with no error but
     * textInputEditionInProgress set, this returns false. It also returns false while loading or
     * after a failed load with no contents.
     */
    override fun canProceed(): Boolean = state.let {
        it is ScreenState.ScreenStateWithContents && !it.contents.textInputEditionInProgress &&
                it.contents.phoneNumberError == null
    }

    override fun onActionButtonClicked() {
        // A blank or missing number, or a missing calling code, is flagged locally without calling
        // the backend.
        val userVerifyPhone = state.requireContents().userVerifyPhone
        val phoneCallingCode = userVerifyPhone.mobileCallingCode
        val phoneNumber = userVerifyPhone.mobile
        // For example, a calling code with the number "   " makes the number invalid locally, and
        // no request is sent.
        if (phoneCallingCode == null || phoneNumber.isNullOrBlank()) {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.phoneNumberError != L10n.Phone.Verification.Number.invalid },
                { oldContents ->
                    oldContents.copy(phoneNumberError = L10n.Phone.Verification.Number.invalid)
                },
            )
        } else {
            requestVerificationCode(phoneCallingCode, phoneNumber)
        }
    }

    fun onCountryCodeClicked() {
        // requireContents is called before the sheet opens, so this path expects loaded contents.
        val phoneCallingCode = state.requireContents().userVerifyPhone.mobileCallingCode
        val supportedCallingCodes = state.requireContents().userVerifyPhone.supportedCallingCodes

        // selectedPosition is -1 when the current calling code is null or is not in
        // supportedCallingCodes.
        singleChoiceStringsBottomSheetPage.go(
            title = L10n.SelectCountry.title,
            stringChoices = supportedCallingCodes,
            selectedPosition = supportedCallingCodes.indexOf(phoneCallingCode),
            selectedPositionListener = { position ->
                val selectedCallingCode = supportedCallingCodes[position]
                updateExistingContentsIfNeeded(
                    updateNeededChecker = { selectedCallingCode != it.userVerifyPhone.mobileCallingCode },
                    {
                        // Only the calling code changes here. Any existing phoneNumberError stays,
                        // so canProceed remains false until the number is edited again.
                        it.copy(
                            userVerifyPhone = it.userVerifyPhone.copy(mobileCallingCode = selectedCallingCode),
                        )
                    },
                )
            }
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The event is tracked only while the state holds no contents yet. When contents are
        // already present, nothing is tracked.
        if (state !is ScreenState.ScreenStateWithContents) appEventTracker.track(AppEvent.PHONE_VERIFICATION_STEP)
    }

    fun onPhoneNumberChanged(phoneNumber: String) {
        // The condition also passes when the number is unchanged but an edit is in progress, so
        // the in-progress flag still gets cleared. The view keeps the text being typed.
        updateExistingContentsIfNeeded(
            updateNeededChecker = { phoneNumber != it.userVerifyPhone.mobile || it.textInputEditionInProgress },
            {
                // Replacing the number always clears the error and the in-progress flag, which
                // lets canProceed turn true again.
                it.copy(
                    userVerifyPhone = it.userVerifyPhone.copy(mobile = phoneNumber),
                    phoneNumberError = null, // reset error when phone number changes
                    textInputEditionInProgress = false,
                )
            },
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The data is fetched only while the state has no contents, so resuming the screen does
        // not overwrite the user's edits with backend data.
        if (state !is ScreenState.ScreenStateWithContents) load()
    }

    /**
     * Setting the flag makes canProceed false until onPhoneNumberChanged clears it. The checker
     * avoids a redundant state update when the flag is already set.
     */
    fun onTextInputStarted() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { !it.textInputEditionInProgress },
            {
                it.copy(textInputEditionInProgress = true)
            },
        )
    }
}
