package dk.talromex.screens.user.settings

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import javax.inject.Inject

class ConfirmCloseAccountPresenter @Inject constructor() :
    ScreenPresenter<ConfirmCloseAccountScreenArgs, ConfirmCloseAccountScreenContents, ConfirmCloseAccountScreenView>() {

    /**
     * Confirmation requires an exact, case-sensitive match with no trimming.
     */
    override fun canProceed(): Boolean =
        when (val currentState = state) {
            is ScreenState.ScreenStateWithContents.Updated -> {
                currentState.contents.email == currentState.contents.emailRepeat
            }
            else -> false
        }

    /**
     * Only reports confirmation to the caller under requestKey; the sheet itself performs no
     * account change.
     */
    override fun onActionButtonClicked() {
        view?.setResult(
            requestKey = args.requestKey,
            result = ConfirmCloseAccountScreenResult(success = true),
        )
        view?.finish()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Keeps restored state so the typed repeat survives recreation.
        if (state !is ScreenState.ScreenStateWithContents) {
            state = ScreenState.ScreenStateWithContents.Updated(
                contents = ConfirmCloseAccountScreenContents(
                    email = args.email,
                    emailRepeat = "",
                    textInputEditionInProgress = false,
                ),
            )
        }
    }

    fun onEmailRepeatChanged(emailRepeat: String) {
        updateExistingContentsIfNeeded(
            shouldUpdate = { emailRepeat != it.emailRepeat || it.textInputEditionInProgress },
            updateBlock = {
                it.copy(
                    emailRepeat = emailRepeat,
                    textInputEditionInProgress = false,
                )
            },
            forceUpdate = false,
        )
    }

    fun onTextInputStarted() {
        updateExistingContentsIfNeeded(
            shouldUpdate = { !it.textInputEditionInProgress },
            updateBlock = { contents -> contents.copy(textInputEditionInProgress = true) },
            forceUpdate = false,
        )
    }
}
