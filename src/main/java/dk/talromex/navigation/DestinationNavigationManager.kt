/*
 * Turns a Destination into an ordered, never-empty list of ScreenArgs that describes a back stack,
 * with the first entry at the bottom and the destination's own screen last.
 * buildDestinationScreenNavigationStack is the entry point and picks one of two builders. The full
 * builder adds the main screen with a chosen tab, plus any screens a user would normally pass
 * through, below the destination. The minimal builder returns only the destination's own screens.
 * The full builder reuses the minimal builder for the top entries, and two private helpers supply
 * the shared bases for rental booking and rental ad editing. Building a stack for a rental or ride
 * search also writes the query into the injected storage, and getDestinationUserTabsMode
 * separately sorts each destination into a tabs mode.
 */
package dk.talromex.navigation

import arrow.core.NonEmptyList
import arrow.core.nonEmptyListOf

import dk.talromex.backend.model.api.CreateRentalRequest
import dk.talromex.backend.model.domain.apiscreen.Presentation
import dk.talromex.backend.model.domain.destinations.Destination
import dk.talromex.backend.model.domain.rental.RentalSearchQuery
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.backend.model.domain.rides.RideSearchQuery
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.backend.model.domain.users.UserTabsMode
import dk.talromex.composables.maps.MapExtensions.toMapContentItems
import dk.talromex.data.local.RentalSearchQueryStorage
import dk.talromex.data.local.RideSearchQueryStorage
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.screens.ScreenArgs
import dk.talromex.screens.account.AccountEditScreenArgs
import dk.talromex.screens.account.AccountScreenArgs
import dk.talromex.screens.api.GenericApiScreenArgs
import dk.talromex.screens.howitworks.HowItWorksScreenArgs
import dk.talromex.screens.image.FullScreenImage
import dk.talromex.screens.image.FullScreenImagePagerScreenArgs
import dk.talromex.screens.main.MainScreenArgs
import dk.talromex.screens.map.MapScreenArgs
import dk.talromex.screens.payment_cards.PaymentCardsScreenArgs
import dk.talromex.screens.points.InviteFriendsScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingPaymentScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingScreenArgs
import dk.talromex.screens.rental.booking.RentalBookingStarterScreenArgs
import dk.talromex.screens.rental.search.RentalSearchResultsMode
import dk.talromex.screens.rental.search.RentalSearchResultsScreenArgs
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewScreenArgs
import dk.talromex.screens.rental_ad.details.RentalAdDetailsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditDetailsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstructionsScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditParkingDeliveryScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditParkingScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileScreenArgs
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusScreenArgs
import dk.talromex.screens.renter_validation.RenterValidationWebScreenArgs
import dk.talromex.screens_mvvm.ridesharing.booking.BookingDetailScreenArgs
import dk.talromex.screens.ridesharing.details.RideDetailsScreenArgs
import dk.talromex.screens.stream.StreamScreenArgs
import dk.talromex.screens.users.PersonalInformationScreenArgs
import dk.talromex.screens.users.profile.ProfileScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.notificationpreferences.NotificationPreferencesScreenArgs
import dk.talromex.screens_mvp.payment_cards.AddPaymentCardWebViewScreenArgs
import dk.talromex.screens_mvp.rental_ad.keyexchangeschedule.KeyExchangeScheduleScreenArgs
import dk.talromex.screens.ridesharing.search.RideResultsScreenArgs
import javax.inject.Inject

/**
 * These two storages are the only state this class holds. Only the RentalAdSearch and RideSearch
 * branches of the minimal builder write to them, so any call that builds a stack for those
 * destinations, full or minimal, overwrites the stored query.
 */
