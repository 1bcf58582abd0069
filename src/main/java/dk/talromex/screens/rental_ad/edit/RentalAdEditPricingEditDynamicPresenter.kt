/*
 * Presents a rental ad's dynamic pricing for editing, holding the server's copy and an editable
 * draft side by side in the screen contents. On resume with no contents it fetches the pricing and
 * builds the draft from it. The six rate handlers and the reset handler only rewrite the draft.
 * canProceed compares the draft with the server copy to decide whether saving is offered. The
 * action button sends the draft to the backend, and the FAQ button opens the server-supplied link.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditPricingEditDynamicScreenContents
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditPricingEditDynamicScreenView
import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricingEditDynamic
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPricingEditDynamic
import dk.talromex.components.assets.Assets
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.view.dialogs.ProgressHUD
import javax.inject.Inject

class RentalAdEditPricingEditDynamicPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController
) : ScreenPresenter<RentalAdEditPricingEditDynamicScreenArgs, RentalAdEditPricingEditDynamicScreenContents, RentalAdEditPricingEditDynamicScreenView>() {

    /**
     * Marks the state as updating, then fetches the pricing for the ad id from the screen
     * arguments; the callback replaces the state with either loaded contents or a failed state.
     */
    private fun load() {
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        Backend.getRentalAdEditPricingEditDynamic(args.rentalAdId) { response ->
            state = when (response) {
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(
                    RentalAdEditPricingEditDynamicScreenContents(
                        rentalAdEditPricingEditDynamic = response.result,
                        updateRentalAdEditPricingEditDynamic = UpdateRentalAdEditPricingEditDynamic(
                            userRates = response.result.userRates.let { userRates ->
                                RentalAdEditPricingEditDynamic.Rates(
                                    lowWeekday = userRates.lowWeekday,
                                    lowWeekend = userRates.lowWeekend,
                                    lowHoliday = userRates.lowHoliday,
                                    highWeekday = userRates.highWeekday,
                                    highWeekend = userRates.highWeekend,
                                    highHoliday = userRates.highHoliday
                                )
                            },
                            clearUserRates = !response.result.hasCustomRates
                        )
                    )
                )

                is Response.Failure -> {
                    // On failure the user sees a generic error, and the current state gets the
                    // failed event applied instead of being replaced with contents.
                    showMessageErrorUnknown()
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    override fun canProceed(): Boolean {
        // With no contents, for example before the first load returns, there is nothing to
        // compare, so proceeding is refused.
        val contents = state.contentsOrNull() ?: return false

        val old = contents.rentalAdEditPricingEditDynamic
        val new = contents.updateRentalAdEditPricingEditDynamic

        // Clearing existing custom rates counts as a change
        val clearUserRatesChanged = old.hasCustomRates == new.clearUserRates
        // Each of the six rates is compared on its own, so one differing field, such as lowWeekday
        // 400 against 450, is enough to count as a change.
        val userRateChanged = old.userRates.lowWeekday != new.userRates.lowWeekday
                || old.userRates.lowWeekend != new.userRates.lowWeekend
                || old.userRates.lowHoliday != new.userRates.lowHoliday
                || old.userRates.highWeekday != new.userRates.highWeekday
                || old.userRates.highWeekend != new.userRates.highWeekend
                || old.userRates.highHoliday != new.userRates.highHoliday

        // Contents alone are not enough; the state must also be Updated. Example: an ad with
        // custom rates has hasCustomRates true and a draft flag of false; after a reset the flag
        // becomes true, true equals true, so proceeding is allowed.
        return state is ScreenState.ScreenStateWithContents.Updated && (clearUserRatesChanged || userRateChanged)
    }

    override fun onActionButtonClicked() {
        // The progress HUD is shown before the request and dismissed in both the success and the
        // failure branch.
        view?.showProgressHUD()

        // The whole draft is sent, including the clearUserRates flag, so a reset reaches the
        // backend as a clear rather than only as new rate values.
        Backend.updateRentalAdEditPricingEditDynamic(
            args.rentalAdId,
            state.requireContents().updateRentalAdEditPricingEditDynamic
        ) { response ->
            when (response) {
                is Response.Success -> view?.dismissProgressHUD(ProgressHUD.Result.SuccessImage(Assets.Ride.Detail.Preference.allowed)) {
                    // The screen finishes with a result only in the HUD's dismissal callback, so
                    // the success image is dismissed before the screen closes.
                    view?.finishWithResult()
                }
                is Response.Failure -> view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
            }
        }
    }

    fun onFaqButtonClicked() {
        // Opens a web view at the FAQ link taken from the server copy, so it needs loaded
        // contents.
        navigationController.startScreen(
            SimpleTalroMexWebViewScreenArgs(
                "",
                state.requireContents().rentalAdEditPricingEditDynamic.faqUrl
            )
        )
    }

    /**
     * The predicate skips the update when the value equals the draft's current highHoliday. The
     * update sets clearUserRates back to false, so editing any rate after a reset turns the draft
     * into custom rates again. The five handlers below follow the same pattern for their own
     * field.
     */
    fun onHighHolidayChanged(value: Int) {
        updateExistingContentsIfNeeded(
            { oldContents -> value != oldContents.updateRentalAdEditPricingEditDynamic.userRates.highHoliday },
            { oldContents ->
                oldContents.copy(
                    updateRentalAdEditPricingEditDynamic = oldContents.updateRentalAdEditPricingEditDynamic.copy(
                        userRates = oldContents.updateRentalAdEditPricingEditDynamic.userRates.copy(
                            highHoliday = value
                        ),
                        clearUserRates = false
                    )
                )
            }
        )
    }

    fun onHighWeekdayChanged(value: Int) {
        updateExistingContentsIfNeeded(
            { oldContents -> value != oldContents.updateRentalAdEditPricingEditDynamic.userRates.highWeekday },
            { oldContents ->
                oldContents.copy(
                    updateRentalAdEditPricingEditDynamic = oldContents.updateRentalAdEditPricingEditDynamic.copy(
                        userRates = oldContents.updateRentalAdEditPricingEditDynamic.userRates.copy(
                            highWeekday = value
                        ),
                        clearUserRates = false
                    )
                )
            }
        )
    }

    fun onHighWeekendChanged(value: Int) {
        updateExistingContentsIfNeeded(
            { oldContents -> value != oldContents.updateRentalAdEditPricingEditDynamic.userRates.highWeekend },
            { oldContents ->
                oldContents.copy(
                    updateRentalAdEditPricingEditDynamic = oldContents.updateRentalAdEditPricingEditDynamic.copy(
                        userRates = oldContents.updateRentalAdEditPricingEditDynamic.userRates.copy(
                            highWeekend = value
                        ),
                        clearUserRates = false
                    )
                )
            }
        )
    }

    fun onLowHolidayChanged(value: Int) {
        updateExistingContentsIfNeeded(
            { oldContents -> value != oldContents.updateRentalAdEditPricingEditDynamic.userRates.lowHoliday },
            { oldContents ->
                oldContents.copy(
                    updateRentalAdEditPricingEditDynamic = oldContents.updateRentalAdEditPricingEditDynamic.copy(
                        userRates = oldContents.updateRentalAdEditPricingEditDynamic.userRates.copy(
                            lowHoliday = value
                        ),
                        clearUserRates = false
                    )
                )
            }
        )
    }

    fun onLowWeekdayChanged(value: Int) {
        updateExistingContentsIfNeeded(
            { oldContents -> value != oldContents.updateRentalAdEditPricingEditDynamic.userRates.lowWeekday },
            { oldContents ->
                oldContents.copy(
                    updateRentalAdEditPricingEditDynamic = oldContents.updateRentalAdEditPricingEditDynamic.copy(
                        userRates = oldContents.updateRentalAdEditPricingEditDynamic.userRates.copy(
                            lowWeekday = value
                        ),
                        clearUserRates = false
                    )
                )
            }
        )
    }

    fun onLowWeekendChanged(value: Int) {
        updateExistingContentsIfNeeded(
            { oldContents -> value != oldContents.updateRentalAdEditPricingEditDynamic.userRates.lowWeekend },
            { oldContents ->
                oldContents.copy(
                    updateRentalAdEditPricingEditDynamic = oldContents.updateRentalAdEditPricingEditDynamic.copy(
                        userRates = oldContents.updateRentalAdEditPricingEditDynamic.userRates.copy(
                            lowWeekend = value
                        ),
                        clearUserRates = false
                    )
                )
            }
        )
    }

    /**
     * Runs only while the draft is not already cleared. It copies the ad's countryRates into the
     * draft's user rates and sets clearUserRates to true. Example: after custom rates are reset,
     * the draft shows the country rates with the flag true until another rate is edited.
     */
    fun onResetRatesClicked() {
        updateExistingContentsIfNeeded(
            { oldContents -> !oldContents.updateRentalAdEditPricingEditDynamic.clearUserRates },
            { oldContents ->
                oldContents.copy(
                    updateRentalAdEditPricingEditDynamic = oldContents.updateRentalAdEditPricingEditDynamic.copy(
                        userRates = oldContents.rentalAdEditPricingEditDynamic.countryRates.copy(),
                        clearUserRates = true
                    )
                )
            }
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // A resume loads only while no contents exist yet, so unsaved edits in the draft are kept
        // when returning to this screen.
        if (state.contentsOrNull() == null) {
            // This is the only place that triggers a fetch, so the first resume fills in both the
            // server copy and the draft.
            load()
        }
    }
}
