/*
 * Turns navigation targets into ordered sequences of screens handed to the injected
 * ActivityNavigationController. Most methods begin either with a main screen built by copying
 * EMPTY_MAIN_SCREEN_ARGS with a preferred user tab, or with goToAccount, which passes
 * startScreenStack a two-entry list. Further screens then follow through startScreen in call
 * order, so the order of calls inside each method decides the sequence. The search-result methods
 * first write their query into the shared rental or ride storage. Internal tool screens are
 * reached only when the build configuration is not RELEASE.
 */
package dk.talromex.navigation

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.backend.model.domain.rides.RideSearchQuery
import dk.talromex.backend.model.domain.rides.waypoint.LegacyWaypoint
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.data.local.RentalSearchQueryStorage
import dk.talromex.data.local.RideSearchQueryStorage
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor
import dk.talromex.screens.internal.InternalFeaturesScreenArgs
import dk.talromex.screens.internal.flows.InternalFlowsScreenArgs
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesScreenArgs
import dk.talromex.screens_mvp.payment_cards.AddPaymentCardWebViewScreenArgs
import dk.talromex.screens.points.InviteFriendsScreenArgs
import dk.talromex.screens.rental.results.RentalResultsListScreenArgs
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarScreenArgs
import dk.talromex.screens.rentervalidation.RenterValidationMode
import dk.talromex.screens.rentervalidation.RenterValidationScreenArgs
import dk.talromex.screens.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.screens.ridesharing.search.RideResultsScreenArgs
import dk.talromex.screens.stream.StreamScreenArgs
import dk.talromex.screens.account.AccountScreenArgs
import dk.talromex.screens.internal.components.ComponentsScreenArgs
import dk.talromex.screens.main.MainScreenArgs.Companion.EMPTY_MAIN_SCREEN_ARGS
import dk.talromex.screens.payment_cards.PaymentCardsScreenArgs
import dk.talromex.screens_mvvm.rental.details.RentalDetailsScreenArgs
import dk.talromex.screens.rental_ad.details.RentalAdDetailsScreenArgs
import dk.talromex.screens.users.PersonalInformationScreenArgs
import dk.talromex.screens.users.profile.ProfileScreenArgs
import dk.talromex.utils.EnvironmentConfig
import javax.inject.Inject

/**
 * Holds no state of its own; the two query storages are the only place its methods write data.
 */
