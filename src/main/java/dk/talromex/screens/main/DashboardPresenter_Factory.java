/*
 * Builds a DashboardPresenter from twenty-two dependencies: twenty-one page objects and one
 * GetCurrentUserInteractor. The constructor, or create, stores one source per dependency in a
 * final field; get() asks each source in turn and passes the results to newInstance, which calls
 * the presenter constructor. Every signature lists the dependencies in one order, alphabetical by
 * field name. No two share a type, so a shifted argument fails to compile. The factory holds no
 * other state and builds a new presenter on every get() call.
 */
package dk.talromex.screens.main;

import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;
import dk.talromex.presenter.navigation.CallPhonePage;
import dk.talromex.presenter.navigation.PostMessageModalPage;
import dk.talromex.presenter.navigation.RidesAndBookingsPage;
import dk.talromex.presenter.navigation.offerride.OfferRidePage;
import dk.talromex.screens.cars.CarsPage;
import dk.talromex.screens.payment_cards.AddPaymentCardWebViewPage;
import dk.talromex.screens.points.InviteFriendsPage;
import dk.talromex.screens.points.PointsOverviewPage;
import dk.talromex.screens.rental.YourRentalsPage;
import dk.talromex.screens.rental.details.RentalDetailsPage;
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarPage;
import dk.talromex.screens.rental_ad.create.CreateRentalAdPage;
import dk.talromex.screens.rental_ad.details.RentalAdDetailsPage;
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingPage;
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfilePage;
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusPage;
import dk.talromex.screens.rental_ad.yourcars.YourCarsPage;
import dk.talromex.screens.ridesharing.booking.BookingDetailPage;
import dk.talromex.screens.upload_avatar.UploadAvatarPage;
import dk.talromex.screens.user.phone.VerifyPhoneNumberPage;
import dk.talromex.screens.webview.SimpleTalroMexWebViewPage;

import l.a.a;

/**
 * Overrides get() from a<DashboardPresenter>; callers that already hold every dependency can skip
 * the fields entirely through the static newInstance.
 */
public final class DashboardPresenter_Factory implements a<DashboardPresenter> {
  /**
   * Fields are declared, assigned, read and passed in one order. A new dependency must go into the
   * matching slot of the field list, the constructor, get, create and newInstance.
   */
  private final a<AddPaymentCardWebViewPage> addPaymentCardWebViewPageProvider;

  private final a<BookingDetailPage> bookingDetailPageProvider;

  /**
   * CallPhonePage, PostMessageModalPage, RidesAndBookingsPage and OfferRidePage come from the
   * navigation package. The other page types come from screen packages, and the interactor comes
   * from the domain use-case package.
   */
  private final a<CallPhonePage> callPhonePageProvider;

  private final a<CarsPage> carsPageProvider;

  private final a<CreateRentalAdPage> createRentalAdPageProvider;

  /**
   * The only dependency whose type is not a Page. It is fetched sixth in get(), after the five
   * pages whose fields sort before it, and is handed to the presenter already built.
   */
  private final a<GetCurrentUserInteractor> getCurrentUserInteractorProvider;

  private final a<InviteFriendsPage> inviteFriendsPageProvider;

  private final a<OfferRidePage> offerRidePageProvider;

  private final a<PointsOverviewPage> pointsOverviewPageProvider;

  private final a<PostMessageModalPage> postMessageModalPageProvider;

  /**
   * This field and the next three, plus rentalDetailPageProvider, hold types from the rental_ad
   * calendar, edit, keylessstatus and details packages. createRentalAdPageProvider and
   * yourCarsPageProvider come from its create and yourcars packages.
   */
  private final a<RentalAdCalendarPage> rentalAdCalendarPageProvider;

  private final a<RentalAdEditInstantBookingPage> rentalAdEditInstantBookingPageProvider;

  private final a<RentalAdEditProfilePage> rentalAdEditProfilePageProvider;

  /**
   * RentalAdKeylessStatusPage is also taken by AccountPresenter_Factory, as are the call-phone,
   * cars, invite-friends, points-overview and simple web view pages. Changing how any of these six
   * is provided changes both presenters.
   */
  private final a<RentalAdKeylessStatusPage> rentalAdKeylessStatusPageProvider;

  /**
   * Despite the name, this field holds RentalAdDetailsPage. The next field,
   * rentalDetailsPageProvider, holds the separate RentalDetailsPage type, and the two names differ
   * by one letter, so check the type rather than the name when editing.
   */
  private final a<RentalAdDetailsPage> rentalDetailPageProvider;

  private final a<RentalDetailsPage> rentalDetailsPageProvider;

  private final a<RidesAndBookingsPage> ridesAndBookingsPageProvider;

  private final a<SimpleTalroMexWebViewPage> simpleTalroMexWebViewPageProvider;

