/*
 * Presenter for the HUD demo screen. It has nothing to load, so on creation it sets the state
 * straight to Updated with the single contents object, and the action button handler does nothing
 * because the screen shows no action button.
 */
package dk.talromex.screens_mvp.internal.components

import androidx.lifecycle.LifecycleOwner

import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject

class ProgressHudComponentsPresenter @Inject constructor() : ScreenPresenter<ProgressHudComponentsScreenArgs, ProgressHudComponentsScreenContents, ProgressHudComponentsScreenView>() {

    override fun onActionButtonClicked() {
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        state = ScreenState.ScreenStateWithContents.Updated(ProgressHudComponentsScreenContents)
    }
}
