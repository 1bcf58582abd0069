/*
 * Opens the main screen with the rental-search tab preselected, by handing the main page its
 * default arguments with only the preferred tab changed.
 */
package dk.talromex.screens.main

import android.content.Context
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.presenter.navigation.Page
import javax.inject.Inject

class RentalSearchPage @Inject constructor(
    @ApplicationContext context: Context,
    intentLauncher: IntentLauncher,
    private val mainPage: MainPage
) : Page(context, intentLauncher) {
    /**
     * Copying the shared empty argument set keeps every other main-screen option at its default.
     */
    fun go() {
        mainPage.go(
            args = MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                preferredUserTabType = UserTabType.SEARCH_RENTAL
            )
        )
    }
}
