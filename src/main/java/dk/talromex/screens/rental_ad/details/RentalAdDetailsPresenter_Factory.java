/*
 * Builds RentalAdDetailsPresenter objects from seventeen dependencies: sixteen page objects and a
 * feature flag provider. Each dependency has its own source, set once in the constructor. get()
 * reads all seventeen sources and passes the values to newInstance, which forwards them unchanged
 * to the presenter constructor. The constructor, create, get and newInstance list the dependencies
 * in one shared order. Adding or removing a dependency therefore means editing all four lists,
 * plus the field list, at the same position.
 */
package dk.talromex.screens.rental_ad.details;

import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.presenter.navigation.CarEquipmentBottomSheetPage;
import dk.talromex.presenter.navigation.PostMessageModalPage;
import dk.talromex.presenter.navigation.RentalCancellationPolicyBottomSheetPage;
import dk.talromex.presenter.navigation.TextBottomSheetPage;
import dk.talromex.screens.image.FullScreenImagePagerPage;
import dk.talromex.screens.map.MapPage;
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsPage;
import dk.talromex.screens.rental_ad.calendar.RentalAdAvailabilityPage;
import dk.talromex.screens.rentervalidation.BankIdRenterValidationPage;
import dk.talromex.screens.rentervalidation.FtnWebViewPage;
import dk.talromex.screens.rentervalidation.NemIdWebViewPage;
import dk.talromex.screens.rentervalidation.RenterValidationPage;
import dk.talromex.screens.user.phone.VerifyPhoneNumberPage;
import dk.talromex.screens.user.profile.ProfilePage;
import dk.talromex.screens.video_player.VideoPlayerPage;
import dk.talromex.screens.webview.SimpleTalroMexWebViewPage;

import l.a.a;

public final class RentalAdDetailsPresenter_Factory implements a<RentalAdDetailsPresenter> {
  /**
   * Fields are ordered alphabetically by name rather than by type, and every parameter list below
   * follows that same order.
   */
  private final a<BankIdRenterValidationPage> bankIdRenterValidationPageProvider;

  private final a<CarEquipmentBottomSheetPage> equipmentBottomSheetPageProvider;

  /**
   * The one source that is not a page. It is handed to the presenter like the others, separately
   * from the feature flag provider given to the activity injector.
   */
  private final a<FeatureFlagProvider> featureFlagProvider;

  private final a<FtnWebViewPage> ftnWebViewPageProvider;

  private final a<FullScreenImagePagerPage> fullScreenImagePagerPageProvider;

  private final a<MapPage> mapPageProvider;

  private final a<NemIdWebViewPage> nemIdWebViewPageProvider;

  private final a<PostMessageModalPage> postMessageModalPageProvider;

  private final a<ProfilePage> profilePageProvider;

  private final a<RentalAdAvailabilityPage> rentalAdAvailabilityPageProvider;

  private final a<RentalBookingRentalDetailsPage> rentalBookingRentalDetailsPageProvider;

  /**
   * The field is named renterCancellation… but holds RentalCancellationPolicyBottomSheetPage. Its
   * name, not its type, fixes its slot: after rentalBookingRentalDetailsPageProvider and before
   * renterValidationPageProvider.
   */
  private final a<RentalCancellationPolicyBottomSheetPage> renterCancellationPolicyBottomSheetPageProvider;

  private final a<RenterValidationPage> renterValidationPageProvider;

  private final a<SimpleTalroMexWebViewPage> simpleTalroMexWebViewPageProvider;

  private final a<TextBottomSheetPage> textBottomSheetPageProvider;

  private final a<VerifyPhoneNumberPage> verifyPhoneNumberPageProvider;

  private final a<VideoPlayerPage> videoPlayerPageProvider;

