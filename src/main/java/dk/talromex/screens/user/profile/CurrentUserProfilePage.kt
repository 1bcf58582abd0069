/*
 * Opens the signed-in user's own profile by borrowing the intent that ProfilePage builds, instead
 * of building one itself.
 */
package dk.talromex.screens.user.profile

import android.content.Context

import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor
import dk.talromex.presenter.navigation.IntentLauncher
import dk.talromex.presenter.navigation.Page
import javax.inject.Inject

class CurrentUserProfilePage @Inject constructor(
    @ApplicationContext context: Context,
    intentLauncher: IntentLauncher,
    private val getCurrentUserInteractor: GetCurrentUserInteractor,
    private val profilePage: ProfilePage
) : Page(context, intentLauncher) {

    /**
     * The user id is read from GetCurrentUserInteractor on each call, so the profile opened is
     * whoever is current then; redirectToEdit defaults to false, and the intent from
     * ProfilePage.getIntent is started through Page.startFromIntent.
     */
    fun go(redirectToEdit: Boolean = false) {
        startFromIntent(
            profilePage.getIntent(
                ProfileScreenArgs(userId = getCurrentUserInteractor.currentUser.id, redirectToEdit = redirectToEdit)
            )
        )
    }
}