class NavigationManager @Inject constructor(
    private val getCurrentUserInteractor: GetCurrentUserInteractor,
    private val navigationController: ActivityNavigationController,
    private val rentalSearchQueryStorage: RentalSearchQueryStorage,
    private val rideSearchQueryStorage: RideSearchQueryStorage,
) {
    /**
     * Main screen with empty args comes first and the account screen second. Many methods below
     * call this and then start their own screen after it.
     */
    fun goToAccount() {
        navigationController.startScreenStack(
            listOf(
                EMPTY_MAIN_SCREEN_ARGS,
                AccountScreenArgs,
            ),
        )
    }

    /**
     * Same two-entry stack as goToAccount, but the main screen prefers YOUR_CARS and the second
     * entry is the calendar for rentalAdId.
     */
    fun goToCarCalendar(rentalAdId: Long) {
        navigationController.startScreenStack(
            listOf(
                EMPTY_MAIN_SCREEN_ARGS.copy(
                    preferredUserTabType = UserTabType.YOUR_CARS,
                ),
                RentalAdCalendarScreenArgs(
                    rentalAdId = rentalAdId,
                ),
            ),
        )
    }

    fun goToComponents() {
        // Outside RELEASE builds this runs account, then internal features, then components. A
        // RELEASE build gets only the plain main screen.
        if (EnvironmentConfig.buildConfiguration != EnvironmentConfig.BuildConfiguration.RELEASE) {
            goToAccount()
            navigationController.startScreen(InternalFeaturesScreenArgs)
            navigationController.startScreen(ComponentsScreenArgs)
        } else {
            goToMainScreen()
        }
    }

    /**
     * Starts the inbox-tabbed main screen first, then the stream with identifier passed as
     * streamId.
     */
    fun goToConversationDetail(identifier: Long) {
        goToConversations()
        navigationController.startScreen(StreamScreenArgs(streamId = identifier))
    }

    fun goToConversations() {
        navigationController.startScreen(
            EMPTY_MAIN_SCREEN_ARGS.copy(
                preferredUserTabType = UserTabType.INBOX,
            ),
        )
    }

    /**
     * Starts account, then the profile of whichever user getCurrentUserInteractor reports at this
     * moment. When redirectToEdit is true, the personal-information screen follows as a third
     * step.
     */
    fun goToCurrentUserProfile(redirectToEdit: Boolean) {
        goToAccount()
        navigationController.startScreen(
            ProfileScreenArgs(
                userId = getCurrentUserInteractor.currentUser.id,
            ),
        )
        if (redirectToEdit) {
            navigationController.startScreen(PersonalInformationScreenArgs)
        }
    }

    /**
     * Only the fraud-dialog flag is overridden on the empty main screen args; callers that omit it
     * pass false.
     */
    fun goToDashboard(showFraudDialog: Boolean = false) {
        navigationController.startScreen(
            EMPTY_MAIN_SCREEN_ARGS.copy(
                showFraudDialog = showFraudDialog,
            ),
        )
    }

    fun goToDateTimes() {
        // Same RELEASE gate and three-step sequence as goToComponents, ending at the date-time
        // showcase.
        if (EnvironmentConfig.buildConfiguration != EnvironmentConfig.BuildConfiguration.RELEASE) {
            goToAccount()
            navigationController.startScreen(InternalFeaturesScreenArgs)
            navigationController.startScreen(ShowcaseDateTimesScreenArgs)
        } else {
            goToMainScreen()
        }
    }

    fun goToInternalFlows() {
        // Same RELEASE gate and sequence again, ending at the internal flows screen.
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
        // Builds the chain account, then payment cards, then the add-card web view.
        goToPaymentCards()
        navigationController.startScreen(AddPaymentCardWebViewScreenArgs)
    }

    fun goToPointInvite() {
        goToAccount()
        navigationController.startScreen(InviteFriendsScreenArgs)
    }

    fun goToRentalAdDetails(identifier: Long) {
        // Starts the rental-search tab before the ad details.
        goToRentalSearch()
        // Only the ad identifier is given, and the three remaining arguments are left null.
        navigationController.startScreen(
            RentalAdDetailsScreenArgs(
                identifier,
                null,
                null,
                null,
            ),
        )
    }

    fun goToRentalDetails(rentalId: Long) {
        // Starts the rentals tab first, then the details for rentalId.
        goToRentalRequests()
        navigationController.startScreen(RentalDetailsScreenArgs(rentalId = rentalId))
    }

    fun goToRentalRequests() {
        navigationController.startScreen(
            EMPTY_MAIN_SCREEN_ARGS.copy(
                preferredUserTabType = UserTabType.RENTALS,
            ),
        )
    }

    fun goToRentalSearch() {
        navigationController.startScreen(
            EMPTY_MAIN_SCREEN_ARGS.copy(
                preferredUserTabType = UserTabType.SEARCH_RENTAL,
            ),
        )
    }

    fun goToRentalSearchResults(whereAtWaypoint: LegacyWaypoint?, pickupDateTime: BackendDateTime?, returnDateTime: BackendDateTime?) {
        // Each call overwrites the stored rental query. A null waypoint stays null through the
        // safe call; otherwise it is converted with toGeocodedWaypointUnsafe.
        rentalSearchQueryStorage.rentalSearchQuery = (
            RentalSearchQuery(
                whereAtWaypoint = whereAtWaypoint?.toGeocodedWaypointUnsafe(),
                pickupDateTime = pickupDateTime,
                returnDateTime = returnDateTime,
            )
        )
        goToRentalSearch()
        // The results screen gets the value read back from storage rather than the local object,
        // so it receives whatever the storage getter returns after the write.
        navigationController.startScreen(
            RentalResultsListScreenArgs(
                rentalSearchQueryStorage.rentalSearchQuery,
            ),
        )
    }

    fun goToRenterValidation() {
        goToAccount()
        navigationController.startScreen(
            RenterValidationScreenArgs(RenterValidationMode.StandaloneRenterValidationMode),
        )
    }

    fun goToRideDetails(rideId: Long) {
        // Starts the ride-search tab first, then details for rideId with the remaining arguments
        // set to null, null and false.
        goToRideSearch()
        navigationController.startScreen(
            RideDetailsScreenArgs(
                rideId,
                null,
                null,
                false,
            ),
        )
    }

    fun goToRideSearch() {
        navigationController.startScreen(
            EMPTY_MAIN_SCREEN_ARGS.copy(
                preferredUserTabType = UserTabType.SEARCH_RIDESHARING,
            ),
        )
    }

    fun goToRideSearchResults(minDepartureDateTime: BackendDateTime?, originWaypoint: LegacyWaypoint?, destinationWaypoint: LegacyWaypoint?) {
        // Same pattern as goToRentalSearchResults: the stored ride query is replaced, and each
        // nullable waypoint is converted only when present.
        rideSearchQueryStorage.rideSearchQuery = (
            RideSearchQuery(
                originWaypoint = originWaypoint?.toGeocodedWaypointUnsafe(),
                destinationWaypoint = destinationWaypoint?.toGeocodedWaypointUnsafe(),
                minDepartureDateTime = minDepartureDateTime,
            )
        )
        goToRideSearch()
        // The query is already stored when this runs, and the stored value is what
        // RideResultsScreenArgs receives.
        navigationController.startScreen(
            RideResultsScreenArgs(
                rideSearchQueryStorage.rideSearchQuery,
            ),
        )
    }

    fun goToUserCars() {
        navigationController.startScreen(
            EMPTY_MAIN_SCREEN_ARGS.copy(
                preferredUserTabType = UserTabType.YOUR_CARS,
            ),
        )
    }

    fun goToUserProfile(userId: Long) {
        goToAccount()
        navigationController.startScreen(
            ProfileScreenArgs(
                userId = userId,
            ),
        )
    }

    /**
     * Main screen with untouched empty args; the RELEASE fallback used by the internal-tool
     * methods.
     */
    private fun goToMainScreen() {
        navigationController.startScreen(EMPTY_MAIN_SCREEN_ARGS)
    }
}
