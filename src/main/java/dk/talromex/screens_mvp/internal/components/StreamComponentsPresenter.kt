/*
 * Presenter with no data of its own: on create it publishes an Updated state holding the empty
 * contents singleton, and it ignores action-button clicks.
 */
package dk.talromex.screens_mvp.internal.components

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject

class StreamComponentsPresenter @Inject constructor() :
    ScreenPresenter<StreamComponentsScreenArgs, StreamComponentsScreenContents, StreamComponentsScreenView>() {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        state = ScreenState.ScreenStateWithContents.Updated(StreamComponentsScreenContents)
    }

    override fun onActionButtonClicked() {
    }
}
