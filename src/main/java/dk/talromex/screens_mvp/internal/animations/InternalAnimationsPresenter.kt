/*
 * Gives the screen a fixed state. On create it marks the screen as updated with the single
 * contents object, and the action button does nothing, matching the activity's NONE button type.
 */
package dk.talromex.screens_mvp.internal.animations

import androidx.lifecycle.LifecycleOwner
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenPresenter
import javax.inject.Inject

class InternalAnimationsPresenter @Inject constructor() : ScreenPresenter<
	InternalAnimationsScreenArgs,
	InternalAnimationsScreenContents,
	InternalAnimationsScreenView>() {
	override fun onCreate(owner: LifecycleOwner) {
		super.onCreate(owner)

		state = ScreenState.ScreenStateWithContents.Updated(InternalAnimationsScreenContents)
	}

	override fun onActionButtonClicked() {
	}

}
