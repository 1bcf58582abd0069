/*
 * Sends the app to a target screen through the activity navigation controller. Each target first
 * opens the main screen on a chosen tab, or the main-plus-account stack, and then starts the
 * destination on top of it. Search-result targets first save the query to local storage and then
 * open the results with the stored query. Internal showcase screens open only in non-release
 * builds, and release builds get the plain main screen.
 */
package dk.talromex.presenter.navigation

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.backend.model.domain.rides.RideSearchQuery
import dk.talromex.backend.model.domain.rides.waypoint.LegacyWaypoint
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.data.local.RentalSearchQueryStorage
import dk.talromex.data.local.RideSearchQueryStorage
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.internal.InternalFeaturesScreenArgs
import dk.talromex.screens.internal.InternalFlowsScreenArgs
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesScreenArgs
import dk.talromex.screens.payment_cards.AddPaymentCardWebViewScreenArgs
import dk.talromex.screens.points.InviteFriendsScreenArgs
import dk.talromex.screens.rental.results.RentalResultsListScreenArgs
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarScreenArgs
import dk.talromex.screens.rentervalidation.RenterValidationMode
import dk.talromex.screens.rentervalidation.RenterValidationScreenArgs
import dk.talromex.screens.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.screens.ridesharing.search.RideResultsScreenArgs
import dk.talromex.screens.stream.StreamScreenArgs
import dk.talromex.screens_mvvm.account.AccountScreenArgs
import dk.talromex.screens_mvvm.internal.components.ComponentsScreenArgs
import dk.talromex.screens_mvvm.main.MainScreenArgs
import dk.talromex.screens_mvvm.payment_cards.PaymentCardsScreenArgs
import dk.talromex.screens_mvvm.rental.details.RentalDetailsScreenArgs
import dk.talromex.screens_mvvm.rental_ad.details.RentalAdDetailsScreenArgs
import dk.talromex.screens_mvvm.users.profile.ProfileScreenArgs
import dk.talromex.utils.EnvironmentConfig
import javax.inject.Inject

