/*
 * Drives the rental ad edit recommendations screen. Each resume fetches recommendations for
 * args.rentalAdId from Backend, then either stores them as screen contents or folds the failure
 * into the current state. The click handlers turn taps into navigation. An important-information
 * element opens its button URL in a web view, and a recommendation's action picks which screen to
 * start, most of them keyed by the same rental ad id.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rentalad.RentalAdEditRecommendations
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarScreenArgs
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditDetailsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingScreenArgs
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvvm.FullScreenScreenViewModel
import dk.talromex.screens_mvvm.ScreenNavigation
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RentalAdEditRecommendationsViewModel @Inject constructor() :
    FullScreenScreenViewModel<RentalAdEditRecommendationsScreenArgs, RentalAdEditRecommendationsScreenContents>() {
    /**
     * Sends one request per call and passes the callback's result to setState, so if calls
     * overlap, whichever callback arrives last sets the state.
     */
    private fun load() {
        Backend.getRentalAdEditRecommendations(args.rentalAdId) {
            setState(when (it) {
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(
                    RentalAdEditRecommendationsScreenContents(
                        rentalAdEditRecommendations = it.result,
                    ),
                )
                is Response.Failure -> {
                    // The unknown-error message is emitted only when contents already exist, as on
                    // a refresh after an earlier successful load; a failure before any contents
                    // exist emits nothing here.
                    if (state is ScreenState.ScreenStateWithContents) emitMessageErrorUnknown()
                    // This call is the last expression of the Failure branch, so setState receives
                    // the state that results from applying UPDATE_FAILED to the current state.
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            })
        }
    }

    /**
     * Passes the element's button URL as the web view's second argument.
     */
    fun onImportantInformationElementClicked(importantInformationElement: RentalAdEditRecommendations.ImportantInformation.Element) {
        navigate(
            ScreenNavigation.Start(
                SimpleTalroMexWebViewScreenArgs(
                    "",
                    importantInformationElement.button.url,
                ),
            ),
        )
    }

    fun onRecommendationClicked(recommendation: RentalAdEditRecommendations.Recommendation) {
        // Each action except HANDOVER_TIMES and URL passes args.rentalAdId to its target screen's
        // args; a null action does nothing.
        when (recommendation.action) {
            RentalAdEditRecommendations.Recommendation.Action.BOOKING_SETTINGS -> {
                navigate(ScreenNavigation.Start(RentalAdEditBookingSettingsScreenArgs(args.rentalAdId)))
            }

            RentalAdEditRecommendations.Recommendation.Action.CALENDAR -> {
                navigate(ScreenNavigation.Start(RentalAdCalendarScreenArgs(args.rentalAdId)))
            }

            RentalAdEditRecommendations.Recommendation.Action.CAR_DETAILS -> {
                navigate(ScreenNavigation.Start(RentalAdEditDetailsScreenArgs(args.rentalAdId)))
            }

            RentalAdEditRecommendations.Recommendation.Action.EXTRA_EQUIPMENT -> {
                navigate(ScreenNavigation.Start(RentalAdEditExtraEquipmentScreenArgs(args.rentalAdId)))
            }

            RentalAdEditRecommendations.Recommendation.Action.HANDOVER_TIMES -> {
                // KeyExchangeScheduleScreenArgs is used as a value carrying no id, so this target
                // does not depend on which rental ad is shown.
                navigate(ScreenNavigation.Start(KeyExchangeScheduleScreenArgs))
            }

            RentalAdEditRecommendations.Recommendation.Action.INSTANT_BOOKING -> {
                navigate(ScreenNavigation.Start(RentalAdEditInstantBookingScreenArgs(args.rentalAdId)))
            }

            RentalAdEditRecommendations.Recommendation.Action.PHOTOS -> {
                navigate(ScreenNavigation.Start(RentalAdEditPicturesScreenArgs(args.rentalAdId)))
            }

            RentalAdEditRecommendations.Recommendation.Action.PRICING -> {
                navigate(ScreenNavigation.Start(RentalAdEditPricingScreenArgs(args.rentalAdId)))
            }

            RentalAdEditRecommendations.Recommendation.Action.REVIEW_DAMAGE -> {
                navigate(ScreenNavigation.Start(RentalAdDamageReviewScreenArgs(args.rentalAdId)))
            }

            RentalAdEditRecommendations.Recommendation.Action.URL -> {
                // requireNotNull throws IllegalArgumentException if a URL action arrives with a
                // null url.
                navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", requireNotNull(recommendation.url))))
            }

            null -> Unit
        }
    }

    /**
     * Runs on every resume, including the first, so coming back to this screen fetches fresh
     * recommendations.
     */
    override fun onResume() {
        super.onResume()
        load()
    }
}
