/*
 * Sends a forgotten-password request for an email supplied through the screen arguments. The
 * initial state carries that email, and the action handler posts it through the user endpoints. On
 * failure it marks the state Updated again and shows an unknown-error HUD; on success it finishes
 * the screen with an OK result.
 */
package dk.talromex.screens.onboarding

import android.app.Activity
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.L10n
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ForgottenPasswordViewModel @Inject constructor() : ScreenViewModel<ForgottenPasswordScreenArgs, ForgottenPasswordScreenContents>() {

    /**
     * An anonymous TypeReference subclass keeps the full generic type at runtime, which a plain
     * class literal loses to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<ForgottenPasswordScreenContents>> =
        object : TypeReference<ScreenState<ForgottenPasswordScreenContents>>() {}

    /**
     * The email field starts pre-filled from the screen arguments, and the state begins marked as
     * Updated.
     */
    override fun createInitialState(): ScreenState<ForgottenPasswordScreenContents> {
        val contents = ForgottenPasswordScreenContents(args.email)
        return ScreenState.ScreenStateWithContents.Updated(contents)
    }

    suspend fun onActionButtonClicked() {
        withStateSnapshotRequireContents { state ->
            val observable = with(UserEndpoints) { backendClient.postUserForgottenPassword(state.contents.email) }
            observable.fold(
                {
                    // On failure: mark the state as updated again and show a generic error
                    withStateSnapshotRequireContents { s ->
                        updateState(ScreenState.ScreenStateWithContents.Updated(s.contents))
                        showProgressHUD(ProgressHUDState.error(L10n.Error.unknown))
                    }
                },
                {
                    // On success the screen ends with RESULT_OK and no result data, and the
                    // contents are left unchanged.
                    navigate(ScreenNavigation.FinishWithResult(Activity.RESULT_OK, null))
                }
            )
        }
    }
}