  private final a<UploadAvatarPage> uploadAvatarPageProvider;

  private final a<VerifyPhoneNumberPage> verifyPhoneNumberPageProvider;

  private final a<YourCarsPage> yourCarsPageProvider;

  private final a<YourRentalsPage> yourRentalsPageProvider;

  /**
   * Stores the twenty-two sources as given. Nothing is called or validated, so a null source fails
   * only later, with a NullPointerException, when get() reaches it.
   */
  public DashboardPresenter_Factory(a<AddPaymentCardWebViewPage> addPaymentCardWebViewPageProvider,
      a<BookingDetailPage> bookingDetailPageProvider, a<CallPhonePage> callPhonePageProvider,
      a<CarsPage> carsPageProvider, a<CreateRentalAdPage> createRentalAdPageProvider,
      a<GetCurrentUserInteractor> getCurrentUserInteractorProvider,
      a<InviteFriendsPage> inviteFriendsPageProvider, a<OfferRidePage> offerRidePageProvider,
      a<PointsOverviewPage> pointsOverviewPageProvider,
      a<PostMessageModalPage> postMessageModalPageProvider,
      a<RentalAdCalendarPage> rentalAdCalendarPageProvider,
      a<RentalAdEditInstantBookingPage> rentalAdEditInstantBookingPageProvider,
      a<RentalAdEditProfilePage> rentalAdEditProfilePageProvider,
      a<RentalAdKeylessStatusPage> rentalAdKeylessStatusPageProvider,
      a<RentalAdDetailsPage> rentalDetailPageProvider,
      a<RentalDetailsPage> rentalDetailsPageProvider,
      a<RidesAndBookingsPage> ridesAndBookingsPageProvider,
      a<SimpleTalroMexWebViewPage> simpleTalroMexWebViewPageProvider,
      a<UploadAvatarPage> uploadAvatarPageProvider,
      a<VerifyPhoneNumberPage> verifyPhoneNumberPageProvider,
      a<YourCarsPage> yourCarsPageProvider, a<YourRentalsPage> yourRentalsPageProvider) {
    this.addPaymentCardWebViewPageProvider = addPaymentCardWebViewPageProvider;
    this.bookingDetailPageProvider = bookingDetailPageProvider;
    this.callPhonePageProvider = callPhonePageProvider;
    this.carsPageProvider = carsPageProvider;
    this.createRentalAdPageProvider = createRentalAdPageProvider;
    this.getCurrentUserInteractorProvider = getCurrentUserInteractorProvider;
    this.inviteFriendsPageProvider = inviteFriendsPageProvider;
    this.offerRidePageProvider = offerRidePageProvider;
    this.pointsOverviewPageProvider = pointsOverviewPageProvider;
    this.postMessageModalPageProvider = postMessageModalPageProvider;
    this.rentalAdCalendarPageProvider = rentalAdCalendarPageProvider;
    this.rentalAdEditInstantBookingPageProvider = rentalAdEditInstantBookingPageProvider;
    this.rentalAdEditProfilePageProvider = rentalAdEditProfilePageProvider;
    this.rentalAdKeylessStatusPageProvider = rentalAdKeylessStatusPageProvider;
    this.rentalDetailPageProvider = rentalDetailPageProvider;
    this.rentalDetailsPageProvider = rentalDetailsPageProvider;
    this.ridesAndBookingsPageProvider = ridesAndBookingsPageProvider;
    this.simpleTalroMexWebViewPageProvider = simpleTalroMexWebViewPageProvider;
    this.uploadAvatarPageProvider = uploadAvatarPageProvider;
    this.verifyPhoneNumberPageProvider = verifyPhoneNumberPageProvider;
    this.yourCarsPageProvider = yourCarsPageProvider;
    this.yourRentalsPageProvider = yourRentalsPageProvider;
  }

