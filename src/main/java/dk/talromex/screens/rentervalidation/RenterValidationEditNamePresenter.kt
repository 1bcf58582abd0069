/*
 * Drives a name-editing screen: onResume seeds contents from the args, the change and input-start
 * callbacks update names and the in-progress flag, and the action button returns both names
 * through the view. Proceeding needs contents, no edit in progress and two non-blank names.
 */
package dk.talromex.screens.rentervalidation

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import javax.inject.Inject

class RenterValidationEditNamePresenter @Inject constructor() :
    ScreenPresenter<RenterValidationEditNameScreenArgs, RenterValidationEditNameScreenContents, RenterValidationEditNameScreenView>() {

    /**
     * A state without contents gives false; firstName "Ana" with lastName "  " also gives false,
     * since a whitespace-only name is blank.
     */
    override fun canProceed(): Boolean {
        val state = state
        return state is ScreenState.ScreenStateWithContents && !state.contents.let {
            it.textInputEditionInProgress || it.firstName.isBlank() || it.lastName.isBlank()
        }
    }

    override fun onActionButtonClicked() {
        val contents = state.requireContents()
        view?.finishWithResult(
            RenterValidationEditNameScreenResult(
                firstName = contents.firstName,
                lastName = contents.lastName
            )
        )
    }

    /**
     * A change also clears the in-progress flag, so it updates even an unchanged name while input
     * is marked as started.
     */
    fun onFirstNameChanged(firstName: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { firstName != it.firstName || it.textInputEditionInProgress },
            newContentsProducer = { it.copy(firstName = firstName, textInputEditionInProgress = false) }
        )
    }

    fun onLastNameChanged(lastName: String) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { lastName != it.lastName || it.textInputEditionInProgress },
            newContentsProducer = { it.copy(lastName = lastName, textInputEditionInProgress = false) }
        )
    }

    /**
     * Seeds contents only when none exist yet, so edits already held in state are not reset to the
     * args.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (state !is ScreenState.ScreenStateWithContents) {
            state = ScreenState.ScreenStateWithContents.Updated(
                RenterValidationEditNameScreenContents(
                    firstName = args.firstName,
                    lastName = args.lastName,
                    textInputEditionInProgress = false
                )
            )
        }
    }

    /**
     * Sets the flag once; further calls while it is true request no update.
     */
    fun onTextInputStarted() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = { !it.textInputEditionInProgress },
            newContentsProducer = { it.copy(textInputEditionInProgress = true) }
        )
    }
}
