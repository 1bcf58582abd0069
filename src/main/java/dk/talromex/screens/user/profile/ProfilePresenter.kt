/*
 * Drives the user profile screen by loading a profile from Backend and opening other pages in
 * response to clicks. On each resume it fetches the profile for args.userId unless the contents
 * are already Updated, and stores it with a flag telling whether it belongs to the current user.
 * Most click handlers read the loaded profile through requireContents, so they depend on a load
 * having succeeded. Profile editing and phone verification are opened with request codes from
 * ProfileScreenConstants. A redirectToEdit flag in args opens editing once after a successful load
 * and is then cleared.
 */
package dk.talromex.screens.user.profile

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraphs
import dk.talromex.domain.usecase.synchronous.CheckCurrentUserInteractor
import dk.talromex.presenter.navigation.CallPhonePage
import dk.talromex.presenter.navigation.EditTextBottomSheetPage
import dk.talromex.presenter.navigation.TextBottomSheetPage
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.cars.CarsPage
import dk.talromex.screens.cars.CarsScreenArgs
import dk.talromex.screens.ratings.UserRatingsPage
import dk.talromex.screens.ratings.UserRatingsScreenArgs
import dk.talromex.screens.senddirectmessage.SendDirectMessagePage
import dk.talromex.screens.senddirectmessage.SendDirectMessageScreenArgs
import dk.talromex.screens.user.phone.VerifyPhoneNumberPage
import dk.talromex.screens.user.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.screens.user_rides.UserRidesPage
import dk.talromex.screens.user_rides.UserRidesScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.abstracts.AbstractButton
import javax.inject.Inject

internal class ProfilePresenter @Inject constructor(
    private val callPhonePage: CallPhonePage,
    private val carsPage: CarsPage,
    private val checkCurrentUserInteractor: CheckCurrentUserInteractor,
    private val co2SaverPage: Co2SaverPage,
    private val editProfilePage: EditProfilePage,
    private val editTextBottomSheetPage: EditTextBottomSheetPage,
    private val fullScreenAvatarPage: FullScreenAvatarPage,
    private val sendDirectMessagePage: SendDirectMessagePage,
    private val textBottomSheetPage: TextBottomSheetPage,
    private val userRatingsPage: UserRatingsPage,
    private val userRidesPage: UserRidesPage,
    private val verifyPhoneNumberPage: VerifyPhoneNumberPage
) : ScreenPresenter<ProfileScreenArgs, ProfileScreenContents, ProfileScreenView>() {

    override fun onActionButtonClicked() {
        // Do nothing
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The profile is reloaded only when the contents are not in the Updated state, so
        // returning to an already loaded screen shows the same profile without a new request.
        if (state !is ScreenState.ScreenStateWithContents.Updated<*>) {
            loadUser()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    private fun loadUser() {
        // The update is marked as started before the request; a failure then applies UPDATE_FAILED
        // to the state this event produced.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getUserProfile(args.userId) { response ->
            when (response) {
                is Response.Success -> {
                    // The current-user check is made when the response arrives, using the same
                    // userId that was fetched.
                    state = ScreenState.ScreenStateWithContents.Updated(
                        ProfileScreenContents(
                            checkCurrentUserInteractor.isCurrentUser(args.userId),
                            response.result
                        )
                    )
                    // The flag is cleared before navigating, so a later reload does not send the
                    // user to editing again.
                    if (args.redirectToEdit) {
                        args = args.copy(redirectToEdit = false)
                        openProfileEdit()
                    }
                }
                is Response.Failure -> state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    private fun openProfileEdit() {
        // The state is moved to pending before the edit page opens, because the profile may change
        // there.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
        editProfilePage.go(EmptyScreenArgs, ProfileScreenConstants.REQUEST_CODE_EDIT_PROFILE)
    }

    private fun openSendDirectMessage() {
        // requireContents assumes the profile has loaded; the first name fills the title and the
        // app name fills the subtitle.
        val userProfile = state.requireContents().userProfile
        sendDirectMessagePage.go(
            SendDirectMessageScreenArgs(
                userProfile.id,
                title = L10n.SendMessage.title(userProfile.firstName),
                subtitle = L10n.SendMessage.subtitle(L10n.App.name)
            )
        )
    }

    fun onAvatarClicked() {
        val userProfile = state.requireContents().userProfile
        // Without a profile picture the click does nothing.
        userProfile.profilePicture?.let { link ->
            fullScreenAvatarPage.go(
                backgroundColorHex = userProfile.backgroundColor,
                imageUrl = link
            )
        }
    }

    fun onCompleteProfileClicked() {
        openProfileEdit()
    }

    fun onEditProfileClicked() {
        // Takes the same steps as openProfileEdit: the state becomes pending, then the edit page
        // opens with the edit request code.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
        editProfilePage.go(EmptyScreenArgs, ProfileScreenConstants.REQUEST_CODE_EDIT_PROFILE)
    }

    /**
     * Verification was required before messaging, so finishing it continues straight to the
     * message page.
     */
    fun onPhoneVerificationCompleted() {
        openSendDirectMessage()
    }

    fun onReportUserClicked() {
        editTextBottomSheetPage.go(
            title = L10n.ReportIssue.modalTitle,
            name = L10n.ReportIssue.reportPlaceholder,
            buttonText = L10n.ReportIssue.ctaButtonTitle,
            buttonStyle = AbstractButton.Color.GREEN,
            onPositiveClicked = { result ->
                Backend.reportUser(args.userId, result ?: "") { response ->
                    when (response) {
                        is Response.Success -> {
                            view?.showMessage(L10n.ReportIssue.reportSentTitle)
                            // The sheet is dismissed only on success, so after a failure it stays
                            // open with the text for another try.
                            editTextBottomSheetPage.dismiss()
                        }
                        is Response.Failure -> showMessageErrorUnknown()
                    }
                }
            }
        )
    }

    fun onSendDirectMessageClicked() {
        // Users with a verified phone number go straight to messaging; others go to verification,
        // and onPhoneVerificationCompleted then opens messaging.
        if (state.requireContents().userProfile.verifiedPhoneNumber)
            openSendDirectMessage()
        else
            verifyPhoneNumberPage.go(
                VerifyPhoneNumberScreenArgs(
                    L10n.Phone.Verification.sendmessageExplanation
                ),
                ProfileScreenConstants.REQUEST_CODE_VERIFY_PHONE_NUMBER
            )
    }

    fun onUserCarsClicked() {
        carsPage.go(CarsScreenArgs(CarsScreenArgs.Mode.ListMode, args.userId))
    }

    fun onUserCo2SaverClicked() {
        // requireNotNull throws if the contents are not loaded or the profile has no co2Saver
        // value.
        val co2 = requireNotNull(state.contentsOrNull()?.userProfile?.co2Saver)
        co2SaverPage.go(
            Co2SaverScreenArgs(co2)
        )
    }

    fun onUserCo2SavingsClicked() {
        textBottomSheetPage
            .go(
                title = L10n.Profile.co2SavingsTitle,
                body = Paragraphs(Content.Body(state.requireContents().userProfile.co2Explanation))
            )
    }

    fun onUserPhoneClicked() {
        // When the profile has no phone number the click does nothing.
        state.requireContents().userProfile.phoneNumber?.let { phoneNumber ->
            callPhonePage.go(phoneNumber)
        }
    }

    fun onUserRatingsClicked() {
        userRatingsPage.go(UserRatingsScreenArgs(userId = args.userId))
    }

    fun onUserRidesOfferedClicked() {
        userRidesPage.go(UserRidesScreenArgs(userId = args.userId))
    }
}