class NavigationManager @Inject constructor(
    private val getCurrentUserInteractor: GetCurrentUserInteractor,
    private val navigationController: ActivityNavigationController,
    private val rentalSearchQueryStorage: RentalSearchQueryStorage,
    private val rideSearchQueryStorage: RideSearchQueryStorage
) {

    /**
     * Main screen with default arguments; release builds fall back to it when an internal screen
     * is requested.
     */
    private fun goToMainScreen() {
        navigationController.startScreen(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS)
    }

    fun goToAccount() {
        // List order puts main first and account last; many methods below start further screens on
        // top of this pair.
        navigationController.startScreenStack(
            listOf<ScreenArgs>(
                MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS,
                AccountScreenArgs
            )
        )
    }

    /**
     * Same two-level stack, but the main screen prefers the your-cars tab and the calendar for the
     * given ad comes last.
     */
    fun goToCarCalendar(rentalAdId: Long) {
        navigationController.startScreenStack(
            listOf<ScreenArgs>(
                MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(preferredUserTabType = UserTabType.YOUR_CARS),
                RentalAdCalendarScreenArgs(rentalAdId)
            )
        )
    }

    fun goToComponents() {
        // In non-release builds this starts account, internal features, then components, one after
        // another; release builds only reach the main screen.
        if (EnvironmentConfig.buildConfiguration != EnvironmentConfig.BuildConfiguration.RELEASE) {
            goToAccount()
            navigationController.startScreen(InternalFeaturesScreenArgs)
            navigationController.startScreen(ComponentsScreenArgs)
        } else {
            goToMainScreen()
        }
    }

    fun goToConversationDetail(identifier: Long) {
        // The inbox tab is started first, then the stream for the identifier on top of it.
        goToConversations()
        navigationController.startScreen(StreamScreenArgs(identifier))
    }

    fun goToConversations() {
        navigationController.startScreen(
            MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                preferredUserTabType = UserTabType.INBOX
            )
        )
    }

    /**
     * Opens the account tab and then the current authenticated user's profile.
     */
    fun goToCurrentUserProfile(redirectToEdit: Boolean) {
        // The account stack is started before the profile, and the user id is read from the
        // current user at call time.
        goToAccount()
        navigationController.startScreen(
            ProfileScreenArgs(
                userId = getCurrentUserInteractor.currentUser.id,
                redirectToEdit = redirectToEdit
            )
        )
    }

    fun goToDashboard(showFraudDialog: Boolean = false) {
        navigationController.startScreen(
            MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(showFraudDialog = showFraudDialog)
        )
    }

    /**
     * Opens the date-time showcase screen in non-release builds.
     */
    fun goToDateTimes() {
        // Same gate and chain as goToComponents, ending at the date-time showcase.
        if (EnvironmentConfig.buildConfiguration != EnvironmentConfig.BuildConfiguration.RELEASE) {
            goToAccount()
            navigationController.startScreen(InternalFeaturesScreenArgs)
            navigationController.startScreen(ShowcaseDateTimesScreenArgs)
        } else {
            goToMainScreen()
        }
    }

    fun goToInternalFlows() {
        // Same gate and chain as goToComponents, ending at the internal flows screen.
        if (EnvironmentConfig.buildConfiguration != EnvironmentConfig.BuildConfiguration.RELEASE) {
            goToAccount()
            navigationController.startScreen(InternalFeaturesScreenArgs)
            navigationController.startScreen(InternalFlowsScreenArgs)
        } else {
            goToMainScreen()
        }
    }

    fun goToPaymentCards() {
        goToAccount()
        navigationController.startScreen(PaymentCardsScreenArgs)
    }

    fun goToPaymentCardsAdd() {
        // Builds on goToPaymentCards, so the add-card web view opens above main, account and
        // payment cards.
        goToPaymentCards()
        navigationController.startScreen(AddPaymentCardWebViewScreenArgs)
    }

    fun goToPointInvite() {
        goToAccount()
        navigationController.startScreen(InviteFriendsScreenArgs)
    }

    fun goToRentalAdDetails(identifier: Long) {
        // Only the identifier is known here, so the four other detail arguments are null.
        goToRentalSearch()
        navigationController.startScreen(
            RentalAdDetailsScreenArgs(identifier, null, null, null, null)
        )
    }

    fun goToRentalDetails(rentalId: Long) {
        goToRentalRequests()
        navigationController.startScreen(RentalDetailsScreenArgs(rentalId))
    }

    fun goToRentalRequests() {
        navigationController.startScreen(
            MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                preferredUserTabType = UserTabType.RENTALS
            )
        )
    }

    fun goToRentalSearch() {
        navigationController.startScreen(
            MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                preferredUserTabType = UserTabType.SEARCH_RENTAL
            )
        )
    }

    fun goToRentalSearchResults(
        whereAtWaypoint: LegacyWaypoint?,
        pickupDateTime: BackendDateTime?,
        returnDateTime: BackendDateTime?
    ) {
        // Saved before navigating; a null waypoint leaves that field null, and any other waypoint
        // is converted with toGeocodedWaypointUnsafe.
        rentalSearchQueryStorage.rentalSearchQuery = RentalSearchQuery(
            whereAtWaypoint?.toGeocodedWaypointUnsafe(),
            pickupDateTime,
            returnDateTime
        )
        goToRentalSearch()
        // The results screen gets the query as read back from storage, not the local value.
        navigationController.startScreen(
            RentalResultsListScreenArgs(
                rentalSearchQueryStorage.rentalSearchQuery
            )
        )
    }

    fun goToRenterValidation() {
        goToAccount()
        navigationController.startScreen(
            RenterValidationScreenArgs(RenterValidationMode.StandaloneRenterValidationMode)
        )
    }

    fun goToRideDetails(rideId: Long) {
        goToRideSearch()
        // Only the id is passed; the two optional arguments are null and the flag is false.
        navigationController.startScreen(RideDetailsScreenArgs(rideId, null, null, false))
    }

    fun goToRideSearch() {
        navigationController.startScreen(
            MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                preferredUserTabType = UserTabType.SEARCH_RIDESHARING
            )
        )
    }

    fun goToRideSearchResults(
        minDepartureDateTime: BackendDateTime?,
        originWaypoint: LegacyWaypoint?,
        destinationWaypoint: LegacyWaypoint?
    ) {
        // The constructor takes origin, destination, then departure time, which is not the
        // method's parameter order; null waypoints stay null.
        rideSearchQueryStorage.rideSearchQuery = RideSearchQuery(
            originWaypoint?.toGeocodedWaypointUnsafe(),
            destinationWaypoint?.toGeocodedWaypointUnsafe(),
            minDepartureDateTime
        )
        goToRideSearch()
        // As with rentals, the results screen gets the query read back from storage.
        navigationController.startScreen(RideResultsScreenArgs(rideSearchQueryStorage.rideSearchQuery))
    }

    /**
     * Opens the account tab and then the profile of the given user.
     */
    fun goToUserProfile(userId: Long) {
        // Only the id is passed here, whereas goToCurrentUserProfile also sets redirectToEdit.
        goToAccount()
        navigationController.startScreen(ProfileScreenArgs(userId))
    }
}
