/*
 * Drives the rental-ad creation web page. After a page load it marks the screen as updated unless
 * it has already failed, and it finishes the view when the page asks to close. When the page
 * reports a created car, it resets the stored user-tabs mode in a coroutine and starts a new
 * screen stack with the main screen, which may be followed by the ad's edit screen.
 */
package dk.talromex.screens.rental_ad.create

import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.data.local.LocaleProvider
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.webview.AbstractTalroMexWebViewScreenPresenter
import dk.talromex.screens.webview.TalroMexWebViewScreenToolbarVisibilityMode
import dk.talromex.screens_mvvm.main.MainScreenArgs
import dk.talromex.screens_mvvm.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.utils.SessionManager
import dk.talromex.utils.UserConsentManager
import kotlin.Unit
import kotlinx.coroutines.launch
import javax.inject.Inject

class CreateRentalAdPresenter @Inject constructor(
    override val localeProvider: LocaleProvider,
    override val sessionManager: SessionManager,
    override val userConsentManager: UserConsentManager,
    private val navigationController: ActivityNavigationController,
    private val userSettingsDataStore: UserSettingsDataStore,
) : AbstractTalroMexWebViewScreenPresenter<CreateRentalAdScreenArgs, Unit, CreateRentalAdScreenView>() {

    override val talroMexWebViewScreenToolbarVisibilityMode = TalroMexWebViewScreenToolbarVisibilityMode.ONLY_WHEN_FAILED

    fun onCarCreationCompleted(rentalAdId: Long, hasMultipleCars: Boolean) {
        // The reset runs in the background while navigation starts at once, and no order between
        // the two is enforced.
        presenterCoroutineScope.launch {
            userSettingsDataStore.updateUserTabsMode(null)
        }

        // listOfNotNull drops the edit screen for a single car: id 42 with multiple cars gives the
        // main screen on YOUR_CARS followed by the edit screen for 42, while a single car gives
        // only the main screen on YOUR_CAR.
        navigationController.startScreenStack(
            listOfNotNull(
                MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                    preferredUserTabType = if (hasMultipleCars) {
                        UserTabType.YOUR_CARS
                    } else {
                        UserTabType.YOUR_CAR
                    }
                ),
                RentalAdEditProfileScreenArgs(rentalAdId).takeIf {
                    hasMultipleCars
                }
            )
        )
    }

    fun onClose() {
        view?.finish()
    }

    override fun onPageLoadFinished() {
        // A finished page load never overwrites a Failed state.
        if (state !is ScreenState.Failed) {
            state = ScreenState.ScreenStateWithContents.Updated(Unit)
        }
    }
}
