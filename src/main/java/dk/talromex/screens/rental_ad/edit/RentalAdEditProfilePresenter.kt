/*
 * Drives the rental ad profile edit screen by fetching the ad's edit profile from the backend and
 * sending each cell tap to the matching edit or detail page. Every resume runs load, which marks
 * the inherited state as updating and then replaces it with Updated contents on success, or shows
 * an unknown-error message and applies UPDATE_FAILED on failure. All navigation handlers reuse the
 * rentalAdId from the screen args, except handover times.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.LifecycleOwner

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rentalad.RentalAdEditProfile
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarPage
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarScreenArgs
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewPage
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewScreenArgs
import dk.talromex.screens.rental_ad.details.RentalAdDetailsPage
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeSchedulePage
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusPage
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusScreenArgs
import javax.inject.Inject

class RentalAdEditProfilePresenter @Inject constructor(
    private val keyExchangeSchedulePage: KeyExchangeSchedulePage,
    private val rentalAdCalendarPage: RentalAdCalendarPage,
    private val rentalAdDamageReviewPage: RentalAdDamageReviewPage,
    private val rentalAdDetailsPage: RentalAdDetailsPage,
    private val rentalAdEditExtraEquipmentPage: RentalAdEditExtraEquipmentPage,
    private val rentalAdKeylessStatusPage: RentalAdKeylessStatusPage,
    private val rentalAdEditBookingSettingsPage: RentalAdEditBookingSettingsPage,
    private val rentalAdEditDetailsPage: RentalAdEditDetailsPage,
    private val rentalAdEditInstantBookingPage: RentalAdEditInstantBookingPage,
    private val rentalAdEditPicturesPage: RentalAdEditPicturesPage,
    private val rentalAdEditPricingPage: RentalAdEditPricingPage
) : ScreenPresenter<RentalAdEditProfileScreenArgs, RentalAdEditProfile, RentalAdEditProfileScreenView>() {

    /**
     * The screen has no action-button behaviour, so taps on it do nothing.
     */
    override fun onActionButtonClicked() = Unit

    // Private functions.----------------------------------------------------------------------------------------------------

    private fun load() {
        // Records that an update began before the request starts, so the state passes through
        // UPDATE_INITIATED even when the callback arrives quickly.
        this.state = this.state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        // The callback reassigns state from the response: Success replaces the prior state with
        // Updated(result), while Failure derives the new state from whatever state is current when
        // the callback runs.
        Backend.getRentalAdEditProfile(this.args.rentalAdId) { response ->
            this.state = when (response) {
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(response.result)
                is Response.Failure -> {
                    // The user sees a generic error, and the state then moves by UPDATE_FAILED
                    // rather than being replaced as in the success branch.
                    this.showMessageErrorUnknown()
                    this.state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    // Page navigation.------------------------------------------------------------------------------------------------------

    fun onCalendarCellClicked() {
        // Pages take the id in different ways: some get an args object built here, while others
        // have a go overload that takes the Long.
        this.rentalAdCalendarPage.go(RentalAdCalendarScreenArgs(rentalAdId = this.args.rentalAdId))
    }

    fun onCarDetailsCellClicked() {
        this.rentalAdEditDetailsPage.go(this.args.rentalAdId)
    }

    fun onCarSectionTitleActionClicked() {
        this.rentalAdDetailsPage.go(this.args.rentalAdId)
    }

    fun onDamagesCellClicked() {
        this.rentalAdDamageReviewPage.go(RentalAdDamageReviewScreenArgs(rentalAdId = this.args.rentalAdId))
    }

    fun onExtraEquipmentCellClicked() {
        this.rentalAdEditExtraEquipmentPage.go(RentalAdEditExtraEquipmentScreenArgs(rentalAdId = this.args.rentalAdId))
    }

    fun onHandoverTimesCellClicked() {
        // This page gets no ad id and opens with EmptyScreenArgs.
        this.keyExchangeSchedulePage.go(EmptyScreenArgs)
    }

    fun onInstantBookingCellClicked() {
        this.rentalAdEditInstantBookingPage.go(this.args.rentalAdId)
    }

    fun onKeylessCellClicked() {
        this.rentalAdKeylessStatusPage.go(RentalAdKeylessStatusScreenArgs(this.args.rentalAdId))
    }

    fun onPhotosCellClicked() {
        this.rentalAdEditPicturesPage.go(this.args.rentalAdId)
    }

    fun onPricingCellClicked() {
        this.rentalAdEditPricingPage.go(RentalAdEditPricingScreenArgs(this.args.rentalAdId))
    }

    fun onBookingSettingsCellClicked() {
        this.rentalAdEditBookingSettingsPage.go(this.args.rentalAdId)
    }

    // Lifecycle.------------------------------------------------------------------------------------------------------------

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reloading on every resume refreshes the profile after returning from any of the pages
        // opened above.
        this.load()
    }
}
