/*
 * Loads the points balance from the backend, turns the result into screen state, and routes the
 * screen's three link actions to other screens. Loading happens on resume only while no contents
 * are held, so returning to a loaded screen does not fetch again. A failure emits an error message
 * when contents already exist, and in every case lets the current state react to a failed update.
 */
package dk.talromex.screens_mvvm.account.points

import dagger.hilt.android.lifecycle.HiltViewModel
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.points.InviteFriendsScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvvm.FullScreenScreenViewModel
import dk.talromex.screens_mvvm.ScreenNavigation
import javax.inject.Inject

@HiltViewModel
class PointsOverviewViewModel @Inject constructor() : FullScreenScreenViewModel<PointsOverviewScreenArgs, PointsOverviewScreenContents>() {

	override fun onResume() {
		super.onResume()
		if (state !is ScreenState.ScreenStateWithContents) {
			load()
		}
	}

	private fun load() {
		// Asks for 4 activity entries, one more than the 3 the screen shows.
		Backend.getPointsBalance(limit = PointsOverviewScreenConstants.MIN_POINTS_ACTIVITY_FOR_MORE) { response ->
			setState(when (response) {
				is Response.Success -> {
					ScreenState.ScreenStateWithContents.Updated(
						contents = PointsOverviewScreenContents(
							pointsBalance = response.result,
						),
					)
				}
				is Response.Failure -> {
					// On every failure the new state is whatever the current state returns for
					// UPDATE_FAILED; an error message is emitted as well only when contents are
					// already present.
					if (state is ScreenState.ScreenStateWithContents<*>) {
						emitMessageErrorUnknown()
					}
					state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
				}
			})
		}
	}

	fun onViewAllActivitiesClicked() {
		navigate(
			screenNavigation = ScreenNavigation.Start(
				args = PointsViewAllScreenArgs,
			),
		)
	}

	fun onInviteYourFriendsClicked() {
		navigate(
			screenNavigation = ScreenNavigation.Start(
				args = InviteFriendsScreenArgs,
			),
		)
	}

	fun onReadFaqClicked() {
		navigate(
			screenNavigation = ScreenNavigation.Start(
				args = SimpleTalroMexWebViewScreenArgs(
					title = "",
					url = state.requireContents().pointsBalance.faqUrl,
				),
			),
		)
	}

}
