/*
 * Opens the account tab by delegating to MainPage rather than launching a screen of its own. It
 * starts from the empty main screen arguments and swaps in a simple tab configuration that selects
 * ACCOUNT.
 */
package dk.talromex.screens.main

import android.content.Context

import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.presenter.navigation.MainTab
import dk.talromex.presenter.navigation.MainTabConfiguration
import dk.talromex.presenter.navigation.Page
import javax.inject.Inject

class AccountPage @Inject constructor(
  @ApplicationContext context: Context,
  intentLauncher: IntentLauncher,
  private val mainPage: MainPage,
) : Page(context, intentLauncher) {
  fun go() {
    mainPage.go(
      args = MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
        mainTabConfiguration = MainTabConfiguration.SimpleMainTabConfiguration(
          mainTab = MainTab.ACCOUNT
        )
      )
    )
  }
}
