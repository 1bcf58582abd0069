/*
 * Turns app destinations into ordered chains of page launches, so each target screen opens on top
 * of the screen it belongs under. For example, the account page opens before profiles, payment
 * cards and car screens, and the search page opens before ride and rental details. The two
 * search-result methods first write a query into shared storage, then open the main page with that
 * stored query in its arguments. Internal tool screens open only in non-release builds; release
 * builds get the main page instead. Notification taps become pending intents that start at the
 * splash screen.
 */
package dk.talromex.presenter.navigation.manager

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.pushnotifications.PushNotification
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.backend.model.domain.rides.RideSearchQuery
import dk.talromex.backend.model.domain.rides.waypoint.LegacyWaypoint
import dk.talromex.data.local.RentalSearchQueryStorage
import dk.talromex.data.local.RideSearchQueryStorage
import dk.talromex.dependencyinjection.qualifiers.ApplicationContext
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor
import dk.talromex.presenter.navigation.ComponentsPage
import dk.talromex.screens.EmptyScreenArgs
import dk.talromex.screens.cars.CarsPage
import dk.talromex.screens.cars.CarsScreenArgs
import dk.talromex.screens.internal.InternalFeaturesPage
import dk.talromex.screens.internal.InternalFlowsPage
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesPage
import dk.talromex.screens.main.AccountPage
import dk.talromex.screens.main.MainPage
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.main.RentalSearchPage
import dk.talromex.screens.main.RideSearchPage
import dk.talromex.screens.main.StreamsPage
import dk.talromex.screens.payment_cards.AddPaymentCardWebViewPage
import dk.talromex.screens.payment_cards.PaymentCardsPage
import dk.talromex.screens.points.InviteFriendsPage
import dk.talromex.screens.rental.details.RentalDetailsPage
import dk.talromex.screens.rental.details.RentalDetailsScreenArgs
import dk.talromex.screens.rental_ad.details.RentalAdDetailsPage
import dk.talromex.screens.rentervalidation.RenterValidationMode
import dk.talromex.screens.rentervalidation.RenterValidationPage
import dk.talromex.screens.rentervalidation.RenterValidationScreenArgs
import dk.talromex.screens.ridesharing.details.RideDetailsPage
import dk.talromex.screens.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.screens.splash.SplashPage
import dk.talromex.screens.splash.SplashScreenArgs
import dk.talromex.screens.stream.StreamPage
import dk.talromex.screens.user.profile.CurrentUserProfilePage
import dk.talromex.screens.user.profile.ProfilePage
import dk.talromex.screens.user.profile.ProfileScreenArgs
import dk.talromex.utils.EnvironmentConfig
import javax.inject.Inject

/**
 * Every destination is an injected page object. The only state this class writes is the two search
 * query storages.
 */
