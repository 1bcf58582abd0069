/*
 * Creates RentalDetailsPresenter objects from fourteen sources: an AppsFlyerEventTracker, a
 * FeatureFlagProvider and twelve objects whose types end in Page, ranging from CallPhonePage and
 * MapPage to RentalContractPage and SimpleTalroMexWebViewPage. The constructor and create only
 * keep the sources. get() reads each one and passes the values to newInstance, which calls the
 * presenter constructor. Each of the fourteen parameters has its own type, so swapping two
 * arguments fails to compile rather than mixing up the dependencies.
 */
package dk.talromex.screens.rental.details;

import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.presenter.navigation.CallPhonePage;
import dk.talromex.presenter.navigation.RentalCancellationPolicyBottomSheetPage;
import dk.talromex.screens.howitworks.HowItWorksPage;
import dk.talromex.screens.map.MapPage;
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsPage;
import dk.talromex.screens.rental.cancellation.RentalCancellationPage;
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewPage;
import dk.talromex.screens.rental_ad.details.RentalAdDetailsPage;
import dk.talromex.screens.rental_contract.universal.RentalContractPage;
import dk.talromex.screens.stream.StreamPage;
import dk.talromex.screens.user.profile.ProfilePage;
import dk.talromex.screens.webview.SimpleTalroMexWebViewPage;
import dk.talromex.utils.AppsFlyerEventTracker;

import l.a.a;

public final class RentalDetailsPresenter_Factory implements a<RentalDetailsPresenter> {
  /**
   * The fields follow the alphabetical order of their names. The constructor, create, newInstance
   * and the presenter constructor call all take their arguments in this same order.
   */
  private final a<AppsFlyerEventTracker> appsFlyerEventTrackerProvider;

  private final a<CallPhonePage> callPhonePageProvider;

  private final a<FeatureFlagProvider> featureFlagProvider;

  private final a<HowItWorksPage> howItWorksPageProvider;

  private final a<MapPage> mapPageProvider;

  private final a<ProfilePage> profilePageProvider;

  private final a<RentalAdDamageReviewPage> rentalAdDamageReviewPageProvider;

  private final a<RentalAdDetailsPage> rentalAdDetailsPageProvider;

  private final a<RentalBookingRentalDetailsPage> rentalBookingRentalDetailsPageProvider;

  private final a<RentalCancellationPage> rentalCancellationPageProvider;

  private final a<RentalContractPage> rentalContractPageProvider;

  /**
   * The field name starts with renter while its type is RentalCancellationPolicyBottomSheetPage.
   * The name, not the type, sets its place in the alphabetical order, after
   * rentalContractPageProvider and before simpleTalroMexWebViewPageProvider.
   */
  private final a<RentalCancellationPolicyBottomSheetPage> renterCancellationPolicyBottomSheetPageProvider;

  private final a<SimpleTalroMexWebViewPage> simpleTalroMexWebViewPageProvider;

  private final a<StreamPage> streamPageProvider;

  /**
   * Only assigns the fourteen sources and reads none of them. Building this factory therefore
   * constructs no page, tracker or flag provider; that happens only when get() is called.
   */
  public RentalDetailsPresenter_Factory(a<AppsFlyerEventTracker> appsFlyerEventTrackerProvider,
      a<CallPhonePage> callPhonePageProvider, a<FeatureFlagProvider> featureFlagProvider,
      a<HowItWorksPage> howItWorksPageProvider, a<MapPage> mapPageProvider,
      a<ProfilePage> profilePageProvider,
      a<RentalAdDamageReviewPage> rentalAdDamageReviewPageProvider,
      a<RentalAdDetailsPage> rentalAdDetailsPageProvider,
      a<RentalBookingRentalDetailsPage> rentalBookingRentalDetailsPageProvider,
      a<RentalCancellationPage> rentalCancellationPageProvider,
      a<RentalContractPage> rentalContractPageProvider,
      a<RentalCancellationPolicyBottomSheetPage> renterCancellationPolicyBottomSheetPageProvider,
      a<SimpleTalroMexWebViewPage> simpleTalroMexWebViewPageProvider,
      a<StreamPage> streamPageProvider) {
    this.appsFlyerEventTrackerProvider = appsFlyerEventTrackerProvider;
    this.callPhonePageProvider = callPhonePageProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.howItWorksPageProvider = howItWorksPageProvider;
    this.mapPageProvider = mapPageProvider;
    this.profilePageProvider = profilePageProvider;
    this.rentalAdDamageReviewPageProvider = rentalAdDamageReviewPageProvider;
    this.rentalAdDetailsPageProvider = rentalAdDetailsPageProvider;
    this.rentalBookingRentalDetailsPageProvider = rentalBookingRentalDetailsPageProvider;
    this.rentalCancellationPageProvider = rentalCancellationPageProvider;
    this.rentalContractPageProvider = rentalContractPageProvider;
    this.renterCancellationPolicyBottomSheetPageProvider = renterCancellationPolicyBottomSheetPageProvider;
    this.simpleTalroMexWebViewPageProvider = simpleTalroMexWebViewPageProvider;
    this.streamPageProvider = streamPageProvider;
  }

