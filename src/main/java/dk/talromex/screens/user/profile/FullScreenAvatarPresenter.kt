/*
 * Supplies the avatar screen's contents straight from its launch args, with no loading step.
 * onCreate sets the state to Updated, with the three fields copied unchanged.
 */
package dk.talromex.screens.user.profile

import androidx.lifecycle.LifecycleOwner

import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import javax.inject.Inject

class FullScreenAvatarPresenter @Inject constructor() : ScreenPresenter<FullScreenAvatarScreenArgs, FullScreenAvatarScreenContents, FullScreenAvatarScreenView>() {

    override fun onActionButtonClicked() = Unit

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        state = ScreenState.ScreenStateWithContents.Updated(FullScreenAvatarScreenContents(args.avatarUrl, args.backgroundColorHexCode, args.percentToGrow))
    }

}
