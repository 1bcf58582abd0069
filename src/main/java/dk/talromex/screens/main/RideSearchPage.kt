/*
 * Opens the ride search by going to the main page, with the search ridesharing tab preferred. The
 * context and intentLauncher are passed to the Page base class.
 */
package dk.talromex.screens.main

import android.content.Context
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.presenter.navigation.Page
import javax.inject.Inject

class RideSearchPage @Inject constructor(
    @ApplicationContext context: Context,
    intentLauncher: IntentLauncher,
    private val mainPage: MainPage,
) : Page(context, intentLauncher) {

    /**
     * Copies EMPTY_MAIN_SCREEN_ARGS, so every other main-screen argument keeps its empty value and
     * only the preferred tab changes.
     */
    fun go() {
        mainPage.go(
            MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                preferredUserTabType = UserTabType.SEARCH_RIDESHARING
            )
        )
    }

}
