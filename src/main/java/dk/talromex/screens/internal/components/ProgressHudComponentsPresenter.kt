/*
 * Presenter for the progress HUD demo: it has nothing to load, so on creation it sets an Updated
 * state holding Unit, and it ignores action button clicks.
 */
package dk.talromex.screens.internal.components

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import kotlin.Unit
import javax.inject.Inject

class ProgressHudComponentsPresenter @Inject constructor() :
    ScreenPresenter<
        ProgressHudComponentsScreenArgs,
        Unit,
        ProgressHudComponentsScreenView>() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        state = ScreenState.ScreenStateWithContents.Updated(Unit)
    }

    override fun onActionButtonClicked() = Unit
}
