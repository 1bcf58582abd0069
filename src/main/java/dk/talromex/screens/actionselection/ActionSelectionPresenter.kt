/*
 * Runs the action selection screen: when it is created, it fills the state from the args, and when
 * an action is tapped, it returns that action under the request key and closes the screen.
 */
package dk.talromex.screens.actionselection

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import javax.inject.Inject

class ActionSelectionPresenter @Inject constructor() :
    ScreenPresenter<ActionSelectionScreenArgs, ActionSelectionScreenContents,
            ActionSelectionScreenView>() {

    /**
     * The sheet sets its button type to NONE, so a click here does nothing.
     */
    override fun onActionButtonClicked() = Unit

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Contents are built from the args only when the state has none, so contents already in
        // the state are kept.
        if (state !is ScreenState.ScreenStateWithContents) {
            state = ScreenState.ScreenStateWithContents.Updated(
                ActionSelectionScreenContents(
                    args.actionDescriptions, args.title
                )
            )
        }
    }

    fun onActionDescriptionClicked(actionDescription: ActionDescription) {
        // Both calls are skipped when no view is attached.
        view?.setResult(args.requestKey, ActionSelectionScreenResult(actionDescription))
        view?.finish()
    }
}
