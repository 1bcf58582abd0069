/*
 * A presenter with no dependencies. On create it publishes one Updated state that wraps the
 * singleton contents, and it ignores action-button clicks.
 */
package dk.talromex.screens_mvp.internal.components

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject

class ButtonComponentsPresenter @Inject constructor() : ScreenPresenter<ButtonComponentsScreenArgs, ButtonComponentsScreenContents, ButtonComponentsScreenView>() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // The contents object holds no data, so there is nothing to load. The state is set once,
        // synchronously, during onCreate.
        val contents = ButtonComponentsScreenContents
        state = ScreenState.ScreenStateWithContents.Updated(contents)
    }

    /**
     * Left empty because the activity declares ScreenActionButtonType.NONE.
     */
    override fun onActionButtonClicked() { }
}
