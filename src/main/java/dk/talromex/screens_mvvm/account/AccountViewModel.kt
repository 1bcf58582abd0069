/*
 * Drives the account screen, turning the stored tab mode and backend account details into screen
 * state and user clicks into navigation. Each resume reads the current tab mode once, then asks
 * Backend for account details and sets the shared state to loaded contents or a failure event.
 * Most click handlers start another screen, and several read the loaded contents through
 * requireContents, so they need a completed load. Help is a round trip: onHelpClicked builds the
 * list of actions and opens a selection screen, and onHelpActionResult acts on the id that was
 * picked. Mode switching flips the persisted tab mode and then calls the caller's callback.
 */
package dk.talromex.screens_mvvm.account

import androidx.lifecycle.viewModelScope

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rentervalidation.RenterVerification
import dk.talromex.backend.model.domain.users.UserTabs
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.actionselection.ActionDescription
import dk.talromex.screens.actionselection.ActionSelectionScreenArgs
import dk.talromex.screens.actionselection.ActionSelectionScreenResult
import dk.talromex.screens.balance.BalanceScreenArgs
import dk.talromex.screens.internal.InternalFeaturesScreenArgs
import dk.talromex.screens.notificationpreferences.NotificationPreferencesScreenArgs
import dk.talromex.screens.points.InviteFriendsScreenArgs
import dk.talromex.screens.rentervalidation.BankIdRenterValidationScreenArgs
import dk.talromex.screens.rentervalidation.EidentWebViewScreenArgs
import dk.talromex.screens.rentervalidation.FtnWebViewScreenArgs
import dk.talromex.screens.rentervalidation.NemIdWebViewScreenArgs
import dk.talromex.screens.rentervalidation.RenterValidationMode
import dk.talromex.screens.rentervalidation.RenterValidationScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvvm.FullScreenScreenViewModel
import dk.talromex.screens_mvvm.ScreenNavigation.External.CallPhone
import dk.talromex.screens_mvvm.ScreenNavigation.Start
import dk.talromex.screens_mvvm.account.points.PointsOverviewScreenArgs
import dk.talromex.screens_mvvm.payment_cards.PaymentCardsScreenArgs
import dk.talromex.screens_mvvm.renter_validation.RenterValidationWebScreenArgs
import dk.talromex.screens_mvvm.users.profile.ProfileScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.SessionManager
import dk.talromex.view.widget.component.color.TextColor

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountViewModel @Inject constructor(
    private val userSettingsDataStore: UserSettingsDataStore,
    private val getCurrentUserInteractor: GetCurrentUserInteractor
) : FullScreenScreenViewModel<AccountScreenArgs, AccountScreenContents>() {

    /**
     * Ids given to the help actions; onHelpActionResult matches the chosen action by these same
     * values, so each must stay distinct.
     */
    companion object {

        private const val HELP_ACTION_CHATBOT_ID = "HELP_ACTION_CHATBOT_ID"
        private const val HELP_ACTION_SUPPORT_ID = "HELP_ACTION_SUPPORT_ID"
        private const val HELP_ACTION_CALL_ID = "HELP_ACTION_CALL_ID"
    }

    /**
     * Loads again on every resume, so coming back to this screen fetches fresh account details.
     */
    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() {
        viewModelScope.launch {
            // Only the first emitted value is taken, so a mode change made later is not shown
            // until the next load.
            val mode = userSettingsDataStore.userTabsModeFlow.first()
            Backend.getAccountDetails {
                // Success replaces the whole state with new contents, pairing the fetched details
                // with the mode read just before.
                state = when (it) {
                    is Response.Success -> ScreenState.ScreenStateWithContents.Updated(
                        contents = AccountScreenContents(
                            accountDetails = it.result,
                            mode = mode
                        )
                    )
                    is Response.Failure -> {
                        // An error message is shown only when earlier contents exist; a failed
                        // first load is recorded only through the state event below.
                        if (state is ScreenState.ScreenStateWithContents) {
                            emitMessageErrorUnknown()
                        }
                        // The current state handles the failure event, and its return value
                        // becomes the new state.
                        state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                    }
                }
            }
        }
    }

    fun onAccountClicked() {
        navigate(Start(AccountEditScreenArgs))
    }

    /**
     * The user id comes from GetCurrentUserInteractor rather than the loaded contents, so this
     * works before a load has finished.
     */
    fun onProfileClicked() {
        navigate(
            Start(
                ProfileScreenArgs(
                    getCurrentUserInteractor.getCurrentUser().id,
                    isMe = false
                )
            )
        )
    }

    fun onPaymentCardClicked() {
        navigate(Start(PaymentCardsScreenArgs))
    }

    fun onNotificationPreferencesClicked() {
        navigate(Start(NotificationPreferencesScreenArgs))
    }

    fun onRenterApprovalClicked() {
        // requireContents needs a loaded state; the kind of renter verification picks the
        // destination, and None leaves the user on this screen.
        when (val renterVerification = state.requireContents().accountDetails.user.renterVerification) {
            is RenterVerification.None ->  Unit
            is RenterVerification.Internal ->  navigate(Start(RenterValidationScreenArgs(mode = RenterValidationMode.StandaloneRenterValidationMode)))
            is RenterVerification.Web ->  navigate(
                Start(
                    RenterValidationWebScreenArgs(
                        null,
                        url = renterVerification.url
                    )
                )
            )
            is RenterVerification.BankId -> navigate(Start(BankIdRenterValidationScreenArgs(null)))
            is RenterVerification.NemId -> navigate(Start(NemIdWebViewScreenArgs(null)))
            is RenterVerification.Eident -> navigate(Start(EidentWebViewScreenArgs(null)))
            is RenterVerification.Ftn -> navigate(Start(FtnWebViewScreenArgs(null)))
        }

    }

    fun onAboutClicked() {
        navigate(Start(AboutScreenArgs))
    }

    fun onHelpClicked() {
        // Needs loaded contents, since the chatbot URL, support URL and phone all come from the
        // account environment.
        val environment = state.requireContents().accountDetails.environment
        val actionDescriptions: MutableList<ActionDescription> = mutableListOf()

        // The chatbot entry is added only when a chatbot URL exists, while support and call are
        // always added, giving two or three actions in the order chatbot, support, call.
        if (environment.chatbotUrl != null) {
            actionDescriptions.add(
                ActionDescription(
                    id = HELP_ACTION_CHATBOT_ID,
                    text = L10n.Account.chatbot,
                    color = TextColor.BLUE_60
                )
            )
        }

        actionDescriptions.add(
            ActionDescription(
                id = HELP_ACTION_SUPPORT_ID,
                text = L10n.Account.supportReadFaq,
                color = TextColor.BLUE_60
            )
        )

        actionDescriptions.add(
            ActionDescription(
                id = HELP_ACTION_CALL_ID,
                text = L10n.Account.supportCall,
                color = TextColor.BLUE_60
            )
        )

        // The selection screen is tagged with REQUEST_KEY_HELP_ACTIONS so its result can be told
        // apart from other selection results.
        navigate(
            Start(
                args = ActionSelectionScreenArgs(
                    actionDescriptions = actionDescriptions,
                    requestKey = AccountScreenConstants.REQUEST_KEY_HELP_ACTIONS,
                    title = L10n.Account.help
                )
            )
        )
    }

    fun onHelpActionResult(result: ActionSelectionScreenResult) {
        // An id other than these three matches no branch and does nothing.
        when(result.actionDescription.id) {
            // requireNotNull throws if the chatbot URL is null here, for example when a reload has
            // replaced the contents after the menu was built.
            HELP_ACTION_CHATBOT_ID -> navigate(Start(SimpleTalroMexWebViewScreenArgs("", requireNotNull(state.requireContents().accountDetails.environment.chatbotUrl))))
            // Hands the support phone number to the external CallPhone navigation.
            HELP_ACTION_CALL_ID -> navigate(navigation = CallPhone(state.requireContents().accountDetails.environment.supportPhone))
            HELP_ACTION_SUPPORT_ID -> navigate(Start(SimpleTalroMexWebViewScreenArgs("", state.requireContents().accountDetails.environment.supportUrl)))
        }
    }

    fun onLogoutClicked() {
        // Logout goes through the shared SessionManager with an empty completion callback; this
        // view model starts no navigation of its own.
        SessionManager.INSTANCE.logoutCurrentUser { }
    }

    fun onEarningsClicked() {
        navigate(Start(BalanceScreenArgs))
    }

    fun onInternalFeaturesClicked() {
        navigate(Start(InternalFeaturesScreenArgs))
    }

    fun onPointsBalanceClicked() {
        navigate(Start(PointsOverviewScreenArgs))
    }

    fun onInviteFriendsClicked() {
        navigate(Start(InviteFriendsScreenArgs))
    }

    /**
     * onSwitchedMode runs inside the coroutine and only after updateUserTabsMode has returned.
     */
    fun onSwitchModeClicked(onSwitchedMode: () -> Unit) {
        viewModelScope.launch {
            // Flips the stored mode, so RIDESHARING becomes RENTAL and RENTAL becomes RIDESHARING;
            // when no mode is stored yet it becomes RENTAL.
            val mode = when (userSettingsDataStore.userTabsModeFlow.first()) {
                UserTabs.Mode.RIDESHARING -> UserTabs.Mode.RENTAL
                UserTabs.Mode.RENTAL -> UserTabs.Mode.RIDESHARING
                null -> UserTabs.Mode.RENTAL
            }
            userSettingsDataStore.updateUserTabsMode(mode)
            onSwitchedMode.invoke()
        }
    }
}
