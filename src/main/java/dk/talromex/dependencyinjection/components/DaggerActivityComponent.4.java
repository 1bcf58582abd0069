package dk.talromex.dependencyinjection.components;

import com.fasterxml.jackson.databind.ObjectMapper;
import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;
import dk.talromex.screens.ScreenActivity_MembersInjector;
import dk.talromex.screens.internal.components.ProgressHudComponentsActivity;
import dk.talromex.screens.internal.components.ProgressHudComponentsPresenter;
import dk.talromex.screens.rental.booking.RentalBookingConfirmationActivity;
import dk.talromex.screens.rental.booking.RentalBookingOrderSummaryActivity;
import dk.talromex.screens.rental.booking.RentalBookingOrderSummaryActivity_MembersInjector;
import dk.talromex.screens.rental.booking.RentalBookingOrderSummaryPresenter;
import dk.talromex.screens.rental.booking.RentalBookingPaymentActivity;
import dk.talromex.screens.rental.booking.RentalBookingPaymentApplyCouponActivity;
import dk.talromex.screens.rental.booking.RentalBookingPaymentApplyCouponPresenter;
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsActivity;
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsActivity_MembersInjector;
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsExtraDriverActivity;
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsExtraDriverPresenter;
import dk.talromex.screens.rental.calendar.RentalBookingRentalDetailsCalendarActivity;
import dk.talromex.screens.rental.calendar.RentalBookingRentalDetailsCalendarPresenter;
import dk.talromex.screens.rental.cancellation.RentalCancellationActivity;
import dk.talromex.screens.rental_ad.calendar.RentalAdAvailabilityActivity;
import dk.talromex.screens.rental_ad.calendar.RentalAdAvailabilityPresenter;
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarActivity;
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarActivity_MembersInjector;
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarBlockingActivity;
import dk.talromex.screens.rental_ad.damages.RentalAdDamageActivity;
import dk.talromex.screens.rental_ad.damages.RentalAdDamageActivity_MembersInjector;
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewActivity;
import dk.talromex.screens.rental_ad.details.RentalAdDetailsActivity;
import dk.talromex.screens.rental_ad.details.RentalAdDetailsActivity_MembersInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditBookingSettingsActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditBookingSettingsActivity_MembersInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditDetailsActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentPresenter;
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingEnableActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesPresenter;
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingEditDynamicActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileActivity;
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileActivity_MembersInjector;
import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothActivity;
import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothActivity_MembersInjector;
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusActivity;
import dk.talromex.screens.rental_ad.search.RentalAdSearchFilterActivity;
import dk.talromex.screens.rental_ad.search.RentalAdSearchFilterActivity_MembersInjector;
import dk.talromex.screens.rental_ad.search.RentalAdSearchFilterOptionGroupMoreOptionsActivity;
import dk.talromex.screens.rental_ad.search.RentalAdSearchFilterOptionGroupMoreOptionsPresenter;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsActivity;
import dk.talromex.utils.UriManager;
import dk.talromex.utils.cloudboxx.CloudBoxxBleManager;

import i.b.b;

