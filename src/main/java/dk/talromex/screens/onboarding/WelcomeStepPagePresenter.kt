/*
 * Seeds a welcome step page's state from its args and opens tapped description links as a new web
 * view screen.
 */
package dk.talromex.screens.onboarding

import androidx.lifecycle.LifecycleOwner

import dk.talromex.presenter.navigation.FragmentNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs

import io.ktor.http.Url
import javax.inject.Inject

class WelcomeStepPagePresenter @Inject constructor(
    private val navigationController: FragmentNavigationController,
) : ScreenPresenter<WelcomeStepPageScreenArgs, WelcomeStepPageScreenArgs, WelcomeStepPageScreenView>() {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // The state is built directly from the args at creation, so the page shows its contents
        // without any backend load.
        state = ScreenState.ScreenStateWithContents.Updated(WelcomeStepPageScreenArgs(args.welcomeStepPage))
    }

    override fun onActionButtonClicked() = Unit

    fun onOpenUrl(url: String) {
        // Url throws URLParserException for a string it cannot parse. The web view title is left
        // empty.
        navigationController.startScreen(SimpleTalroMexWebViewScreenArgs("", Url(url)))
    }
}