class NavigationManager @Inject constructor(
        private val accountPage: AccountPage,
        private val addPaymentCardWebViewPage: AddPaymentCardWebViewPage,
        private val carsPage: CarsPage,
        private val componentsPage: ComponentsPage,
        @ApplicationContext private val context: Context,
        private val currentUserProfilePage: CurrentUserProfilePage,
        private val getCurrentUserInteractor: GetCurrentUserInteractor,
        private val internalFeaturesPage: InternalFeaturesPage,
        private val internalFlowsPage: InternalFlowsPage,
        private val inviteFriendsPage: InviteFriendsPage,
        private val mainPage: MainPage,
        private val paymentCardsPage: PaymentCardsPage,
        private val profilePage: ProfilePage,
        private val rentalAdDetailsPage: RentalAdDetailsPage,
        private val rentalDetailsPage: RentalDetailsPage,
        private val rentalSearchPage: RentalSearchPage,
        private val rentalSearchQueryStorage: RentalSearchQueryStorage,
        private val renterValidationPage: RenterValidationPage,
        private val rideDetailsPage: RideDetailsPage,
        private val rideSearchPage: RideSearchPage,
        private val rideSearchQueryStorage: RideSearchQueryStorage,
        private val showcaseDateTimesPage: ShowcaseDateTimesPage,
        private val splashPage: SplashPage,
        private val streamPage: StreamPage,
        private val streamsPage: StreamsPage
) {
    /**
     * The notification travels inside the splash screen arguments, with the first argument left
     * null, so a tap starts at the splash screen rather than at the target page.
     */
    fun getNotificationOpeningPendingIntent(pushNotification: PushNotification): PendingIntent? {
        val intent = splashPage.getIntent(SplashScreenArgs(null, pushNotification))
        // Each notification gets a request code derived from itself, so FLAG_UPDATE_CURRENT only
        // replaces the extras of a matching PendingIntent made for an equal notification.
        return PendingIntent.getActivity(context, pushNotification.hashCode(), intent, FLAG_UPDATE_CURRENT)
    }

    /**
     * Opens the cars screen in calendar mode for one rental ad, scoped to the current user's id.
     * The id is read directly, so a current user must exist when this runs.
     */
    fun goToCarCalendar(rentalAdId: Long) {
        accountPage.go()
        carsPage.go(CarsScreenArgs(CarsScreenArgs.Mode.RentalAdCalendarMode(rentalAdId), getCurrentUserInteractor.getCurrentUser().id))
    }

    fun goToComponents() {
        // Any build other than RELEASE reaches the components screen through account and internal
        // features. A release build opens the main page with empty arguments instead.
        if (EnvironmentConfig.buildConfiguration != EnvironmentConfig.BuildConfiguration.RELEASE) {
            accountPage.go()
            internalFeaturesPage.go()
            componentsPage.go()
        } else {
            mainPage.go(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS)
        }
    }

    /**
     * Opens the conversation list first, so the single conversation for this identifier sits above
     * it.
     */
    fun goToConversationDetail(identifier: Long) {
        streamsPage.go()
        streamPage.go(identifier)
    }

    fun goToConversations() {
        streamsPage.go()
    }

    /**
     * The edit flag is passed unchanged to the current user's profile page.
     */
    fun goToCurrentUserProfile(redirectToEdit: Boolean) {
        accountPage.go()
        currentUserProfilePage.go(redirectToEdit)
    }

    fun goToDateTimes() {
        // Uses the same release guard as goToComponents, with the date-time showcase as the last
        // page.
        if (EnvironmentConfig.buildConfiguration != EnvironmentConfig.BuildConfiguration.RELEASE) {
            accountPage.go()
            internalFeaturesPage.go()
            showcaseDateTimesPage.go(EmptyScreenArgs)
        } else {
            mainPage.go(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS)
        }
    }

    fun goToInternalFlows() {
        // Uses the same release guard, ending on the internal flows page.
        if (EnvironmentConfig.buildConfiguration != EnvironmentConfig.BuildConfiguration.RELEASE) {
            accountPage.go()
            internalFeaturesPage.go()
            internalFlowsPage.go()
        } else {
            mainPage.go(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS)
        }
    }

    fun goToPaymentCards() {
        accountPage.go()
        paymentCardsPage.go()
    }

    /**
     * Opens the card list before the add-card web view, so the web view sits on top of it. The
     * second argument to go is a fixed literal.
     */
    fun goToPaymentCardsAdd() {
        accountPage.go()
        paymentCardsPage.go()
        addPaymentCardWebViewPage.go(EmptyScreenArgs, 8723)
    }

    fun goToPointInvite() {
        accountPage.go()
        inviteFriendsPage.go(EmptyScreenArgs)
    }

    /**
     * Opens rental search first as the base screen for the ad details.
     */
    fun goToRentalAdDetails(identifier: Long) {
        goToRentalSearch()
        rentalAdDetailsPage.go(identifier)
    }

    fun goToRentalDetails(rentalId: Long) {
        goToRentalSearch()
        rentalDetailsPage.go(RentalDetailsScreenArgs(rentalId))
    }

    /**
     * Uses the same cars page as goToCarCalendar, but in list mode rather than calendar mode.
     */
    fun goToRentalRequests() {
        accountPage.go()
        carsPage.go(CarsScreenArgs(CarsScreenArgs.Mode.ListMode, getCurrentUserInteractor.getCurrentUser().id))
    }

    fun goToRentalSearch() {
        rentalSearchPage.go()
    }

    /**
     * Every part of the query may be null. A null waypoint stays null because the conversion is
     * reached only through a safe call.
     */
    fun goToRentalSearchResults(
            whereAtWaypoint: LegacyWaypoint?,
            pickupDateTime: BackendDateTime?,
            returnDateTime: BackendDateTime?
    ) {
        // The query must be stored before the main page opens, because the main arguments read it
        // back from the storage property. All other fields keep their empty defaults.
        rentalSearchQueryStorage.rentalSearchQuery = RentalSearchQuery(whereAtWaypoint?.toGeocodedWaypointUnsafe(), pickupDateTime, returnDateTime)
        mainPage.go(
                MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                        rentalsSearchQuery = rentalSearchQueryStorage.rentalSearchQuery
                )
        )
    }

    fun goToRenterValidation() {
        accountPage.go()
        renterValidationPage.go(RenterValidationScreenArgs(RenterValidationMode.StandaloneRenterValidationMode))
    }

    /**
     * Only the ride id varies. The remaining three arguments are always null, null and false.
     */
    fun goToRideDetails(rideId: Long) {
        goToRideSearch()
        rideDetailsPage.go(RideDetailsScreenArgs(rideId, null, null, false))
    }

    fun goToRideSearch() {
        rideSearchPage.go()
    }

    /**
     * The parameter order differs from RideSearchQuery: the departure time comes first here but
     * last in the query constructor.
     */
    fun goToRideSearchResults(
            minDepartureDateTime: BackendDateTime?,
            originWaypoint: LegacyWaypoint?,
            destinationWaypoint: LegacyWaypoint?
    ) {
        // Stores the query before the main page reads it back from storage, the same order as
        // goToRentalSearchResults.
        rideSearchQueryStorage.rideSearchQuery = RideSearchQuery(originWaypoint?.toGeocodedWaypointUnsafe(), destinationWaypoint?.toGeocodedWaypointUnsafe(), minDepartureDateTime)
        mainPage.go(
                MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                        rideSearchQuery = rideSearchQueryStorage.rideSearchQuery,
                )
        )
    }

    /**
     * Opens any user's profile by id on top of the account page, unlike goToCurrentUserProfile,
     * which has its own page.
     */
    fun goToUserProfile(userId: Long) {
        accountPage.go()
        profilePage.go(ProfileScreenArgs(userId))
    }
}
