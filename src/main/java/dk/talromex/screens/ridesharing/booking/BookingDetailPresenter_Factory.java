/*
 * Builds BookingDetailPresenter instances from twelve injected providers, each supplying one page
 * type. These range from the add-car and call-phone pages through several bottom sheets to the
 * profile, ride-details and stream pages. The constructor, or the static create shortcut, only
 * stores the providers. Each get() then resolves every provider once and forwards the twelve
 * pages, in one fixed order, to newInstance, which hands them to the presenter constructor. Unlike
 * the page factories in this package, it takes no Context, IntentLauncher or ObjectMapper.
 */
package dk.talromex.screens.ridesharing.booking;

import dk.talromex.presenter.navigation.CallPhonePage;
import dk.talromex.presenter.navigation.CancelBookingBottomSheetPage;
import dk.talromex.presenter.navigation.EditTextBottomSheetPage;
import dk.talromex.presenter.navigation.PostMessageModalPage;
import dk.talromex.presenter.navigation.RidesharingInsuranceBottomSheetPage;
import dk.talromex.presenter.navigation.TextBottomSheetPage;
import dk.talromex.screens.image.FullScreenImagePagerPage;
import dk.talromex.screens.ridesharing.car.AddRidesharingCarPage;
import dk.talromex.screens.ridesharing.create.EditRidePage;
import dk.talromex.screens.ridesharing.details.RideDetailsPage;
import dk.talromex.screens.stream.StreamPage;
import dk.talromex.screens.user.profile.ProfilePage;

import javax.inject.Provider;

public final class BookingDetailPresenter_Factory implements Provider<BookingDetailPresenter> {
  /**
   * Fields are declared in alphabetical order of their page types. That same order is used for the
   * constructor, create, get() and newInstance parameters.
   */
  private final Provider<AddRidesharingCarPage> addRidesharingCarPageProvider;

  private final Provider<CallPhonePage> callPhonePageProvider;

  private final Provider<CancelBookingBottomSheetPage> cancelBookingBottomSheetPageProvider;

  private final Provider<EditRidePage> editRidePageProvider;

  private final Provider<EditTextBottomSheetPage> editTextBottomSheetPageProvider;

  private final Provider<FullScreenImagePagerPage> fullScreenImagePagerPageProvider;

  private final Provider<PostMessageModalPage> postMessageModalPageProvider;

  private final Provider<ProfilePage> profilePageProvider;

  private final Provider<RideDetailsPage> rideDetailsPageProvider;

  private final Provider<RidesharingInsuranceBottomSheetPage> ridesharingInsuranceBottomSheetPageProvider;

  private final Provider<StreamPage> streamPageProvider;

  private final Provider<TextBottomSheetPage> textBottomSheetPageProvider;

