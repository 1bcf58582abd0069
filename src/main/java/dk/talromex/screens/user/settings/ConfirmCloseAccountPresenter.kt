/*
 * Holds the confirmation state: the account email from the args, the text typed in the repeat
 * field, and an edit-in-progress flag. onCreate seeds this state, and the view's watcher feeds
 * edits in through onTextInputStarted and onEmailRepeatChanged. onActionButtonClicked reports the
 * confirmation back through the view.
 */
package dk.talromex.screens.user.settings

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import javax.inject.Inject

class ConfirmCloseAccountPresenter @Inject constructor() :
    ScreenPresenter<ConfirmCloseAccountScreenArgs, ConfirmCloseAccountScreenContents, ConfirmCloseAccountScreenView>() {

    override fun canProceed(): Boolean =
        when (val currentState = state) {
            is ScreenState.ScreenStateWithContents.Updated -> {
                currentState.contents.email == currentState.contents.emailRepeat
            }
            else -> false
        }

    override fun onActionButtonClicked() {
        view?.setResult(
            requestKey = args.requestKey,
            result = ConfirmCloseAccountScreenResult(confirmedCloseAccount = true),
        )
        view?.finish()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // A fresh state is seeded only when none with contents exists, so a restored state keeps
        // the text already typed.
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
            updateNeededChecker = { emailRepeat != it.emailRepeat || it.textInputEditionInProgress },
            newContentsProducer = {
                it.copy(
                    emailRepeat = emailRepeat,
                    textInputEditionInProgress = false,
                )
            },
        )
    }

    fun onTextInputStarted() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { !it.textInputEditionInProgress },
            newContentsProducer = { contents -> contents.copy(textInputEditionInProgress = true) },
        )
    }
}
