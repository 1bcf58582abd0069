package dk.talromex.screens.main

import android.content.Context
import dk.talromex.dependencyinjection.qualifiers.ActivityContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.presenter.navigation.MainTab
import dk.talromex.presenter.navigation.MainTabConfiguration
import dk.talromex.presenter.navigation.Page
import javax.inject.Inject

class DashboardPage @Inject constructor(
        @param:ActivityContext context: Context,
        intentLauncher: IntentLauncher,
        private val mainPage: MainPage
) : Page(context, intentLauncher) {
    /**
     * Opens the main screen on its first tab (the main screen has no dashboard tab now). Copying
     * the empty args keeps every other field at its default, and only the fraud dialog flag is
     * passed through.
     */
    fun go(showFraudDialog: Boolean = false) {
        mainPage.go(
                MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                        showFraudDialog = showFraudDialog
                )
        )
    }
}
