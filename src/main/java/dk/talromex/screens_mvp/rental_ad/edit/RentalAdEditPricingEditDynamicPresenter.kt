/*
 * Edits the dynamic rates of one rental ad: it loads the ad's current pricing, keeps a draft
 * update next to the loaded value in the screen contents, lets the six rate handlers and the reset
 * handler change that draft, and sends the draft when the action button is pressed. Control runs
 * from onResume to load, which fills the contents once; the handlers then rewrite the draft
 * through updateExistingContentsIfNeeded, canProceed compares the draft with the loaded value, and
 * onActionButtonClicked submits it. The loaded value is never changed after load, so it stays the
 * baseline for every comparison.
 */
package dk.talromex.screens_mvp.rental_ad.edit

import androidx.lifecycle.LifecycleOwner
import arrow.core.raise.fold
import dk.talromex.backend.endpoints.rentalad.RentalAdEndpoints
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricingEditDynamic
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditPricingEditDynamic
import dk.talromex.components.assets.Assets
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingEditDynamicScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.view.dialogs.ProgressHUD
import kotlinx.coroutines.launch
import javax.inject.Inject

class RentalAdEditPricingEditDynamicPresenter @Inject constructor(
    private val navigationController: ActivityNavigationController,
) : ScreenPresenter<
        RentalAdEditPricingEditDynamicScreenArgs,
        RentalAdEditPricingEditDynamicScreenContents,
        RentalAdEditPricingEditDynamicScreenView,
        >() {
    /**
     * A resume loads only while no contents exist yet, so draft edits that were not yet sent are
     * kept when returning to this screen.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        if (state.contentsOrNull() == null) {
            load()
        }
    }

    private fun load() {
        // The state is moved to its in-progress form before the request starts, and it is replaced
        // again only when the request returns.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        presenterCoroutineScope.launch {
            // The result of fold becomes the new state. On success the draft is seeded with each
            // of the six user rates copied from the loaded value, and clearUserRates starts as the
            // inverse of hasCustomRates. For example, an ad with hasCustomRates false starts with
            // clearUserRates true, so the draft begins in the cleared form.
            state =
                with(RentalAdEndpoints) { backendClient.getRentalAdEditPricingEditDynamic(
                    rentalAdId = args.rentalAdId,
                ) }.fold(
                    {
                        // The error message is shown before the state moves to UPDATE_FAILED, and
                        // any earlier contents are then kept or dropped as onScreenStateEvent
                        // decides.
                        showMessageErrorUnknown()

                        state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                    },
                    { rentalAdEditPricingEditDynamic ->
                        ScreenState.ScreenStateWithContents.Updated(
                            RentalAdEditPricingEditDynamicScreenContents(
                                rentalAdEditPricingEditDynamic = rentalAdEditPricingEditDynamic,
                                updateRentalAdEditPricingEditDynamic =
                                    UpdateRentalAdEditPricingEditDynamic(
                                        userRates =
                                            RentalAdEditPricingEditDynamic.Rates(
                                                lowWeekday = rentalAdEditPricingEditDynamic.userRates.lowWeekday,
                                                lowWeekend = rentalAdEditPricingEditDynamic.userRates.lowWeekend,
                                                lowHoliday = rentalAdEditPricingEditDynamic.userRates.lowHoliday,
                                                highWeekday = rentalAdEditPricingEditDynamic.userRates.highWeekday,
                                                highWeekend = rentalAdEditPricingEditDynamic.userRates.highWeekend,
                                                highHoliday = rentalAdEditPricingEditDynamic.userRates.highHoliday,
                                            ),
                                        clearUserRates = !rentalAdEditPricingEditDynamic.hasCustomRates,
                                    ),
                            ),
                        )
                    },
                )
        }
    }

    /**
     * Returns false while there are no contents. Otherwise it returns true only when the draft
     * differs from the loaded value and the contents are in the Updated state.
     */
    override fun canProceed(): Boolean =
        state.contentsOrNull().run {
            if (this == null) {
                false
            } else {
                val userRates = rentalAdEditPricingEditDynamic.userRates
                val updatedUserRates = updateRentalAdEditPricingEditDynamic.userRates

                // clearUserRates starts as the inverse of hasCustomRates, so equality means it was toggled
                val clearUserRatesChanged =
                    rentalAdEditPricingEditDynamic.hasCustomRates ==
                        updateRentalAdEditPricingEditDynamic.clearUserRates

                // The draft counts as changed if the clear flag was toggled or any one of the six
                // rates differs. For example, with a loaded lowWeekday of 100 and every other
                // field untouched, a draft lowWeekday of 100 gives false and 120 gives true.
                val isValidState =
                    clearUserRatesChanged ||
                        userRates.lowWeekday != updatedUserRates.lowWeekday ||
                        userRates.lowWeekend != updatedUserRates.lowWeekend ||
                        userRates.lowHoliday != updatedUserRates.lowHoliday ||
                        userRates.highWeekday != updatedUserRates.highWeekday ||
                        userRates.highWeekend != updatedUserRates.highWeekend ||
                        userRates.highHoliday != updatedUserRates.highHoliday

                // Contents that exist but are not in the Updated state, such as while a load is
                // running, keep the action disabled even when the draft is changed.
                state is ScreenState.ScreenStateWithContents.Updated && isValidState
            }
        }

    /**
     * The draft is read from the state inside the coroutine, so the request sends whatever draft
     * exists when the coroutine runs. On failure the HUD shows the default error and the screen
     * stays open with the draft intact.
     */
    override fun onActionButtonClicked() {
        view?.showProgressHUD()

        presenterCoroutineScope.launch {
            with(RentalAdEndpoints) { backendClient
                .updateRentalAdEditPricingEditDynamic(
                    args.rentalAdId,
                    state.requireContents().updateRentalAdEditPricingEditDynamic,
                ) }.fold(
                    {
                        view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                    },
                    {
                        // finishWithResult runs in the HUD's dismissal callback, so the screen
                        // closes only after the success image has been shown.
                        view?.dismissProgressHUD(ProgressHUD.Result.SuccessImage(Assets.Ride.Detail.Preference.allowed)) {
                            view?.finishWithResult()
                        }
                    },
                )
        }
    }

    /**
     * Opens the FAQ page from the loaded pricing in a web view, with an empty title.
     */
    fun onFaqButtonClicked() {
        navigationController.startScreen(
            SimpleTalroMexWebViewScreenArgs(
                title = "",
                url = state.requireContents().rentalAdEditPricingEditDynamic.faqUrl,
            ),
        )
    }

    /**
     * Sets one draft rate, but only when the value differs from the current draft, so repeated
     * equal values cause no state update. Every rate edit also sets clearUserRates to false, so an
     * edit made after a reset keeps the reset's country rates as its starting point but sends them
     * as user rates instead of a clear request.
     */
    fun onHighHolidayChanged(value: Int) =
        updateExistingContentsIfNeeded(
            updateNeededChecker = { value != it.updateRentalAdEditPricingEditDynamic.userRates.highHoliday },
            newContentsProducer = {
                    it.copy(
                        updateRentalAdEditPricingEditDynamic =
                            it.updateRentalAdEditPricingEditDynamic.copy(
                                userRates =
                                    it.updateRentalAdEditPricingEditDynamic.userRates.copy(
                                        highHoliday = value,
                                    ),
                                clearUserRates = false,
                            ),
                    )
                },
        )

    /**
     * Same update-if-different rule as the other rate handlers, applied to highWeekday; this also
     * sets clearUserRates to false.
     */
    fun onHighWeekdayChanged(value: Int) =
        updateExistingContentsIfNeeded(
            updateNeededChecker = { value != it.updateRentalAdEditPricingEditDynamic.userRates.highWeekday },
            newContentsProducer = {
                    it.copy(
                        updateRentalAdEditPricingEditDynamic =
                            it.updateRentalAdEditPricingEditDynamic.copy(
                                userRates =
                                    it.updateRentalAdEditPricingEditDynamic.userRates.copy(
                                        highWeekday = value,
                                    ),
                                clearUserRates = false,
                            ),
                    )
                },
        )

    /**
     * Same update-if-different rule, applied to highWeekend; this also sets clearUserRates to
     * false.
     */
    fun onHighWeekendChanged(value: Int) =
        updateExistingContentsIfNeeded(
            updateNeededChecker = { value != it.updateRentalAdEditPricingEditDynamic.userRates.highWeekend },
            newContentsProducer = {
                    it.copy(
                        updateRentalAdEditPricingEditDynamic =
                            it.updateRentalAdEditPricingEditDynamic.copy(
                                userRates =
                                    it.updateRentalAdEditPricingEditDynamic.userRates.copy(
                                        highWeekend = value,
                                    ),
                                clearUserRates = false,
                            ),
                    )
                },
        )

    /**
     * Same update-if-different rule, applied to lowHoliday; this also sets clearUserRates to
     * false.
     */
    fun onLowHolidayChanged(value: Int) =
        updateExistingContentsIfNeeded(
            updateNeededChecker = { value != it.updateRentalAdEditPricingEditDynamic.userRates.lowHoliday },
            newContentsProducer = {
                    it.copy(
                        updateRentalAdEditPricingEditDynamic =
                            it.updateRentalAdEditPricingEditDynamic.copy(
                                userRates =
                                    it.updateRentalAdEditPricingEditDynamic.userRates.copy(
                                        lowHoliday = value,
                                    ),
                                clearUserRates = false,
                            ),
                    )
                },
        )

    /**
     * Same update-if-different rule, applied to lowWeekday; this also sets clearUserRates to
     * false.
     */
    fun onLowWeekdayChanged(value: Int) =
        updateExistingContentsIfNeeded(
            updateNeededChecker = { value != it.updateRentalAdEditPricingEditDynamic.userRates.lowWeekday },
            newContentsProducer = {
                    it.copy(
                        updateRentalAdEditPricingEditDynamic =
                            it.updateRentalAdEditPricingEditDynamic.copy(
                                userRates =
                                    it.updateRentalAdEditPricingEditDynamic.userRates.copy(
                                        lowWeekday = value,
                                    ),
                                clearUserRates = false,
                            ),
                    )
                },
        )

    /**
     * Same update-if-different rule, applied to lowWeekend; this also sets clearUserRates to
     * false.
     */
    fun onLowWeekendChanged(value: Int) =
        updateExistingContentsIfNeeded(
            updateNeededChecker = { value != it.updateRentalAdEditPricingEditDynamic.userRates.lowWeekend },
            newContentsProducer = {
                    it.copy(
                        updateRentalAdEditPricingEditDynamic =
                            it.updateRentalAdEditPricingEditDynamic.copy(
                                userRates =
                                    it.updateRentalAdEditPricingEditDynamic.userRates.copy(
                                        lowWeekend = value,
                                    ),
                                clearUserRates = false,
                            ),
                    )
                },
        )

    /**
     * Acts only while clearUserRates is false. It replaces the draft rates with a copy of the
     * country rates and sets clearUserRates to true. For example, an ad loaded with hasCustomRates
     * true starts with the flag false, and a reset makes it true, which canProceed sees as a
     * change. An ad loaded without custom rates already starts with the flag true, so a reset does
     * nothing until a rate edit sets the flag back to false.
     */
    fun onResetRatesClicked() =
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                it.updateRentalAdEditPricingEditDynamic.clearUserRates == false
            },
            newContentsProducer = {
                it.copy(
                    updateRentalAdEditPricingEditDynamic =
                        it.updateRentalAdEditPricingEditDynamic.copy(
                            userRates = it.rentalAdEditPricingEditDynamic.countryRates.copy(),
                            clearUserRates = true,
                        ),
                )
            },
        )
}
