/*
 * Drives the dashboard screen by fetching the dashboard from Backend, storing it as the contents
 * of the screen state, and turning taps on the shown sections into navigation or backend calls.
 * load runs on every resume, so the dashboard is fetched again whenever the user comes back from a
 * page opened here. The create flow and card dismissal read the loaded Dashboard from the current
 * state, so they expect contents to be present. Contextual card actions either dismiss a card on
 * the backend and drop it locally, or navigate and then report the action for tracking. Deleting
 * an incomplete listing shows a progress HUD and reloads on success.
 */
package dk.talromex.screens.main

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.Dashboard
import dk.talromex.backend.model.domain.rides.BookingDetail
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor
import dk.talromex.presenter.navigation.CallPhonePage
import dk.talromex.presenter.navigation.PostMessageModalPage
import dk.talromex.presenter.navigation.RidesAndBookingsPage
import dk.talromex.presenter.navigation.offerride.OfferRidePage
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.cars.CarsPage
import dk.talromex.screens.cars.CarsScreenArgs
import dk.talromex.screens.payment_cards.AddPaymentCardWebViewPage
import dk.talromex.screens.points.InviteFriendsPage
import dk.talromex.screens.points.PointsOverviewPage
import dk.talromex.screens.rental.YourRentalsPage
import dk.talromex.screens.rental.YourRentalsScreenArgs
import dk.talromex.screens.rental.details.RentalDetailsPage
import dk.talromex.screens.rental.details.RentalDetailsScreenArgs
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarPage
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarScreenArgs
import dk.talromex.screens.rental_ad.create.CreateRentalAdPage
import dk.talromex.screens.rental_ad.details.RentalAdDetailsPage
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingPage
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfilePage
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusPage
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusScreenArgs
import dk.talromex.screens.rental_ad.yourcars.YourCarsPage
import dk.talromex.screens.ridesharing.booking.BookingDetailPage
import dk.talromex.screens.ridesharing.booking.BookingDetailScreenArgs
import dk.talromex.screens.upload_avatar.UploadAvatarPage
import dk.talromex.screens.user.phone.VerifyPhoneNumberPage
import dk.talromex.screens.user.phone.VerifyPhoneNumberScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewPage
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.ErrorLogger
import dk.talromex.utils.L10n
import dk.talromex.utils.RideHelper
import dk.talromex.view.dialogs.ProgressHUD
import dk.talromex.view.widget.component.abstracts.AbstractButton
import javax.inject.Inject

/**
 * All navigation targets arrive as injected page objects, and the presenter declares no state of
 * its own. Screen data lives only in the state and view it uses from ScreenPresenter, so every
 * handler works from whatever state the last load or dismissal left.
 */
