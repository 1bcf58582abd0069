/*
 * Turns the args' unfinished items into contents and closes the sheet when OK is tapped.
 */
package dk.talromex.screens.user.settings

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import javax.inject.Inject

class CannotCloseAccountPresenter @Inject constructor() :
    ScreenPresenter<
        CannotCloseAccountScreenArgs,
        CannotCloseAccountScreenContents,
        CannotCloseAccountScreenView,
        >() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Contents are filled only when none exist yet, so contents already held in state are
        // kept.
        if (state !is ScreenState.ScreenStateWithContents<*>) {
            state = ScreenState.ScreenStateWithContents.Updated(
                CannotCloseAccountScreenContents(
                    args.unfinishedDetails
                )
            )
        }
    }

    override fun onActionButtonClicked() {
        // With no view attached, nothing happens.
        view?.finish()
    }
}
