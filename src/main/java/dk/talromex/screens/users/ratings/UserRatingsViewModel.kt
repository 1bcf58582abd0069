/*
 * Drives the user ratings screen: every resume fetches the ratings for args.userId and moves
 * screen state through an update-initiated event, then either an update-failed event or an Updated
 * state holding the ratings. Selecting a rating opens the profile of the user who gave it.
 */
package dk.talromex.screens.users.ratings

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.users.Rating
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dk.talromex.screens.users.profile.ProfileScreenArgs
import dk.talromex.screens.ratings.UserRatingsScreenArgs
import dk.talromex.screens.ratings.UserRatingsScreenContents
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UserRatingsViewModel @Inject constructor() :
    ScreenViewModel<UserRatingsScreenArgs, UserRatingsScreenContents>() {

  /**
   * Keeps the full generic state type at runtime for Jackson, which erasure would otherwise lose.
   */
  override val stateTypeReference: TypeReference<ScreenState<UserRatingsScreenContents>> =
      object : TypeReference<ScreenState<UserRatingsScreenContents>>() {}

  fun onRatingSelected(rating: Rating) {
    navigate(
        ScreenNavigation.Start(
            ProfileScreenArgs(
                userId = rating.rater.id
            )
        )
    )
  }

  override fun onResume() {
    super.onResume()
    // Refetches on every resume, so ratings refresh after returning from a profile.
    load()
  }

  private fun load() {
    viewModelScope.launchWithStateSnapshot { snapshot ->
      updateState(snapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
      // On failure the state is re-read, since the launch snapshot predates the UPDATE_INITIATED
      // change; on success it is replaced outright by Updated, whatever preceded it.
      with(UserEndpoints) { backendClient.getUserRatings(args.userId) }
          .fold(
              recover = {
                withStateSnapshot { state ->
                  updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                }
              },
              transform = { ratings ->
                updateState(
                    ScreenState.ScreenStateWithContents.Updated(
                        UserRatingsScreenContents(
                            userRatings = ratings
                        )
                    )
                )
              }
          )
    }
  }
}