  /**
   * Stores the sources without reading them, so no page is built until get() runs. A null source
   * is accepted here and only fails, with a NullPointerException, when get() calls it.
   */
  public RentalAdDetailsPresenter_Factory(
      a<BankIdRenterValidationPage> bankIdRenterValidationPageProvider,
      a<CarEquipmentBottomSheetPage> equipmentBottomSheetPageProvider,
      a<FeatureFlagProvider> featureFlagProvider, a<FtnWebViewPage> ftnWebViewPageProvider,
      a<FullScreenImagePagerPage> fullScreenImagePagerPageProvider, a<MapPage> mapPageProvider,
      a<NemIdWebViewPage> nemIdWebViewPageProvider,
      a<PostMessageModalPage> postMessageModalPageProvider, a<ProfilePage> profilePageProvider,
      a<RentalAdAvailabilityPage> rentalAdAvailabilityPageProvider,
      a<RentalBookingRentalDetailsPage> rentalBookingRentalDetailsPageProvider,
      a<RentalCancellationPolicyBottomSheetPage> renterCancellationPolicyBottomSheetPageProvider,
      a<RenterValidationPage> renterValidationPageProvider,
      a<SimpleTalroMexWebViewPage> simpleTalroMexWebViewPageProvider,
      a<TextBottomSheetPage> textBottomSheetPageProvider,
      a<VerifyPhoneNumberPage> verifyPhoneNumberPageProvider,
      a<VideoPlayerPage> videoPlayerPageProvider) {
    // Each assignment pairs a parameter with the field of the same name. Swapping two lines here
    // would silently feed one page's source into another page's slot if their types allowed it.
    this.bankIdRenterValidationPageProvider = bankIdRenterValidationPageProvider;
    this.equipmentBottomSheetPageProvider = equipmentBottomSheetPageProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.ftnWebViewPageProvider = ftnWebViewPageProvider;
    this.fullScreenImagePagerPageProvider = fullScreenImagePagerPageProvider;
    this.mapPageProvider = mapPageProvider;
    this.nemIdWebViewPageProvider = nemIdWebViewPageProvider;
    this.postMessageModalPageProvider = postMessageModalPageProvider;
    this.profilePageProvider = profilePageProvider;
    this.rentalAdAvailabilityPageProvider = rentalAdAvailabilityPageProvider;
    this.rentalBookingRentalDetailsPageProvider = rentalBookingRentalDetailsPageProvider;
    this.renterCancellationPolicyBottomSheetPageProvider = renterCancellationPolicyBottomSheetPageProvider;
    this.renterValidationPageProvider = renterValidationPageProvider;
    this.simpleTalroMexWebViewPageProvider = simpleTalroMexWebViewPageProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
    this.verifyPhoneNumberPageProvider = verifyPhoneNumberPageProvider;
    this.videoPlayerPageProvider = videoPlayerPageProvider;
  }

  /**
   * Each call reads every source again and builds a new presenter. Whether the pages inside it are
   * fresh or shared depends on what each source's get() returns.
   */
  @Override
  public RentalAdDetailsPresenter get() {
    // Sources are read left to right in the field order. If one of them throws, the later ones are
    // never read and no presenter is created.
    return newInstance(bankIdRenterValidationPageProvider.get(), equipmentBottomSheetPageProvider.get(), featureFlagProvider.get(), ftnWebViewPageProvider.get(), fullScreenImagePagerPageProvider.get(), mapPageProvider.get(), nemIdWebViewPageProvider.get(), postMessageModalPageProvider.get(), profilePageProvider.get(), rentalAdAvailabilityPageProvider.get(), rentalBookingRentalDetailsPageProvider.get(), renterCancellationPolicyBottomSheetPageProvider.get(), renterValidationPageProvider.get(), simpleTalroMexWebViewPageProvider.get(), textBottomSheetPageProvider.get(), verifyPhoneNumberPageProvider.get(), videoPlayerPageProvider.get());
  }

