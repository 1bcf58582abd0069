package dk.talromex.screens.internal.animations

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import javax.inject.Inject

/**
 * Presenter for the animations screen, which has no data to load, so its contents type is Unit.
 */
class InternalAnimationsPresenter @Inject constructor() : ScreenPresenter<InternalAnimationsScreenArgs, Unit, InternalAnimationsScreenView>() {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Publishing Updated(Unit) at creation lets the screen show its contents without waiting.
        state = ScreenState.ScreenStateWithContents.Updated(Unit)
    }

    override fun onActionButtonClicked() {
    }
}