/**
 * Fills in the members of each screen activity that this component knows about. Every inject
 * method follows one order: first the object mapper and presenter that all screen activities
 * share, through ScreenActivity_MembersInjector, then any members that only that screen declares,
 * through the screen's own members injector. Each method returns the same instance it was given,
 * so a caller can keep using its own reference.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Holds every application-wide value used here: the object mapper, feature flags, the URI
   * manager, the current user interactor and the BLE manager. The inject methods ask it again on
   * each call rather than keeping those values in fields of this class.
   */
  private final ApplicationComponent applicationComponent;

  private ProgressHudComponentsActivity injectProgressHudComponentsActivity(ProgressHudComponentsActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    // Every value read from applicationComponent passes through b.c before an injector receives
    // it. Values built inside this class, such as presenters and bottom-sheet pages, are passed on
    // without that call. A new member taken from applicationComponent should follow the same
    // pairing.
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    // A presenter built with new here is fresh for each injection, so two activity instances never
    // share one. The other screens that use new behave the same way.
    ScreenActivity_MembersInjector.injectPresenter(instance, new ProgressHudComponentsPresenter());
    return instance;
  }

  private RentalAdAvailabilityActivity injectRentalAdAvailabilityActivity(RentalAdAvailabilityActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, new RentalAdAvailabilityPresenter());
    return instance;
  }

  private RentalAdCalendarActivity injectRentalAdCalendarActivity(RentalAdCalendarActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    // This presenter comes from this component's own method rather than from new. Whether two
    // calendar activities share a presenter depends on that method.
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdCalendarPresenter());
    // The screen-specific member is injected only after the base mapper and presenter are in
    // place. The other screens with extra members keep the same order.
    FeatureFlagProvider provider = applicationComponent.featureFlagProvider();
    b.c(provider);
    RentalAdCalendarActivity_MembersInjector.injectFeatureFlagProvider(instance, provider);
    return instance;
  }

  private RentalAdCalendarBlockingActivity injectRentalAdCalendarBlockingActivity(RentalAdCalendarBlockingActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdCalendarBlockingPresenter());
    return instance;
  }

  private RentalAdDamageActivity injectRentalAdDamageActivity(RentalAdDamageActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    // Like the calendar screen, the presenter comes from this component's method. The URI manager
    // follows as the damage screen's only extra member.
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdDamagePresenter());
    UriManager manager = applicationComponent.uriManager();
    b.c(manager);
    RentalAdDamageActivity_MembersInjector.injectUriManager(instance, manager);
    return instance;
  }

  private RentalAdDamageReviewActivity injectRentalAdDamageReviewActivity(RentalAdDamageReviewActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdDamageReviewPresenter());
    return instance;
  }

  private RentalAdDetailsActivity injectRentalAdDetailsActivity(RentalAdDetailsActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    // This screen takes two extra members beyond the shared ones: feature flags, then the current
    // user interactor. Each is read from applicationComponent separately and goes through b.c
    // before injection.
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdDetailsPresenter());
    FeatureFlagProvider provider = applicationComponent.featureFlagProvider();
    b.c(provider);
    RentalAdDetailsActivity_MembersInjector.injectFeatureFlagProvider(instance, provider);
    GetCurrentUserInteractor currentUserInteractor = applicationComponent.getCurrentUserInteractor();
    b.c(currentUserInteractor);
    RentalAdDetailsActivity_MembersInjector.injectGetCurrentUserInteractor(instance, currentUserInteractor);
    return instance;
  }

  private RentalAdEditBookingSettingsActivity injectRentalAdEditBookingSettingsActivity(RentalAdEditBookingSettingsActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdEditBookingSettingsPresenter());
    FeatureFlagProvider provider = applicationComponent.featureFlagProvider();
    b.c(provider);
    RentalAdEditBookingSettingsActivity_MembersInjector.injectFeatureFlagProvider(instance, provider);
    return instance;
  }

  private RentalAdEditDetailsActivity injectRentalAdEditDetailsActivity(RentalAdEditDetailsActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdEditDetailsPresenter());
    return instance;
  }

  private RentalAdEditExtraEquipmentActivity injectRentalAdEditExtraEquipmentActivity(RentalAdEditExtraEquipmentActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdEditExtraEquipmentPresenter());
    return instance;
  }

  private RentalAdEditExtraEquipmentEditEquipmentActivity injectRentalAdEditExtraEquipmentEditEquipmentActivity(RentalAdEditExtraEquipmentEditEquipmentActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    // The edit-equipment presenter is built directly, unlike the presenter of the extra-equipment
    // list screen above it, which comes from this component's method.
    ScreenActivity_MembersInjector.injectPresenter(instance, new RentalAdEditExtraEquipmentEditEquipmentPresenter());
    return instance;
  }

  private RentalAdEditInstantBookingActivity injectRentalAdEditInstantBookingActivity(RentalAdEditInstantBookingActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdEditInstantBookingPresenter());
    return instance;
  }

  private RentalAdEditInstantBookingEnableActivity injectRentalAdEditInstantBookingEnableActivity(RentalAdEditInstantBookingEnableActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdEditInstantBookingEnablePresenter());
    return instance;
  }

  private RentalAdEditPicturesActivity injectRentalAdEditPicturesActivity(RentalAdEditPicturesActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, new RentalAdEditPicturesPresenter());
    return instance;
  }

  private RentalAdEditPricingActivity injectRentalAdEditPricingActivity(RentalAdEditPricingActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdEditPricingPresenter());
    return instance;
  }

  private RentalAdEditPricingEditDynamicActivity injectRentalAdEditPricingEditDynamicActivity(RentalAdEditPricingEditDynamicActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdEditPricingEditDynamicPresenter());
    return instance;
  }

  private RentalAdEditProfileActivity injectRentalAdEditProfileActivity(RentalAdEditProfileActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdEditProfilePresenter());
    FeatureFlagProvider provider = applicationComponent.featureFlagProvider();
    b.c(provider);
    RentalAdEditProfileActivity_MembersInjector.injectFeatureFlagProvider(instance, provider);
    return instance;
  }

  private RentalAdKeylessBluetoothActivity injectRentalAdKeylessBluetoothActivity(RentalAdKeylessBluetoothActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    // The BLE manager is the only application-wide value besides the mapper that this screen
    // receives. It is injected after the presenter.
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdKeylessBluetoothPresenter());
    CloudBoxxBleManager manager = applicationComponent.cloudBoxxBleManager();
    b.c(manager);
    RentalAdKeylessBluetoothActivity_MembersInjector.injectCloudBoxxBleManager(instance, manager);
    return instance;
  }

  private RentalAdKeylessStatusActivity injectRentalAdKeylessStatusActivity(RentalAdKeylessStatusActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdKeylessStatusPresenter());
    return instance;
  }

  private RentalAdSearchFilterActivity injectRentalAdSearchFilterActivity(RentalAdSearchFilterActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdSearchFilterPresenter());
    // The search filter screen receives the current user interactor but not feature flags.
    // RentalAdDetailsActivity receives both.
    GetCurrentUserInteractor currentUserInteractor = applicationComponent.getCurrentUserInteractor();
    b.c(currentUserInteractor);
    RentalAdSearchFilterActivity_MembersInjector.injectGetCurrentUserInteractor(instance, currentUserInteractor);
    return instance;
  }

  private RentalAdSearchFilterOptionGroupMoreOptionsActivity injectRentalAdSearchFilterOptionGroupMoreOptionsActivity(RentalAdSearchFilterOptionGroupMoreOptionsActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    // The more-options presenter is built directly, so each activity instance gets its own,
    // independent of the search filter screen's presenter.
    ScreenActivity_MembersInjector.injectPresenter(instance, new RentalAdSearchFilterOptionGroupMoreOptionsPresenter());
    return instance;
  }

  private RentalBookingConfirmationActivity injectRentalBookingConfirmationActivity(RentalBookingConfirmationActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalBookingConfirmationPresenter());
    return instance;
  }

  private RentalBookingOrderSummaryActivity injectRentalBookingOrderSummaryActivity(RentalBookingOrderSummaryActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    // This is the only screen here that combines a directly built presenter with a feature flag
    // member.
    ScreenActivity_MembersInjector.injectPresenter(instance, new RentalBookingOrderSummaryPresenter());
    FeatureFlagProvider provider = applicationComponent.featureFlagProvider();
    b.c(provider);
    RentalBookingOrderSummaryActivity_MembersInjector.injectFeatureFlagProvider(instance, provider);
    return instance;
  }

  private RentalBookingPaymentActivity injectRentalBookingPaymentActivity(RentalBookingPaymentActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalBookingPaymentPresenter());
    return instance;
  }

  private RentalBookingPaymentApplyCouponActivity injectRentalBookingPaymentApplyCouponActivity(RentalBookingPaymentApplyCouponActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, new RentalBookingPaymentApplyCouponPresenter());
    return instance;
  }

  private RentalBookingRentalDetailsActivity injectRentalBookingRentalDetailsActivity(RentalBookingRentalDetailsActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalBookingRentalDetailsPresenter());
    // Both bottom-sheet pages are produced by this component itself, so they are injected without
    // going through b.c. Only the URI manager below is read from applicationComponent.
    RentalBookingRentalDetailsActivity_MembersInjector.injectExtraMileageBottomSheetPage(instance, extraMileageBottomSheetPage());
    RentalBookingRentalDetailsActivity_MembersInjector.injectTextBottomSheetPage(instance, textBottomSheetPage());
    // The URI manager is injected last, after the two bottom-sheet pages. Because every step only
    // stores a value on the instance, each member is set by the time this method returns,
    // regardless of this order.
    UriManager manager = applicationComponent.uriManager();
    b.c(manager);
    RentalBookingRentalDetailsActivity_MembersInjector.injectUriManager(instance, manager);
    return instance;
  }

  private RentalBookingRentalDetailsCalendarActivity injectRentalBookingRentalDetailsCalendarActivity(RentalBookingRentalDetailsCalendarActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    // The calendar and extra driver screens of the booking flow each get a directly built
    // presenter. Neither screen has any extra member.
    ScreenActivity_MembersInjector.injectPresenter(instance, new RentalBookingRentalDetailsCalendarPresenter());
    return instance;
  }

  private RentalBookingRentalDetailsExtraDriverActivity injectRentalBookingRentalDetailsExtraDriverActivity(RentalBookingRentalDetailsExtraDriverActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, new RentalBookingRentalDetailsExtraDriverPresenter());
    return instance;
  }

  private RentalCancellationActivity injectRentalCancellationActivity(RentalCancellationActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalCancellationPresenter());
    return instance;
  }

  private RentalContractAutomaticExtraCostsActivity injectRentalContractAutomaticExtraCostsActivity(RentalContractAutomaticExtraCostsActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    // The automatic extra costs screen receives only the shared mapper and presenter. Its
    // presenter comes from this component's method.
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalContractAutomaticExtraCostsPresenter());
    return instance;
  }
}