  /**
   * Does the same as the constructor; each call returns a separate factory, unlike the single
   * shared instance used by the image presenter factory.
   */
  public static RentalAdDetailsPresenter_Factory create(
      a<BankIdRenterValidationPage> bankIdRenterValidationPageProvider,
      a<CarEquipmentBottomSheetPage> equipmentBottomSheetPageProvider,
      a<FeatureFlagProvider> featureFlagProvider, a<FtnWebViewPage> ftnWebViewPageProvider,
      a<FullScreenImagePagerPage> fullScreenImagePagerPageProvider, a<MapPage> mapPageProvider,
      a<NemIdWebViewPage> nemIdWebViewPageProvider,
      a<PostMessageModalPage> postMessageModalPageProvider, a<ProfilePage> profilePageProvider,
      a<RentalAdAvailabilityPage> rentalAdAvailabilityPageProvider,
      a<RentalBookingRentalDetailsPage> rentalBookingRentalDetailsPageProvider,
      a<RentalCancellationPolicyBottomSheetPage> renterCancellationPolicyBottomSheetPageProvider,
      a<RenterValidationPage> renterValidationPageProvider,
      a<SimpleTalroMexWebViewPage> simpleTalroMexWebViewPageProvider,
      a<TextBottomSheetPage> textBottomSheetPageProvider,
      a<VerifyPhoneNumberPage> verifyPhoneNumberPageProvider,
      a<VideoPlayerPage> videoPlayerPageProvider) {
    // The arguments must stay in constructor order. For example, the tenth is
    // rentalAdAvailabilityPageProvider and the eleventh is rentalBookingRentalDetailsPageProvider.
    return new RentalAdDetailsPresenter_Factory(bankIdRenterValidationPageProvider, equipmentBottomSheetPageProvider, featureFlagProvider, ftnWebViewPageProvider, fullScreenImagePagerPageProvider, mapPageProvider, nemIdWebViewPageProvider, postMessageModalPageProvider, profilePageProvider, rentalAdAvailabilityPageProvider, rentalBookingRentalDetailsPageProvider, renterCancellationPolicyBottomSheetPageProvider, renterValidationPageProvider, simpleTalroMexWebViewPageProvider, textBottomSheetPageProvider, verifyPhoneNumberPageProvider, videoPlayerPageProvider);
  }

  /**
   * Builds a presenter directly when the caller already holds all seventeen values. The arguments
   * go to the presenter constructor in exactly this order, so a change to that constructor's
   * parameter list must be mirrored here and in get().
   */
  public static RentalAdDetailsPresenter newInstance(
      BankIdRenterValidationPage bankIdRenterValidationPage,
      CarEquipmentBottomSheetPage equipmentBottomSheetPage, FeatureFlagProvider featureFlagProvider,
      FtnWebViewPage ftnWebViewPage, FullScreenImagePagerPage fullScreenImagePagerPage,
      MapPage mapPage, NemIdWebViewPage nemIdWebViewPage,
      PostMessageModalPage postMessageModalPage, ProfilePage profilePage,
      RentalAdAvailabilityPage rentalAdAvailabilityPage,
      RentalBookingRentalDetailsPage rentalBookingRentalDetailsPage,
      RentalCancellationPolicyBottomSheetPage renterCancellationPolicyBottomSheetPage,
      RenterValidationPage renterValidationPage,
      SimpleTalroMexWebViewPage simpleTalroMexWebViewPage, TextBottomSheetPage textBottomSheetPage,
      VerifyPhoneNumberPage verifyPhoneNumberPage, VideoPlayerPage videoPlayerPage) {
    // Passes the values through unchanged; nothing is checked or copied, so a null page reaches
    // the presenter as null.
    return new RentalAdDetailsPresenter(bankIdRenterValidationPage, equipmentBottomSheetPage, featureFlagProvider, ftnWebViewPage, fullScreenImagePagerPage, mapPage, nemIdWebViewPage, postMessageModalPage, profilePage, rentalAdAvailabilityPage, rentalBookingRentalDetailsPage, renterCancellationPolicyBottomSheetPage, renterValidationPage, simpleTalroMexWebViewPage, textBottomSheetPage, verifyPhoneNumberPage, videoPlayerPage);
  }
}
