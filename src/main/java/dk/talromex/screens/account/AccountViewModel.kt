/*
 * Drives the account screen by loading account details from the backend into screen state and
 * turning user taps into navigation, bottom sheet changes, a logout call or a tab mode switch.
 * Every resume and every push notification run the same private load. That load reads the stored
 * tab mode first, then either replaces the contents or reports a failed update. Opening and
 * closing the bottom sheet go through updateExistingContentsIfNeeded, so they change contents only
 * when contents exist and the sheet actually differs.
 */
package dk.talromex.screens.account

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.pushnotifications.PushNotification
import dk.talromex.backend.model.domain.users.UserTabsMode
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.domain.usecase.synchronous.GetSessionInteractor
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.internal.InternalFeaturesScreenArgs
import dk.talromex.screens.points.InviteFriendsScreenArgs
import dk.talromex.screens.renter_validation.RenterValidationWebScreenArgs
import dk.talromex.screens.users.profile.ProfileScreenArgs
import dk.talromex.utils.EnvironmentConfig
import dk.talromex.utils.SessionManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
public class AccountViewModel @Inject constructor(
    private val environmentConfig: EnvironmentConfig,
    private val getSessionInteractor: GetSessionInteractor,
    private val sessionManager: SessionManager,
    private val userSettingsDataStore: UserSettingsDataStore
) : ScreenViewModel<AccountScreenArgs, AccountScreenContents>() {

    /**
     * Jackson's TypeReference needs an anonymous subclass to keep the full generic type, including
     * AccountScreenContents, which erasure would otherwise drop at runtime.
     */
    override val stateTypeReference: TypeReference<ScreenState<AccountScreenContents>> =
        object : TypeReference<ScreenState<AccountScreenContents>>() {}

    override suspend fun handlePushNotification(pushNotification: PushNotification) {
        super.handlePushNotification(pushNotification)

        // The base handling runs first, then every push notification forces a full reload of the
        // account details.
        load()
    }

    public fun onAboutClicked() {
        navigate(ScreenNavigation.Start(AboutScreenArgs))
    }

    public fun onAccountClicked() {
        navigate(ScreenNavigation.Start(AccountEditScreenArgs))
    }

    public fun onBottomSheetClosed() {
        // The checker skips the state update when no sheet is open, so closing twice emits nothing
        // new.
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { contents -> contents.bottomSheetContent != null },
                newContentsProducer = { contents -> contents.copy(bottomSheetContent = null) }
            )
        }
    }

    public fun onEarningsClicked() {
        navigate(ScreenNavigation.Start(AccountPayoutPaymentsScreenArgs))
    }

    public fun onHelpClicked() {
        // The help sheet is built from the help data in the current contents, so this tap does
        // nothing useful before account details have loaded.
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            val bottomSheetContent = AccountScreenContents.BottomSheetContent.Help(
                help = contents.contents.accountDetails.help
            )
            // When the new sheet equals the one already shown, the checker returns false and no
            // state update is made.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { content -> bottomSheetContent != content.bottomSheetContent },
                newContentsProducer = { content -> content.copy(bottomSheetContent = bottomSheetContent) }
            )
        }
    }

    public fun onInternalFeaturesClicked() {
        navigate(ScreenNavigation.Start(InternalFeaturesScreenArgs))
    }

    public fun onInviteFriendsClicked() {
        navigate(ScreenNavigation.Start(InviteFriendsScreenArgs))
    }

    public fun onLogoutClicked() {
        viewModelScope.launch {
            // Both branches of the fold are empty, so this view model takes no action on either a
            // failed or a successful logout.
            sessionManager.logout().fold(
                recover = {
                    // no op
                },
                transform = {
                    // no op
                }
            )
        }
    }

    public fun onProfileClicked() {
        // The profile opens for the user id of the session read at the moment of the tap.
        navigate(ScreenNavigation.Start(ProfileScreenArgs(getSessionInteractor.getSession().userId)))
    }

    public fun onRenterApprovalClicked() {
        // No rental id is passed here.
        navigate(ScreenNavigation.Start(RenterValidationWebScreenArgs(rentalId = null)))
    }

    override fun onResume() {
        super.onResume()

        // A reload on every resume keeps the details current after returning from any of the
        // screens started here.
        load()
    }

    public fun onSwitchModeClicked() {
        viewModelScope.launch {
            val tabsMode = userSettingsDataStore.userTabsModeFlow.first()
            // RENTAL becomes RIDESHARING; RIDESHARING or no stored mode (null) becomes RENTAL, so
            // the first switch with nothing stored selects RENTAL.
            val newTabsMode = when (tabsMode) {
                UserTabsMode.RENTAL -> UserTabsMode.RIDESHARING
                UserTabsMode.RIDESHARING, null -> UserTabsMode.RENTAL
            }
            userSettingsDataStore.updateUserTabsMode(userTabsMode = newTabsMode)
            // Finish is sent only after the update call returns, closing this screen with the new
            // mode stored.
            navigate(ScreenNavigation.Finish)
        }
    }

    private fun load() {
        viewModelScope.launch {
            // The mode is read once before the request, so a mode change made while the request
            // runs shows only after the next load.
            val tabsMode = userSettingsDataStore.userTabsModeFlow.first()
            // Success rebuilds the whole contents, so any open bottom sheet is closed on every
            // reload. Internal features are shown in every build configuration except RELEASE.
            with(UserEndpoints) { backendClient.getAccountDetails() }.fold(
                recover = {
                    withStateSnapshot { state ->
                        val contentsSnapshot = state
                        // The error message is emitted only when contents are already on screen;
                        // without contents, only the UPDATE_FAILED event changes the state.
                        if (contentsSnapshot is ScreenState.ScreenStateWithContents) {
                            emitMessageErrorUnknown()
                        }
                        updateState(newState = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                transform = { accountDetailsResult ->
                    val showInternalFeatures = environmentConfig.buildConfiguration != EnvironmentConfig.BuildConfiguration.RELEASE
                    updateState(
                        newState = ScreenState.ScreenStateWithContents.Updated(
                            contents = AccountScreenContents(
                                accountDetails = accountDetailsResult,
                                showInternalFeatures = showInternalFeatures,
                                bottomSheetContent = null,
                                mode = tabsMode
                            )
                        )
                    )
                }
            )
        }
    }
}