  /**
   * Static entry point equal to the constructor, with the same fourteen parameters in the same
   * order, returning a new factory on each call.
   */
  public static RentalDetailsPresenter_Factory create(
      a<AppsFlyerEventTracker> appsFlyerEventTrackerProvider,
      a<CallPhonePage> callPhonePageProvider, a<FeatureFlagProvider> featureFlagProvider,
      a<HowItWorksPage> howItWorksPageProvider, a<MapPage> mapPageProvider,
      a<ProfilePage> profilePageProvider,
      a<RentalAdDamageReviewPage> rentalAdDamageReviewPageProvider,
      a<RentalAdDetailsPage> rentalAdDetailsPageProvider,
      a<RentalBookingRentalDetailsPage> rentalBookingRentalDetailsPageProvider,
      a<RentalCancellationPage> rentalCancellationPageProvider,
      a<RentalContractPage> rentalContractPageProvider,
      a<RentalCancellationPolicyBottomSheetPage> renterCancellationPolicyBottomSheetPageProvider,
      a<SimpleTalroMexWebViewPage> simpleTalroMexWebViewPageProvider,
      a<StreamPage> streamPageProvider) {
    return new RentalDetailsPresenter_Factory(appsFlyerEventTrackerProvider, callPhonePageProvider, featureFlagProvider, howItWorksPageProvider, mapPageProvider, profilePageProvider, rentalAdDamageReviewPageProvider, rentalAdDetailsPageProvider, rentalBookingRentalDetailsPageProvider, rentalCancellationPageProvider, rentalContractPageProvider, renterCancellationPolicyBottomSheetPageProvider, simpleTalroMexWebViewPageProvider, streamPageProvider);
  }

  /**
   * Builds a presenter straight from ready values, without any source. The fourteen arguments are
   * forwarded unchanged and in the same order to the presenter constructor, and a new presenter is
   * returned on each call.
   */
  public static RentalDetailsPresenter newInstance(AppsFlyerEventTracker appsFlyerEventTracker,
      CallPhonePage callPhonePage, FeatureFlagProvider featureFlagProvider,
      HowItWorksPage howItWorksPage, MapPage mapPage, ProfilePage profilePage,
      RentalAdDamageReviewPage rentalAdDamageReviewPage,
      RentalAdDetailsPage rentalAdDetailsPage,
      RentalBookingRentalDetailsPage rentalBookingRentalDetailsPage,
      RentalCancellationPage rentalCancellationPage, RentalContractPage rentalContractPage,
      RentalCancellationPolicyBottomSheetPage renterCancellationPolicyBottomSheetPage,
      SimpleTalroMexWebViewPage simpleTalroMexWebViewPage, StreamPage streamPage) {
    return new RentalDetailsPresenter(appsFlyerEventTracker, callPhonePage, featureFlagProvider, howItWorksPage, mapPage, profilePage, rentalAdDamageReviewPage, rentalAdDetailsPage, rentalBookingRentalDetailsPage, rentalCancellationPage, rentalContractPage, renterCancellationPolicyBottomSheetPage, simpleTalroMexWebViewPage, streamPage);
  }

  /**
   * Reads all fourteen sources on each call and returns a new presenter. Java evaluates the
   * arguments left to right, so appsFlyerEventTrackerProvider is read first and streamPageProvider
   * last. If any get() throws, the sources after it are not read and no presenter is returned.
   */
  @Override
  public RentalDetailsPresenter get() {
    return newInstance(appsFlyerEventTrackerProvider.get(), callPhonePageProvider.get(), featureFlagProvider.get(), howItWorksPageProvider.get(), mapPageProvider.get(), profilePageProvider.get(), rentalAdDamageReviewPageProvider.get(), rentalAdDetailsPageProvider.get(), rentalBookingRentalDetailsPageProvider.get(), rentalCancellationPageProvider.get(), rentalContractPageProvider.get(), renterCancellationPolicyBottomSheetPageProvider.get(), simpleTalroMexWebViewPageProvider.get(), streamPageProvider.get());
  }
}
