/*
 * Holds no data: when the lifecycle owner is created, it sets the state to Updated with Unit, so
 * the screen counts as having contents. A tap on the action button does nothing.
 */
package dk.talromex.screens.internal.components

import androidx.lifecycle.LifecycleOwner

import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState

import kotlin.Unit
import javax.inject.Inject

internal class StreamComponentsPresenter @Inject constructor() : ScreenPresenter<StreamComponentsScreenArgs, Unit, StreamComponentsScreenView>() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        state = ScreenState.ScreenStateWithContents.Updated(Unit)
    }

    override fun onActionButtonClicked() {

    }
}
