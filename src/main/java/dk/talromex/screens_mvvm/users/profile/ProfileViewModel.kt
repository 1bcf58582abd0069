/*
 * Drives a user profile screen: each resume loads the profile from the backend unless the state is
 * already Updated, then publishes it with whether it is the current user's profile and the stored
 * tabs mode. User actions go through navigate(), either as plain starts or as starts-for-result
 * keyed by the companion's request codes. The report-user dialog is a flag in the screen contents,
 * changed only when the new value differs. Args are reassignable, so a successful load can clear
 * redirectToEdit before opening the edit screen.
 */
package dk.talromex.screens_mvvm.users.profile

import androidx.lifecycle.viewModelScope
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.domain.usecase.synchronous.CheckCurrentUserInteractor
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.cars.CarsScreenArgs
import dk.talromex.screens.messages.SendDirectMessageScreenArgs
import dk.talromex.screens.ratings.UserRatingsScreenArgs
import dk.talromex.screens.user.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.screens.user.profile.Co2SaverScreenArgs
import dk.talromex.screens.user_rides.UserRidesScreenArgs
import dk.talromex.screens_mvvm.FullScreenScreenViewModel
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.utils.L10n
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val checkCurrentUserInteractor: CheckCurrentUserInteractor,
    private val userSettingsDataStore: UserSettingsDataStore,
) : FullScreenScreenViewModel<ProfileScreenArgs, ProfileScreenContents>() {
    private fun load() {
        // Signals an update before the async work starts; a backend failure later feeds
        // UPDATE_FAILED into the same state.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        viewModelScope.launch {
            // Reads the tabs mode setting once per load, so later changes to it appear only after
            // the next load.
            val userTabsMode = userSettingsDataStore.userTabsModeFlow.first()

            Backend.getUserProfile(args.userId) { response ->
                when (response) {
                    is Response.Success -> {
                        // Replaces the whole state, so every successful load also resets
                        // showReportUserDialog to false.
                        state = ScreenState.ScreenStateWithContents.Updated(
                            ProfileScreenContents(
                                showReportUserDialog = false,
                                isCurrentUser = checkCurrentUserInteractor.isCurrentUser(args.userId),
                                userProfile = response.result,
                                userTabsMode = userTabsMode
                            )
                        )

                        if (args.redirectToEdit) {
                            // Cleared before navigating so that any later load of this view model
                            // does not redirect to the edit screen a second time.
                            args = args.copy(redirectToEdit = false)

                            openProfileEdit()
                        }
                    }
                    is Response.Failure -> {
                        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                    }
                }
            }

        }
    }

    private fun openProfileEdit() {
        // Marks the state pending while the edit screen runs for a result under
        // REQUEST_CODE_EDIT_PROFILE.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
        navigate(
            ScreenNavigation.StartForResult(
                screenArgs = EditProfileScreenArgs,
                requestCode = REQUEST_CODE_EDIT_PROFILE
            )
        )
    }

    private fun openSendDirectMessage() {
        // Requires loaded contents, so this may only run after a successful load.
        val userProfile = state.requireContents().userProfile

        navigate(
            ScreenNavigation.Start(
                screenArgs = SendDirectMessageScreenArgs(
                    userId = userProfile.id,
                    title = L10n.SendMessage.title(userProfile.firstName),
                    contextInfo = L10n.SendMessage.subtitle(L10n.App.name)
                )
            )
        )
    }

    fun onCompleteProfileClicked() {
        openProfileEdit()
    }

    fun onEditProfileClicked() {
        // Same steps as openProfileEdit.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
        navigate(
            ScreenNavigation.StartForResult(
                screenArgs = EditProfileScreenArgs,
                requestCode = REQUEST_CODE_EDIT_PROFILE,
            )
        )
    }

    fun onPhoneVerificationCompleted() {
        // Goes straight to messaging without rechecking verifiedPhoneNumber in the loaded profile.
        openSendDirectMessage()
    }

    fun onReportUser(message: String?) {
        // A null message is sent as an empty string.
        Backend.reportUser(args.userId, message.orEmpty(),) { response ->
            when (response) {
                is Response.Success -> {
                    emitMessage(L10n.ReportIssue.reportSentTitle)
                    // The dialog closes after both success and failure; only the shown message
                    // differs.
                    onReportUserDialogDismissed()
                }
                is Response.Failure -> {
                    emitMessageErrorUnknown()
                    onReportUserDialogDismissed()
                }
            }
        }
    }

    fun onReportUserClicked() {
        // The guard turns repeated clicks into no-ops while the dialog is already shown.
        updateExistingContentsIfNeeded(
            shouldUpdate = { oldContent -> !oldContent.showReportUserDialog },
            getNewContents = { oldContent -> oldContent.copy(showReportUserDialog = true) },
        )
    }

    fun onReportUserDialogDismissed() {
        updateExistingContentsIfNeeded(
            shouldUpdate = { oldContent -> oldContent.showReportUserDialog },
            getNewContents = { oldContent -> oldContent.copy(showReportUserDialog = false) },
        )
    }

    override fun onResume() {
        super.onResume()

        // Any state other than Updated, such as after a failed or pending update, triggers a fresh
        // load on resume.
        if (state !is ScreenState.ScreenStateWithContents.Updated) {
            load()
        }
    }

    fun onSendDirectMessageClicked() {
        val userProfile = state.requireContents().userProfile

        // An unverified sender must first verify a phone number; that screen returns under
        // REQUEST_CODE_PHONE_VERIFICATION, after which onPhoneVerificationCompleted opens
        // messaging.
        when (userProfile.verifiedPhoneNumber) {
            true -> openSendDirectMessage()
            false -> navigate(
                ScreenNavigation.StartForResult(
                    screenArgs = VerifyPhoneNumberScreenArgs(L10n.Phone.Verification.sendmessageExplanation),
                    requestCode = REQUEST_CODE_PHONE_VERIFICATION
                )
            )
        }
    }

    fun onUserCarsClicked() {
        navigate(
            ScreenNavigation.Start(CarsScreenArgs(CarsScreenArgs.Mode.ListMode, args.userId))
        )
    }

    fun onUserCo2SaverClicked() {
        // Throws IllegalArgumentException when contents are not loaded or the profile has no
        // co2Saver.
        val co2Saver = requireNotNull(state.contentsOrNull()?.userProfile?.co2Saver)

        navigate(
            ScreenNavigation.Start(Co2SaverScreenArgs(co2Saver))
        )
    }

    fun onUserPhoneClicked() {
        val userProfile = state.requireContents().userProfile

        // Without a phone number the click does nothing.
        userProfile.phoneNumber?.let { phone ->
            navigate(
                ScreenNavigation.External.CallPhone(phone)
            )
        }
    }

    fun onUserRatingsClicked() {
        navigate(
            ScreenNavigation.Start(UserRatingsScreenArgs(args.userId))
        )
    }

    fun onUserRidesOfferedClicked() {
        navigate(
            ScreenNavigation.Start(UserRidesScreenArgs(args.userId))
        )
    }

    companion object {
        /**
         * Each start-for-result gets a distinct code so that returning results can be told apart.
         */
        private const val REQUEST_CODE_EDIT_PROFILE = 3412
        private const val REQUEST_CODE_PHONE_VERIFICATION = 7866
    }
}
