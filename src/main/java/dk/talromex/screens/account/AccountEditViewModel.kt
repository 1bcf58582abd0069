/*
 * Backs the account edit screen: it loads the account on every resume, opens other screens when
 * items are tapped, and runs the close-account bottom sheet and account deletion. Loading sets
 * Updated contents with no sheet open. Tapping close account picks which sheet to show from the
 * current contents. Confirming sends the delete request. If it fails, the contents are marked
 * Outdated; if it succeeds, the session is cleared and the app starts again at the splash screen.
 */
package dk.talromex.screens.account

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.account.AccountEdit
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.splash.SplashScreenArgs
import dk.talromex.screens.users.PersonalInformationScreenArgs
import dk.talromex.screens_mvp.notificationpreferences.NotificationPreferencesScreenArgs
import dk.talromex.utils.SessionManager
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountEditViewModel @Inject constructor(
    private val sessionManager: SessionManager
) : ScreenViewModel<AccountEditScreenArgs, AccountEditScreenContents>() {
    /**
     * Jackson's anonymous TypeReference subclass keeps the full generic type at runtime, which a
     * plain class reference loses to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<AccountEditScreenContents>> =
        object : TypeReference<ScreenState<AccountEditScreenContents>>() {}

    fun onEditProfileClicked() {
        navigate(ScreenNavigation.Start(PersonalInformationScreenArgs))
    }

    fun onNotificationPreferencesClicked() {
        navigate(ScreenNavigation.Start(NotificationPreferencesScreenArgs))
    }

    fun onEmailClicked() {
        navigate(ScreenNavigation.Start(AccountEmailScreenArgs))
    }

    fun onPasswordClicked() {
        navigate(ScreenNavigation.Start(AccountPasswordScreenArgs))
    }

    fun onCloseAccountClicked() {
        // Runs only when contents exist. Any unfinished details block closing: for example, two
        // unfinished details show CannotCloseAccount listing both. With none, the sheet asks for
        // confirmation and shows the account email.
        viewModelScope.launchWithStateSnapshotRequireContents { currentState ->
            val accountEdit = currentState.contents.accountEdit
            val unfinishedDetails = accountEdit.closeAccount.unfinishedDetails
            val bottomSheetContent =
                if (unfinishedDetails.isNotEmpty()) {
                    AccountEditScreenContents.BottomSheetContent.CannotCloseAccount(
                        unfinishedDetails
                    )
                } else {
                    AccountEditScreenContents.BottomSheetContent.ConfirmCloseAccount(
                        accountEdit.email
                    )
                }
            // The checker skips the update when the same sheet is already showing, so tapping
            // again emits no duplicate state.
            updateExistingContentsIfNeeded(
                updateNeededChecker = { bottomSheetContent != it.bottomSheetContent },
                newContentsProducer = { it.copy(bottomSheetContent = bottomSheetContent) }
            )
        }
    }

    fun onCloseAccountConfirmed() {
        // Unlike the other handlers, this one does not require contents. UPDATE_INITIATED is
        // applied before the request so the state reflects work in progress.
        viewModelScope.launchWithStateSnapshot { currentState ->
            updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // The first handler runs when the request fails, the second when it succeeds
            with(UserEndpoints) { backendClient.postUserDelete() }.fold(
                {
                    emitMessageErrorUnknown()
                    // A fresh snapshot is taken because the state may have changed while the
                    // request ran. The contents are kept but marked Outdated.
                    withStateSnapshotRequireContents { currentState2 ->
                        updateState(ScreenState.ScreenStateWithContents.Outdated(currentState2.contents))
                    }
                },
                {
                    // The session is cleared before navigation is issued, and the splash screen
                    // gets null for both arguments.
                    sessionManager.clearSession()
                    navigate(ScreenNavigation.Start(SplashScreenArgs(null, null)))
                }
            )
        }
    }

    /**
     * The checker makes this a no-op when no sheet is open.
     */
    fun onBottomSheetClosed() {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                updateNeededChecker = { it.bottomSheetContent != null },
                newContentsProducer = { it.copy(bottomSheetContent = null) }
            )
        }
    }

    fun onTitledDestinationClicked(titledDestination: AccountEdit.TitledDestination) {
        // Builds the screen stack that leads to the destination, then trims it with
        // dropUntilRootScreen. The trim compares screens with args::isSameScreenThan and passes
        // args.rootScreenRelaunch.
        val destinationScreenStackArgsList = with(ScreenArgs) {
            destinationNavigationManager
                .buildDestinationScreenNavigationStack(titledDestination.destination)
                .dropUntilRootScreen(
            args::isSameScreenThan,
            args.rootScreenRelaunch,
        ) }
        navigate(ScreenNavigation.StartStack(destinationScreenStackArgsList))
    }

    /**
     * Reloading on every resume refreshes the data after returning from the email, password or
     * profile screens.
     */
    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() {
        viewModelScope.launch {
            // The first handler runs when the request fails, the second when it succeeds
            with(UserEndpoints) { backendClient.getAccountEdit() }.fold(
                {
                    // An error message is emitted only when contents are already shown. The
                    // UPDATE_FAILED event handles the state in every case.
                    withStateSnapshot { currentState ->
                        if (currentState is ScreenState.ScreenStateWithContents) {
                            emitMessageErrorUnknown()
                        }
                        updateState(
                            currentState.onScreenStateEvent(
                                ScreenStateEvent.UPDATE_FAILED
                            )
                        )
                    }
                },
                {
                    // A successful load replaces the state with a null bottom sheet, so any sheet
                    // open before the reload is dismissed.
                    updateState(ScreenState.ScreenStateWithContents.Updated(AccountEditScreenContents(it, null)))
                }
            )
        }
    }
}