class DestinationNavigationManager @Inject constructor(
    private val rentalSearchQueryStorage: RentalSearchQueryStorage,
    private val rideSearchQueryStorage: RideSearchQueryStorage,
) {

  /**
   * Public entry point, also called back from the minimal builder for a Screen's parent. A chain
   * of Screen parents is therefore resolved recursively, and each level chooses full or minimal by
   * its own replaceRoute. The result is never empty because every branch starts from
   * nonEmptyListOf.
   */
  fun buildDestinationScreenNavigationStack(destination: Destination): NonEmptyList<ScreenArgs> {
    // replaceRoute true selects the full stack, which rebuilds the screens below the destination.
    // False yields only the screens the destination itself needs: for Account that is one
    // AccountScreenArgs instead of main screen plus AccountScreenArgs.
    return if (destination.replaceRoute) {
      buildDestinationScreenNavigationStackFull(destination)
    } else {
      buildDestinationScreenNavigationStackMinimal(destination)
    }
  }

  /**
   * Every branch ends with the minimal stack for the same destination, or with a helper whose last
   * entry is that destination's screen, so the destination is always on top and only the prefix
   * varies. The when is a returned expression with no else, so a new Destination subtype must be
   * handled here, in the minimal builder and in getDestinationUserTabsMode before the code
   * compiles.
   */
  private fun buildDestinationScreenNavigationStackFull(destination: Destination): NonEmptyList<ScreenArgs> {
    return when (destination) {
      is Destination.Account -> {
        // Account sits directly on the main screen with its default tab, giving [main, account].
        nonEmptyListOf<ScreenArgs>(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS)
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.AccountEdit -> {
        // AccountEdit is reached through Account, so the stack is [main, account, account edit].
        nonEmptyListOf<ScreenArgs>(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS, AccountScreenArgs)
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.BookingFlow -> {
        // Result is [main on RENTALS tab, booking starter built from a create request]; copy keeps
        // every other value of the empty main screen args.
        nonEmptyListOf<ScreenArgs>(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(preferredUserTabType = UserTabType.RENTALS))
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.Main -> {
        // Main's minimal stack already is the main screen with the requested tab, so adding
        // another main screen would put two main entries on the stack.
        buildDestinationScreenNavigationStackMinimal(destination)
      }

      is Destination.MapView -> {
        // The map opens with no main screen underneath, so its full and minimal stacks are
        // identical.
        buildDestinationScreenNavigationStackMinimal(destination)
      }

      is Destination.NotificationSettings -> {
        // Notification settings sit three levels deep: main, account, account edit, then the
        // preferences screen.
        nonEmptyListOf<ScreenArgs>(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS, AccountScreenArgs, AccountEditScreenArgs)
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.PaymentCards -> {
        // Payment cards sit under [main, account]; the add-card destination goes one level deeper
        // on top of this list.
        nonEmptyListOf<ScreenArgs>(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS, AccountScreenArgs)
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.PaymentCardsAdd -> {
        // Adding a card keeps the cards list below it, giving [main, account, cards, add-card web
        // view].
        nonEmptyListOf<ScreenArgs>(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS, AccountScreenArgs, PaymentCardsScreenArgs)
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.PhotosViewer -> {
        // Like the map, the photo viewer gets no main screen underneath even when a full route is
        // requested.
        buildDestinationScreenNavigationStackMinimal(destination)
      }

      is Destination.PointsInvite -> {
        // Invite friends uses the account prefix, the same one as payment cards and renter
        // approval.
        nonEmptyListOf<ScreenArgs>(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS, AccountScreenArgs)
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.Rental -> {
        // Produces the same two entries as the rental booking helper, [main on RENTALS, booking
        // main screen for rentalId], but builds them from the minimal stack.
        nonEmptyListOf<ScreenArgs>(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(preferredUserTabType = UserTabType.RENTALS))
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.RentalAd -> {
        // Ad details open from the SEARCH_RENTAL tab, the same tab used for rental ad search
        // results.
        nonEmptyListOf<ScreenArgs>(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(preferredUserTabType = UserTabType.SEARCH_RENTAL))
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.RentalAdEditCalendar -> {
        // Each ad editing screen is pushed on [main on YOUR_CARS, edit profile for the same
        // rentalAdId], so back from any edit screen leads to that ad's edit profile. With
        // rentalAdId 7 the calendar stack is [main, profile 7, calendar 7].
        buildDestinationScreenNavigationStackFullForRentalAdEditionProfile(destination.rentalAdId)
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.RentalAdEditCarDetails -> {
        buildDestinationScreenNavigationStackFullForRentalAdEditionProfile(destination.rentalAdId)
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.RentalAdEditCoHosts -> {
        buildDestinationScreenNavigationStackFullForRentalAdEditionProfile(destination.rentalAdId)
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.RentalAdEditDamage -> {
        buildDestinationScreenNavigationStackFullForRentalAdEditionProfile(destination.rentalAdId)
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.RentalAdEditExtraEquipment -> {
        buildDestinationScreenNavigationStackFullForRentalAdEditionProfile(destination.rentalAdId)
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.RentalAdEditHandoverTimes -> {
        buildDestinationScreenNavigationStackFullForRentalAdEditionProfile(destination.rentalAdId)
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.RentalAdEditInstantBooking -> {
        buildDestinationScreenNavigationStackFullForRentalAdEditionProfile(destination.rentalAdId)
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.RentalAdEditInstructions -> {
        buildDestinationScreenNavigationStackFullForRentalAdEditionProfile(destination.rentalAdId)
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.RentalAdEditKeyless -> {
        buildDestinationScreenNavigationStackFullForRentalAdEditionProfile(destination.rentalAdId)
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.RentalAdEditParking -> {
        // The parking screen is opened on top of the parking delivery screen
        buildDestinationScreenNavigationStackFullForRentalAdEditionProfile(destination.rentalAdId)
          .plus(
            buildDestinationScreenNavigationStackMinimal(
              Destination.RentalAdEditParkingDelivery(
                destination.rentalAdId,
                false,
              )
            )
          )
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.RentalAdEditParkingDelivery -> {
        // Parking delivery alone gives [main, profile, parking delivery]. The parking destination
        // builds this same delivery screen as its middle layer, so both stacks share this prefix.
        buildDestinationScreenNavigationStackFullForRentalAdEditionProfile(destination.rentalAdId)
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.RentalAdEditPhotos -> {
        buildDestinationScreenNavigationStackFullForRentalAdEditionProfile(destination.rentalAdId)
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.RentalAdEditPricing -> {
        buildDestinationScreenNavigationStackFullForRentalAdEditionProfile(destination.rentalAdId)
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.RentalAdEditProfile -> {
        // The edit profile is already the helper's top entry, so the minimal stack is not
        // appended; appending it would push a second RentalAdEditProfileScreenArgs with the same
        // id.
        buildDestinationScreenNavigationStackFullForRentalAdEditionProfile(destination.rentalAdId)
      }

      is Destination.RentalAdHowItWorks -> {
        // How-it-works for an ad stays a single screen with no main screen below it.
        buildDestinationScreenNavigationStackMinimal(destination)
      }

      is Destination.RentalAdSearch -> {
        // Search results sit on the SEARCH_RENTAL tab; building this stack also stores the search
        // query, because the minimal builder does that write.
        nonEmptyListOf<ScreenArgs>(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(preferredUserTabType = UserTabType.SEARCH_RENTAL))
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.RentalBooking -> {
        // The booking main screen is the helper's last entry, so nothing is appended; the other
        // booking destinations add their own screen on top of it.
        buildDestinationScreenNavigationStackFullForRentalBookingMainScreen(destination.rentalId)
      }

      is Destination.RentalBookingContractSummary -> {
        // Contract summary, how-it-works, location, payment information, update options and update
        // payment method all stack as [main on RENTALS, booking main, own screen], so back leads
        // to the booking's main screen.
        buildDestinationScreenNavigationStackFullForRentalBookingMainScreen(destination.rentalId)
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.RentalBookingHowItWorks -> {
        buildDestinationScreenNavigationStackFullForRentalBookingMainScreen(destination.rentalId)
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.RentalBookingLocation -> {
        buildDestinationScreenNavigationStackFullForRentalBookingMainScreen(destination.rentalId)
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.RentalBookingPaymentInformation -> {
        buildDestinationScreenNavigationStackFullForRentalBookingMainScreen(destination.rentalId)
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.RentalUpdateOptions -> {
        buildDestinationScreenNavigationStackFullForRentalBookingMainScreen(destination.rentalId)
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.RentalUpdatePaymentMethod -> {
        buildDestinationScreenNavigationStackFullForRentalBookingMainScreen(destination.rentalId)
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.RenterApproval -> {
        // Renter approval uses the account prefix, giving [main, account, renter validation web
        // view].
        nonEmptyListOf<ScreenArgs>(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS, AccountScreenArgs)
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.Ride -> {
        // Ride details and ride search both open from the SEARCH_RIDESHARING tab, while a ride
        // booking detail uses the RIDES tab.
        nonEmptyListOf<ScreenArgs>(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(preferredUserTabType = UserTabType.SEARCH_RIDESHARING))
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.RideBookingDetail -> {
        nonEmptyListOf<ScreenArgs>(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(preferredUserTabType = UserTabType.RIDES))
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.RideSearch -> {
        nonEmptyListOf<ScreenArgs>(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(preferredUserTabType = UserTabType.SEARCH_RIDESHARING))
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.Screen -> {
        // A Screen with a parent gets its lower entries from the parent chain inside the minimal
        // builder, so no main screen is added here. Only a Screen without a parent gets the main
        // screen as its base.
        when {
          destination.parent != null -> {
            buildDestinationScreenNavigationStackMinimal(destination)
          }

          else -> {
            // Example: a Screen without a parent yields [main, generic api screen].
            nonEmptyListOf<ScreenArgs>(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS)
              .plus(buildDestinationScreenNavigationStackMinimal(destination))
          }
        }
      }

      is Destination.Stream -> {
        // Streams open on the INBOX tab.
        nonEmptyListOf<ScreenArgs>(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(preferredUserTabType = UserTabType.INBOX))
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }

      is Destination.Url -> {
        // URLs open as a single web view with no main screen underneath.
        buildDestinationScreenNavigationStackMinimal(destination)
      }

      is Destination.UserProfile -> {
        // A user profile is a single screen in both modes.
        buildDestinationScreenNavigationStackMinimal(destination)
      }

      is Destination.UserProfileEdit -> {
        // Editing the profile opens the personal information screen under [main, account, account
        // edit], the same prefix as notification settings.
        nonEmptyListOf<ScreenArgs>(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS, AccountScreenArgs, AccountEditScreenArgs)
          .plus(buildDestinationScreenNavigationStackMinimal(destination))
      }
    }
  }

  /**
   * Maps each destination to the screens it needs by itself, usually one. A Screen with a parent
   * is the one branch that can return more, because it puts the parent's stack first. The
   * RentalAdSearch and RideSearch branches also write to the injected storage before returning.
   */
  private fun buildDestinationScreenNavigationStackMinimal(destination: Destination): NonEmptyList<ScreenArgs> {
    return when (destination) {
      is Destination.Account -> {
        nonEmptyListOf(AccountScreenArgs)
      }

      is Destination.AccountEdit -> {
        nonEmptyListOf(AccountEditScreenArgs)
      }

      is Destination.BookingFlow -> {
        // The request's location is set only when both the destination's location and its placeId
        // are non-null. A location without a placeId becomes a null request location.
        val request = CreateRentalRequest(
          from = destination.startDateTime,
          location = destination.location
            ?.let { location ->
              location.placeId?.let { placeId -> CreateRentalRequest.Location(placeId, location.name) }
            },
          rentalAdId = destination.rentalAdId,
          to = destination.endDateTime,
        )
        // The create variant of the booking starter args carries the request built above.
        nonEmptyListOf(RentalBookingStarterScreenArgs.CreateRentalRentalBookingStarterScreenArgs(request))
      }

      is Destination.Main -> {
        // Unlike the prefixes in the full builder, this copy applies both the destination's own
        // tab and its reloadTabs flag.
        nonEmptyListOf(MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(preferredUserTabType = destination.tabType, reloadTabs = destination.reloadTabs))
      }

      is Destination.MapView -> {
        // Markers are converted with toMapContentItems, the title is empty, and the camera uses
        // MapCameraSetup.AllEncompassing.
        nonEmptyListOf(
          MapScreenArgs(
            title = "",
            mapContentItems = destination.markers.toMapContentItems(),
            mapCameraSetup = MapCameraSetup.AllEncompassing()
          )
        )
      }

      is Destination.NotificationSettings -> {
        nonEmptyListOf(NotificationPreferencesScreenArgs)
      }

      is Destination.PaymentCards -> {
        nonEmptyListOf(PaymentCardsScreenArgs)
      }

      is Destination.PaymentCardsAdd -> {
        nonEmptyListOf(AddPaymentCardWebViewScreenArgs)
      }

      is Destination.PhotosViewer -> {
        // Each URL becomes a remote full-screen image in the same order, and a null
        // initialUrlIndex opens page 0. With urls [a, b, c] and index 2, initialPage is 2.
        nonEmptyListOf(
          FullScreenImagePagerScreenArgs(
            fullScreenImages = destination.urls.map { FullScreenImage(FullScreenImage.Source.Remote(it)) },
            initialPage = destination.initialUrlIndex ?: 0
          )
        )
      }

      is Destination.PointsInvite -> {
        nonEmptyListOf(InviteFriendsScreenArgs)
      }

      is Destination.Rental -> {
        // Rental and RentalBooking both resolve to the booking main screen for the rental id.
        nonEmptyListOf(RentalBookingScreenArgs.RentalBookingMainScreenArgs(destination.rentalId))
      }

      is Destination.RentalAd -> {
        // Only the ad id is passed; the three remaining arguments are null.
        nonEmptyListOf(RentalAdDetailsScreenArgs(destination.rentalAdId, null, null, null))
      }

      is Destination.RentalAdEditCalendar -> {
        // The ad id goes in as the second argument; the first and third are null.
        nonEmptyListOf(RentalAdEditCalendarScreenArgs(null, destination.rentalAdId, null))
      }

      is Destination.RentalAdEditCarDetails -> {
        nonEmptyListOf(RentalAdEditDetailsScreenArgs(destination.rentalAdId))
      }

      is Destination.RentalAdEditCoHosts -> {
        nonEmptyListOf(RentalAdEditCoHostsScreenArgs(destination.rentalAdId))
      }

      is Destination.RentalAdEditDamage -> {
        nonEmptyListOf(RentalAdDamageReviewScreenArgs(destination.rentalAdId))
      }

      is Destination.RentalAdEditExtraEquipment -> {
        nonEmptyListOf(RentalAdEditExtraEquipmentScreenArgs(destination.rentalAdId))
      }

      is Destination.RentalAdEditHandoverTimes -> {
        // Handover times open the key exchange schedule, whose args take no ad id. In a full stack
        // the id reaches only the edit profile screen below it.
        nonEmptyListOf(KeyExchangeScheduleScreenArgs)
      }

      is Destination.RentalAdEditInstantBooking -> {
        nonEmptyListOf(RentalAdEditInstantBookingScreenArgs(destination.rentalAdId))
      }

      is Destination.RentalAdEditInstructions -> {
        nonEmptyListOf(RentalAdEditInstructionsScreenArgs(destination.rentalAdId))
      }

      is Destination.RentalAdEditKeyless -> {
        nonEmptyListOf(RentalAdKeylessStatusScreenArgs(destination.rentalAdId))
      }

      is Destination.RentalAdEditParking -> {
        nonEmptyListOf(RentalAdEditParkingScreenArgs(destination.rentalAdId))
      }

      is Destination.RentalAdEditParkingDelivery -> {
        nonEmptyListOf(RentalAdEditParkingDeliveryScreenArgs(destination.rentalAdId))
      }

      is Destination.RentalAdEditPhotos -> {
        nonEmptyListOf(RentalAdEditPicturesScreenArgs(destination.rentalAdId))
      }

      is Destination.RentalAdEditPricing -> {
        nonEmptyListOf(RentalAdEditPricingScreenArgs(destination.rentalAdId))
      }

      is Destination.RentalAdEditProfile -> {
        nonEmptyListOf(RentalAdEditProfileScreenArgs(destination.rentalAdId))
      }

      is Destination.RentalAdHowItWorks -> {
        nonEmptyListOf(HowItWorksScreenArgs(destination.rentalAdId))
      }

      is Destination.RentalAdSearch -> {
        // Runs before the args are built. The storage's rentalSearchQuery is replaced with the
        // destination's location, pickup and return times, so building this stack changes the
        // stored search state.
        rentalSearchQueryStorage.apply {
          rentalSearchQuery = (
            RentalSearchQuery(
              whereAtWaypoint = destination.location.toGeocodedWaypointUnsafe(),
              pickupDateTime = destination.startDateTime,
              returnDateTime = destination.endDateTime,
            )
          )
        }
        // Null classifications and selectedOptions become an empty list and an empty map. showMap
        // false picks LIST and true picks MAP, and the price bounds pass through unchanged.
        nonEmptyListOf(
          RentalSearchResultsScreenArgs(
            classifications = destination.classifications ?: listOf(),
            maximumPrice = destination.priceMax,
            minimumPrice = destination.priceMin,
            rentalSearchResultsMode = if (!destination.showMap) RentalSearchResultsMode.LIST else RentalSearchResultsMode.MAP,
            selectedOptions = destination.selectedOptions ?: emptyMap(),
          )
        )
      }

      is Destination.RentalBooking -> {
        // Same args as the Rental destination's minimal stack.
        nonEmptyListOf(RentalBookingScreenArgs.RentalBookingMainScreenArgs(destination.rentalId))
      }

      is Destination.RentalBookingContractSummary -> {
        nonEmptyListOf(RentalBookingScreenArgs.RentalBookingContractSummary(destination.rentalId))
      }

      is Destination.RentalBookingHowItWorks -> {
        // Carries the topic alongside the rental id.
        nonEmptyListOf(RentalBookingScreenArgs.RentalBookingHowItWorks(destination.rentalId, destination.topic))
      }

      is Destination.RentalBookingLocation -> {
        nonEmptyListOf(RentalBookingScreenArgs.RentalBookingLocationScreenArgs(destination.rentalId))
      }

      is Destination.RentalBookingPaymentInformation -> {
        nonEmptyListOf(RentalBookingScreenArgs.RentalBookingPaymentInformationScreenArgs(destination.rentalId))
      }

      is Destination.RentalUpdateOptions -> {
        // Update options reuse the booking starter in its edit variant, keyed by the rental id,
        // with the destination's source as mode.
        nonEmptyListOf(
          RentalBookingStarterScreenArgs.EditRentalRentalBookingStarterScreenArgs(
            bookingId = destination.rentalId,
            mode = destination.source,
          )
        )
      }

      is Destination.RentalUpdatePaymentMethod -> {
        // Changing the payment method opens the booking payment screen for the same rental id.
        nonEmptyListOf(RentalBookingPaymentScreenArgs(destination.rentalId))
      }

      is Destination.RenterApproval -> {
        nonEmptyListOf(RenterValidationWebScreenArgs(null))
      }

      is Destination.Ride -> {
        // Only rideId is named; the other three arguments are two nulls and false.
        nonEmptyListOf(
          RideDetailsScreenArgs(
            rideId = destination.rideId,
            null,
            null,
            false,
          )
        )
      }

      is Destination.RideBookingDetail -> {
        // Driver mode opens the booking detail by ride id and passenger mode by booking id; the
        // inner when covers both modes.
        nonEmptyListOf(
          BookingDetailScreenArgs(
            bookingDetailType = when (val mode = destination.mode) {
              is Destination.RideBookingDetail.Mode.Driver -> BookingDetailType.Ride(mode.rideId)
              is Destination.RideBookingDetail.Mode.Passenger -> BookingDetailType.Booking(mode.bookingId)
            }
          )
        )
      }

      is Destination.RideSearch -> {
        // Writes the new ride query to storage first. Null origin or destination waypoints stay
        // null in the query.
        rideSearchQueryStorage.apply {
          rideSearchQuery = (
            RideSearchQuery(
              originWaypoint = destination.originWaypoint?.toGeocodedWaypointUnsafe(),
              destinationWaypoint = destination.destinationWaypoint?.toGeocodedWaypointUnsafe(),
              minDepartureDateTime = destination.minDepartureDateTime,
            )
          )
        }
        // The args read the query back from storage, so they hold whatever the storage returns
        // after the write above rather than a local value.
        nonEmptyListOf(
          RideResultsScreenArgs(
            rideSearchQuery = rideSearchQueryStorage.rideSearchQuery,
          )
        )
      }

      is Destination.Screen -> {
        // Only OnTop presentation makes the screen a flow root, while InFlow leaves it false.
        val thisScreenArgs = GenericApiScreenArgs(
          endpointPath = destination.endpointPath,
          isFlowRoot = when (destination.presentation) {
            is Presentation.InFlow -> false
            is Presentation.OnTop -> true
          },
          presentation = destination.presentation,
          serverKeyValues = destination.serverKeyValues,
        )

        // With a parent, the parent's stack is built through the public entry point and this
        // screen is appended on top. For example, a parent Screen P with replaceRoute true and no
        // parent of its own gives [main, P, this]. Without a parent the stack is only this screen.
        destination.parent
          ?.let { parentDestination ->
            buildDestinationScreenNavigationStack(parentDestination)
              .plus(nonEmptyListOf(thisScreenArgs))
          }
          ?: nonEmptyListOf(thisScreenArgs)
      }

      is Destination.Stream -> {
        // A stream opens by its stream id.
        nonEmptyListOf(StreamScreenArgs(destination.streamId))
      }

      is Destination.Url -> {
        // The web view title is left empty; only the destination's url is passed.
        nonEmptyListOf(SimpleTalroMexWebViewScreenArgs(title = "", url = destination.url))
      }

      is Destination.UserProfile -> {
        // Opens the profile of the given user id.
        nonEmptyListOf(ProfileScreenArgs(destination.userId))
      }

      is Destination.UserProfileEdit -> {
        // Personal information takes no id.
        nonEmptyListOf(PersonalInformationScreenArgs)
      }
    }
  }

  /**
   * Shared base for booking destinations: the RENTALS tab of the main screen with the booking main
   * screen for rentalId on top. It always has exactly two entries.
   */
  private fun buildDestinationScreenNavigationStackFullForRentalBookingMainScreen(rentalId: Long): NonEmptyList<ScreenArgs> {
    return nonEmptyListOf(
      MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(preferredUserTabType = UserTabType.RENTALS),
      RentalBookingScreenArgs.RentalBookingMainScreenArgs(rentalId)
    )
  }

  /**
   * Shared base for ad editing destinations: the YOUR_CARS tab with the ad's edit profile on top.
   * It always has exactly two entries.
   */
  private fun buildDestinationScreenNavigationStackFullForRentalAdEditionProfile(rentalAdId: Long): NonEmptyList<ScreenArgs> {
    return nonEmptyListOf(
      MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(preferredUserTabType = UserTabType.YOUR_CARS),
      RentalAdEditProfileScreenArgs(rentalAdId)
    )
  }

  /**
   * Classifies a destination separately from stack building. Main returns its own mode; rental
   * booking, ad, search, BookingFlow and RenterApproval destinations return RENTAL; ride
   * destinations return RIDESHARING. Account, generic screen, map, viewer, URL, profile and stream
   * destinations return null. RenterApproval counts as RENTAL although its full stack goes through
   * the account screens.
   */
  fun getDestinationUserTabsMode(destination: Destination): UserTabsMode? {
    return when (destination) {
      is Destination.Main -> destination.mode
      is Destination.Rental,
      is Destination.RentalBooking,
      is Destination.RentalBookingContractSummary,
      is Destination.RentalBookingHowItWorks,
      is Destination.RentalBookingLocation,
      is Destination.RentalBookingPaymentInformation,
      is Destination.RentalAd,
      is Destination.RentalAdEditCalendar,
      is Destination.RentalAdEditCarDetails,
      is Destination.RentalAdEditCoHosts,
      is Destination.RentalAdEditDamage,
      is Destination.RentalAdEditInstantBooking,
      is Destination.RentalAdEditExtraEquipment,
      is Destination.RentalAdEditHandoverTimes,
      is Destination.RentalAdEditInstructions,
      is Destination.RentalAdEditKeyless,
      is Destination.RentalAdEditParking,
      is Destination.RentalAdEditParkingDelivery,
      is Destination.RentalAdEditPhotos,
      is Destination.RentalAdEditPricing,
      is Destination.RentalAdEditProfile,
      is Destination.RentalAdHowItWorks,
      is Destination.RentalAdSearch,
      is Destination.RentalUpdateOptions,
      is Destination.RentalUpdatePaymentMethod,
      is Destination.RenterApproval,
      is Destination.BookingFlow,
      -> UserTabsMode.RENTAL

      is Destination.Account,
      is Destination.AccountEdit,
      is Destination.NotificationSettings,
      is Destination.PaymentCards,
      is Destination.PaymentCardsAdd,
      is Destination.PointsInvite,
      is Destination.Screen,
      is Destination.MapView,
      is Destination.PhotosViewer,
      is Destination.Url,
      is Destination.UserProfile,
      is Destination.UserProfileEdit,
      is Destination.Stream,
      -> null

      is Destination.Ride,
      is Destination.RideSearch,
      is Destination.RideBookingDetail,
      -> UserTabsMode.RIDESHARING
    }
  }
}
