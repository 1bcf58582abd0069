/*
 * Builds the screen contents straight from the passed CO2 saver data. On the action button, it
 * opens a web view screen showing that data's FAQ URL with an empty title.
 */
package dk.talromex.screens.user.profile

import androidx.lifecycle.LifecycleOwner
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import javax.inject.Inject

class Co2SaverPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<Co2SaverScreenArgs, Co2SaverScreenContents, Co2SaverScreenView>() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Contents are built from args on every create, replacing any state already held.
        state = ScreenState.ScreenStateWithContents.Updated(
            contents = Co2SaverScreenContents(args.co2Saver)
        )
    }

    override fun onActionButtonClicked() {
        navigationController.startScreen(
            SimpleTalroMexWebViewScreenArgs(
                title = "",
                url = state.requireContents().co2Saver.faqUrl
            )
        )
    }
}
