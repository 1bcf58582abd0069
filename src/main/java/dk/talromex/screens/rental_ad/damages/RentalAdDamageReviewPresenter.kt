/*
 * Drives the damage review list for one rental ad. It loads damage summaries from the backend into
 * screen contents. It also opens the damage screen, either for a newly created damage or for a
 * tapped summary. Each step moves the shared state with a screen state event before and after its
 * backend call.
 */
package dk.talromex.screens.rental_ad.damages

import androidx.lifecycle.t_2

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rental.RentalAdDamageSummary
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import javax.inject.Inject

internal class RentalAdDamageReviewPresenter @Inject constructor(
		private val navigationController: ActivityNavigationController
) : ScreenPresenter<RentalAdDamageReviewScreenArgs, RentalAdDamageReviewScreenContents, RentalAdDamageReviewScreenView>() {

	override fun onActionButtonClicked() {
		// Not in use
	}

	override fun onResume(owner: t_2) {
		super.onResume(owner)
		// Reloads on every resume unless the state is already Updated, so the list is fetched
		// again once the state has moved away from Updated.
		if (state !is ScreenState.ScreenStateWithContents.Updated) {
			load()
		}
	}

	private fun load() {
		state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
		Backend.getRentalAdDamageSummaries(args.rentalAdId) { response ->
			state = when (response) {
				is Response.Success -> {
					ScreenState.ScreenStateWithContents.Updated(RentalAdDamageReviewScreenContents(response.result))
				}
				is Response.Failure -> {
					// The unknown-error message appears only when contents are already on screen;
					// without contents, only the UPDATE_FAILED transition is applied.
					if (state is ScreenState.ScreenStateWithContents) {
						showMessageErrorUnknown()
					}
					state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
				}
			}
		}
	}

	fun onAddRentalAdDamage() {
		state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
		// The damage is created first so that its returned damageId can open the damage screen in
		// NEW mode; on success the state stays at its initiated value.
		Backend.createRentalAdDamage(args.rentalAdId) { response ->
			when (response) {
				is Response.Success -> {
					navigationController.startScreen(
							RentalAdDamageScreenArgs(
									rentalAdId = args.rentalAdId,
									damageId = response.result.damageId,
									mode = RentalAdDamageScreenArgs.Mode.NEW
							)
					)
				}
				is Response.Failure -> {
					if (state is ScreenState.ScreenStateWithContents) {
						showMessageErrorUnknown()
					}
					state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
				}
			}
		}
	}

	fun onRentalAdDamageSummaryClicked(rentalAdDamageSummary: RentalAdDamageSummary) {
		// No backend call is made here; the tapped summary's id opens the damage screen in EDIT
		// mode right away.
		state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
		navigationController.startScreen(
				RentalAdDamageScreenArgs(
						rentalAdId = args.rentalAdId,
						damageId = rentalAdDamageSummary.id,
						mode = RentalAdDamageScreenArgs.Mode.EDIT
				)
		)
	}
}