  /**
   * All twelve providers have distinct types, so a misordered argument is rejected by the compiler
   * rather than silently swapped.
   */
  public BookingDetailPresenter_Factory(Provider<AddRidesharingCarPage> addRidesharingCarPageProvider,
      Provider<CallPhonePage> callPhonePageProvider,
      Provider<CancelBookingBottomSheetPage> cancelBookingBottomSheetPageProvider,
      Provider<EditRidePage> editRidePageProvider,
      Provider<EditTextBottomSheetPage> editTextBottomSheetPageProvider,
      Provider<FullScreenImagePagerPage> fullScreenImagePagerPageProvider,
      Provider<PostMessageModalPage> postMessageModalPageProvider,
      Provider<ProfilePage> profilePageProvider, Provider<RideDetailsPage> rideDetailsPageProvider,
      Provider<RidesharingInsuranceBottomSheetPage> ridesharingInsuranceBottomSheetPageProvider,
      Provider<StreamPage> streamPageProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    // Only assignments happen here; no provider is resolved during construction, so building the
    // factory creates no page.
    this.addRidesharingCarPageProvider = addRidesharingCarPageProvider;
    this.callPhonePageProvider = callPhonePageProvider;
    this.cancelBookingBottomSheetPageProvider = cancelBookingBottomSheetPageProvider;
    this.editRidePageProvider = editRidePageProvider;
    this.editTextBottomSheetPageProvider = editTextBottomSheetPageProvider;
    this.fullScreenImagePagerPageProvider = fullScreenImagePagerPageProvider;
    this.postMessageModalPageProvider = postMessageModalPageProvider;
    this.profilePageProvider = profilePageProvider;
    this.rideDetailsPageProvider = rideDetailsPageProvider;
    this.ridesharingInsuranceBottomSheetPageProvider = ridesharingInsuranceBottomSheetPageProvider;
    this.streamPageProvider = streamPageProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  /**
   * Resolves all twelve providers eagerly on every call, in the listed order. If one throws, the
   * ones after it are not asked and no presenter is built.
   */
  @Override
  public BookingDetailPresenter get() {
    // Each page comes from its own provider, so the presenter receives whatever instance that
    // provider returns, new or shared depending on how the provider behaves.
    return newInstance(addRidesharingCarPageProvider.get(), callPhonePageProvider.get(), cancelBookingBottomSheetPageProvider.get(), editRidePageProvider.get(), editTextBottomSheetPageProvider.get(), fullScreenImagePagerPageProvider.get(), postMessageModalPageProvider.get(), profilePageProvider.get(), rideDetailsPageProvider.get(), ridesharingInsuranceBottomSheetPageProvider.get(), streamPageProvider.get(), textBottomSheetPageProvider.get());
  }

  /**
   * Static counterpart of the constructor with the identical parameter list. Adding a dependency
   * means editing it together with the constructor, get() and newInstance.
   */
  public static BookingDetailPresenter_Factory create(
      Provider<AddRidesharingCarPage> addRidesharingCarPageProvider,
      Provider<CallPhonePage> callPhonePageProvider,
      Provider<CancelBookingBottomSheetPage> cancelBookingBottomSheetPageProvider,
      Provider<EditRidePage> editRidePageProvider,
      Provider<EditTextBottomSheetPage> editTextBottomSheetPageProvider,
      Provider<FullScreenImagePagerPage> fullScreenImagePagerPageProvider,
      Provider<PostMessageModalPage> postMessageModalPageProvider,
      Provider<ProfilePage> profilePageProvider, Provider<RideDetailsPage> rideDetailsPageProvider,
      Provider<RidesharingInsuranceBottomSheetPage> ridesharingInsuranceBottomSheetPageProvider,
      Provider<StreamPage> streamPageProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new BookingDetailPresenter_Factory(addRidesharingCarPageProvider, callPhonePageProvider, cancelBookingBottomSheetPageProvider, editRidePageProvider, editTextBottomSheetPageProvider, fullScreenImagePagerPageProvider, postMessageModalPageProvider, profilePageProvider, rideDetailsPageProvider, ridesharingInsuranceBottomSheetPageProvider, streamPageProvider, textBottomSheetPageProvider);
  }

  /**
   * Takes already-resolved pages in the same order and calls the presenter constructor directly,
   * so a caller can supply its own page objects without providers.
   */
  public static BookingDetailPresenter newInstance(AddRidesharingCarPage addRidesharingCarPage,
      CallPhonePage callPhonePage, CancelBookingBottomSheetPage cancelBookingBottomSheetPage,
      EditRidePage editRidePage, EditTextBottomSheetPage editTextBottomSheetPage,
      FullScreenImagePagerPage fullScreenImagePagerPage, PostMessageModalPage postMessageModalPage,
      ProfilePage profilePage, RideDetailsPage rideDetailsPage,
      RidesharingInsuranceBottomSheetPage ridesharingInsuranceBottomSheetPage,
      StreamPage streamPage, TextBottomSheetPage textBottomSheetPage) {
    // Arguments pass through unchanged in parameter order; no checks are added on the way.
    return new BookingDetailPresenter(addRidesharingCarPage, callPhonePage, cancelBookingBottomSheetPage, editRidePage, editTextBottomSheetPage, fullScreenImagePagerPage, postMessageModalPage, profilePage, rideDetailsPage, ridesharingInsuranceBottomSheetPage, streamPage, textBottomSheetPage);
  }
}
