/*
 * Handles events from the rental-ad creation page. It sets the state to updated when a load
 * finishes, unless the state is Failed. Links leave through a separate web view screen, and close
 * requests finish the view. After a car is created it clears the stored tab mode and starts a new
 * screen stack.
 */
package dk.talromex.screens_mvp.rental_ad.create

import io.ktor.http.Url
import kotlinx.coroutines.launch
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.data.local.LocaleProvider
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.webview.AbstractTalroMexWebViewScreenPresenter
import dk.talromex.screens_mvp.webview.TalroMexWebViewScreenToolbarVisibilityMode
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserConsentManager
import javax.inject.Inject

class CreateRentalAdPresenter @Inject constructor(
    override val localeProvider: LocaleProvider,
    private val navigationController: ActivityNavigationController,
    override val sessionManager: SessionManager,
    override val userConsentManager: UserConsentManager,
    private val userSettingsDataStore: UserSettingsDataStore,
) : AbstractTalroMexWebViewScreenPresenter<CreateRentalAdScreenArgs, CreateRentalAdScreenContents, CreateRentalAdScreenView>() {

    /**
     * The toolbar is shown only after a failed load.
     */
    override val talroMexWebViewScreenToolbarVisibilityMode: TalroMexWebViewScreenToolbarVisibilityMode =
        TalroMexWebViewScreenToolbarVisibilityMode.ONLY_WHEN_FAILED

    fun onCarCreationCompleted(rentalAdId: Long, hasMultipleCars: Boolean) {
        // The settings update runs asynchronously, and the navigation below does not wait for it.
        presenterCoroutineScope.launch {
            userSettingsDataStore.updateUserTabsMode(null)
        }

        val mainScreenArgs = MainScreenArgs
            .EMPTY_MAIN_SCREEN_ARGS
            .copy(
                preferredUserTabType = if (hasMultipleCars) {
                    UserTabType.YOUR_CARS
                } else {
                    UserTabType.YOUR_CAR
                }
            )

        val rentalAdEditScreenArgs = RentalAdEditProfileScreenArgs(rentalAdId)

        // With multiple cars the stack is the main screen, then the edit profile for rentalAdId.
        // With one car it is the main screen alone, because listOfNotNull drops the null.
        navigationController.startScreenStack(
            listOfNotNull(
                mainScreenArgs,
                if (hasMultipleCars) rentalAdEditScreenArgs else null,
            )
        )
    }

    fun onClose() {
        view?.finish()
    }

    override fun onPageLoadFinished() {
        // A Failed state is kept, so a later finished load cannot replace it with Updated.
        if (state !is ScreenState.Failed) {
            state = ScreenState.ScreenStateWithContents.Updated(CreateRentalAdScreenContents)
        }
    }

    fun openUrl(url: Url) {
        // Opens the link in a separate web view screen with an empty title.
        navigationController.startScreen(SimpleTalroMexWebViewScreenArgs(title = "", url = url))
    }
}
