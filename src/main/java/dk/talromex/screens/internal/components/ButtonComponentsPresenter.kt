/*
 * Presenter for the button demo screen. Its contents are Unit, so there is nothing to load, and it
 * marks the state as updated as soon as it is created.
 */
package dk.talromex.screens.internal.components

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import javax.inject.Inject

class ButtonComponentsPresenter @Inject constructor() : ScreenPresenter<ButtonComponentsScreenArgs, Unit, ButtonComponentsScreenView>() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        state = ScreenState.ScreenStateWithContents.Updated(Unit)
    }

    override fun onActionButtonClicked() {
        // Not needed
    }
}
