/*
 * Fetches the account edit data from the backend each time the screen resumes and turns each
 * response into screen state. Clicks are routed to other screens or to the external taxes URL.
 * Closing the account starts a screen listing unfinished details if any exist, and otherwise a
 * confirmation screen. A confirmed result deletes the current user through the backend, clears the
 * access token and returns to the splash screen. The taxes and close-account handlers read the
 * loaded contents, so they need a successful load first.
 */
package dk.talromex.screens_mvvm.account

import androidx.lifecycle.viewModelScope

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor
import dk.talromex.domain.usecase.synchronous.SetAccessTokenInteractor
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.splash.SplashScreenArgs
import dk.talromex.screens.user.settings.CannotCloseAccountScreenArgs
import dk.talromex.screens.user.settings.ConfirmCloseAccountScreenArgs
import dk.talromex.screens.user.settings.ConfirmCloseAccountScreenResult
import dk.talromex.screens_mvvm.FullScreenScreenViewModel
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.users.profile.EditProfileScreenArgs

import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountEditViewModel @Inject constructor(
    private val getCurrentUserInteractor: GetCurrentUserInteractor,
    private val setAccessTokenInteractor: SetAccessTokenInteractor
): FullScreenScreenViewModel<AccountEditScreenArgs, AccountEditScreenContents>() {

    /**
     * Loads on every resume, including returns from the profile, email and password screens
     * started here.
     */
    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() {
        viewModelScope.launch {
            Backend.getAccountEdit { response ->
                setState(when (response) {
                    is Response.Success ->
                        ScreenState.ScreenStateWithContents.Updated(
                            AccountEditScreenContents(
                                accountEdit = response.result
                            )
                        )

                    is Response.Failure -> {
                        // The error message is emitted only when contents are already shown;
                        // otherwise the failed state is what the screen displays.
                        if (state is ScreenState.ScreenStateWithContents) {
                            emitMessageErrorUnknown()
                        }
                        // The state returned by onScreenStateEvent is what setState receives in
                        // this branch.
                        state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                    }
                })
            }
        }
    }

    fun onEditProfileClicked() {
        navigate(ScreenNavigation.Start(EditProfileScreenArgs))
    }

    fun onEmailClicked() {
        navigate(ScreenNavigation.Start(AccountEmailScreenArgs))
    }

    fun onPasswordClicked() {
        navigate(ScreenNavigation.Start(AccountPasswordScreenArgs))
    }

    fun onTaxesClicked() {
        // requireNotNull throws IllegalArgumentException when taxesUrl is null, and
        // requireContents needs loaded contents.
        navigate(ScreenNavigation.External.Url(requireNotNull(state.requireContents().accountEdit.taxesUrl).toString().toHttpUrl()))
    }

    fun onCloseAccountClicked() {
        val accountEdit = state.requireContents().accountEdit

        // A non-empty list of unfinished details blocks closing, and that list is passed on; an
        // empty list goes to confirmation with the account email.
        if(accountEdit.closeAccount.unfinishedDetails.isNotEmpty()) {
            navigate(ScreenNavigation.Start(CannotCloseAccountScreenArgs(accountEdit.closeAccount.unfinishedDetails)))
        } else {
            navigate(ScreenNavigation.Start(ConfirmCloseAccountScreenArgs(accountEdit.email, AccountEditScreenConstants.REQUEST_KEY_CONFIRM_CLOSE_ACCOUNT)))
        }

    }

    fun onConfirmCloseAccountResult(confirmCloseAccountScreenResult: ConfirmCloseAccountScreenResult) {
        // A declined confirmation leaves the state unchanged.
        if(confirmCloseAccountScreenResult.confirmedCloseAccount) {
            // The state is marked as updating before the delete request is sent.
            setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            Backend.postUserDelete(getCurrentUserInteractor.currentUser.id) { response ->
                when(response) {
                    is Response.Success -> {
                        // The access token is cleared before the splash screen is started with
                        // both arguments null.
                        setAccessTokenInteractor.setAccessToken(null)
                        navigate(ScreenNavigation.Start(SplashScreenArgs(null, null)))
                    }

                    is Response.Failure -> {
                        emitMessageErrorUnknown()
                        // The existing contents are kept but marked Outdated, which assumes
                        // contents were loaded before the delete.
                        setState(ScreenState.ScreenStateWithContents.Outdated(state.requireContents()))
                    }
                }
            }
        }
    }
}
