/*
 * Loads the points balance for the overview screen and routes its buttons to other pages. load
 * marks the state as updating, then the backend callback replaces it with Updated contents or a
 * failed-update event. onResume calls load only while the state holds no contents. Most lifecycle
 * hooks and the action button are left empty.
 */
package dk.talromex.screens.points

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.presenter.mappers.points.PointsActivityListItemMapper
import dk.talromex.presenter.navigation.PointsActivitiesActivityPage
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.webview.SimpleTalroMexWebViewPage
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import javax.inject.Inject

class PointsOverviewPresenter @Inject constructor(
  val pointsActivityListItemMapper: PointsActivityListItemMapper,
  private val pointsActivitiesActivityPage: PointsActivitiesActivityPage,
  private val inviteFriendsPage: InviteFriendsPage,
  private val simpleTalroMexWebViewPage: SimpleTalroMexWebViewPage,
) : ScreenPresenter<EmptyScreenArgs, PointsOverviewScreenContents, PointsOverviewScreenView>() {

  companion object {
    /**
     * MAX_ACTIVITIES_SIZE is the number of rows shown. MIN_POINTS_ACTIVITY_FOR_MORE is one more
     * (4), so a fourth entry reveals the view-all button.
     */
    const val MAX_ACTIVITIES_SIZE = 3
    const val MIN_POINTS_ACTIVITY_FOR_MORE = MAX_ACTIVITIES_SIZE + 1
  }

  private fun load() {
    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
    // Passes 4, which is enough for the activity to tell whether more than 3 entries exist.
    Backend.getPointsBalance(MIN_POINTS_ACTIVITY_FOR_MORE) { response ->
      state = when (response) {
        is Response.Success -> ScreenState.ScreenStateWithContents.Updated(PointsOverviewScreenContents(response.result))
        is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
      }
    }
  }

  override fun onCreate(owner: LifecycleOwner) {}
  override fun onStart(owner: LifecycleOwner) {}
  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    // Once Updated contents are set, later resumes skip the reload and keep the shown balance.
    if (state !is ScreenState.ScreenStateWithContents<*>) {
      load()
    }
  }

  override fun onPause(owner: LifecycleOwner) {}
  override fun onStop(owner: LifecycleOwner) {}
  override fun onActionButtonClicked() {}

  fun onInviteFriendsClicked() {
    inviteFriendsPage.go(EmptyScreenArgs)
  }

  fun onViewAllActivityClicked() {
    pointsActivitiesActivityPage.go()
  }

  fun onReadMoreClicked() {
    // Takes the FAQ link from the loaded balance, so this relies on contents being present when
    // the button is tapped.
    val contents = state.requireContents()
    simpleTalroMexWebViewPage.go(
      SimpleTalroMexWebViewScreenArgs(
        "",
        contents.pointsBalance.faqUrl,
      ),
    )
  }
}
