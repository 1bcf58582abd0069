/*
 * Presenter for the components screen: it has nothing to load, so it publishes a ready Unit state
 * as soon as its lifecycle owner is created.
 */
package dk.talromex.screens.internal.components

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import javax.inject.Inject

class ViewComponentsPresenter @Inject constructor() : ScreenPresenter<ViewComponentsScreenArgs, Unit, ViewComponentsScreenView>() {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        state = ScreenState.ScreenStateWithContents.Updated(Unit)
    }

    /**
     * The activity declares no action button, so this does nothing.
     */
    override fun onActionButtonClicked() {}
}
