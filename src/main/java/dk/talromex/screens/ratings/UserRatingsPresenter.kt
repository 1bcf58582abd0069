/*
 * Loads a user's ratings each time the screen resumes, and sends taps on a rating to the rater's
 * profile. Loading first marks the state as updating, then calls Backend.getUserRatings with the
 * user id from args. Its callback replaces the state with updated contents on success, or with a
 * failed-update state otherwise.
 */
package dk.talromex.screens.ratings

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.users.Rating
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.users.profile.ProfileScreenArgs
import javax.inject.Inject

class UserRatingsPresenter @Inject constructor(
        private val navigationController: ActivityNavigationController
) : ScreenPresenter<UserRatingsScreenArgs, UserRatingsScreenContents, UserRatingsScreenView>() {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Because the load runs on every resume, returning from a profile fetches the ratings
        // again.
        load()
    }

    private fun load() {
        // The failure branch derives its state from this in-progress state.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        Backend.getUserRatings(args.userId) { response ->
            state = when (response) {
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(
                        UserRatingsScreenContents(
                                userRatings = response.result
                        )
                )
                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    fun onRatingSelected(rating: Rating) {
        // Opens the profile of the user who gave the rating, not the user being rated.
        navigationController.startScreen(ProfileScreenArgs(userId = rating.rater.id))
    }

    override fun onActionButtonClicked() {

    }
}
