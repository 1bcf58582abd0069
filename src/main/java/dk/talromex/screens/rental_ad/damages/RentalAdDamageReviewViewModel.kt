/*
 * Drives a screen that lists a rental ad's damages. Each resume fetches the damages from the
 * backend and publishes them as updated contents. User actions either create a damage or open an
 * existing one in the damage screen, or start a navigation stack toward the report-damage or
 * report-expense destination held in the loaded contents. Load and create mark the state as
 * update-initiated before the backend call and update-failed if it fails.
 */
package dk.talromex.screens.rental_ad.damages

import arrow.core.raise.fold
import androidx.lifecycle.viewModelScope
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rental.RentalAdDamages
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalAdDamageReviewViewModel @Inject constructor() : ScreenViewModel<RentalAdDamageReviewScreenArgs, RentalAdDamageReviewScreenContents>() {
    /**
     * Anonymous subclass keeps the full generic contents type at runtime, which a plain class
     * literal would lose, so the base class can handle state with its exact Jackson type.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdDamageReviewScreenContents>> =
        object : TypeReference<ScreenState<RentalAdDamageReviewScreenContents>>() {}

    /**
     * Fetches the damages for args.rentalAdId; success replaces the state with an Updated state
     * built only from the response.
     */
    private fun load() {
        viewModelScope.launchWithStateSnapshot {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            val call = with(RentalAdEndpoints) { backendClient.getRentalAdDamages(
                rentalAdId = args.rentalAdId,
            ) }

            call.fold(
                recover = { error ->
                    withStateSnapshot { state ->
                        if (state is ScreenState.ScreenStateWithContents<*>) emitMessageErrorUnknown()

                        // Reads a fresh snapshot rather than the one taken at launch, because the
                        // state can change while the backend call is pending.
                        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                transform = { response ->
                    updateState(
                        ScreenState.ScreenStateWithContents.Updated(
                            contents = RentalAdDamageReviewScreenContents(
                                rentalAdDamages = response,
                            )
                        )
                    )
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Reloads on every resume, so damages created or edited on the damage screen show up on
        // return.
        viewModelScope.launchWithStateSnapshot { load() }
    }

    /**
     * Asks the backend to create a damage, then opens it in NEW mode using the server-assigned
     * damageId; on success the state is left as it was before navigating.
     */
    fun onAddRentalAdDamage() {
        viewModelScope.launchWithStateSnapshot {
            updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))

            val call = with(RentalAdEndpoints) { backendClient.createRentalAdDamage(
                rentalAdId = args.rentalAdId,
            ) }

            call.fold(
                recover = { error ->
                    withStateSnapshot { state ->
                        if (state is ScreenState.ScreenStateWithContents<*>) emitMessageErrorUnknown()

                        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
                transform = { created ->
                    navigate(
                        ScreenNavigation.Start(
                            RentalAdDamageScreenArgs(
                                rentalAdId = args.rentalAdId,
                                damageId = created.damageId,
                                mode = RentalAdDamageScreenArgs.Mode.NEW
                            )
                        )
                    )
                }
            )
        }
    }

    /**
     * Opens the tapped damage in EDIT mode by its id, with no backend call.
     */
    fun onRentalAdDamageClicked(damage: RentalAdDamages.Damage) {
        viewModelScope.launchWithStateSnapshot {
            navigate(
                ScreenNavigation.Start(
                    RentalAdDamageScreenArgs(
                        rentalAdId = args.rentalAdId,
                        damageId = damage.id,
                        mode = RentalAdDamageScreenArgs.Mode.EDIT
                    )
                )
            )
        }
    }

    fun onReportDamageClicked() {
        // Runs only when contents are loaded; requireNotNull throws if reportDamage or its
        // destination is null.
        viewModelScope.launchWithStateSnapshotRequireContents {
            navigate(
                ScreenNavigation.StartStackForResult(
                    with(ScreenArgs) { destinationNavigationManager.buildDestinationScreenNavigationStack(
                            requireNotNull(it.contents.rentalAdDamages.reportDamage?.destination)
                        ).dropUntilRootScreen(
                        rootScreenPredicate = args::isSameScreenThan,
                        rootScreenRelaunch = args.rootScreenRelaunch
                    ) }
                )
            )
        }
    }

    /**
     * Same flow as onReportDamageClicked, but uses the reportExpense destination, which must also
     * be non-null.
     */
    fun onReportExpenseClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents {
            navigate(
                ScreenNavigation.StartStackForResult(
                    with(ScreenArgs) { destinationNavigationManager.buildDestinationScreenNavigationStack(
                            requireNotNull(it.contents.rentalAdDamages.reportExpense?.destination)
                        ).dropUntilRootScreen(
                        rootScreenPredicate = args::isSameScreenThan,
                        rootScreenRelaunch = args.rootScreenRelaunch
                    ) }
                )
            )
        }
    }
}