class DashboardPresenter @Inject constructor(
    private val addPaymentCardWebViewPage: AddPaymentCardWebViewPage,
    private val bookingDetailPage: BookingDetailPage,
    private val callPhonePage: CallPhonePage,
    private val carsPage: CarsPage,
    private val createRentalAdPage: CreateRentalAdPage,
    private val getCurrentUserInteractor: GetCurrentUserInteractor,
    private val inviteFriendsPage: InviteFriendsPage,
    private val offerRidePage: OfferRidePage,
    private val pointsOverviewPage: PointsOverviewPage,
    private val postMessageModalPage: PostMessageModalPage,
    private val rentalAdCalendarPage: RentalAdCalendarPage,
    private val rentalAdEditInstantBookingPage: RentalAdEditInstantBookingPage,
    private val rentalAdEditProfilePage: RentalAdEditProfilePage,
    private val rentalAdKeylessStatusPage: RentalAdKeylessStatusPage,
    private val rentalDetailPage: RentalAdDetailsPage,
    private val rentalDetailsPage: RentalDetailsPage,
    private val ridesAndBookingsPage: RidesAndBookingsPage,
    private val simpleTalroMexWebViewPage: SimpleTalroMexWebViewPage,
    private val uploadAvatarPage: UploadAvatarPage,
    private val verifyPhoneNumberPage: VerifyPhoneNumberPage,
    private val yourCarsPage: YourCarsPage,
    private val yourRentalsPage: YourRentalsPage
) : ScreenPresenter<EmptyScreenArgs, DashboardScreenContents, DashboardScreenView>() {

    fun load() {
        // The callback assigns the result of the if expression to state. On success the contents
        // are replaced by the fetched dashboard. On failure an error message is shown, and the
        // else block's last expression, the current state moved by UPDATE_FAILED, becomes the new
        // state.
        Backend.getDashboard { response ->
            state = if (response is Response.Success) {
                ScreenState.ScreenStateWithContents.Updated(
                    contents = DashboardScreenContents(dashboard = response.result)
                )
            } else {
                showMessageErrorUnknown()
                state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    /**
     * When the dashboard has ridesharing enabled, the view's bottom sheet is shown instead of
     * opening a page. Otherwise the rental ad creation page opens directly with the
     * createRentalCarUrl supplied by the dashboard.
     */
    private fun createRentalAdOrShowBottomSheet() {
        if (state.requireContents().dashboard.showRidesharing) {
            view?.showCreateRentalAdOrRideBottomSheet()
        } else {
            createRentalAdPage.go(state.requireContents().dashboard.createRentalCarUrl)
        }
    }

    private fun trackDashboardContextualCardAction(
        contextualCard: Dashboard.ContextualCard,
        contextualCardAction: Dashboard.ContextualCard.Action
    ) {
        val actionId = contextualCardAction.id
        val token = contextualCard.token

        // Tracking is fire-and-forget. Success is ignored, and a failure is only logged with the
        // action id and card token, so the user never sees a tracking error.
        Backend.postDashboardTrackContextualCardAction(actionId, token) { result ->
            when (result) {
                is Response.Success -> Unit
                is Response.Failure -> {
                    ErrorLogger.logException(
                        RuntimeException("Failed to track contextual card action id $actionId and token $token")
                    )
                }
            }
        }
    }

    fun onCreateButtonClick() {
        // Creation goes ahead only when the loaded dashboard reports a verified phone number.
        // Otherwise the phone verification page opens with the ride-creation explanation text.
        if (state.requireContents().dashboard.verifiedPhoneNumber) {
            createRentalAdOrShowBottomSheet()
        } else {
            verifyPhoneNumberPage.go(
                VerifyPhoneNumberScreenArgs(L10n.Phone.Verification.ridecreationExplanation),
                7666
            )
        }
    }

    fun onCreateRentalAdClicked() {
        createRentalAdPage.go(state.requireContents().dashboard.createRentalCarUrl)
    }

    fun onCreateRideClicked() {
        offerRidePage.go()
    }

    fun onCreateRidePhoneVerificationCompleted() {
        // Verification has just succeeded, so creation continues without reading the flag of the
        // contents loaded before it.
        createRentalAdOrShowBottomSheet()
    }

    fun onContextualCardPhoneVerificationCompleted() {
    }

    /**
     * rentalDetailPage opens RentalAdDetailsPage by ad id. It is a different object from
     * rentalDetailsPage, which opens RentalDetailsPage for a rental, so keep the two apart when
     * editing.
     */
    fun onFavoriteRentalAdClicked(favoriteRentalAd: Dashboard.FavoriteRentalAd) {
        rentalDetailPage.go(favoriteRentalAd.rentalAdId)
    }

    fun onLastSeenRentalAdClicked(lastSeenRentalAd: Dashboard.LastSeenRentalAd) {
        rentalDetailPage.go(lastSeenRentalAd.rentalAdId)
    }

    fun onMessageAllPassengersClicked(ride: Dashboard.RideOrBooking.Ride) {
        // The title is the route built from the ride's start and end titles, and the ride id goes
        // as the last argument. The arguments are positional, so their order must match the
        // signature of go.
        postMessageModalPage.go(
            RideHelper.route(ride.route.from.title, ride.route.to.title),
            L10n.Messages.SendToAll.placeholder,
            null,
            L10n.Messages.SendToAll.actionTitle,
            AbstractButton.Color.GREEN,
            false,
            null,
            ride.rideId
        )
    }

    fun onContextualCardActionClicked(
        contextualCard: Dashboard.ContextualCard,
        contextualCardAction: Dashboard.ContextualCard.Action
    ) {
        when (contextualCardAction) {
            is Dashboard.ContextualCard.Action.DismissAction -> {
                // The state is captured at click time, and require throws if it has no contents.
                // The trimmed dashboard is built before the backend call, with only this card
                // removed from contextualCards.
                val oldState = state
                require(oldState is ScreenState.ScreenStateWithContents)

                val newDashboard = oldState.contents.dashboard.run {
                    copy(contextualCards = contextualCards.minus(contextualCard))
                }

                val newContent = oldState.contents.copy(dashboard = newDashboard)

                // The local removal is applied only after the backend confirms it. On failure the
                // card stays in place and an error message is shown. Dismissal is not reported
                // through trackDashboardContextualCardAction.
                Backend.postDashboardDismissContextualCard(contextualCard.token) { result ->
                    when (result) {
                        is Response.Success -> {
                            state = oldState.withNewContents(newContent)
                        }
                        is Response.Failure -> showMessageErrorUnknown()
                    }
                }
            }
            is Dashboard.ContextualCard.Action.InternalAction -> {
                when (val view = contextualCardAction.view) {
                    is Dashboard.ContextualCard.Action.InternalAction.View.AddPaymentCardView -> {
                        addPaymentCardWebViewPage.go(EmptyScreenArgs, 8723)
                    }
                    is Dashboard.ContextualCard.Action.InternalAction.View.InviteFriendsView -> {
                        inviteFriendsPage.go(EmptyScreenArgs)
                    }
                    is Dashboard.ContextualCard.Action.InternalAction.View.PointsOverviewView -> {
                        pointsOverviewPage.go(EmptyScreenArgs)
                    }
                    is Dashboard.ContextualCard.Action.InternalAction.View.RentalInstantBookingView -> {
                        // Without a specific rental ad, fall back to the list of the user's cars.
                        val rentalAdId = view.rentalAdId
                        // A card with no rental ad id opens the current user's cars in list mode.
                        // With an id, it opens that ad's instant booking editor.
                        if (rentalAdId == null) {
                            carsPage.go(
                                CarsScreenArgs(
                                    mode = CarsScreenArgs.Mode.ListMode,
                                    userId = getCurrentUserInteractor.currentUser.id
                                )
                            )
                        } else {
                            rentalAdEditInstantBookingPage.go(rentalAdId)
                        }
                    }
                    is Dashboard.ContextualCard.Action.InternalAction.View.UpdateCalendarView -> {
                        val rentalAdId = view.rentalAdId
                        // Both cases open the cars page for the current user. A null id picks
                        // SingleRentalAdCalendarMode, and an id such as 42 picks
                        // RentalAdCalendarMode(42).
                        carsPage.go(
                            CarsScreenArgs(
                                mode = if (rentalAdId == null) {
                                    CarsScreenArgs.Mode.SingleRentalAdCalendarMode
                                } else {
                                    CarsScreenArgs.Mode.RentalAdCalendarMode(rentalAdId)
                                },
                                userId = getCurrentUserInteractor.currentUser.id
                            )
                        )
                    }
                    is Dashboard.ContextualCard.Action.InternalAction.View.UploadAvatarView -> {
                        uploadAvatarPage.go(EmptyScreenArgs)
                    }
                    is Dashboard.ContextualCard.Action.InternalAction.View.VerifyPhoneNumberView -> {
                        verifyPhoneNumberPage.go(
                            VerifyPhoneNumberScreenArgs(L10n.Phone.Verification.explanation),
                            7865
                        )
                    }
                }

                // Tracking runs after the navigation for every InternalAction view, and likewise
                // after the phone and URL actions below.
                trackDashboardContextualCardAction(contextualCard, contextualCardAction)
            }
            is Dashboard.ContextualCard.Action.PhoneAction -> {
                callPhonePage.go(contextualCardAction.phone)

                trackDashboardContextualCardAction(contextualCard, contextualCardAction)
            }
            is Dashboard.ContextualCard.Action.UrlAction -> {

                // The URL from the action is loaded in the in-app web view page.
                simpleTalroMexWebViewPage.go(
                    SimpleTalroMexWebViewScreenArgs(
                        title = "",
                        url = contextualCardAction.url
                    )
                )

                trackDashboardContextualCardAction(contextualCard, contextualCardAction)
            }
        }
    }

    fun onRentalClicked(rental: Dashboard.Rental) {
        rentalDetailsPage.go(
            RentalDetailsScreenArgs(
                rentalId = rental.rentalId
            )
        )
    }

    fun onRentalAdDeleteListing(rentalAd: Dashboard.IncompleteRentalAd) {
        view?.showProgressHUD()
        // The HUD stays up until the backend answers. Success dismisses it without a result and
        // calls load so the deleted listing disappears. Failure dismisses it with the default
        // error and leaves the dashboard as it was.
        Backend.deleteIncompleteRentalAd(rentalAd.id) { response ->
            if (response is Response.Success) {
                view?.dismissProgressHUD(ProgressHUD.Result.None)
                load()
            } else if (response is Response.Failure) {
                view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
            }
        }
    }

    fun onRentalAdEditCar(rentalAd: Dashboard.RentalAd) {
        rentalAdEditProfilePage.go(rentalAd.id)
    }

    fun onRentalAdFinishListing(rentalAd: Dashboard.IncompleteRentalAd) {
        // The state is marked as pending an update before the creation page opens. The load in
        // onResume then replaces it when the user returns.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)
        createRentalAdPage.go(rentalAd.url)
    }

    fun onRentalAdGoToKeyless(rentalAd: Dashboard.RentalAd) {
        rentalAdKeylessStatusPage.go(
            RentalAdKeylessStatusScreenArgs(rentalAdId = rentalAd.id)
        )
    }

    fun onRentalAdUpdateCalendar(rentalAd: Dashboard.RentalAd) {
        rentalAdCalendarPage.go(
            RentalAdCalendarScreenArgs(rentalAdId = rentalAd.id)
        )
    }

    fun onRideOrBookingClicked(rideOrBooking: Dashboard.RideOrBooking) {
        // Each kind of entry maps to the matching detail type by its own id: a Booking passes its
        // bookingId, and a Ride passes its rideId.
        bookingDetailPage.go(
            BookingDetailScreenArgs(
                bookingDetailType = when (rideOrBooking) {
                    is Dashboard.RideOrBooking.Booking -> BookingDetail.BookingDetailType.Booking(rideOrBooking.bookingId)
                    is Dashboard.RideOrBooking.Ride -> BookingDetail.BookingDetailType.Ride(rideOrBooking.rideId)
                }
            )
        )
    }

    fun onViewAllPendingRentalsClick() {
        // This and onViewAllRentalsClick open the same page and differ only in the data source
        // type, PENDING here and NORMAL there. The same split applies to the two
        // rides-and-bookings handlers below.
        yourRentalsPage.go(
            YourRentalsScreenArgs(
                yourRentalsDataSourceType = YourRentalsScreenArgs.Type.PENDING
            )
        )
    }

    fun onViewAllPendingRidesAndBookings() {
        ridesAndBookingsPage.go(RidesAndBookingsPage.Type.PENDING)
    }

    fun onViewAllRentalAds() {
        yourCarsPage.go()
    }

    fun onViewAllRentalsClick() {
        yourRentalsPage.go(
            YourRentalsScreenArgs(
                yourRentalsDataSourceType = YourRentalsScreenArgs.Type.NORMAL
            )
        )
    }

    fun onViewAllRidesAndBookings() {
        ridesAndBookingsPage.go(RidesAndBookingsPage.Type.NORMAL)
    }

    override fun onActionButtonClicked() {
    }

    /**
     * The superclass runs first, then the dashboard is fetched again. Changes made on any page
     * opened from here, such as a created or edited ad, show up after returning.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        load()
    }
}