  /**
   * Pulls one object from each source, left to right in parameter order, and builds a fresh
   * presenter. An exception from any source stops the call before the presenter constructor runs
   * and leaves the factory unchanged, since it holds no mutable state.
   */
  @Override
  public DashboardPresenter get() {
    return newInstance(addPaymentCardWebViewPageProvider.get(), bookingDetailPageProvider.get(), callPhonePageProvider.get(), carsPageProvider.get(), createRentalAdPageProvider.get(), getCurrentUserInteractorProvider.get(), inviteFriendsPageProvider.get(), offerRidePageProvider.get(), pointsOverviewPageProvider.get(), postMessageModalPageProvider.get(), rentalAdCalendarPageProvider.get(), rentalAdEditInstantBookingPageProvider.get(), rentalAdEditProfilePageProvider.get(), rentalAdKeylessStatusPageProvider.get(), rentalDetailPageProvider.get(), rentalDetailsPageProvider.get(), ridesAndBookingsPageProvider.get(), simpleTalroMexWebViewPageProvider.get(), uploadAvatarPageProvider.get(), verifyPhoneNumberPageProvider.get(), yourCarsPageProvider.get(), yourRentalsPageProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same twenty-two arguments in the same order
   * and adding nothing else.
   */
  public static DashboardPresenter_Factory create(
      a<AddPaymentCardWebViewPage> addPaymentCardWebViewPageProvider,
      a<BookingDetailPage> bookingDetailPageProvider, a<CallPhonePage> callPhonePageProvider,
      a<CarsPage> carsPageProvider, a<CreateRentalAdPage> createRentalAdPageProvider,
      a<GetCurrentUserInteractor> getCurrentUserInteractorProvider,
      a<InviteFriendsPage> inviteFriendsPageProvider, a<OfferRidePage> offerRidePageProvider,
      a<PointsOverviewPage> pointsOverviewPageProvider,
      a<PostMessageModalPage> postMessageModalPageProvider,
      a<RentalAdCalendarPage> rentalAdCalendarPageProvider,
      a<RentalAdEditInstantBookingPage> rentalAdEditInstantBookingPageProvider,
      a<RentalAdEditProfilePage> rentalAdEditProfilePageProvider,
      a<RentalAdKeylessStatusPage> rentalAdKeylessStatusPageProvider,
      a<RentalAdDetailsPage> rentalDetailPageProvider,
      a<RentalDetailsPage> rentalDetailsPageProvider,
      a<RidesAndBookingsPage> ridesAndBookingsPageProvider,
      a<SimpleTalroMexWebViewPage> simpleTalroMexWebViewPageProvider,
      a<UploadAvatarPage> uploadAvatarPageProvider,
      a<VerifyPhoneNumberPage> verifyPhoneNumberPageProvider,
      a<YourCarsPage> yourCarsPageProvider, a<YourRentalsPage> yourRentalsPageProvider) {
    return new DashboardPresenter_Factory(addPaymentCardWebViewPageProvider, bookingDetailPageProvider, callPhonePageProvider, carsPageProvider, createRentalAdPageProvider, getCurrentUserInteractorProvider, inviteFriendsPageProvider, offerRidePageProvider, pointsOverviewPageProvider, postMessageModalPageProvider, rentalAdCalendarPageProvider, rentalAdEditInstantBookingPageProvider, rentalAdEditProfilePageProvider, rentalAdKeylessStatusPageProvider, rentalDetailPageProvider, rentalDetailsPageProvider, ridesAndBookingsPageProvider, simpleTalroMexWebViewPageProvider, uploadAvatarPageProvider, verifyPhoneNumberPageProvider, yourCarsPageProvider, yourRentalsPageProvider);
  }

  /**
   * Builds the presenter straight from ready objects without reading any field, so no factory
   * instance is needed. get() delegates here, so both routes end in the same constructor call.
   */
  public static DashboardPresenter newInstance(
      AddPaymentCardWebViewPage addPaymentCardWebViewPage, BookingDetailPage bookingDetailPage,
      CallPhonePage callPhonePage, CarsPage carsPage, CreateRentalAdPage createRentalAdPage,
      GetCurrentUserInteractor getCurrentUserInteractor, InviteFriendsPage inviteFriendsPage,
      OfferRidePage offerRidePage, PointsOverviewPage pointsOverviewPage,
      PostMessageModalPage postMessageModalPage, RentalAdCalendarPage rentalAdCalendarPage,
      RentalAdEditInstantBookingPage rentalAdEditInstantBookingPage,
      RentalAdEditProfilePage rentalAdEditProfilePage,
      RentalAdKeylessStatusPage rentalAdKeylessStatusPage, RentalAdDetailsPage rentalDetailPage,
      RentalDetailsPage rentalDetailsPage, RidesAndBookingsPage ridesAndBookingsPage,
      SimpleTalroMexWebViewPage simpleTalroMexWebViewPage, UploadAvatarPage uploadAvatarPage,
      VerifyPhoneNumberPage verifyPhoneNumberPage, YourCarsPage yourCarsPage,
      YourRentalsPage yourRentalsPage) {
    // Arguments reach the DashboardPresenter constructor by position, with rentalDetailPage before
    // rentalDetailsPage, matching the field order above.
    return new DashboardPresenter(addPaymentCardWebViewPage, bookingDetailPage, callPhonePage, carsPage, createRentalAdPage, getCurrentUserInteractor, inviteFriendsPage, offerRidePage, pointsOverviewPage, postMessageModalPage, rentalAdCalendarPage, rentalAdEditInstantBookingPage, rentalAdEditProfilePage, rentalAdKeylessStatusPage, rentalDetailPage, rentalDetailsPage, ridesAndBookingsPage, simpleTalroMexWebViewPage, uploadAvatarPage, verifyPhoneNumberPage, yourCarsPage, yourRentalsPage);
  }
}
