/*
 * Rebuilds the screen contents from its arguments whenever the screen resumes, and opens the
 * account screen when the avatar is tapped.
 */
package dk.talromex.screens_mvvm.users

import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.FullScreenScreenViewModel
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.account.AccountScreenArgs
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LookingForModeViewModel @Inject constructor(): FullScreenScreenViewModel<LookingForModeScreenArgs, LookingForModeScreenContents>() {
    fun onAvatarClicked() {
        navigate(ScreenNavigation.Start(AccountScreenArgs))
    }

    override fun onResume() {
        super.onResume()
        // Copies both argument fields unchanged, so the shown state mirrors the arguments.
        setState(ScreenState.ScreenStateWithContents.Updated(
            LookingForModeScreenContents(args.mode, args.avatarUrl),
        ))
    }
}
