/*
 * Loads the user's keyless cars and decides what the screen shows. The load first marks the state
 * as updating. The backend callback then picks a path by list size. An empty list fails the
 * update, exactly one car opens that car's status screen and closes this one, and two or more
 * become Updated contents. Loading runs on resume only while the state has no contents, so coming
 * back from a status screen reuses the loaded list.
 */
package dk.talromex.screens.cars

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.account.KeylessCarSummary
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusScreenArgs
import javax.inject.Inject

class KeylessCarsPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<KeylessCarsScreenArgs, KeylessCarsScreenContents, KeylessCarsScreenView>() {

    private fun load() {
        // The state moves to updating before the request, and the callback later replaces it with
        // the outcome.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getAccountCarsKeyless { response: Response<List<KeylessCarSummary>, Unit> ->
            when (response) {
                is Response.Success -> {
                    val result = response.result
                    when (result.size) {
                        // An empty list ends in the same failed state as a Failure response.
                        0 -> state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                        // A single car opens its status screen directly instead of the list.
                        1 -> {
                            navigationController.startScreen(RentalAdKeylessStatusScreenArgs(result.first().id))
                            // Closing this screen means backing out of the status screen does not
                            // return to a one-item list.
                            view?.finish()
                        }
                        else -> {
                            // The state is built directly rather than through onScreenStateEvent,
                            // so every successful load of two or more cars ends in Updated, e.g.
                            // three cars give three rows.
                            state = ScreenState.ScreenStateWithContents.Updated(
                                KeylessCarsScreenContents(
                                    result
                                )
                            )
                        }
                    }
                }
                is Response.Failure -> {
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    /**
     * This screen shows no action button, so a click needs no handling.
     */
    override fun onActionButtonClicked() = Unit

    fun onKeyLessCarSummaryClicked(keylessCarSummary: KeylessCarSummary) {
        navigationController.startScreen(RentalAdKeylessStatusScreenArgs(keylessCarSummary.id))
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Any state without contents, such as the initial one, triggers a load; once contents
        // exist, resuming keeps them.
        if (state !is ScreenState.ScreenStateWithContents<*>) {
            load()
        }
    }
}
