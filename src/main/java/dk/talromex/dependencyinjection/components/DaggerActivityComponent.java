/*
 * Builds the presenters, navigation pages and interactors that activity screens and a few
 * fragments need, and sets them on those objects. Callers get an instance only through Builder,
 * which collects an ActivityModule and an ApplicationComponent. The constructor stores the
 * application component and then runs initialize to create five activity-bound providers. Page
 * factories combine a context, Activity or launcher from those providers with services requested
 * from applicationComponent at each use. Presenter factories call the page factories, and each
 * inject overload builds a presenter graph and hands it over through the generated members
 * injectors. No private factory stores what it builds, so every call, including every inject,
 * produces a fresh object graph.
 */
package dk.talromex.dependencyinjection.components;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.d;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.data.local.ClearUnavailabilityAlertStorage;
import dk.talromex.data.local.CurrentUserStorage;
import dk.talromex.data.local.FeatureFlagStorage;
import dk.talromex.data.local.LocaleProvider;
import dk.talromex.domain.usecase.ClearFeatureFlagsInteractor;
import dk.talromex.domain.usecase.rate.RateAppLaterInteractor;
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor;
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;
import dk.talromex.domain.usecase.synchronous.ride.PrepareRideDraftInteractor;
import dk.talromex.presenter.navigation.ActivityIntentLauncher;
import dk.talromex.presenter.navigation.CallPhonePage;
import dk.talromex.presenter.navigation.CancelBookingBottomSheetPage;
import dk.talromex.presenter.navigation.CarEquipmentBottomSheetPage;
import dk.talromex.presenter.navigation.ComponentsPage;
import dk.talromex.presenter.navigation.CountryNameBottomSheetPage;
import dk.talromex.presenter.navigation.IntentLauncher;
import dk.talromex.presenter.navigation.RidePickDatesPage;
import dk.talromex.presenter.navigation.RidePriceInfoBottomSheetPage;
import dk.talromex.presenter.navigation.SelectLuggageBottomSheetPage;
import dk.talromex.presenter.navigation.rating.AppRatingDialogPage;
import dk.talromex.presenter.router.DeepLinkRouter;
import dk.talromex.screens.balance.BalancePresenter;
import dk.talromex.screens.balance.BalanceWithdrawPage;
import dk.talromex.screens.camera.CameraPage;
import dk.talromex.screens.cars.CarsPage;
import dk.talromex.screens.cars.CarsPresenter;
import dk.talromex.screens.datetimes.DateAndTimeIntervalPickerPage;
import dk.talromex.screens.datetimes.DateAndTimeIntervalPickerPresenter;
import dk.talromex.screens.datetimes.DateAndTimePickerPage;
import dk.talromex.screens.datetimes.DateAndTimePickerPresenter;
import dk.talromex.screens.internal.components.ButtonComponentsPage;
import dk.talromex.screens.internal.components.CellComponentsPage;
import dk.talromex.screens.internal.components.ComponentsPresenter;
import dk.talromex.screens.main.AccountPage;
import dk.talromex.screens.main.DashboardPage;
import dk.talromex.screens.main.MainPage;
import dk.talromex.screens.onboarding.CreateProfilePage;
import dk.talromex.screens.onboarding.CreateProfilePresenter;
import dk.talromex.screens.payment_cards.AddPaymentCardWebViewPage;
import dk.talromex.screens.payment_cards.AddPaymentCardWebViewPresenter;
import dk.talromex.screens.rental.results.EditRentalSearchQueryBottomSheetPage;
import dk.talromex.screens.rental_ad.create.CreateRentalAdPage;
import dk.talromex.screens.rental_ad.create.CreateRentalAdPresenter;
import dk.talromex.screens.rental_ad.edit.RentalAdEditBookingSettingsPage;
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfilePage;
import dk.talromex.screens.rentervalidation.BankIdRenterValidationPage;
import dk.talromex.screens.rentervalidation.BankIdRenterValidationPresenter;
import dk.talromex.screens.ridesharing.booking.BookingDetailPage;
import dk.talromex.screens.ridesharing.booking.BookingDetailPresenter;
import dk.talromex.screens.ridesharing.car.AddRidesharingCarPage;
import dk.talromex.screens.ridesharing.car.AddRidesharingCarPresenter;
import dk.talromex.screens.ridesharing.create.DuplicateRideDetailsPage;
import dk.talromex.screens.ridesharing.create.DuplicateRideDetailsPresenter;
import dk.talromex.screens.ridesharing.create.DuplicateRidePage;
import dk.talromex.screens.ridesharing.create.DuplicateRidePresenter;
import dk.talromex.screens.ridesharing.create.EditRidePage;
import dk.talromex.screens.ridesharing.create.OfferRideDetailsRouteLegsAdjustPricesPage;
import dk.talromex.screens.ridesharing.details.RideDetailsPage;
import dk.talromex.screens.user.profile.Co2SaverPage;
import dk.talromex.screens.user.profile.Co2SaverPresenter;
import dk.talromex.screens.user.profile.CurrentUserProfilePage;
import dk.talromex.screens.user.profile.EditProfilePage;
import dk.talromex.screens.user.profile.EditProfilePresenter;
import dk.talromex.screens.user.profile.ProfilePage;
import dk.talromex.screens.webview.SimpleTalroMexWebViewPage;
import dk.talromex.utils.AppsFlyerEventTracker;

import i.b.b;

import l.a.a;
import dk.talromex.data.local.FeatureDiscoveryStorage;
import dk.talromex.data.local.repository.CurrentUserRepository;
import dk.talromex.dependencyinjection.modules.ActivityModule;
import dk.talromex.dependencyinjection.modules.ActivityModule_ProvideActivityContextFactory;
import dk.talromex.dependencyinjection.modules.ActivityModule_ProvideActivityFactory;
import dk.talromex.dependencyinjection.modules.ActivityModule_ProvideAppCompatActivityFactory;
import dk.talromex.dependencyinjection.modules.ActivityModule_ProvideIntentLauncherFactory;
import dk.talromex.domain.usecase.rentervalidation.SaveCompressedPhotoUseCase;
import dk.talromex.domain.usecase.synchronous.GetFeatureDiscoveryPendingInteractor;
import dk.talromex.domain.usecase.threading.UseCaseInvoker;
import dk.talromex.domain.usecase.threading.UseCaseResponseThread;
import dk.talromex.domain.usecase.user.GetCurrentUserUseCase;
import dk.talromex.presenter.navigation.ActivityIntentLauncher_Factory;
import dk.talromex.presenter.navigation.EditTextBottomSheetPage;
import dk.talromex.presenter.navigation.ExtraMileageBottomSheetPage;
import dk.talromex.presenter.navigation.FlexibilityBottomSheetPage;
import dk.talromex.presenter.navigation.camera.ExternalCameraPage;
import dk.talromex.presenter.navigation.camera.ExternalGalleryPage;
import dk.talromex.screens.ScreenActivity_MembersInjector;
import dk.talromex.screens.balance.BalanceActivity;
import dk.talromex.screens.balance.BalanceWithdrawActivity;
import dk.talromex.screens.balance.BalanceWithdrawPresenter;
import dk.talromex.screens.camera.CameraActivity;
import dk.talromex.screens.camera.CameraPresenter;
import dk.talromex.screens.cars.CarsActivity;
import dk.talromex.screens.datetimes.DateAndTimeIntervalPickerActivity;
import dk.talromex.screens.datetimes.DateAndTimePickerActivity;
import dk.talromex.screens.howitworks.HowItWorksPage;
import dk.talromex.screens.image.FullScreenImagePagerPage;
import dk.talromex.screens.internal.components.BottomSheetExamplesFragment;
import dk.talromex.screens.internal.components.BottomSheetExamplesFragment_MembersInjector;
import dk.talromex.screens.internal.components.ButtonComponentsActivity;
import dk.talromex.screens.internal.components.ButtonComponentsPresenter;
import dk.talromex.screens.internal.components.CellComponentsActivity;
import dk.talromex.screens.internal.components.CellComponentsPresenter;
import dk.talromex.screens.internal.components.ComponentsActivity;
import dk.talromex.screens.onboarding.CreateProfileActivity;
import dk.talromex.screens.payment_cards.AddPaymentCardWebViewActivity;
import dk.talromex.screens.rental_ad.create.CreateRentalAdActivity;
import dk.talromex.screens.rental_ad.create.CreateRentalAdActivity_MembersInjector;
import dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePicturePage;
import dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsPresenter;
import dk.talromex.screens.rentervalidation.BankIdRenterValidationActivity;
import dk.talromex.screens.rentervalidation.FtnWebViewPage;
import dk.talromex.screens.rentervalidation.FtnWebViewPresenter;
import dk.talromex.screens.ridesharing.booking.BookingDetailActivity;
import dk.talromex.screens.ridesharing.car.AddRidesharingCarActivity;
import dk.talromex.screens.ridesharing.car.AddRidesharingCarActivity_MembersInjector;
import dk.talromex.screens.ridesharing.create.DuplicateRideActivity;
import dk.talromex.screens.ridesharing.create.EditRidePresenter;
import dk.talromex.screens.ridesharing.create.EditRoutePage;
import dk.talromex.screens.ridesharing.create.EditRoutePresenter;
import dk.talromex.screens.user.profile.Co2SaverActivity;
import dk.talromex.screens.user.profile.FullScreenAvatarPage;
import dk.talromex.utils.UriManager;
import dk.talromex.domain.usecase.synchronous.GetAnimationAssetsInteractor;
import dk.talromex.presenter.PostMessageModalPresenter;
import dk.talromex.screens.howitworks.HowItWorksActivity;
import dk.talromex.screens.howitworks.HowItWorksPresenter;
import dk.talromex.screens.image.FullScreenImagePagerActivity;
import dk.talromex.screens.image.FullScreenImagePagerPresenter;
import dk.talromex.screens.internal.InternalFeaturesActivity;
import dk.talromex.screens.internal.InternalFeaturesActivity_MembersInjector;
import dk.talromex.screens.internal.InternalFlowsActivity;
import dk.talromex.screens.internal.animations.InternalAnimationPlayerFragment;
import dk.talromex.screens.internal.animations.InternalAnimationPlayerFragment_MembersInjector;
import dk.talromex.screens.internal.animations.InternalAnimationsActivity;
import dk.talromex.screens.internal.animations.InternalAnimationsOverviewFragment;
import dk.talromex.screens.internal.animations.InternalAnimationsOverviewFragment_MembersInjector;
import dk.talromex.screens.internal.animations.InternalAnimationsPresenter;
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingActivity;
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingActivity_MembersInjector;
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingPresenter;
import dk.talromex.screens.main.MainActivity;
import dk.talromex.screens.main.MainActivity_MembersInjector;
import dk.talromex.screens.map.MapActivity;
import dk.talromex.screens.newsletterconsent.NewsletterConsentActivity;
import dk.talromex.screens.newsletterconsent.PrivacyPolicyActivity;
import dk.talromex.screens.notificationpreferences.NotificationPreferencesActivity;
import dk.talromex.screens.notificationpreferences.NotificationPreferencesPresenter;
import dk.talromex.screens.onboarding.LoginActivity;
import dk.talromex.screens.onboarding.OnboardingActivity;
import dk.talromex.screens.payment_cards.PaymentCardsActivity;
import dk.talromex.screens.points.InviteFriendsActivity;
import dk.talromex.screens.points.PointsOverviewActivity;
import dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePictureActivity;
import dk.talromex.screens.rental_ad.damages.FullScreenRentalAdDamagePicturePresenter;
import dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsActivity;
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleActivity;
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayActivity;
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayPresenter;
import dk.talromex.screens.rentervalidation.FtnWebViewActivity;
import dk.talromex.screens.rentervalidation.NemIdWebViewActivity;
import dk.talromex.screens.ridesharing.create.DuplicateRideDetailsActivity;
import dk.talromex.screens.ridesharing.create.EditRideActivity;
import dk.talromex.screens.ridesharing.create.EditRouteActivity;
import dk.talromex.screens.ridesharing.create.OfferRideCompletionActivity;
import dk.talromex.screens.ridesharing.create.OfferRideDetailsActivity;
import dk.talromex.screens.ridesharing.create.OfferRideDetailsRouteLegsAdjustPricesActivity;
import dk.talromex.screens.user.profile.EditProfileActivity;
import dk.talromex.screens.user.profile.FullScreenAvatarActivity;
import dk.talromex.screens.user.profile.FullScreenAvatarPresenter;
import dk.talromex.screens.user.profile.ProfileActivity;
import dk.talromex.screens.user.profile.ProfileActivity_MembersInjector;
import dk.talromex.view.activity.KeylessCarsActivity;
import dk.talromex.view.activity.OfferRideActivity;
import dk.talromex.view.activity.PointsActivitiesActivity;
import dk.talromex.view.activity.PostMessageModalActivity;
import dk.talromex.view.base.LegacyBaseActivity_MembersInjector;
import dk.talromex.view.coordinator.ProfileAvatarAnimator;
import dk.talromex.domain.featureflag.FeatureFlagProvider;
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
import dk.talromex.utils.cloudboxx.CloudBoxxBleManager;
import dk.talromex.presenter.RideOrderDetailPresenter;
import dk.talromex.screens.rental.details.RentalDetailsActivity;
import dk.talromex.screens.rental.details.RentalDetailsActivity_MembersInjector;
import dk.talromex.screens.rental.results.RentalResultsListActivity;
import dk.talromex.screens.rental.results.RentalResultsMapActivity;
import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothActivity;
import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothActivity_MembersInjector;
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorActivity;
import dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompleteActivity;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionActivity;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionActivity_MembersInjector;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowActivity;
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryActivity;
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageActivity;
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageActivity_MembersInjector;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsActivity;
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelActivity;
import dk.talromex.screens.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowActivity;
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationActivity;
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmActivity;
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageActivity;
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsActivity;
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractActivity;
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamageActivity;
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureActivity;
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmActivity;
import dk.talromex.screens.rentervalidation.RenterValidationActivity;
import dk.talromex.screens.rentervalidation.RenterValidationEditNameActivity;
import dk.talromex.screens.rentervalidation.RenterValidationEditNamePresenter;
import dk.talromex.screens.ride.agent.RideAgentCreateActivity;
import dk.talromex.screens.ridesharing.booking.RideBookingCompletionActivity;
import dk.talromex.screens.ridesharing.booking.RideBookingCompletionPresenter;
import dk.talromex.screens.ridesharing.booking.RideBookingPaymentApplyCouponActivity;
import dk.talromex.screens.ridesharing.booking.RideBookingPaymentApplyCouponPresenter;
import dk.talromex.screens.ridesharing.details.RideDetailsActivity;
import dk.talromex.screens.ridesharing.search.RideResultsActivity;
import dk.talromex.screens.ridesharing.search.RideSearchFilterActivity;
import dk.talromex.screens.ridesharing.search.RideSearchFilterPresenter;
import dk.talromex.utils.GooglePlayServicesUtils;
import dk.talromex.view.activity.RideAlertsActivity;
import dk.talromex.view.activity.RideBookingDetailsActivity;
import dk.talromex.view.activity.RideBookingPaymentActivity;
import dk.talromex.view.activity.RideBookingPaymentActivity_MembersInjector;
import dk.talromex.view.activity.RideOrderDetailActivity;
import dk.talromex.view.activity.RidePickDatesActivity;
import dk.talromex.presenter.KeylessCarsPresenter;
import dk.talromex.screens.internal.InternalFeaturesPage;
import dk.talromex.screens.internal.InternalFeaturesPresenter;
import dk.talromex.screens.internal.InternalFlowsPage;
import dk.talromex.screens.internal.InternalFlowsPresenter;
import dk.talromex.screens.internal.animations.InternalAnimationsPage;
import dk.talromex.screens.internal.components.StreamComponentsActivity;
import dk.talromex.screens.internal.components.StreamComponentsPresenter;
import dk.talromex.screens.internal.components.ViewComponentsActivity;
import dk.talromex.screens.internal.components.ViewComponentsPresenter;
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesActivity;
import dk.talromex.screens.internal.keylessbluetooth.KeylessBluetoothTestingPage;
import dk.talromex.screens.onboarding.LoginPage;
import dk.talromex.screens.onboarding.LoginPresenter;
import dk.talromex.screens.onboarding.SelectCountryActivity;
import dk.talromex.screens.onboarding.WelcomeFlowActivity;
import dk.talromex.screens.points.InviteFriendsPage;
import dk.talromex.screens.points.InviteFriendsPresenter;
import dk.talromex.screens.ratings.UserRatingsActivity;
import dk.talromex.screens.rental.YourRentalsActivity;
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayPage;
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeSchedulePage;
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeSchedulePresenter;
import dk.talromex.screens.rental_ad.yourcars.YourCarsActivity;
import dk.talromex.screens.selectlocation.SelectLocationActivity;
import dk.talromex.screens.selectpictureflow.SelectPictureFlowActivity;
import dk.talromex.screens.selectpictureflow.SelectPictureFlowActivity_MembersInjector;
import dk.talromex.screens.senddirectmessage.SendDirectMessageActivity;
import dk.talromex.screens.splash.SplashActivity;
import dk.talromex.screens.stream.StreamActivity;
import dk.talromex.screens.transfers.TransfersActivity;
import dk.talromex.screens.transfers.TransfersPresenter;
import dk.talromex.screens.upload_avatar.UploadAvatarActivity;
import dk.talromex.screens.user.phone.VerifyPhoneConfirmationActivity;
import dk.talromex.screens.user.phone.VerifyPhoneConfirmationPresenter;
import dk.talromex.screens.user.phone.VerifyPhoneNumberActivity;
import dk.talromex.screens.user.settings.SettingsActivity;
import dk.talromex.screens.user_rides.UserRidesActivity;
import dk.talromex.screens.video_player.VideoPlayerActivity;
import dk.talromex.screens.video_player.VideoPlayerPresenter;
import dk.talromex.screens.webview.SimpleTalroMexWebViewActivity;
import dk.talromex.view.activity.RidesAndBookingsActivity;
import dk.talromex.data.local.RentalSearchQueryStorage;
import dk.talromex.data.local.RideSearchQueryStorage;
import dk.talromex.domain.usecase.OpenInitialLoggedInScreenInteractor;
import dk.talromex.domain.usecase.synchronous.ImageClearingInteractor;
import dk.talromex.domain.usecase.synchronous.PrepareNewsletterConsentRequestInteractor;
import dk.talromex.domain.usecase.synchronous.SetAccessTokenInteractor;
import dk.talromex.presenter.PointsActivitiesPresenter;
import dk.talromex.presenter.createride.OfferRidePresenter;
import dk.talromex.presenter.mappers.points.PointsActivityListItemMapper;
import dk.talromex.presenter.navigation.PeriodPricingExamplesBottomSheetPage;
import dk.talromex.presenter.navigation.PlayStorePage;
import dk.talromex.presenter.navigation.PointsActivitiesActivityPage;
import dk.talromex.presenter.navigation.PostMessageModalPage;
import dk.talromex.presenter.navigation.manager.NavigationManager;
import dk.talromex.screens.main.MainPresenter;
import dk.talromex.screens.map.MapPage;
import dk.talromex.screens.map.MapPresenter;
import dk.talromex.screens.newsletterconsent.NewsletterConsentPage;
import dk.talromex.screens.newsletterconsent.NewsletterConsentPresenter;
import dk.talromex.screens.newsletterconsent.PrivacyPolicyPage;
import dk.talromex.screens.notificationpreferences.NotificationPreferencesPage;
import dk.talromex.screens.onboarding.OnboardingPage;
import dk.talromex.screens.onboarding.OnboardingPresenter;
import dk.talromex.screens.payment_cards.PaymentCardsPage;
import dk.talromex.screens.payment_cards.PaymentCardsPresenter;
import dk.talromex.screens.points.PointsOverviewPresenter;
import dk.talromex.screens.rentervalidation.NemIdWebViewPage;
import dk.talromex.screens.rentervalidation.NemIdWebViewPresenter;
import dk.talromex.screens.ridesharing.create.OfferRideCompletionPage;
import dk.talromex.screens.ridesharing.create.OfferRideCompletionPresenter;
import dk.talromex.screens.ridesharing.create.OfferRideDetailsPage;
import dk.talromex.screens.ridesharing.create.OfferRideDetailsPresenter;
import dk.talromex.screens.ridesharing.create.OfferRideDetailsRouteLegsAdjustPricesPresenter;
import androidx.appcompat.app.AppCompatActivity;
import dagger.internal.Preconditions;
import dk.talromex.domain.usecase.rate.RateAppDeniedInteractor;
import dk.talromex.domain.usecase.rate.RateAppNowInteractor;
import dk.talromex.presenter.navigation.RentalAdEditPricingDynamicPricingSheetPage;
import dk.talromex.screens.internal.components.ProgressHudComponentsPage;
import dk.talromex.screens.newsletterconsent.PrivacyPolicyPresenter;
import dk.talromex.screens.rental_ad.calendar.RentalAdAvailabilityPage;
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarBlockingPage;
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarBlockingPresenter;
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarPage;
import dk.talromex.screens.rental_ad.calendar.RentalAdCalendarPresenter;
import dk.talromex.screens.rental_ad.damages.RentalAdDamagePage;
import dk.talromex.screens.rental_ad.damages.RentalAdDamagePresenter;
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewPage;
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewPresenter;
import dk.talromex.screens.rental_ad.details.RentalAdDetailsPage;
import dk.talromex.screens.rental_ad.details.RentalAdDetailsPresenter;
import dk.talromex.screens.rental_ad.edit.RentalAdEditBookingSettingsPresenter;
import dk.talromex.screens.rental_ad.edit.RentalAdEditDetailsPage;
import dk.talromex.screens.rental_ad.edit.RentalAdEditDetailsPresenter;
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentPage;
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentPage;
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentPresenter;
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingEnablePage;
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingEnablePresenter;
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingPage;
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingPresenter;
import dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesPage;
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingEditDynamicPage;
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingEditDynamicPresenter;
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingPage;
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingPresenter;
import dk.talromex.screens.user.profile.ProfilePresenter;
import javax.inject.Provider;
import dk.talromex.domain.usecase.editprofile.UploadCurrentUserAvatarUseCase;
import dk.talromex.domain.usecase.rental.UpdateRentalBookingRentalDetailsOptionUseCase;
import dk.talromex.presenter.navigation.RentalCancellationPolicyBottomSheetPage;
import dk.talromex.screens.rental.booking.RentalBookingConfirmationPage;
import dk.talromex.screens.rental.booking.RentalBookingConfirmationPresenter;
import dk.talromex.screens.rental.booking.RentalBookingOrderSummaryPage;
import dk.talromex.screens.rental.booking.RentalBookingPaymentApplyCouponPage;
import dk.talromex.screens.rental.booking.RentalBookingPaymentPage;
import dk.talromex.screens.rental.booking.RentalBookingPaymentPresenter;
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsExtraDriverPage;
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsPage;
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsPresenter;
import dk.talromex.screens.rental.calendar.RentalBookingRentalDetailsCalendarPage;
import dk.talromex.screens.rental.cancellation.RentalCancellationPage;
import dk.talromex.screens.rental.cancellation.RentalCancellationPresenter;
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfilePresenter;
import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothPage;
import dk.talromex.screens.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothPresenter;
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusPage;
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusPresenter;
import dk.talromex.screens.rental_ad.search.RentalAdSearchFilterOptionGroupMoreOptionsPage;
import dk.talromex.screens.rental_ad.search.RentalAdSearchFilterPage;
import dk.talromex.screens.rental_ad.search.RentalAdSearchFilterPresenter;
import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothPage;
import dk.talromex.screens.rental_contract.universal.steps.bluetooth.RentalContractBluetoothPresenter;
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorPage;
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorPresenter;
import dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompletePage;
import dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompletePresenter;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPage;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowPage;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowPresenter;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPresenter;
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryPage;
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryPresenter;
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamagePage;
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamagePresenter;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsPage;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsPresenter;
import dk.talromex.data.local.RatingStorage;
import dk.talromex.data.local.SearchRentalAdsFilterStorage;
import dk.talromex.domain.usecase.rate.RequestAppRatingInteractor;
import dk.talromex.presenter.navigation.TextBottomSheetPage;
import dk.talromex.screens.main.RentalSearchPage;
import dk.talromex.screens.rental.details.RentalDetailsPage;
import dk.talromex.screens.rental.details.RentalDetailsPresenter;
import dk.talromex.screens.rental.results.RentalResultsListPage;
import dk.talromex.screens.rental.results.RentalResultsListPresenter;
import dk.talromex.screens.rental.results.RentalResultsMapPage;
import dk.talromex.screens.rental.results.RentalResultsMapPresenter;
import dk.talromex.screens.rental_contract.universal.RentalContractPage;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsPage;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsPresenter;
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelPage;
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelPresenter;
import dk.talromex.screens.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowPage;
import dk.talromex.screens.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowPresenter;
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationPage;
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationPresenter;
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmPage;
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmPresenter;
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileagePage;
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileagePresenter;
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsPage;
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsPresenter;
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractPage;
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractPresenter;
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamagePage;
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamagePresenter;
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignaturePage;
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignaturePresenter;
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmPage;
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmPresenter;
import dk.talromex.screens.rentervalidation.PrepareRenterValidationFormInputDataInteractor;
import dk.talromex.screens.rentervalidation.RenterValidationEditNamePage;
import dk.talromex.screens.rentervalidation.RenterValidationPage;
import dk.talromex.screens.rentervalidation.RenterValidationPresenter;
import dk.talromex.screens.ride.agent.RideAgentCreatePage;
import dk.talromex.screens.selectpictureflow.SelectPictureFlowPage;
import dk.talromex.screens.stream.StreamPage;
import dk.talromex.screens.video_player.VideoPlayerPage;
import dk.talromex.screens.webview.RentalTermsPage;
import dk.talromex.data.providers.RideBookingPaymentContentsProvider;
import dk.talromex.domain.usecase.SaveUserSessionUseCase;
import dk.talromex.domain.usecase.synchronous.SetCurrentUserInteractor;
import dk.talromex.domain.usecase.synchronous.SetFeatureDiscoveryPendingInteractor;
import dk.talromex.domain.usecase.synchronous.location.GetAutoCompleteResultInCacheInteractor;
import dk.talromex.domain.usecase.synchronous.location.SaveAutoCompleteResultInCacheInteractor;
import dk.talromex.presenter.RideAlertsPresenter;
import dk.talromex.presenter.RideBookingDetailsPresenter;
import dk.talromex.presenter.RideBookingPaymentPresenter;
import dk.talromex.presenter.RidePickDatesPresenter;
import dk.talromex.presenter.RidesAndBookingsPresenter;
import dk.talromex.presenter.navigation.RideAlertsPage;
import dk.talromex.presenter.navigation.RideBookingDetailsPage;
import dk.talromex.presenter.navigation.RideBookingPaymentPage;
import dk.talromex.presenter.navigation.RideOrderDetailPage;
import dk.talromex.presenter.navigation.RidesharingInsuranceBottomSheetPage;
import dk.talromex.presenter.navigation.SelectPaymentCardBottomSheetPage;
import dk.talromex.presenter.navigation.SelectRideCarBottomSheetPage;
import dk.talromex.presenter.navigation.SingleChoiceItemsBottomSheetPage;
import dk.talromex.presenter.navigation.SingleChoiceStringsBottomSheetPage;
import dk.talromex.screens.internal.components.ShowcaseScreenBottomSheetPage;
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesPage;
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesPresenter;
import dk.talromex.screens.main.RideSearchPage;
import dk.talromex.screens.onboarding.SelectCountryPage;
import dk.talromex.screens.onboarding.SelectCountryPresenter;
import dk.talromex.screens.onboarding.WelcomeFlowPage;
import dk.talromex.screens.ride.agent.RideAgentCreatePresenter;
import dk.talromex.screens.ridesharing.booking.RideBookingCompletionPage;
import dk.talromex.screens.ridesharing.booking.RideBookingPaymentApplyCouponPage;
import dk.talromex.screens.ridesharing.details.RideDetailsPresenter;
import dk.talromex.screens.ridesharing.search.RideResultsPage;
import dk.talromex.screens.ridesharing.search.RideResultsPresenter;
import dk.talromex.screens.ridesharing.search.RideSearchFilterPage;
import dk.talromex.screens.selectlocation.SelectLocationPage;
import dk.talromex.screens.selectlocation.SelectLocationPresenter;
import dk.talromex.screens.selectpictureflow.SelectPictureFlowPresenter;
import dk.talromex.screens.senddirectmessage.SendDirectMessagePage;
import dk.talromex.screens.senddirectmessage.SendDirectMessagePresenter;
import dk.talromex.screens.splash.SplashPage;
import dk.talromex.screens.user.settings.SettingsPresenter;
import dk.talromex.screens.webview.SimpleTalroMexWebViewPresenter;
import java.io.File;
import dk.talromex.domain.usecase.ride.UpdatePushTokenIfNeededUseCase;
import dk.talromex.domain.usecase.synchronous.CrashCheckingInteractor;
import dk.talromex.domain.usecase.synchronous.GetPushTokenInteractor;
import dk.talromex.screens.datetimes.TimeIntervalPickerPage;
import dk.talromex.screens.datetimes.TimePickerPage;
import dk.talromex.screens.internal.components.StreamComponentsPage;
import dk.talromex.screens.internal.components.ViewComponentsPage;
import dk.talromex.screens.main.StreamsPage;
import dk.talromex.screens.onboarding.WelcomeFlowPresenter;
import dk.talromex.screens.ratings.UserRatingsPage;
import dk.talromex.screens.ratings.UserRatingsPresenter;
import dk.talromex.screens.rental.YourRentalsPresenter;
import dk.talromex.screens.rental_ad.yourcars.YourCarsPresenter;
import dk.talromex.screens.splash.SplashPresenter;
import dk.talromex.screens.stream.StreamPresenter;
import dk.talromex.screens.transfers.TransfersPage;
import dk.talromex.screens.upload_avatar.UploadAvatarPresenter;
import dk.talromex.screens.user.phone.VerifyPhoneConfirmationPage;
import dk.talromex.screens.user.phone.VerifyPhoneNumberPage;
import dk.talromex.screens.user.phone.VerifyPhoneNumberPresenter;
import dk.talromex.screens.user_rides.UserRidesPage;
import dk.talromex.screens.user_rides.UserRidesPresenter;
import dk.talromex.utils.SessionManager;
import dk.talromex.view.widget.RentalCardView;

// Wires up activity-scoped dependencies: pages, presenters and interactors built from the
// application component and the activity providers.
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Produces the ActivityIntentLauncher. It is built from provideActivityProvider in initialize
   * and only read there, where it is passed to the IntentLauncher factory. No page factory reads
   * it directly.
   */
  private a<ActivityIntentLauncher> activityIntentLauncherProvider;

  /**
   * Source of the activity Context that most screen pages receive; also what activityContext()
   * returns. Assigned once in initialize from the ActivityModule factory.
   */
  private a<Context> provideActivityContextProvider;

  /**
   * Source of the Activity passed to pages whose constructors take an Activity, such as
   * SelectPictureFlowPage, ExternalCameraPage, PostMessageModalPage and RidePickDatesPage. Also
   * returned by activity().
   */
  private a<Activity> provideActivityProvider;

  /**
   * Source of the value passed to bottom sheet, picker and showcase sheet pages such as
   * TextBottomSheetPage, TimePickerPage and SingleChoiceStringsBottomSheetPage. Also returned by
   * appCompatActivity().
   */
  private a<d> provideAppCompatActivityProvider;

  /**
   * IntentLauncher source read by most page factories. It is assigned last in initialize because
   * its factory needs activityIntentLauncherProvider.
   */
  private a<IntentLauncher> provideIntentLauncherProvider;

  /**
   * Application-wide source for ObjectMapper, interactors, storages, the application context and
   * similar services. It is assigned once in the constructor, and every factory asks it again at
   * each use instead of caching results in this component.
   */
  private final ApplicationComponent applicationComponent;

  /**
   * Builds AccountPage from the application context, the activity-scoped launcher and a freshly
   * built MainPage. Each call creates its own MainPage, so the MainPage inside an AccountPage is a
   * different object from those built by dashboardPage, mainPage or the search pages.
   */
  private AccountPage accountPage() {
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    MainPage mainPage = mainPage();
    return new AccountPage(context, launcher, mainPage);
  }

  /**
   * Uses the application context rather than the activity context, the activity-scoped launcher,
   * and the ObjectMapper from the application component. PaymentCardsPresenter, NavigationManager,
   * RentalBookingPaymentPresenter and RideBookingPaymentPresenter each build their own instance.
   */
  private AddPaymentCardWebViewPage addPaymentCardWebViewPage() {
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new AddPaymentCardWebViewPage(context, launcher, objectMapper);
  }

  /**
   * The presenter's sole dependency is the LocaleProvider. A new presenter is made for each
   * AddPaymentCardWebViewActivity injection.
   */
  private AddPaymentCardWebViewPresenter addPaymentCardWebViewPresenter() {
    LocaleProvider localeProvider = applicationComponent.localeProvider();
    b.c(localeProvider);
    return new AddPaymentCardWebViewPresenter(localeProvider);
  }

  /**
   * Unlike AddPaymentCardWebViewPage, this page gets the activity context. BookingDetailPresenter,
   * CarsPresenter, EditRidePresenter, OfferRideDetailsPresenter and InternalFlowsPresenter each
   * create a separate instance.
   */
  private AddRidesharingCarPage addRidesharingCarPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new AddRidesharingCarPage(context, launcher, objectMapper);
  }

  /**
   * The only dependency is a new SelectPictureFlowPage, which is built from the Activity provider
   * rather than the Context provider.
   */
  private AddRidesharingCarPresenter addRidesharingCarPresenter() {
    return new AddRidesharingCarPresenter(selectPictureFlowPage());
  }

  /**
   * Assembles the rating dialog from the Activity, the launcher and three interactors.
   * RateAppNowInteractor builds its own PlayStorePage and reads ratingStorage,
   * RateAppLaterInteractor is created bare, and RateAppDeniedInteractor reads ratingStorage again.
   * Java evaluates these arguments left to right, so the providers and storages are read in that
   * order.
   */
  private AppRatingDialogPage appRatingDialogPage() {
    return new AppRatingDialogPage(
        provideActivityProvider.get(),
        provideIntentLauncherProvider.get(),
        rateAppNowInteractor(),
        new RateAppLaterInteractor(),
        rateAppDeniedInteractor());
  }

  /**
   * Combines the application context with CurrentUserStorage. LoginPresenter, OnboardingPresenter,
   * SelectCountryPresenter, RentalDetailsPresenter and several ride and booking presenters each
   * get a freshly made tracker instead of a shared one.
   */
  private AppsFlyerEventTracker appsFlyerEventTracker() {
    Context context = applicationComponent.applicationContext();
    b.c(context);
    CurrentUserStorage currentUserStorage = applicationComponent.currentUserStorage();
    b.c(currentUserStorage);
    return new AppsFlyerEventTracker(context, currentUserStorage);
  }

  /**
   * Two activity-context pages are built in argument order, the withdraw page first and the
   * transfers page second, each with its own ObjectMapper request.
   */
  private BalancePresenter balancePresenter() {
    return new BalancePresenter(balanceWithdrawPage(), transfersPage());
  }

  /**
   * Follows the (context, launcher, ObjectMapper) argument order that most screen pages in this
   * component share. Here the context comes from the activity provider.
   */
  private BalanceWithdrawPage balanceWithdrawPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new BalanceWithdrawPage(context, launcher, objectMapper);
  }

  /**
   * Same three-argument shape, built on the activity context. InternalFlowsPresenter,
   * RentalAdDetailsPresenter and RentalBookingRentalDetailsPresenter each build one.
   */
  private BankIdRenterValidationPage bankIdRenterValidationPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new BankIdRenterValidationPage(context, launcher, objectMapper);
  }

  /**
   * Five arguments, but seven page objects per call, because dashboardPage and accountPage each
   * create their own MainPage. The other three are RentalBookingPaymentPage, RenterValidationPage
   * on the application context, and TextBottomSheetPage from the AppCompat provider.
   */
  private BankIdRenterValidationPresenter bankIdRenterValidationPresenter() {
    return new BankIdRenterValidationPresenter(
        dashboardPage(),
        rentalBookingPaymentPage(),
        renterValidationPage(),
        textBottomSheetPage(),
        accountPage());
  }

  /**
   * Built on the application context. StreamPresenter and RidesAndBookingsPresenter each request
   * one.
   */
  private BookingDetailPage bookingDetailPage() {
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new BookingDetailPage(context, launcher, objectMapper);
  }

  /**
   * Twelve page factories run in argument order. profilePage, rideDetailsPage and streamPage use
   * the application context. The other nine use activity-bound values: the Context, the Activity
   * for the post-message page, or the AppCompat provider for the bottom sheets.
   */
  private BookingDetailPresenter bookingDetailPresenter() {
    return new BookingDetailPresenter(
        addRidesharingCarPage(),
        callPhonePage(),
        cancelBookingBottomSheetPage(),
        editRidePage(),
        editTextBottomSheetPage(),
        fullScreenImagePagerPage(),
        postMessageModalPage(),
        profilePage(),
        rideDetailsPage(),
        ridesharingInsuranceBottomSheetPage(),
        streamPage(),
        textBottomSheetPage());
  }

  /**
   * Static entry point, needed because the constructor is private. The returned Builder collects
   * the module and the application component that build() passes to the constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * One of five showcase pages that ComponentsPresenter receives; no other factory here calls it.
   */
  private ButtonComponentsPage buttonComponentsPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new ButtonComponentsPage(context, launcher, objectMapper);
  }

  /**
   * Takes no ObjectMapper, only the activity context and launcher. Many presenters request one,
   * including most rental contract step presenters, ProfilePresenter, SplashPresenter and
   * RentalDetailsPresenter, and each gets a fresh instance.
   */
  private CallPhonePage callPhonePage() {
    return new CallPhonePage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get());
  }

  /**
   * First of the three picture sources that selectPictureFlowPresenter wires in; no other factory
   * here calls it.
   */
  private CameraPage cameraPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new CameraPage(context, launcher, objectMapper);
  }

  /**
   * Bottom sheet pages take the value from provideAppCompatActivityProvider instead of a Context.
   * BookingDetailPresenter is the consumer of this one.
   */
  private CancelBookingBottomSheetPage cancelBookingBottomSheetPage() {
    d appCompatActivity = provideAppCompatActivityProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new CancelBookingBottomSheetPage(appCompatActivity, launcher, objectMapper);
  }

  /**
   * Same bottom sheet shape as the cancel booking sheet; RentalAdDetailsPresenter is its consumer.
   */
  private CarEquipmentBottomSheetPage carEquipmentBottomSheetPage() {
    d appCompatActivity = provideAppCompatActivityProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new CarEquipmentBottomSheetPage(appCompatActivity, launcher, objectMapper);
  }

  /**
   * Built on the application context. CreateRentalAdPresenter, NavigationManager, ProfilePresenter
   * and RentalAdEditBookingSettingsPresenter each build one.
   */
  private CarsPage carsPage() {
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new CarsPage(context, launcher, objectMapper);
  }

  /**
   * Builds six pages in argument order. rentalAdDetailsPage is the one that uses the application
   * context; the other five use the activity context.
   */
  private CarsPresenter carsPresenter() {
    return new CarsPresenter(
        createRentalAdPage(),
        addRidesharingCarPage(),
        rentalAdCalendarPage(),
        rentalAdDetailsPage(),
        verifyPhoneNumberPage(),
        rentalAdEditProfilePage());
  }

  /**
   * Second of the five showcase pages given to ComponentsPresenter.
   */
  private CellComponentsPage cellComponentsPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new CellComponentsPage(context, launcher, objectMapper);
  }

  /**
   * Wraps the FeatureFlagStorage from the application component. InternalFeaturesPresenter
   * receives it first among its nine arguments.
   */
  private ClearFeatureFlagsInteractor clearFeatureFlagsInteractor() {
    FeatureFlagStorage featureFlagStorage = applicationComponent.featureFlagStorage();
    b.c(featureFlagStorage);
    return new ClearFeatureFlagsInteractor(featureFlagStorage);
  }

  /**
   * Constructed straight from the application context, with no other input.
   * RentalAdCalendarPresenter takes it as its first argument.
   */
  private ClearUnavailabilityAlertStorage clearUnavailabilityAlertStorage() {
    Context context = applicationComponent.applicationContext();
    b.c(context);
    return new ClearUnavailabilityAlertStorage(context);
  }

  /**
   * ProfilePresenter is the only caller of this factory.
   */
  private Co2SaverPage co2SaverPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new Co2SaverPage(context, launcher, objectMapper);
  }

  /**
   * The presenter gets just a web view page built on the activity context.
   */
  private Co2SaverPresenter co2SaverPresenter() {
    return new Co2SaverPresenter(simpleTalroMexWebViewPage());
  }

  /**
   * Unlike most screen pages, this one takes no ObjectMapper. It is built on the application
   * context for InternalFeaturesPresenter and NavigationManager.
   */
  private ComponentsPage componentsPage() {
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    return new ComponentsPage(context, launcher);
  }

  /**
   * Five showcase pages, each a new object built on the activity context with its own ObjectMapper
   * request.
   */
  private ComponentsPresenter componentsPresenter() {
    return new ComponentsPresenter(
        buttonComponentsPage(),
        cellComponentsPage(),
        progressHudComponentsPage(),
        streamComponentsPage(),
        viewComponentsPage());
  }

  /**
   * Country-name bottom sheet built from the AppCompat provider; RenterValidationPresenter is its
   * consumer.
   */
  private CountryNameBottomSheetPage countryNameBottomSheetPage() {
    d appCompatActivity = provideAppCompatActivityProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new CountryNameBottomSheetPage(appCompatActivity, launcher, objectMapper);
  }

  /**
   * OnboardingPresenter is the only caller of this factory.
   */
  private CreateProfilePage createProfilePage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new CreateProfilePage(context, launcher, objectMapper);
  }

  /**
   * Two activity-context pages, the country selector and the generic web view, built in that
   * order.
   */
  private CreateProfilePresenter createProfilePresenter() {
    return new CreateProfilePresenter(selectCountryPage(), simpleTalroMexWebViewPage());
  }

  /**
   * CarsPresenter and YourCarsPresenter each build their own instance.
   */
  private CreateRentalAdPage createRentalAdPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new CreateRentalAdPage(context, launcher, objectMapper);
  }

  /**
   * Gathers its seven arguments into locals, so pages and application services are fetched in
   * listed order. Because accountPage nests a MainPage, one call yields AccountPage, MainPage,
   * CarsPage, RentalAdEditBookingSettingsPage and RentalAdEditProfilePage.
   */
  private CreateRentalAdPresenter createRentalAdPresenter() {
    AccountPage accountPage = accountPage();
    CarsPage carsPage = carsPage();
    GetAccessTokenInteractor getAccessTokenInteractor = applicationComponent.getAccessTokenInteractor();
    b.c(getAccessTokenInteractor);
    GetCurrentUserInteractor getCurrentUserInteractor = applicationComponent.getCurrentUserInteractor();
    b.c(getCurrentUserInteractor);
    LocaleProvider localeProvider = applicationComponent.localeProvider();
    b.c(localeProvider);
    RentalAdEditBookingSettingsPage bookingSettingsPage = rentalAdEditBookingSettingsPage();
    RentalAdEditProfilePage editProfilePage = rentalAdEditProfilePage();
    return new CreateRentalAdPresenter(
        accountPage,
        carsPage,
        getAccessTokenInteractor,
        getCurrentUserInteractor,
        localeProvider,
        bookingSettingsPage,
        editProfilePage);
  }

  /**
   * Combines the application context, launcher, GetCurrentUserInteractor and a fresh ProfilePage
   * that also uses the application context. NavigationManager is the consumer.
   */
  private CurrentUserProfilePage currentUserProfilePage() {
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    GetCurrentUserInteractor getCurrentUserInteractor = applicationComponent.getCurrentUserInteractor();
    b.c(getCurrentUserInteractor);
    ProfilePage profilePage = profilePage();
    return new CurrentUserProfilePage(context, launcher, getCurrentUserInteractor, profilePage);
  }

  /**
   * Needs the activity context for itself but receives a MainPage built on the application
   * context, so a single call reads both context sources.
   */
  private DashboardPage dashboardPage() {
    return new DashboardPage(
        provideActivityContextProvider.get(),
        provideIntentLauncherProvider.get(),
        mainPage());
  }

  /**
   * Activity-context picker page; InternalFlowsPresenter is its caller.
   */
  private DateAndTimeIntervalPickerPage dateAndTimeIntervalPickerPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new DateAndTimeIntervalPickerPage(context, launcher, objectMapper);
  }

  /**
   * The presenter gets a TimeIntervalPickerPage. That page is built from the AppCompat provider
   * and an ObjectMapper, with no launcher.
   */
  private DateAndTimeIntervalPickerPresenter dateAndTimeIntervalPickerPresenter() {
    return new DateAndTimeIntervalPickerPresenter(timeIntervalPickerPage());
  }

  /**
   * Activity-context picker page, also reached only from InternalFlowsPresenter.
   */
  private DateAndTimePickerPage dateAndTimePickerPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new DateAndTimePickerPage(context, launcher, objectMapper);
  }

  /**
   * TimePickerPage is built the same way as TimeIntervalPickerPage: AppCompat provider plus
   * ObjectMapper, no launcher.
   */
  private DateAndTimePickerPresenter dateAndTimePickerPresenter() {
    return new DateAndTimePickerPresenter(timePickerPage());
  }

  /**
   * Wraps a complete NavigationManager. Every MainPresenter creation therefore also builds the
   * whole navigation graph described at navigationManager.
   */
  private DeepLinkRouter deepLinkRouter() {
    return new DeepLinkRouter(navigationManager());
  }

  /**
   * DuplicateRidePresenter is the only caller of this factory.
   */
  private DuplicateRideDetailsPage duplicateRideDetailsPage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new DuplicateRideDetailsPage(context, launcher, objectMapper);
  }

  /**
   * Locals are filled in constructor order: the tracker, then the dashboard with its own MainPage,
   * the route-leg price page and the web view. Next come the PrepareRideDraftInteractor from the
   * application component, ride details on the application context, the date picker and two bottom
   * sheets.
   */
  private DuplicateRideDetailsPresenter duplicateRideDetailsPresenter() {
    AppsFlyerEventTracker tracker = appsFlyerEventTracker();
    DashboardPage dashboardPage = dashboardPage();
    OfferRideDetailsRouteLegsAdjustPricesPage adjustPricesPage = offerRideDetailsRouteLegsAdjustPricesPage();
    SimpleTalroMexWebViewPage webViewPage = simpleTalroMexWebViewPage();
    PrepareRideDraftInteractor prepareRideDraftInteractor = applicationComponent.prepareRideDraftInteractor();
    b.c(prepareRideDraftInteractor);
    RideDetailsPage rideDetailsPage = rideDetailsPage();
    RidePickDatesPage ridePickDatesPage = ridePickDatesPage();
    RidePriceInfoBottomSheetPage ridePriceInfoBottomSheetPage = ridePriceInfoBottomSheetPage();
    SelectLuggageBottomSheetPage selectLuggageBottomSheetPage = selectLuggageBottomSheetPage();
    return new DuplicateRideDetailsPresenter(
        tracker,
        dashboardPage,
        adjustPricesPage,
        webViewPage,
        prepareRideDraftInteractor,
        rideDetailsPage,
        ridePickDatesPage,
        ridePriceInfoBottomSheetPage,
        selectLuggageBottomSheetPage);
  }

  /**
   * Activity-context page requested by OfferRidePresenter.
   */
  private DuplicateRidePage duplicateRidePage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new DuplicateRidePage(context, launcher, objectMapper);
  }

  /**
   * Needs only DuplicateRideDetailsPage.
   */
  private DuplicateRidePresenter duplicateRidePresenter() {
    return new DuplicateRidePresenter(duplicateRideDetailsPage());
  }

  /**
   * ProfilePresenter is the only caller of this factory.
   */
  private EditProfilePage editProfilePage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new EditProfilePage(context, launcher, objectMapper);
  }

  /**
   * Gets a picture flow page built from the Activity and a phone verification page built from the
   * activity Context, in that order.
   */
  private EditProfilePresenter editProfilePresenter() {
    return new EditProfilePresenter(selectPictureFlowPage(), verifyPhoneNumberPage());
  }

  /**
   * Takes an Activity rather than a Context; RentalResultsListPresenter is its consumer.
   */
  private EditRentalSearchQueryBottomSheetPage editRentalSearchQueryBottomSheetPage() {
    Activity activity = provideActivityProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new EditRentalSearchQueryBottomSheetPage(activity, launcher, objectMapper);
  }

  /**
   * Activity-context page used by BookingDetailPresenter.
   */
  private EditRidePage editRidePage() {
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new EditRidePage(context, launcher, objectMapper);
  }



  /**
   * Fetches the PrepareRideDraftInteractor before the constructor arguments are evaluated. So
   * although it is the fourth of nine arguments, it is read ahead of every page.
   */
  private EditRidePresenter editRidePresenter() {
    PrepareRideDraftInteractor prepareRideDraftInteractor = applicationComponent.prepareRideDraftInteractor();
    b.c(prepareRideDraftInteractor);
    return new EditRidePresenter(
      addRidesharingCarPage(), 
      editRoutePage(), 
      offerRideDetailsRouteLegsAdjustPricesPage(), 
      prepareRideDraftInteractor, 
      ridePickDatesPage(), 
      ridePriceInfoBottomSheetPage(), 
      selectLuggageBottomSheetPage(), 
      selectRideCarBottomSheetPage(), 
      singleChoiceStringsBottomSheetPage());
  }

  /**
   * Here the ObjectMapper is requested before the activity context and launcher, the reverse of
   * the usual order. The argument order passed to the constructor is still (context, launcher,
   * ObjectMapper).
   */
  private EditRoutePage editRoutePage() {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new EditRoutePage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), objectMapper);
  }

  /**
   * The two application interactors are fetched first. selectLocationPage is built only while the
   * constructor arguments are evaluated, so it sits between them in the call.
   */
  private EditRoutePresenter editRoutePresenter() {
    GetCurrentUserInteractor getCurrentUserInteractor = applicationComponent.getCurrentUserInteractor();
    b.c(getCurrentUserInteractor);
    PrepareRideDraftInteractor prepareRideDraftInteractor = applicationComponent.prepareRideDraftInteractor();
    b.c(prepareRideDraftInteractor);
    return new EditRoutePresenter(
      getCurrentUserInteractor, 
      selectLocationPage(), 
      prepareRideDraftInteractor);
  }

  /**
   * No ObjectMapper; built from the AppCompat provider and launcher. BookingDetailPresenter,
   * ProfilePresenter, RideDetailsPresenter and BottomSheetExamplesFragment each receive their own
   * instance.
   */
  private EditTextBottomSheetPage editTextBottomSheetPage() {
    return new EditTextBottomSheetPage(provideAppCompatActivityProvider.get(), provideIntentLauncherProvider.get());
  }

  /**
   * Adds the application's UriManager to the Activity and launcher. It is the second picture
   * source in selectPictureFlowPresenter.
   */
  private ExternalCameraPage externalCameraPage() {
    UriManager uriManager = applicationComponent.uriManager();
    b.c(uriManager);
    return new ExternalCameraPage(provideActivityProvider.get(), provideIntentLauncherProvider.get(), uriManager);
  }

  /**
   * Third picture source; it needs neither an ObjectMapper nor a UriManager.
   */
  private ExternalGalleryPage externalGalleryPage() {
    return new ExternalGalleryPage(provideActivityProvider.get(), provideIntentLauncherProvider.get());
  }

  /**
   * Not passed to any presenter; injectRentalBookingRentalDetailsActivity sets it directly on the
   * activity.
   */
  private ExtraMileageBottomSheetPage extraMileageBottomSheetPage() {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new ExtraMileageBottomSheetPage(provideAppCompatActivityProvider.get(), provideIntentLauncherProvider.get(), objectMapper);
  }

  /**
   * A single page, rental ad details on the application context.
   */
  private FavoriteRentalAdsPresenter favoriteRentalAdsPresenter() {
    return new FavoriteRentalAdsPresenter(rentalAdDetailsPage());
  }

  /**
   * Bottom sheet without an ObjectMapper; RideAgentCreatePresenter is its consumer.
   */
  private FlexibilityBottomSheetPage flexibilityBottomSheetPage() {
    return new FlexibilityBottomSheetPage(provideAppCompatActivityProvider.get(), provideIntentLauncherProvider.get());
  }

  /**
   * Activity-context page built for InternalFlowsPresenter, RentalAdDetailsPresenter and
   * RentalBookingRentalDetailsPresenter.
   */
  private FtnWebViewPage ftnWebViewPage() {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new FtnWebViewPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), objectMapper);
  }

  /**
   * Needs the access token and locale sources plus a RenterValidationPage built on the application
   * context.
   */
  private FtnWebViewPresenter ftnWebViewPresenter() {
    GetAccessTokenInteractor getAccessTokenInteractor = applicationComponent.getAccessTokenInteractor();
    b.c(getAccessTokenInteractor);
    LocaleProvider localeProvider = applicationComponent.localeProvider();
    b.c(localeProvider);
    return new FtnWebViewPresenter(getAccessTokenInteractor, localeProvider, renterValidationPage());
  }

  /**
   * Built from the Activity provider rather than the Context provider; ProfilePresenter uses it.
   */
  private FullScreenAvatarPage fullScreenAvatarPage() {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new FullScreenAvatarPage(provideActivityProvider.get(), provideIntentLauncherProvider.get(), objectMapper);
  }

  /**
   * Activity-context pager page. BookingDetailPresenter, RentalAdDetailsPresenter,
   * RideDetailsPresenter, StreamPresenter and several rental contract step presenters each build
   * one.
   */
  private FullScreenImagePagerPage fullScreenImagePagerPage() {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new FullScreenImagePagerPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), objectMapper);
  }

  /**
   * RentalAdDamagePresenter is the only caller of this factory.
   */
  private FullScreenRentalAdDamagePicturePage fullScreenRentalAdDamagePicturePage() {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new FullScreenRentalAdDamagePicturePage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), objectMapper);
  }

  /**
   * Wraps the CurrentUserRepository. MainPresenter and SplashPresenter each get their own use
   * case.
   */
  private GetCurrentUserUseCase getCurrentUserUseCase() {
    CurrentUserRepository currentUserRepository = applicationComponent.currentUserRepository();
    b.c(currentUserRepository);
    return new GetCurrentUserUseCase(currentUserRepository);
  }

  /**
   * Reads FeatureDiscoveryStorage. OfferRideDetailsPresenter and OfferRidePresenter use it
   * together with setFeatureDiscoveryPendingInteractor, which wraps the same accessor.
   */
  private GetFeatureDiscoveryPendingInteractor getFeatureDiscoveryPendingInteractor() {
    FeatureDiscoveryStorage featureDiscoveryStorage = applicationComponent.featureDiscoveryStorage();
    b.c(featureDiscoveryStorage);
    return new GetFeatureDiscoveryPendingInteractor(featureDiscoveryStorage);
  }

  /**
   * Activity-context page used by RentalBookingRentalDetailsPresenter and RentalDetailsPresenter.
   */
  private HowItWorksPage howItWorksPage() {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new HowItWorksPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), objectMapper);
  }

  /**
   * Creates the five provider fields, and their order matters. activityIntentLauncherProvider
   * needs provideActivityProvider, and provideIntentLauncherProvider needs
   * activityIntentLauncherProvider. Moving either line earlier would hand a still-null field to
   * its factory.
   */
  private void initialize(final ActivityModule activityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Must run before the ActivityIntentLauncher line, which passes this field to its factory.
    this.provideActivityProvider = i.b.a.a(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
    // Independent of the other providers, so its place among the first three assignments is free.
    this.provideActivityContextProvider = i.b.a.a(ActivityModule_ProvideActivityContextFactory.create(activityModuleParam));
    // Also independent; it reads only the module parameter.
    this.provideAppCompatActivityProvider = i.b.a.a(ActivityModule_ProvideAppCompatActivityFactory.create(activityModuleParam));
    // The launcher implementation depends only on the Activity provider assigned above.
    this.activityIntentLauncherProvider = i.b.a.a(ActivityIntentLauncher_Factory.create(provideActivityProvider));
    // The IntentLauncher handed to pages comes from the module's factory, which receives both the
    // module and the concrete launcher provider from the previous line.
    this.provideIntentLauncherProvider = i.b.a.a(ActivityModule_ProvideIntentLauncherFactory.create(activityModuleParam, activityIntentLauncherProvider));
  }

  /**
   * Screen activities receive the ObjectMapper first and then a freshly built presenter, through
   * ScreenActivity_MembersInjector. The instance is returned, but the public inject overload
   * ignores the result.
   */
  private AddPaymentCardWebViewActivity injectAddPaymentCardWebViewActivity(
      AddPaymentCardWebViewActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    // The presenter graph is built after the ObjectMapper is set, so if building it throws, the
    // ObjectMapper has already been injected.
    ScreenActivity_MembersInjector.injectPresenter(instance, addPaymentCardWebViewPresenter());
    return instance;
  }

  /**
   * After the two base members, the activity also receives the application's UriManager through
   * its own members injector.
   */
  private AddRidesharingCarActivity injectAddRidesharingCarActivity(
      AddRidesharingCarActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, addRidesharingCarPresenter());
    UriManager uriManager = applicationComponent.uriManager();
    b.c(uriManager);
    AddRidesharingCarActivity_MembersInjector.injectUriManager(instance, uriManager);
    return instance;
  }

  /**
   * BalancePresenter and its two pages exist as soon as injection returns.
   */
  private BalanceActivity injectBalanceActivity(BalanceActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, balancePresenter());
    return instance;
  }

  /**
   * The presenter has no constructor dependencies, so a bare new BalanceWithdrawPresenter is
   * injected.
   */
  private BalanceWithdrawActivity injectBalanceWithdrawActivity(BalanceWithdrawActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, new BalanceWithdrawPresenter());
    return instance;
  }

  /**
   * Each injection builds the seven-object BankId presenter graph described at
   * bankIdRenterValidationPresenter.
   */
  private BankIdRenterValidationActivity injectBankIdRenterValidationActivity(
      BankIdRenterValidationActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, bankIdRenterValidationPresenter());
    return instance;
  }

  /**
   * Injection builds BookingDetailPresenter with its twelve pages.
   */
  private BookingDetailActivity injectBookingDetailActivity(BookingDetailActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, bookingDetailPresenter());
    return instance;
  }

  /**
   * Fragment injection sets neither an ObjectMapper nor a presenter. It sets four showcase pages,
   * each built from the AppCompat provider.
   */
  private BottomSheetExamplesFragment injectBottomSheetExamplesFragment(
      BottomSheetExamplesFragment instance) {
    BottomSheetExamplesFragment_MembersInjector.injectEditTextBottomSheetPage(instance, editTextBottomSheetPage());
    BottomSheetExamplesFragment_MembersInjector.injectShowcaseScreenBottomSheetPage(instance, showcaseScreenBottomSheetPage());
    BottomSheetExamplesFragment_MembersInjector.injectTextBottomSheetPage(instance, textBottomSheetPage());
    BottomSheetExamplesFragment_MembersInjector.injectTimeIntervalPickerPage(instance, timeIntervalPickerPage());
    return instance;
  }

  /**
   * Dependency-free presenter created inline.
   */
  private ButtonComponentsActivity injectButtonComponentsActivity(ButtonComponentsActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, new ButtonComponentsPresenter());
    return instance;
  }

  /**
   * Dependency-free presenter created inline, like the showcase activities.
   */
  private CameraActivity injectCameraActivity(CameraActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, new CameraPresenter());
    return instance;
  }

  /**
   * CarsPresenter builds its six pages during this call.
   */
  private CarsActivity injectCarsActivity(CarsActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, carsPresenter());
    return instance;
  }

  /**
   * Dependency-free presenter created inline.
   */
  private CellComponentsActivity injectCellComponentsActivity(CellComponentsActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, new CellComponentsPresenter());
    return instance;
  }

  /**
   * The presenter built here carries one activity-context web view page.
   */
  private Co2SaverActivity injectCo2SaverActivity(Co2SaverActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, co2SaverPresenter());
    return instance;
  }

  /**
   * ComponentsPresenter is created with its five showcase pages.
   */
  private ComponentsActivity injectComponentsActivity(ComponentsActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, componentsPresenter());
    return instance;
  }

  /**
   * Builds CreateProfilePresenter with the country selector and web view pages.
   */
  private CreateProfileActivity injectCreateProfileActivity(CreateProfileActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, createProfilePresenter());
    return instance;
  }

  /**
   * After the base members, the activity receives the UseCaseResponseThread, a fresh
   * SaveCompressedPhotoUseCase and the UseCaseInvoker, in that order.
   */
  private CreateRentalAdActivity injectCreateRentalAdActivity(CreateRentalAdActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, createRentalAdPresenter());
    UseCaseResponseThread responseThread = applicationComponent.useCaseResponseThread();
    b.c(responseThread);
    CreateRentalAdActivity_MembersInjector.injectResponseThread(instance, responseThread);
    CreateRentalAdActivity_MembersInjector.injectSaveCompressedPhotoUseCase(instance, new SaveCompressedPhotoUseCase());
    UseCaseInvoker useCaseInvoker = applicationComponent.useCaseInvoker();
    b.c(useCaseInvoker);
    CreateRentalAdActivity_MembersInjector.injectUseCaseInvoker(instance, useCaseInvoker);
    return instance;
  }

  /**
   * Builds the interval picker presenter, whose TimeIntervalPickerPage comes from the AppCompat
   * provider.
   */
  private DateAndTimeIntervalPickerActivity injectDateAndTimeIntervalPickerActivity(
      DateAndTimeIntervalPickerActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, dateAndTimeIntervalPickerPresenter());
    return instance;
  }

  /**
   * Builds the date-time picker presenter around a TimePickerPage.
   */
  private DateAndTimePickerActivity injectDateAndTimePickerActivity(DateAndTimePickerActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, dateAndTimePickerPresenter());
    return instance;
  }

  /**
   * Builds DuplicateRidePresenter around a single details page.
   */
  private DuplicateRideActivity injectDuplicateRideActivity(DuplicateRideActivity instance) {
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, duplicateRidePresenter());
    return instance;
  }



  /**
   * Besides the base members, also injects a SplashPage built on the application context.
   */
  private InternalFeaturesActivity injectInternalFeaturesActivity(InternalFeaturesActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, internalFeaturesPresenter());
    InternalFeaturesActivity_MembersInjector.injectSplashPage(instance, splashPage());
    return instance;
  }

  /**
   * Builds InternalFlowsPresenter with its ten pages.
   */
  private InternalFlowsActivity injectInternalFlowsActivity(InternalFlowsActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, internalFlowsPresenter());
    return instance;
  }

  /**
   * Dependency-free presenter created inline.
   */
  private InternalAnimationsActivity injectInternalAnimationsActivity(InternalAnimationsActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, new InternalAnimationsPresenter());
    return instance;
  }

  /**
   * The fragment receives a new GetAnimationAssetsInteractor before the ObjectMapper; no presenter
   * is set.
   */
  private InternalAnimationsOverviewFragment injectInternalAnimationsOverviewFragment(InternalAnimationsOverviewFragment instance) {
    InternalAnimationsOverviewFragment_MembersInjector.injectGetAnimationAssetsInteractor(instance, new GetAnimationAssetsInteractor());
    InternalAnimationsOverviewFragment_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));
    return instance;
  }

  /**
   * The ObjectMapper is the one member injected into this fragment.
   */
  private InternalAnimationPlayerFragment injectInternalAnimationPlayerFragment(InternalAnimationPlayerFragment instance) {
    InternalAnimationPlayerFragment_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));
    return instance;
  }

  /**
   * Builds MainPresenter, which pulls in the DeepLinkRouter and NavigationManager graph. It then
   * sets the SessionManager and navigation storage from the application component.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, mainPresenter());
    MainActivity_MembersInjector.injectSessionManager(instance, b.c(applicationComponent.sessionManager()));
    MainActivity_MembersInjector.injectNavigationStorage(instance, b.c(applicationComponent.navigationStorage()));
    return instance;
  }

  /**
   * PaymentCardsPresenter receives a single AddPaymentCardWebViewPage.
   */
  private PaymentCardsActivity injectPaymentCardsActivity(PaymentCardsActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, paymentCardsPresenter());
    return instance;
  }

  /**
   * Builds NewsletterConsentPresenter from two application interactors and a web view page.
   */
  private NewsletterConsentActivity injectNewsletterConsentActivity(NewsletterConsentActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, newsletterConsentPresenter());
    return instance;
  }

  /**
   * Builds OnboardingPresenter with its seven arguments.
   */
  private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, onboardingPresenter());
    return instance;
  }

  /**
   * Builds LoginPresenter, which creates a SaveUserSessionUseCase during this call.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, loginPresenter());
    return instance;
  }

  /**
   * Builds FtnWebViewPresenter around a RenterValidationPage on the application context.
   */
  private FtnWebViewActivity injectFtnWebViewActivity(FtnWebViewActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, ftnWebViewPresenter());
    return instance;
  }

  /**
   * Builds NemIdWebViewPresenter, which also receives a text bottom sheet.
   */
  private NemIdWebViewActivity injectNemIdWebViewActivity(NemIdWebViewActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, nemIdWebViewPresenter());
    return instance;
  }

  /**
   * Builds EditProfilePresenter with picture flow and phone verification pages.
   */
  private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, editProfilePresenter());
    return instance;
  }

  /**
   * ProfileAvatarAnimator has no dependencies and is created for each injection, after the
   * presenter.
   */
  private ProfileActivity injectProfileActivity(ProfileActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, profilePresenter());
    ProfileActivity_MembersInjector.injectProfileAvatarAnimator(instance, new ProfileAvatarAnimator());
    return instance;
  }

  /**
   * MapPresenter needs only GetCurrentUserInteractor.
   */
  private MapActivity injectMapActivity(MapActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, mapPresenter());
    return instance;
  }

  /**
   * PointsOverviewPresenter is built with its own PointsActivityListItemMapper.
   */
  private PointsOverviewActivity injectPointsOverviewActivity(PointsOverviewActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, pointsOverviewPresenter());
    return instance;
  }

  /**
   * The presenter receives an InviteFriendsPage on the application context.
   */
  private InviteFriendsActivity injectInviteFriendsActivity(InviteFriendsActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, inviteFriendsPresenter());
    return instance;
  }

  /**
   * The presenter gets one RentalAdDetailsPage.
   */
  private FavoriteRentalAdsActivity injectFavoriteRentalAdsActivity(FavoriteRentalAdsActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, favoriteRentalAdsPresenter());
    return instance;
  }

  /**
   * Also receives the CloudBoxxBleManager from the application component, as
   * RentalAdKeylessBluetoothActivity and RentalContractBluetoothActivity do.
   */
  private KeylessBluetoothTestingActivity injectKeylessBluetoothTestingActivity(KeylessBluetoothTestingActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, new KeylessBluetoothTestingPresenter());
    KeylessBluetoothTestingActivity_MembersInjector.injectCloudBoxxBleManager(instance, b.c(applicationComponent.cloudBoxxBleManager()));
    return instance;
  }

  /**
   * The presenter gets a KeyExchangeScheduleEditDayPage.
   */
  private KeyExchangeScheduleActivity injectKeyExchangeScheduleActivity(KeyExchangeScheduleActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, keyExchangeSchedulePresenter());
    return instance;
  }

  /**
   * Dependency-free presenter created inline.
   */
  private KeyExchangeScheduleEditDayActivity injectKeyExchangeScheduleEditDayActivity(KeyExchangeScheduleEditDayActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, new KeyExchangeScheduleEditDayPresenter());
    return instance;
  }

  /**
   * Builds EditRidePresenter, whose nine arguments are evaluated during this call.
   */
  private EditRideActivity injectEditRideActivity(EditRideActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, editRidePresenter());
    return instance;
  }

  /**
   * Dependency-free presenter created inline.
   */
  private HowItWorksActivity injectHowItWorksActivity(HowItWorksActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, new HowItWorksPresenter());
    return instance;
  }

  /**
   * Dependency-free presenter created inline.
   */
  private NotificationPreferencesActivity injectNotificationPreferencesActivity(
      NotificationPreferencesActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, new NotificationPreferencesPresenter());
    return instance;
  }

  /**
   * Dependency-free presenter created inline.
   */
  private FullScreenRentalAdDamagePictureActivity injectFullScreenRentalAdDamagePictureActivity(
      FullScreenRentalAdDamagePictureActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, new FullScreenRentalAdDamagePicturePresenter());
    return instance;
  }

  /**
   * Builds EditRoutePresenter with two application interactors and a location page.
   */
  private EditRouteActivity injectEditRouteActivity(EditRouteActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, editRoutePresenter());
    return instance;
  }

  /**
   * Dependency-free presenter created inline.
   */
  private FullScreenAvatarActivity injectFullScreenAvatarActivity(FullScreenAvatarActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, new FullScreenAvatarPresenter());
    return instance;
  }

  /**
   * Dependency-free presenter created inline.
   */
  private FullScreenImagePagerActivity injectFullScreenImagePagerActivity(
      FullScreenImagePagerActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, new FullScreenImagePagerPresenter());
    return instance;
  }

  /**
   * Builds OfferRideCompletionPresenter, including a DashboardPage with its nested MainPage.
   */
  private OfferRideCompletionActivity injectOfferRideCompletionActivity(
      OfferRideCompletionActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, offerRideCompletionPresenter());
    return instance;
  }

  /**
   * Builds OfferRideDetailsPresenter and its twelve arguments.
   */
  private OfferRideDetailsActivity injectOfferRideDetailsActivity(OfferRideDetailsActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, offerRideDetailsPresenter());
    return instance;
  }

  /**
   * Builds PrivacyPolicyPresenter with the newsletter consent page and a web view page.
   */
  private PrivacyPolicyActivity injectPrivacyPolicyActivity(PrivacyPolicyActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, privacyPolicyPresenter());
    return instance;
  }

  /**
   * Legacy activities go through LegacyBaseActivity_MembersInjector. It sets
   * GooglePlayServicesUtils first, then the ObjectMapper, then the presenter.
   */
  private KeylessCarsActivity injectKeylessCarsActivity(KeylessCarsActivity instance) {
    LegacyBaseActivity_MembersInjector.injectGooglePlayServicesUtils(instance, b.c(applicationComponent.googlePlayServicesUtils()));
    LegacyBaseActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));
    LegacyBaseActivity_MembersInjector.injectPresenter(instance, keylessCarsPresenter());
    return instance;
  }

  /**
   * OfferRidePresenter's ten collaborators are constructed during this call.
   */
  private OfferRideActivity injectOfferRideActivity(OfferRideActivity instance) {
    LegacyBaseActivity_MembersInjector.injectGooglePlayServicesUtils(instance, b.c(applicationComponent.googlePlayServicesUtils()));
    LegacyBaseActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));
    LegacyBaseActivity_MembersInjector.injectPresenter(instance, offerRidePresenter());
    return instance;
  }

  /**
   * The presenter depends only on the PrepareRideDraftInteractor.
   */
  private OfferRideDetailsRouteLegsAdjustPricesActivity injectOfferRideDetailsRouteLegsAdjustPricesActivity(
      OfferRideDetailsRouteLegsAdjustPricesActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, offerRideDetailsRouteLegsAdjustPricesPresenter());
    return instance;
  }

  /**
   * Builds DuplicateRideDetailsPresenter with its nine collaborators.
   */
  private DuplicateRideDetailsActivity injectDuplicateRideDetailsActivity(
      DuplicateRideDetailsActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));ScreenActivity_MembersInjector.injectPresenter(instance, duplicateRideDetailsPresenter());
    return instance;
  }

  /**
   * Legacy activity with a dependency-free PostMessageModalPresenter.
   */
  private PostMessageModalActivity injectPostMessageModalActivity(PostMessageModalActivity instance) {
    LegacyBaseActivity_MembersInjector.injectGooglePlayServicesUtils(instance, b.c(applicationComponent.googlePlayServicesUtils()));
    LegacyBaseActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));
    LegacyBaseActivity_MembersInjector.injectPresenter(instance, new PostMessageModalPresenter());
    return instance;
  }

  /**
   * Legacy activity whose presenter gets a new PointsActivityListItemMapper.
   */
  private PointsActivitiesActivity injectPointsActivitiesActivity(PointsActivitiesActivity instance) {
    LegacyBaseActivity_MembersInjector.injectGooglePlayServicesUtils(instance, b.c(applicationComponent.googlePlayServicesUtils()));
    LegacyBaseActivity_MembersInjector.injectObjectMapper(instance, b.c(applicationComponent.objectMapper()));
    LegacyBaseActivity_MembersInjector.injectPresenter(instance, pointsActivitiesPresenter());
    return instance;
  }


  /**
   * Dependency-free presenter created inline.
   */
  private ProgressHudComponentsActivity injectProgressHudComponentsActivity(ProgressHudComponentsActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, new ProgressHudComponentsPresenter());
    return instance;
  }

  /**
   * Dependency-free presenter created inline.
   */
  private RentalAdAvailabilityActivity injectRentalAdAvailabilityActivity(RentalAdAvailabilityActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, new RentalAdAvailabilityPresenter());
    return instance;
  }

  /**
   * After the presenter, the activity also receives the FeatureFlagProvider directly.
   */
  private RentalAdCalendarActivity injectRentalAdCalendarActivity(RentalAdCalendarActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdCalendarPresenter());
    FeatureFlagProvider provider = applicationComponent.featureFlagProvider();
    b.c(provider);
    RentalAdCalendarActivity_MembersInjector.injectFeatureFlagProvider(instance, provider);
    return instance;
  }

  /**
   * The presenter gets one single-choice strings bottom sheet.
   */
  private RentalAdCalendarBlockingActivity injectRentalAdCalendarBlockingActivity(RentalAdCalendarBlockingActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdCalendarBlockingPresenter());
    return instance;
  }

  /**
   * After the presenter, also receives the UriManager.
   */
  private RentalAdDamageActivity injectRentalAdDamageActivity(RentalAdDamageActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdDamagePresenter());
    UriManager manager = applicationComponent.uriManager();
    b.c(manager);
    RentalAdDamageActivity_MembersInjector.injectUriManager(instance, manager);
    return instance;
  }

  /**
   * The presenter gets a RentalAdDamagePage.
   */
  private RentalAdDamageReviewActivity injectRentalAdDamageReviewActivity(RentalAdDamageReviewActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdDamageReviewPresenter());
    return instance;
  }

  /**
   * Receives FeatureFlagProvider and GetCurrentUserInteractor directly. RentalAdDetailsPresenter
   * makes its own separate featureFlagProvider() request while it is built.
   */
  private RentalAdDetailsActivity injectRentalAdDetailsActivity(RentalAdDetailsActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdDetailsPresenter());
    FeatureFlagProvider provider = applicationComponent.featureFlagProvider();
    b.c(provider);
    RentalAdDetailsActivity_MembersInjector.injectFeatureFlagProvider(instance, provider);
    GetCurrentUserInteractor currentUserInteractor = applicationComponent.getCurrentUserInteractor();
    b.c(currentUserInteractor);
    RentalAdDetailsActivity_MembersInjector.injectGetCurrentUserInteractor(instance, currentUserInteractor);
    return instance;
  }

  /**
   * Also receives the FeatureFlagProvider after the presenter.
   */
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

  /**
   * The presenter gets one location selection page.
   */
  private RentalAdEditDetailsActivity injectRentalAdEditDetailsActivity(RentalAdEditDetailsActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdEditDetailsPresenter());
    return instance;
  }

  /**
   * The presenter gets an equipment edit page and a text bottom sheet.
   */
  private RentalAdEditExtraEquipmentActivity injectRentalAdEditExtraEquipmentActivity(RentalAdEditExtraEquipmentActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdEditExtraEquipmentPresenter());
    return instance;
  }

  /**
   * Dependency-free presenter created inline.
   */
  private RentalAdEditExtraEquipmentEditEquipmentActivity injectRentalAdEditExtraEquipmentEditEquipmentActivity(RentalAdEditExtraEquipmentEditEquipmentActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, new RentalAdEditExtraEquipmentEditEquipmentPresenter());
    return instance;
  }

  /**
   * Builds RentalAdEditInstantBookingPresenter with six pages and two application services.
   */
  private RentalAdEditInstantBookingActivity injectRentalAdEditInstantBookingActivity(RentalAdEditInstantBookingActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdEditInstantBookingPresenter());
    return instance;
  }

  /**
   * The presenter gets one web view page.
   */
  private RentalAdEditInstantBookingEnableActivity injectRentalAdEditInstantBookingEnableActivity(RentalAdEditInstantBookingEnableActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdEditInstantBookingEnablePresenter());
    return instance;
  }

  /**
   * Dependency-free presenter created inline.
   */
  private RentalAdEditPicturesActivity injectRentalAdEditPicturesActivity(RentalAdEditPicturesActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, new RentalAdEditPicturesPresenter());
    return instance;
  }

  /**
   * Builds RentalAdEditPricingPresenter, which receives its own ObjectMapper request as well.
   */
  private RentalAdEditPricingActivity injectRentalAdEditPricingActivity(RentalAdEditPricingActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdEditPricingPresenter());
    return instance;
  }

  /**
   * The presenter gets one web view page.
   */
  private RentalAdEditPricingEditDynamicActivity injectRentalAdEditPricingEditDynamicActivity(RentalAdEditPricingEditDynamicActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdEditPricingEditDynamicPresenter());
    return instance;
  }

  /**
   * Also receives the FeatureFlagProvider, after RentalAdEditProfilePresenter and its eleven pages
   * are built.
   */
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

  /**
   * After the presenter, receives the CloudBoxxBleManager.
   */
  private RentalAdKeylessBluetoothActivity injectRentalAdKeylessBluetoothActivity(RentalAdKeylessBluetoothActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdKeylessBluetoothPresenter());
    CloudBoxxBleManager manager = applicationComponent.cloudBoxxBleManager();
    b.c(manager);
    RentalAdKeylessBluetoothActivity_MembersInjector.injectCloudBoxxBleManager(instance, manager);
    return instance;
  }

  /**
   * Builds RentalAdKeylessStatusPresenter with four pages.
   */
  private RentalAdKeylessStatusActivity injectRentalAdKeylessStatusActivity(RentalAdKeylessStatusActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdKeylessStatusPresenter());
    return instance;
  }

  /**
   * Also receives GetCurrentUserInteractor after the presenter.
   */
  private RentalAdSearchFilterActivity injectRentalAdSearchFilterActivity(RentalAdSearchFilterActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalAdSearchFilterPresenter());
    GetCurrentUserInteractor currentUserInteractor = applicationComponent.getCurrentUserInteractor();
    b.c(currentUserInteractor);
    RentalAdSearchFilterActivity_MembersInjector.injectGetCurrentUserInteractor(instance, currentUserInteractor);
    return instance;
  }

  /**
   * Dependency-free presenter created inline.
   */
  private RentalAdSearchFilterOptionGroupMoreOptionsActivity injectRentalAdSearchFilterOptionGroupMoreOptionsActivity(RentalAdSearchFilterOptionGroupMoreOptionsActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, new RentalAdSearchFilterOptionGroupMoreOptionsPresenter());
    return instance;
  }

  /**
   * The presenter gets a RentalDetailsPage on the application context.
   */
  private RentalBookingConfirmationActivity injectRentalBookingConfirmationActivity(RentalBookingConfirmationActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalBookingConfirmationPresenter());
    return instance;
  }

  /**
   * Dependency-free presenter, followed by the FeatureFlagProvider.
   */
  private RentalBookingOrderSummaryActivity injectRentalBookingOrderSummaryActivity(RentalBookingOrderSummaryActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, new RentalBookingOrderSummaryPresenter());
    FeatureFlagProvider provider = applicationComponent.featureFlagProvider();
    b.c(provider);
    RentalBookingOrderSummaryActivity_MembersInjector.injectFeatureFlagProvider(instance, provider);
    return instance;
  }

  /**
   * Builds RentalBookingPaymentPresenter with its ten collaborators.
   */
  private RentalBookingPaymentActivity injectRentalBookingPaymentActivity(RentalBookingPaymentActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalBookingPaymentPresenter());
    return instance;
  }

  /**
   * Dependency-free presenter created inline.
   */
  private RentalBookingPaymentApplyCouponActivity injectRentalBookingPaymentApplyCouponActivity(RentalBookingPaymentApplyCouponActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, new RentalBookingPaymentApplyCouponPresenter());
    return instance;
  }

  /**
   * Besides the presenter, the activity receives an ExtraMileageBottomSheetPage, a
   * TextBottomSheetPage and the UriManager. The presenter builds its own TextBottomSheetPage,
   * separate from the one set here.
   */
  private RentalBookingRentalDetailsActivity injectRentalBookingRentalDetailsActivity(RentalBookingRentalDetailsActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalBookingRentalDetailsPresenter());
    RentalBookingRentalDetailsActivity_MembersInjector.injectExtraMileageBottomSheetPage(instance, extraMileageBottomSheetPage());
    RentalBookingRentalDetailsActivity_MembersInjector.injectTextBottomSheetPage(instance, textBottomSheetPage());
    UriManager manager = applicationComponent.uriManager();
    b.c(manager);
    RentalBookingRentalDetailsActivity_MembersInjector.injectUriManager(instance, manager);
    return instance;
  }

  /**
   * Dependency-free presenter created inline.
   */
  private RentalBookingRentalDetailsCalendarActivity injectRentalBookingRentalDetailsCalendarActivity(RentalBookingRentalDetailsCalendarActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, new RentalBookingRentalDetailsCalendarPresenter());
    return instance;
  }

  /**
   * Dependency-free presenter created inline.
   */
  private RentalBookingRentalDetailsExtraDriverActivity injectRentalBookingRentalDetailsExtraDriverActivity(RentalBookingRentalDetailsExtraDriverActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, new RentalBookingRentalDetailsExtraDriverPresenter());
    return instance;
  }

  /**
   * The presenter gets a web view page.
   */
  private RentalCancellationActivity injectRentalCancellationActivity(RentalCancellationActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalCancellationPresenter());
    return instance;
  }

  /**
   * Builds a presenter whose RentalContractPage alone makes 18 page objects.
   */
  private RentalContractAutomaticExtraCostsActivity injectRentalContractAutomaticExtraCostsActivity(RentalContractAutomaticExtraCostsActivity instance) {
    ObjectMapper mapper = applicationComponent.objectMapper();
    b.c(mapper);
    ScreenActivity_MembersInjector.injectObjectMapper(instance, mapper);
    ScreenActivity_MembersInjector.injectPresenter(instance, rentalContractAutomaticExtraCostsPresenter());
    return instance;
  }

    /**
     * After the presenter, receives the CloudBoxxBleManager, like the other two Bluetooth
     * activities.
     */
    private RentalContractBluetoothActivity injectRentalContractBluetoothActivity(RentalContractBluetoothActivity rentalContractBluetoothActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractBluetoothActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractBluetoothActivity, rentalContractBluetoothPresenter());
        CloudBoxxBleManager manager = this.applicationComponent.cloudBoxxBleManager();
        b.c(manager);
        RentalContractBluetoothActivity_MembersInjector.injectCloudBoxxBleManager(rentalContractBluetoothActivity, manager);
        return rentalContractBluetoothActivity;
    }

    /**
     * The presenter needs only two pages and no RentalContractPage.
     */
    private RentalContractCarInteriorActivity injectRentalContractCarInteriorActivity(RentalContractCarInteriorActivity rentalContractCarInteriorActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractCarInteriorActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractCarInteriorActivity, rentalContractCarInteriorPresenter());
        return rentalContractCarInteriorActivity;
    }

    /**
     * The presenter's only argument is a RentalContractPage, 18 page objects.
     */
    private RentalContractCompleteActivity injectRentalContractCompleteActivity(RentalContractCompleteActivity rentalContractCompleteActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractCompleteActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractCompleteActivity, rentalContractCompletePresenter());
        return rentalContractCompleteActivity;
    }

    /**
     * Receives the FeatureFlagProvider directly, on top of the separate request made while
     * building the presenter.
     */
    private RentalContractConditionActivity injectRentalContractConditionActivity(RentalContractConditionActivity rentalContractConditionActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractConditionActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractConditionActivity, rentalContractConditionPresenter());
        FeatureFlagProvider provider = this.applicationComponent.featureFlagProvider();
        b.c(provider);
        RentalContractConditionActivity_MembersInjector.injectFeatureFlagProvider(rentalContractConditionActivity, provider);
        return rentalContractConditionActivity;
    }

    /**
     * The presenter gets a single text bottom sheet.
     */
    private RentalContractConditionPhotoFlowActivity injectRentalContractConditionPhotoFlowActivity(RentalContractConditionPhotoFlowActivity rentalContractConditionPhotoFlowActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractConditionPhotoFlowActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractConditionPhotoFlowActivity, rentalContractConditionPhotoFlowPresenter());
        return rentalContractConditionPhotoFlowActivity;
    }

    /**
     * Builds the summary presenter, 20 page objects in all.
     */
    private RentalContractContractSummaryActivity injectRentalContractContractSummaryActivity(RentalContractContractSummaryActivity rentalContractContractSummaryActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractContractSummaryActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractContractSummaryActivity, rentalContractContractSummaryPresenter());
        return rentalContractContractSummaryActivity;
    }

    /**
     * After the presenter, also receives the UriManager.
     */
    private RentalContractDamageActivity injectRentalContractDamageActivity(RentalContractDamageActivity rentalContractDamageActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractDamageActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractDamageActivity, rentalContractDamagePresenter());
        UriManager manager = this.applicationComponent.uriManager();
        b.c(manager);
        RentalContractDamageActivity_MembersInjector.injectUriManager(rentalContractDamageActivity, manager);
        return rentalContractDamageActivity;
    }

    /**
     * Builds the fuel presenter, 22 page objects.
     */
    private RentalContractFuelActivity injectRentalContractFuelActivity(RentalContractFuelActivity rentalContractFuelActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractFuelActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractFuelActivity, rentalContractFuelPresenter());
        return rentalContractFuelActivity;
    }

    /**
     * Builds the good-to-know presenter, 21 page objects.
     */
    private RentalContractGoodToKnowActivity injectRentalContractGoodToKnowActivity(RentalContractGoodToKnowActivity rentalContractGoodToKnowActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractGoodToKnowActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractGoodToKnowActivity, rentalContractGoodToKnowPresenter());
        return rentalContractGoodToKnowActivity;
    }

    /**
     * Builds the identity verification presenter, 21 page objects.
     */
    private RentalContractIdentityVerificationActivity injectRentalContractIdentityVerificationActivity(RentalContractIdentityVerificationActivity rentalContractIdentityVerificationActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractIdentityVerificationActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractIdentityVerificationActivity, rentalContractIdentityVerificationPresenter());
        return rentalContractIdentityVerificationActivity;
    }

    /**
     * Builds the lock presenter, 21 page objects.
     */
    private RentalContractLockGsmActivity injectRentalContractLockGsmActivity(RentalContractLockGsmActivity rentalContractLockGsmActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractLockGsmActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractLockGsmActivity, rentalContractLockGsmPresenter());
        return rentalContractLockGsmActivity;
    }

    /**
     * Builds the manual extra costs presenter, 20 page objects.
     */
    private RentalContractManualExtraCostsActivity injectRentalContractManualExtraCostsActivity(RentalContractManualExtraCostsActivity rentalContractManualExtraCostsActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractManualExtraCostsActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractManualExtraCostsActivity, rentalContractManualExtraCostsPresenter());
        return rentalContractManualExtraCostsActivity;
    }

    /**
     * Builds the mileage presenter, 22 page objects.
     */
    private RentalContractMileageActivity injectRentalContractMileageActivity(RentalContractMileageActivity rentalContractMileageActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractMileageActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractMileageActivity, rentalContractMileagePresenter());
        return rentalContractMileageActivity;
    }

    /**
     * Builds the report incidents presenter, 21 page objects.
     */
    private RentalContractReportIncidentsActivity injectRentalContractReportIncidentsActivity(RentalContractReportIncidentsActivity rentalContractReportIncidentsActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractReportIncidentsActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractReportIncidentsActivity, rentalContractReportIncidentsPresenter());
        return rentalContractReportIncidentsActivity;
    }

    /**
     * Builds the review contract presenter, 22 page objects.
     */
    private RentalContractReviewContractActivity injectRentalContractReviewContractActivity(RentalContractReviewContractActivity rentalContractReviewContractActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractReviewContractActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractReviewContractActivity, rentalContractReviewContractPresenter());
        return rentalContractReviewContractActivity;
    }

    /**
     * Builds the review damage presenter, 23 page objects.
     */
    private RentalContractReviewDamageActivity injectRentalContractReviewDamageActivity(RentalContractReviewDamageActivity rentalContractReviewDamageActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractReviewDamageActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractReviewDamageActivity, rentalContractReviewDamagePresenter());
        return rentalContractReviewDamageActivity;
    }

    /**
     * Builds the signature presenter, 21 page objects.
     */
    private RentalContractSignatureActivity injectRentalContractSignatureActivity(RentalContractSignatureActivity rentalContractSignatureActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractSignatureActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractSignatureActivity, rentalContractSignaturePresenter());
        return rentalContractSignatureActivity;
    }

    /**
     * Builds the unlock presenter, 21 page objects.
     */
    private RentalContractUnlockGsmActivity injectRentalContractUnlockGsmActivity(RentalContractUnlockGsmActivity rentalContractUnlockGsmActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractUnlockGsmActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractUnlockGsmActivity, rentalContractUnlockGsmPresenter());
        return rentalContractUnlockGsmActivity;
    }

    /**
     * Receives the FeatureFlagProvider and GetCurrentUserInteractor after RentalDetailsPresenter,
     * which alone builds 29 pages and a tracker.
     */
    private RentalDetailsActivity injectRentalDetailsActivity(RentalDetailsActivity rentalDetailsActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalDetailsActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalDetailsActivity, rentalDetailsPresenter());
        FeatureFlagProvider provider = this.applicationComponent.featureFlagProvider();
        b.c(provider);
        RentalDetailsActivity_MembersInjector.injectFeatureFlagProvider(rentalDetailsActivity, provider);
        GetCurrentUserInteractor currentUserInteractor = this.applicationComponent.getCurrentUserInteractor();
        b.c(currentUserInteractor);
        RentalDetailsActivity_MembersInjector.injectGetCurrentUserInteractor(rentalDetailsActivity, currentUserInteractor);
        return rentalDetailsActivity;
    }

    /**
     * Builds RentalResultsListPresenter, which reads two storages from the application component.
     */
    private RentalResultsListActivity injectRentalResultsListActivity(RentalResultsListActivity rentalResultsListActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalResultsListActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalResultsListActivity, rentalResultsListPresenter());
        return rentalResultsListActivity;
    }

    /**
     * Builds RentalResultsMapPresenter with two pages and two application services.
     */
    private RentalResultsMapActivity injectRentalResultsMapActivity(RentalResultsMapActivity rentalResultsMapActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalResultsMapActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalResultsMapActivity, rentalResultsMapPresenter());
        return rentalResultsMapActivity;
    }

    /**
     * Builds RenterValidationPresenter, including an AccountPage with its nested MainPage.
     */
    private RenterValidationActivity injectRenterValidationActivity(RenterValidationActivity renterValidationActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(renterValidationActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(renterValidationActivity, renterValidationPresenter());
        return renterValidationActivity;
    }

    /**
     * Dependency-free presenter created inline.
     */
    private RenterValidationEditNameActivity injectRenterValidationEditNameActivity(RenterValidationEditNameActivity renterValidationEditNameActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(renterValidationEditNameActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(renterValidationEditNameActivity, new RenterValidationEditNamePresenter());
        return renterValidationEditNameActivity;
    }

    /**
     * Builds RideAgentCreatePresenter with its six arguments.
     */
    private RideAgentCreateActivity injectRideAgentCreateActivity(RideAgentCreateActivity rideAgentCreateActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rideAgentCreateActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rideAgentCreateActivity, rideAgentCreatePresenter());
        return rideAgentCreateActivity;
    }

    /**
     * Legacy injection order: GooglePlayServicesUtils, then ObjectMapper, then a presenter holding
     * one RideAgentCreatePage.
     */
    private RideAlertsActivity injectRideAlertsActivity(RideAlertsActivity rideAlertsActivity) {
        GooglePlayServicesUtils utils = this.applicationComponent.googlePlayServicesUtils();
        b.c(utils);
        LegacyBaseActivity_MembersInjector.injectGooglePlayServicesUtils(rideAlertsActivity, utils);
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        LegacyBaseActivity_MembersInjector.injectObjectMapper(rideAlertsActivity, mapper);
        LegacyBaseActivity_MembersInjector.injectPresenter(rideAlertsActivity, rideAlertsPresenter());
        return rideAlertsActivity;
    }

    /**
     * Dependency-free presenter created inline.
     */
    private RideBookingCompletionActivity injectRideBookingCompletionActivity(RideBookingCompletionActivity rideBookingCompletionActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rideBookingCompletionActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rideBookingCompletionActivity, new RideBookingCompletionPresenter());
        return rideBookingCompletionActivity;
    }

    /**
     * Legacy activity whose presenter gets payment and order detail pages.
     */
    private RideBookingDetailsActivity injectRideBookingDetailsActivity(RideBookingDetailsActivity rideBookingDetailsActivity) {
        GooglePlayServicesUtils utils = this.applicationComponent.googlePlayServicesUtils();
        b.c(utils);
        LegacyBaseActivity_MembersInjector.injectGooglePlayServicesUtils(rideBookingDetailsActivity, utils);
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        LegacyBaseActivity_MembersInjector.injectObjectMapper(rideBookingDetailsActivity, mapper);
        LegacyBaseActivity_MembersInjector.injectPresenter(rideBookingDetailsActivity, rideBookingDetailsPresenter());
        return rideBookingDetailsActivity;
    }

    /**
     * Legacy activity with one extra member, the GetCurrentUserInteractor, set after the
     * presenter.
     */
    private RideBookingPaymentActivity injectRideBookingPaymentActivity(RideBookingPaymentActivity rideBookingPaymentActivity) {
        GooglePlayServicesUtils utils = this.applicationComponent.googlePlayServicesUtils();
        b.c(utils);
        LegacyBaseActivity_MembersInjector.injectGooglePlayServicesUtils(rideBookingPaymentActivity, utils);
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        LegacyBaseActivity_MembersInjector.injectObjectMapper(rideBookingPaymentActivity, mapper);
        LegacyBaseActivity_MembersInjector.injectPresenter(rideBookingPaymentActivity, rideBookingPaymentPresenter());
        GetCurrentUserInteractor currentUserInteractor = this.applicationComponent.getCurrentUserInteractor();
        b.c(currentUserInteractor);
        RideBookingPaymentActivity_MembersInjector.injectGetCurrentUserInteractor(rideBookingPaymentActivity, currentUserInteractor);
        return rideBookingPaymentActivity;
    }

    /**
     * Dependency-free presenter created inline.
     */
    private RideBookingPaymentApplyCouponActivity injectRideBookingPaymentApplyCouponActivity(RideBookingPaymentApplyCouponActivity rideBookingPaymentApplyCouponActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rideBookingPaymentApplyCouponActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rideBookingPaymentApplyCouponActivity, new RideBookingPaymentApplyCouponPresenter());
        return rideBookingPaymentApplyCouponActivity;
    }

    /**
     * Builds RideDetailsPresenter with ten pages.
     */
    private RideDetailsActivity injectRideDetailsActivity(RideDetailsActivity rideDetailsActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rideDetailsActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rideDetailsActivity, rideDetailsPresenter());
        return rideDetailsActivity;
    }

    /**
     * Legacy activity with a dependency-free presenter.
     */
    private RideOrderDetailActivity injectRideOrderDetailActivity(RideOrderDetailActivity rideOrderDetailActivity) {
        GooglePlayServicesUtils utils = this.applicationComponent.googlePlayServicesUtils();
        b.c(utils);
        LegacyBaseActivity_MembersInjector.injectGooglePlayServicesUtils(rideOrderDetailActivity, utils);
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        LegacyBaseActivity_MembersInjector.injectObjectMapper(rideOrderDetailActivity, mapper);
        LegacyBaseActivity_MembersInjector.injectPresenter(rideOrderDetailActivity, new RideOrderDetailPresenter());
        return rideOrderDetailActivity;
    }

    /**
     * Legacy activity whose presenter needs only the PrepareRideDraftInteractor.
     */
    private RidePickDatesActivity injectRidePickDatesActivity(RidePickDatesActivity ridePickDatesActivity) {
        GooglePlayServicesUtils utils = this.applicationComponent.googlePlayServicesUtils();
        b.c(utils);
        LegacyBaseActivity_MembersInjector.injectGooglePlayServicesUtils(ridePickDatesActivity, utils);
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        LegacyBaseActivity_MembersInjector.injectObjectMapper(ridePickDatesActivity, mapper);
        LegacyBaseActivity_MembersInjector.injectPresenter(ridePickDatesActivity, ridePickDatesPresenter());
        return ridePickDatesActivity;
    }

    /**
     * Builds RideResultsPresenter with three pages.
     */
    private RideResultsActivity injectRideResultsActivity(RideResultsActivity rideResultsActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rideResultsActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rideResultsActivity, rideResultsPresenter());
        return rideResultsActivity;
    }

    /**
     * Dependency-free presenter created inline.
     */
    private RideSearchFilterActivity injectRideSearchFilterActivity(RideSearchFilterActivity rideSearchFilterActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rideSearchFilterActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rideSearchFilterActivity, new RideSearchFilterPresenter());
        return rideSearchFilterActivity;
    }




  /**
   * Legacy injection with the three base members in the usual order; the presenter has three
   * pages.
   */
  private RidesAndBookingsActivity injectRidesAndBookingsActivity(
      RidesAndBookingsActivity instance) {
    LegacyBaseActivity_MembersInjector.injectGooglePlayServicesUtils(instance,
        b.c(applicationComponent.googlePlayServicesUtils()));
    LegacyBaseActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    LegacyBaseActivity_MembersInjector.injectPresenter(instance, ridesAndBookingsPresenter());
    return instance;
  }

  /**
   * Builds SelectCountryPresenter, which creates its own SetCurrentUserInteractor.
   */
  private SelectCountryActivity injectSelectCountryActivity(SelectCountryActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, selectCountryPresenter());
    return instance;
  }

  /**
   * Builds SelectLocationPresenter with two inline cache interactors.
   */
  private SelectLocationActivity injectSelectLocationActivity(SelectLocationActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, selectLocationPresenter());
    return instance;
  }

  /**
   * After the presenter, the activity receives the UriManager.
   */
  private SelectPictureFlowActivity injectSelectPictureFlowActivity(
      SelectPictureFlowActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, selectPictureFlowPresenter());
    SelectPictureFlowActivity_MembersInjector.injectUriManager(instance,
        b.c(applicationComponent.uriManager()));
    return instance;
  }

  /**
   * The presenter gets one text bottom sheet.
   */
  private SendDirectMessageActivity injectSendDirectMessageActivity(
      SendDirectMessageActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, sendDirectMessagePresenter());
    return instance;
  }

  /**
   * Builds SettingsPresenter from a page and two user-session interactors.
   */
  private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, settingsPresenter());
    return instance;
  }

  /**
   * The presenter gets a single-choice strings bottom sheet.
   */
  private ShowcaseDateTimesActivity injectShowcaseDateTimesActivity(
      ShowcaseDateTimesActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, showcaseDateTimesPresenter());
    return instance;
  }

  /**
   * The presenter needs the access token interactor and LocaleProvider only.
   */
  private SimpleTalroMexWebViewActivity injectSimpleTalroMexWebViewActivity(
      SimpleTalroMexWebViewActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, simpleTalroMexWebViewPresenter());
    return instance;
  }

  /**
   * Builds SplashPresenter and its ten arguments.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, splashPresenter());
    return instance;
  }

  /**
   * Builds StreamPresenter, including the rating interactor chain.
   */
  private StreamActivity injectStreamActivity(StreamActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, streamPresenter());
    return instance;
  }

  /**
   * Dependency-free presenter created inline.
   */
  private StreamComponentsActivity injectStreamComponentsActivity(
      StreamComponentsActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, new StreamComponentsPresenter());
    return instance;
  }

  /**
   * Dependency-free presenter created inline.
   */
  private TransfersActivity injectTransfersActivity(TransfersActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, new TransfersPresenter());
    return instance;
  }

  /**
   * The presenter gets one picture flow page.
   */
  private UploadAvatarActivity injectUploadAvatarActivity(UploadAvatarActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, uploadAvatarPresenter());
    return instance;
  }

  /**
   * The presenter gets a ProfilePage on the application context.
   */
  private UserRatingsActivity injectUserRatingsActivity(UserRatingsActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, userRatingsPresenter());
    return instance;
  }

  /**
   * The presenter gets a RideDetailsPage on the application context.
   */
  private UserRidesActivity injectUserRidesActivity(UserRidesActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, userRidesPresenter());
    return instance;
  }

  /**
   * Dependency-free presenter created inline.
   */
  private VerifyPhoneConfirmationActivity injectVerifyPhoneConfirmationActivity(
      VerifyPhoneConfirmationActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, new VerifyPhoneConfirmationPresenter());
    return instance;
  }

  /**
   * Builds VerifyPhoneNumberPresenter with a bottom sheet and a confirmation page.
   */
  private VerifyPhoneNumberActivity injectVerifyPhoneNumberActivity(
      VerifyPhoneNumberActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, verifyPhoneNumberPresenter());
    return instance;
  }

  /**
   * Dependency-free presenter created inline.
   */
  private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, new VideoPlayerPresenter());
    return instance;
  }

  /**
   * Dependency-free presenter created inline.
   */
  private ViewComponentsActivity injectViewComponentsActivity(ViewComponentsActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, new ViewComponentsPresenter());
    return instance;
  }

  /**
   * Builds WelcomeFlowPresenter from three application services.
   */
  private WelcomeFlowActivity injectWelcomeFlowActivity(WelcomeFlowActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, welcomeFlowPresenter());
    return instance;
  }

  /**
   * Builds YourCarsPresenter with four pages.
   */
  private YourCarsActivity injectYourCarsActivity(YourCarsActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, yourCarsPresenter());
    return instance;
  }

  /**
   * Builds YourRentalsPresenter, including a DashboardPage with its own MainPage.
   */
  private YourRentalsActivity injectYourRentalsActivity(YourRentalsActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance,
        b.c(applicationComponent.objectMapper()));
    ScreenActivity_MembersInjector.injectPresenter(instance, yourRentalsPresenter());
    return instance;
  }

  /**
   * Activity-context page passed to InternalFeaturesPresenter.
   */
  private InternalAnimationsPage internalAnimationsPage() {
    return new InternalAnimationsPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  /**
   * Built on the application context; NavigationManager is its consumer.
   */
  private InternalFeaturesPage internalFeaturesPage() {
    return new InternalFeaturesPage(b.c(applicationComponent.applicationContext()), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  /**
   * Nine arguments. Pages for components, animations, flows, Bluetooth testing and the date-time
   * showcase are mixed with FeatureFlagProvider, GetCurrentUserInteractor and SessionManager from
   * the application component. clearFeatureFlagsInteractor is evaluated first.
   */
  private InternalFeaturesPresenter internalFeaturesPresenter() {
    return new InternalFeaturesPresenter(clearFeatureFlagsInteractor(), componentsPage(), b.c(applicationComponent.featureFlagProvider()), b.c(applicationComponent.getCurrentUserInteractor()), internalAnimationsPage(), internalFlowsPage(), keylessBluetoothTestingPage(), b.c(applicationComponent.sessionManager()), showcaseDateTimesPage());
  }

  /**
   * Application-context page. Both InternalFeaturesPresenter and NavigationManager build one, so
   * one MainPresenter plus one internal features screen hold different instances.
   */
  private InternalFlowsPage internalFlowsPage() {
    return new InternalFlowsPage(b.c(applicationComponent.applicationContext()), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  /**
   * Ten pages, in order: ridesharing car, BankId validation, the two date pickers, Ftn and NemId
   * web views, privacy policy, renter validation, phone verification and welcome flow.
   */
  private InternalFlowsPresenter internalFlowsPresenter() {
    return new InternalFlowsPresenter(addRidesharingCarPage(), bankIdRenterValidationPage(), dateAndTimeIntervalPickerPage(), dateAndTimePickerPage(), ftnWebViewPage(), nemIdWebViewPage(), privacyPolicyPage(), renterValidationPage(), verifyPhoneNumberPage(), welcomeFlowPage());
  }

  /**
   * Application-context page. InviteFriendsPresenter, NavigationManager and
   * PointsOverviewPresenter each build one.
   */
  private InviteFriendsPage inviteFriendsPage() {
    return new InviteFriendsPage(b.c(applicationComponent.applicationContext()), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  /**
   * Needs only the invite page.
   */
  private InviteFriendsPresenter inviteFriendsPresenter() {
    return new InviteFriendsPresenter(inviteFriendsPage());
  }

  /**
   * Activity-context page; KeyExchangeSchedulePresenter is its consumer.
   */
  private KeyExchangeScheduleEditDayPage keyExchangeScheduleEditDayPage() {
    return new KeyExchangeScheduleEditDayPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  /**
   * Activity-context page. KeyExchangeSchedulePresenter is not its caller;
   * RentalAdEditInstantBookingPresenter and RentalAdEditProfilePresenter are.
   */
  private KeyExchangeSchedulePage keyExchangeSchedulePage() {
    return new KeyExchangeSchedulePage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  /**
   * Gets the edit-day page and nothing else.
   */
  private KeyExchangeSchedulePresenter keyExchangeSchedulePresenter() {
    return new KeyExchangeSchedulePresenter(keyExchangeScheduleEditDayPage());
  }

  /**
   * Activity-context page handed to InternalFeaturesPresenter.
   */
  private KeylessBluetoothTestingPage keylessBluetoothTestingPage() {
    return new KeylessBluetoothTestingPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  /**
   * The keyless status page it receives uses the application context.
   */
  private KeylessCarsPresenter keylessCarsPresenter() {
    return new KeylessCarsPresenter(rentalAdKeylessStatusPage());
  }

  /**
   * Activity-context page used by OnboardingPresenter.
   */
  private LoginPage loginPage() {
    return new LoginPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  /**
   * Seven arguments, in order: mail and password validators, then a SaveUserSessionUseCase that
   * builds its own SetCurrentUserInteractor. After those come the initial-screen interactor, a new
   * tracker, the response thread and a web view page.
   */
  private LoginPresenter loginPresenter() {
    return new LoginPresenter(b.c(applicationComponent.androidMailValidator()), b.c(applicationComponent.passwordValidator()), saveUserSessionUseCase(), b.c(applicationComponent.openInitialLoggedInScreenInteractor()), appsFlyerEventTracker(), b.c(applicationComponent.useCaseResponseThread()), simpleTalroMexWebViewPage());
  }

  /**
   * Application-context page. accountPage, dashboardPage, rentalSearchPage, rideSearchPage and
   * streamsPage also each build one internally, so one graph can hold several separate MainPage
   * objects.
   */
  private MainPage mainPage() {
    return new MainPage(b.c(applicationComponent.applicationContext()), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }




  /**
   * Eleven arguments. deepLinkRouter() is evaluated first and builds the whole NavigationManager
   * graph before the current-user interactor is fetched. ImageClearingInteractor is created inline
   * with no dependencies.
   */
  private MainPresenter mainPresenter() {
    return new MainPresenter(deepLinkRouter(), (GetCurrentUserInteractor) b.c(applicationComponent.getCurrentUserInteractor()), getCurrentUserUseCase(), new ImageClearingInteractor(), rentalResultsListPage(), (UseCaseResponseThread) b.c(applicationComponent.useCaseResponseThread()), rideResultsPage(), splashPage(), textBottomSheetPage(), updatePushTokenIfNeededUseCase(), (UseCaseInvoker) b.c(applicationComponent.useCaseInvoker()));
  }

  /**
   * Activity-context page. OfferRidePresenter, RentalAdDetailsPresenter, RentalDetailsPresenter
   * and RideDetailsPresenter each build one.
   */
  private MapPage mapPage() {
    return new MapPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), (ObjectMapper) b.c(applicationComponent.objectMapper()));
  }

  /**
   * Depends only on GetCurrentUserInteractor.
   */
  private MapPresenter mapPresenter() {
    return new MapPresenter((GetCurrentUserInteractor) b.c(applicationComponent.getCurrentUserInteractor()));
  }

  /**
   * Twenty-five constructor arguments, twenty-one of them pages. Counting the MainPage inside
   * accountPage, rentalSearchPage, rideSearchPage and streamsPage and the ProfilePage inside
   * currentUserProfilePage, one call builds 26 page objects. The application context and both
   * search query storages come from the application component.
   */
  private NavigationManager navigationManager() {
    return new NavigationManager(accountPage(), addPaymentCardWebViewPage(), carsPage(), componentsPage(), (Context) b.c(applicationComponent.applicationContext()), currentUserProfilePage(), (GetCurrentUserInteractor) b.c(applicationComponent.getCurrentUserInteractor()), internalFeaturesPage(), internalFlowsPage(), inviteFriendsPage(), mainPage(), paymentCardsPage(), profilePage(), rentalAdDetailsPage(), rentalDetailsPage(), rentalSearchPage(), (RentalSearchQueryStorage) b.c(applicationComponent.rentalSearchQueryStorage()), renterValidationPage(), rideDetailsPage(), rideSearchPage(), (RideSearchQueryStorage) b.c(applicationComponent.rideSearchQueryStorage()), showcaseDateTimesPage(), splashPage(), streamPage(), streamsPage());
  }

  /**
   * Activity-context page. InternalFlowsPresenter, RentalAdDetailsPresenter and
   * RentalBookingRentalDetailsPresenter each build one.
   */
  private NemIdWebViewPage nemIdWebViewPage() {
    return new NemIdWebViewPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), (ObjectMapper) b.c(applicationComponent.objectMapper()));
  }

  /**
   * Four arguments: the token and locale sources, a RenterValidationPage on the application
   * context, and a TextBottomSheetPage.
   */
  private NemIdWebViewPresenter nemIdWebViewPresenter() {
    return new NemIdWebViewPresenter((GetAccessTokenInteractor) b.c(applicationComponent.getAccessTokenInteractor()), (LocaleProvider) b.c(applicationComponent.localeProvider()), renterValidationPage(), textBottomSheetPage());
  }

  /**
   * Activity-context page consumed by PrivacyPolicyPresenter.
   */
  private NewsletterConsentPage newsletterConsentPage() {
    return new NewsletterConsentPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), (ObjectMapper) b.c(applicationComponent.objectMapper()));
  }

  /**
   * Two application interactors, then a web view page.
   */
  private NewsletterConsentPresenter newsletterConsentPresenter() {
    return new NewsletterConsentPresenter((OpenInitialLoggedInScreenInteractor) b.c(applicationComponent.openInitialLoggedInScreenInteractor()), (PrepareNewsletterConsentRequestInteractor) b.c(applicationComponent.prepareNewsletterConsentRequestInteractor()), simpleTalroMexWebViewPage());
  }

  /**
   * Activity-context page consumed by SettingsPresenter.
   */
  private NotificationPreferencesPage notificationPreferencesPage() {
    return new NotificationPreferencesPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), (ObjectMapper) b.c(applicationComponent.objectMapper()));
  }

  /**
   * Activity-context page built for OfferRideDetailsPresenter.
   */
  private OfferRideCompletionPage offerRideCompletionPage() {
    return new OfferRideCompletionPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), (ObjectMapper) b.c(applicationComponent.objectMapper()));
  }

  /**
   * Gets a DashboardPage with its nested MainPage, the PrepareRideDraftInteractor and a
   * RideDetailsPage on the application context.
   */
  private OfferRideCompletionPresenter offerRideCompletionPresenter() {
    return new OfferRideCompletionPresenter(dashboardPage(), (PrepareRideDraftInteractor) b.c(applicationComponent.prepareRideDraftInteractor()), rideDetailsPage());
  }

  /**
   * Activity-context page used by OfferRidePresenter.
   */
  private OfferRideDetailsPage offerRideDetailsPage() {
    return new OfferRideDetailsPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), (ObjectMapper) b.c(applicationComponent.objectMapper()));
  }

  /**
   * Twelve arguments. The two feature discovery interactors both wrap featureDiscoveryStorage()
   * and sit fourth and twelfth, and a DashboardPage adds a nested MainPage.
   */
  private OfferRideDetailsPresenter offerRideDetailsPresenter() {
    return new OfferRideDetailsPresenter(addRidesharingCarPage(), appsFlyerEventTracker(), dashboardPage(), getFeatureDiscoveryPendingInteractor(), offerRideCompletionPage(), offerRideDetailsRouteLegsAdjustPricesPage(), simpleTalroMexWebViewPage(), (PrepareRideDraftInteractor) b.c(applicationComponent.prepareRideDraftInteractor()), ridePriceInfoBottomSheetPage(), selectLuggageBottomSheetPage(), selectRideCarBottomSheetPage(), setFeatureDiscoveryPendingInteractor());
  }

  /**
   * DuplicateRideDetailsPresenter, EditRidePresenter and OfferRideDetailsPresenter each build
   * their own instance.
   */
  private OfferRideDetailsRouteLegsAdjustPricesPage offerRideDetailsRouteLegsAdjustPricesPage(
      ) {
    return new OfferRideDetailsRouteLegsAdjustPricesPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), (ObjectMapper) b.c(applicationComponent.objectMapper()));
  }

  /**
   * Built from the PrepareRideDraftInteractor alone.
   */
  private OfferRideDetailsRouteLegsAdjustPricesPresenter offerRideDetailsRouteLegsAdjustPricesPresenter(
      ) {
    return new OfferRideDetailsRouteLegsAdjustPricesPresenter((PrepareRideDraftInteractor) b.c(applicationComponent.prepareRideDraftInteractor()));
  }

  /**
   * Ten arguments, starting with a single-choice strings sheet and ending with a text sheet, both
   * from the AppCompat provider. The get and set feature discovery interactors appear third and
   * ninth.
   */
  private OfferRidePresenter offerRidePresenter() {
    return new OfferRidePresenter(singleChoiceStringsBottomSheetPage(), duplicateRidePage(), getFeatureDiscoveryPendingInteractor(), mapPage(), offerRideDetailsPage(), (PrepareRideDraftInteractor) b.c(applicationComponent.prepareRideDraftInteractor()), ridePickDatesPage(), selectLocationPage(), setFeatureDiscoveryPendingInteractor(), textBottomSheetPage());
  }

  /**
   * Activity-context page requested by SplashPresenter.
   */
  private OnboardingPage onboardingPage() {
    return new OnboardingPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), (ObjectMapper) b.c(applicationComponent.objectMapper()));
  }

  /**
   * Seven arguments. SetAccessTokenInteractor comes from the application component, while
   * SetCurrentUserInteractor is built here from CurrentUserStorage.
   */
  private OnboardingPresenter onboardingPresenter() {
    return new OnboardingPresenter(appsFlyerEventTracker(), createProfilePage(), loginPage(), (OpenInitialLoggedInScreenInteractor) b.c(applicationComponent.openInitialLoggedInScreenInteractor()), selectCountryPage(), (SetAccessTokenInteractor) b.c(applicationComponent.setAccessTokenInteractor()), setCurrentUserInteractor());
  }

  /**
   * Application-context page built by NavigationManager.
   */
  private PaymentCardsPage paymentCardsPage() {
    return new PaymentCardsPage((Context) b.c(applicationComponent.applicationContext()), provideIntentLauncherProvider.get(), (ObjectMapper) b.c(applicationComponent.objectMapper()));
  }

  /**
   * Needs only the add-card web view page.
   */
  private PaymentCardsPresenter paymentCardsPresenter() {
    return new PaymentCardsPresenter(addPaymentCardWebViewPage());
  }

  /**
   * Bottom sheet without an ObjectMapper; RentalAdEditPricingPresenter uses it.
   */
  private PeriodPricingExamplesBottomSheetPage periodPricingExamplesBottomSheetPage() {
    return new PeriodPricingExamplesBottomSheetPage(provideAppCompatActivityProvider.get(), provideIntentLauncherProvider.get());
  }

  /**
   * Activity-context page without an ObjectMapper. rateAppNowInteractor and splashPresenter each
   * build one.
   */
  private PlayStorePage playStorePage() {
    return new PlayStorePage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get());
  }

  /**
   * Activity-based page without an ObjectMapper; PointsOverviewPresenter is its consumer.
   */
  private PointsActivitiesActivityPage pointsActivitiesActivityPage() {
    return new PointsActivitiesActivityPage(provideActivityProvider.get(), provideIntentLauncherProvider.get());
  }

  /**
   * Gets its own new PointsActivityListItemMapper, separate from the one pointsOverviewPresenter
   * creates.
   */
  private PointsActivitiesPresenter pointsActivitiesPresenter() {
    return new PointsActivitiesPresenter(new PointsActivityListItemMapper());
  }

  /**
   * A new mapper first, then the activities page, invite page and web view page.
   */
  private PointsOverviewPresenter pointsOverviewPresenter() {
    return new PointsOverviewPresenter(new PointsActivityListItemMapper(), pointsActivitiesActivityPage(), inviteFriendsPage(), simpleTalroMexWebViewPage());
  }

  /**
   * Built from the Activity provider. BookingDetailPresenter, RentalAdDetailsPresenter,
   * RentalAdEditInstantBookingPresenter, RideDetailsPresenter and RidesAndBookingsPresenter each
   * build one.
   */
  private PostMessageModalPage postMessageModalPage() {
    return new PostMessageModalPage(provideActivityProvider.get(), provideIntentLauncherProvider.get(), (ObjectMapper) b.c(applicationComponent.objectMapper()));
  }

  /**
   * Application-context page consumed by InternalFlowsPresenter.
   */
  private PrivacyPolicyPage privacyPolicyPage() {
    return new PrivacyPolicyPage((Context) b.c(applicationComponent.applicationContext()), provideIntentLauncherProvider.get(), (ObjectMapper) b.c(applicationComponent.objectMapper()));
  }


  /**
   * Dagger's Preconditions.checkNotNullFromComponent throws a NullPointerException if
   * ratingStorage() returns null. A missing storage therefore fails here instead of inside the
   * interactor.
   */
  private RateAppDeniedInteractor rateAppDeniedInteractor() {
    return new RateAppDeniedInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.ratingStorage()));
  }

  /**
   * The PlayStorePage is built before ratingStorage is read, following argument order.
   */
  private RateAppNowInteractor rateAppNowInteractor() {
    return new RateAppNowInteractor(playStorePage(), Preconditions.checkNotNullFromComponent(applicationComponent.ratingStorage()));
  }

  /**
   * Built from the Activity provider; RentalAdDetailsPresenter is its consumer.
   */
  private RentalAdAvailabilityPage rentalAdAvailabilityPage() {
    return new RentalAdAvailabilityPage(provideActivityProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  /**
   * Application-context page. currentUserProfilePage builds one internally, and
   * BookingDetailPresenter, ProfilePresenter's neighbours RideDetailsPresenter and
   * StreamPresenter, UserRatingsPresenter and NavigationManager each request another.
   */
  private ProfilePage profilePage() {
    return new ProfilePage(Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  /**
   * Application-context page requested from many places, including CarsPresenter,
   * FavoriteRentalAdsPresenter, NavigationManager, both rental results presenters,
   * RentalDetailsPresenter and StreamPresenter.
   */
  private RentalAdDetailsPage rentalAdDetailsPage() {
    return new RentalAdDetailsPage(Preconditions.checkNotNullFromComponent(applicationComponent.applicationContext()), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  /**
   * Activity-context page used by RentalAdDamageReviewPresenter.
   */
  private RentalAdDamagePage rentalAdDamagePage() {
    return new RentalAdDamagePage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  /**
   * One of the eleven section pages RentalAdEditProfilePresenter receives.
   */
  private RentalAdEditPicturesPage rentalAdEditPicturesPage() {
    return new RentalAdEditPicturesPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  /**
   * Another RentalAdEditProfilePresenter section page, on the activity context.
   */
  private RentalAdEditDetailsPage rentalAdEditDetailsPage() {
    return new RentalAdEditDetailsPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  /**
   * Section page for RentalAdEditProfilePresenter.
   */
  private RentalAdEditExtraEquipmentPage rentalAdEditExtraEquipmentPage() {
    return new RentalAdEditExtraEquipmentPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  /**
   * Consumed by RentalAdEditExtraEquipmentPresenter, not by the profile presenter.
   */
  private RentalAdEditExtraEquipmentEditEquipmentPage rentalAdEditExtraEquipmentEditEquipmentPage() {
    return new RentalAdEditExtraEquipmentEditEquipmentPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  /**
   * Section page for RentalAdEditProfilePresenter.
   */
  private RentalAdEditPricingPage rentalAdEditPricingPage() {
    return new RentalAdEditPricingPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  /**
   * Section page for RentalAdEditProfilePresenter.
   */
  private RentalAdEditInstantBookingPage rentalAdEditInstantBookingPage() {
    return new RentalAdEditInstantBookingPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  /**
   * Consumed by RentalAdEditInstantBookingPresenter.
   */
  private RentalAdEditInstantBookingEnablePage rentalAdEditInstantBookingEnablePage(
      ) {
    return new RentalAdEditInstantBookingEnablePage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  /**
   * Consumed by RentalAdEditPricingPresenter.
   */
  private RentalAdEditPricingEditDynamicPage rentalAdEditPricingEditDynamicPage() {
    return new RentalAdEditPricingEditDynamicPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  /**
   * Bottom sheet from the AppCompat provider without an ObjectMapper; RentalAdEditPricingPresenter
   * is its consumer.
   */
  private RentalAdEditPricingDynamicPricingSheetPage rentalAdEditPricingDynamicPricingSheetPage(
      ) {
    return new RentalAdEditPricingDynamicPricingSheetPage(provideAppCompatActivityProvider.get(), provideIntentLauncherProvider.get());
  }

  /**
   * CreateRentalAdPresenter, RentalAdCalendarPresenter and RentalAdEditProfilePresenter each build
   * one.
   */
  private RentalAdEditBookingSettingsPage rentalAdEditBookingSettingsPage() {
    return new RentalAdEditBookingSettingsPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  /**
   * CarsPresenter, RentalAdEditProfilePresenter and YourCarsPresenter each build one.
   */
  private RentalAdCalendarPage rentalAdCalendarPage() {
    return new RentalAdCalendarPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  /**
   * Activity-context page used by RentalAdCalendarPresenter.
   */
  private RentalAdCalendarBlockingPage rentalAdCalendarBlockingPage() {
    return new RentalAdCalendarBlockingPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  /**
   * Twelve arguments. The one application service is checkCurrentUserInteractor, while CarsPage
   * and the profile-related pages are built fresh.
   */
  private ProfilePresenter profilePresenter() {
    return new ProfilePresenter(callPhonePage(), carsPage(), Preconditions.checkNotNullFromComponent(applicationComponent.checkCurrentUserInteractor()), co2SaverPage(), editProfilePage(), editTextBottomSheetPage(), fullScreenAvatarPage(), sendDirectMessagePage(), textBottomSheetPage(), userRatingsPage(), userRidesPage(), verifyPhoneNumberPage());
  }

  /**
   * Seventeen arguments. featureFlagProvider is the only one from the application component.
   * ProfilePage and RenterValidationPage use the application context, the rest activity-bound
   * values.
   */
  private RentalAdDetailsPresenter rentalAdDetailsPresenter() {
    return new RentalAdDetailsPresenter(bankIdRenterValidationPage(), carEquipmentBottomSheetPage(), Preconditions.checkNotNullFromComponent(applicationComponent.featureFlagProvider()), ftnWebViewPage(), fullScreenImagePagerPage(), mapPage(), nemIdWebViewPage(), postMessageModalPage(), profilePage(), rentalAdAvailabilityPage(), rentalBookingRentalDetailsPage(), rentalCancellationPolicyBottomSheetPage(), renterValidationPage(), simpleTalroMexWebViewPage(), textBottomSheetPage(), verifyPhoneNumberPage(), videoPlayerPage());
  }

  /**
   * Needs only a location selection page.
   */
  private RentalAdEditDetailsPresenter rentalAdEditDetailsPresenter() {
    return new RentalAdEditDetailsPresenter(selectLocationPage());
  }

  /**
   * Two pages: the full-screen damage picture page and the picture flow page.
   */
  private RentalAdDamagePresenter rentalAdDamagePresenter() {
    return new RentalAdDamagePresenter(fullScreenRentalAdDamagePicturePage(), selectPictureFlowPage());
  }

  /**
   * The equipment edit page plus a text bottom sheet.
   */
  private RentalAdEditExtraEquipmentPresenter rentalAdEditExtraEquipmentPresenter() {
    return new RentalAdEditExtraEquipmentPresenter(rentalAdEditExtraEquipmentEditEquipmentPage(), textBottomSheetPage());
  }

  /**
   * Four pages plus its own ObjectMapper, fetched through Preconditions.
   */
  private RentalAdEditPricingPresenter rentalAdEditPricingPresenter() {
    return new RentalAdEditPricingPresenter(singleChoiceStringsBottomSheetPage(), rentalAdEditPricingDynamicPricingSheetPage(), periodPricingExamplesBottomSheetPage(), rentalAdEditPricingEditDynamicPage(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  /**
   * Six pages, then the access token interactor and LocaleProvider, each read through
   * Preconditions.
   */
  private RentalAdEditInstantBookingPresenter rentalAdEditInstantBookingPresenter() {
    return new RentalAdEditInstantBookingPresenter(simpleTalroMexWebViewPage(), rentalAdEditInstantBookingEnablePage(), postMessageModalPage(), textBottomSheetPage(), singleChoiceStringsBottomSheetPage(), keyExchangeSchedulePage(), Preconditions.checkNotNullFromComponent(applicationComponent.getAccessTokenInteractor()), Preconditions.checkNotNullFromComponent(applicationComponent.localeProvider()));
  }

  private RentalAdEditInstantBookingEnablePresenter rentalAdEditInstantBookingEnablePresenter(
      ) {
    // Needs only a web view page.
    return new RentalAdEditInstantBookingEnablePresenter(simpleTalroMexWebViewPage());
  }

  private RentalAdEditPricingEditDynamicPresenter rentalAdEditPricingEditDynamicPresenter() {
    // Needs only a web view page.
    return new RentalAdEditPricingEditDynamicPresenter(simpleTalroMexWebViewPage());
  }

  private RentalAdEditBookingSettingsPresenter rentalAdEditBookingSettingsPresenter() {
    // A DashboardPage with its nested MainPage, a CarsPage on the application context,
    // GetCurrentUserInteractor and three more pages.
    return new RentalAdEditBookingSettingsPresenter(dashboardPage(), carsPage(), Preconditions.checkNotNullFromComponent(applicationComponent.getCurrentUserInteractor()), simpleTalroMexWebViewPage(), singleChoiceStringsBottomSheetPage(), textBottomSheetPage());
  }

  private RentalAdCalendarPresenter rentalAdCalendarPresenter() {
    // A storage built from the application context, then blocking, booking settings and rental
    // details pages.
    return new RentalAdCalendarPresenter(clearUnavailabilityAlertStorage(), rentalAdCalendarBlockingPage(), rentalAdEditBookingSettingsPage(), rentalDetailsPage());
  }

  private RentalAdCalendarBlockingPresenter rentalAdCalendarBlockingPresenter() {
    // Needs only a single-choice strings sheet.
    return new RentalAdCalendarBlockingPresenter(singleChoiceStringsBottomSheetPage());
  }

  private PrivacyPolicyPresenter privacyPolicyPresenter() {
    // The newsletter consent page, the consent request interactor and a web view page, in that
    // order.
    return new PrivacyPolicyPresenter(newsletterConsentPage(), Preconditions.checkNotNullFromComponent(applicationComponent.prepareNewsletterConsentRequestInteractor()), simpleTalroMexWebViewPage());
  }

  private RentalAdDamageReviewPage rentalAdDamageReviewPage() {
    // Activity-context page used by RentalAdDamageReviewPresenter? No:
    // RentalAdEditProfilePresenter and RentalDetailsPresenter request this one.
    return new RentalAdDamageReviewPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  private ProgressHudComponentsPage progressHudComponentsPage() {
    // Showcase page handed to ComponentsPresenter.
    return new ProgressHudComponentsPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), Preconditions.checkNotNullFromComponent(applicationComponent.objectMapper()));
  }

  private RentalAdDamageReviewPresenter rentalAdDamageReviewPresenter() {
    // Needs only a RentalAdDamagePage.
    return new RentalAdDamageReviewPresenter(rentalAdDamagePage());
  }
// Dagger component that builds the activity-scoped pages and presenters.



  private RentalAdEditProfilePage rentalAdEditProfilePage() {
    // CarsPresenter, CreateRentalAdPresenter and YourCarsPresenter each build one.
    return new RentalAdEditProfilePage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalAdEditProfilePresenter rentalAdEditProfilePresenter() {
    // Eleven section pages. rentalAdDetailsPage and rentalAdKeylessStatusPage use the application
    // context, the other nine the activity context.
    return new RentalAdEditProfilePresenter(keyExchangeSchedulePage(), rentalAdCalendarPage(), rentalAdDamageReviewPage(), rentalAdDetailsPage(), rentalAdEditExtraEquipmentPage(), rentalAdKeylessStatusPage(), rentalAdEditBookingSettingsPage(), rentalAdEditDetailsPage(), rentalAdEditInstantBookingPage(), rentalAdEditPicturesPage(), rentalAdEditPricingPage());
  }

  private RentalAdKeylessBluetoothPage rentalAdKeylessBluetoothPage() {
    // Activity-context page used by RentalAdKeylessStatusPresenter.
    return new RentalAdKeylessBluetoothPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalAdKeylessBluetoothPresenter rentalAdKeylessBluetoothPresenter() {
    // Needs only a text bottom sheet.
    return new RentalAdKeylessBluetoothPresenter(textBottomSheetPage());
  }

  private RentalAdKeylessStatusPage rentalAdKeylessStatusPage() {
    // Uses the application context, unlike the rental ad pages around it. KeylessCarsPresenter,
    // RentalAdEditProfilePresenter and YourCarsPresenter each build one.
    return new RentalAdKeylessStatusPage(b.c(applicationComponent.applicationContext()), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalAdKeylessStatusPresenter rentalAdKeylessStatusPresenter() {
    // Four pages: phone, keyless Bluetooth, web view and text sheet.
    return new RentalAdKeylessStatusPresenter(callPhonePage(), rentalAdKeylessBluetoothPage(), simpleTalroMexWebViewPage(), textBottomSheetPage());
  }

  private RentalAdSearchFilterOptionGroupMoreOptionsPage rentalAdSearchFilterOptionGroupMoreOptionsPage(
  ) {
    // Activity-context page consumed by RentalAdSearchFilterPresenter.
    return new RentalAdSearchFilterOptionGroupMoreOptionsPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalAdSearchFilterPage rentalAdSearchFilterPage() {
    // Built from the Activity provider; both rental results presenters request one.
    return new RentalAdSearchFilterPage(provideActivityProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalAdSearchFilterPresenter rentalAdSearchFilterPresenter() {
    // SearchRentalAdsFilterStorage first, then a single-choice items sheet and the more-options
    // page.
    return new RentalAdSearchFilterPresenter(b.c(applicationComponent.searchRentalAdsFilterStorage()), singleChoiceItemsBottomSheetPage(), rentalAdSearchFilterOptionGroupMoreOptionsPage());
  }

  private RentalBookingConfirmationPage rentalBookingConfirmationPage() {
    // Activity-context page consumed by RentalBookingPaymentPresenter.
    return new RentalBookingConfirmationPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalBookingConfirmationPresenter rentalBookingConfirmationPresenter() {
    // Needs a RentalDetailsPage on the application context.
    return new RentalBookingConfirmationPresenter(rentalDetailsPage());
  }

  private RentalBookingOrderSummaryPage rentalBookingOrderSummaryPage() {
    // RentalBookingPaymentPresenter and RentalBookingRentalDetailsPresenter each build one.
    return new RentalBookingOrderSummaryPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalBookingPaymentApplyCouponPage rentalBookingPaymentApplyCouponPage() {
    // Activity-context page for RentalBookingPaymentPresenter.
    return new RentalBookingPaymentApplyCouponPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalBookingPaymentPage rentalBookingPaymentPage() {
    // BankIdRenterValidationPresenter, RentalBookingRentalDetailsPresenter and
    // RenterValidationPresenter each build one.
    return new RentalBookingPaymentPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalBookingPaymentPresenter rentalBookingPaymentPresenter() {
    // Ten arguments. A new tracker and a DashboardPage with its nested MainPage are among them,
    // and RentalTermsPage makes its own access token and locale requests.
    return new RentalBookingPaymentPresenter(addPaymentCardWebViewPage(), appsFlyerEventTracker(), dashboardPage(), rentalBookingConfirmationPage(), rentalBookingOrderSummaryPage(), rentalBookingPaymentApplyCouponPage(), selectPaymentCardBottomSheetPage(), rentalTermsPage(), textBottomSheetPage(), rentalCancellationPolicyBottomSheetPage());
  }

  private RentalBookingRentalDetailsCalendarPage rentalBookingRentalDetailsCalendarPage() {
    // Built from the Activity provider rather than the Context provider.
    return new RentalBookingRentalDetailsCalendarPage(provideActivityProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalBookingRentalDetailsExtraDriverPage rentalBookingRentalDetailsExtraDriverPage() {
    // Activity-context page for RentalBookingRentalDetailsPresenter.
    return new RentalBookingRentalDetailsExtraDriverPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalBookingRentalDetailsPage rentalBookingRentalDetailsPage() {
    // RentalAdDetailsPresenter and RentalDetailsPresenter each build one.
    return new RentalBookingRentalDetailsPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalBookingRentalDetailsPresenter rentalBookingRentalDetailsPresenter() {
    // Reading the Companion field runs the class's static initialization, if it has not yet run,
    // before any argument below is built.
    Object companion = RentalBookingRentalDetailsPresenter.Companion;
    // Fifteen arguments. UpdateRentalBookingRentalDetailsOptionUseCase and
    // UploadCurrentUserAvatarUseCase are created inline without dependencies, and the response
    // thread and invoker come from the application component.
    return new RentalBookingRentalDetailsPresenter(bankIdRenterValidationPage(), ftnWebViewPage(), howItWorksPage(), nemIdWebViewPage(), rentalBookingOrderSummaryPage(), rentalBookingPaymentPage(), rentalBookingRentalDetailsCalendarPage(), rentalBookingRentalDetailsExtraDriverPage(), renterValidationPage(), b.c(applicationComponent.useCaseResponseThread()), selectPictureFlowPage(), textBottomSheetPage(), new UpdateRentalBookingRentalDetailsOptionUseCase(), new UploadCurrentUserAvatarUseCase(), b.c(applicationComponent.useCaseInvoker()));
  }

  private RentalCancellationPage rentalCancellationPage() {
    // Activity-context page used by RentalDetailsPresenter.
    return new RentalCancellationPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalCancellationPolicyBottomSheetPage rentalCancellationPolicyBottomSheetPage() {
    // A bottom sheet that does take an ObjectMapper. RentalAdDetailsPresenter,
    // RentalBookingPaymentPresenter and RentalDetailsPresenter each build one.
    return new RentalCancellationPolicyBottomSheetPage(provideAppCompatActivityProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalCancellationPresenter rentalCancellationPresenter() {
    // Needs only a web view page.
    return new RentalCancellationPresenter(simpleTalroMexWebViewPage());
  }

  private RentalContractAutomaticExtraCostsPage rentalContractAutomaticExtraCostsPage() {
    // One of the fifteen step pages that rentalContractPage bundles.
    return new RentalContractAutomaticExtraCostsPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalContractAutomaticExtraCostsPresenter rentalContractAutomaticExtraCostsPresenter(
  ) {
    // Calls rentalContractPage(), which alone builds 18 page objects. With the phone and web view
    // pages, one call makes 20.
    return new RentalContractAutomaticExtraCostsPresenter(callPhonePage(), rentalContractPage(), simpleTalroMexWebViewPage());
  }

  private RentalContractBluetoothPage rentalContractBluetoothPage() {
    // Activity-context page. RentalContractLockGsmPresenter and RentalContractUnlockGsmPresenter
    // each build one; RentalContractPage does not include it.
    return new RentalContractBluetoothPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalContractBluetoothPresenter rentalContractBluetoothPresenter() {
    // Phone page, 18 objects from rentalContractPage, a text sheet and a web view page: 21 page
    // objects per call.
    return new RentalContractBluetoothPresenter(callPhonePage(), rentalContractPage(), textBottomSheetPage(), simpleTalroMexWebViewPage());
  }

  private RentalContractCarInteriorPage rentalContractCarInteriorPage() {
    // Activity-context page built for RentalContractGoodToKnowPresenter.
    return new RentalContractCarInteriorPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalContractCarInteriorPresenter rentalContractCarInteriorPresenter() {
    // Two pages and no RentalContractPage, unlike most step presenters here.
    return new RentalContractCarInteriorPresenter(fullScreenImagePagerPage(), selectPictureFlowPage());
  }

  private RentalContractCompletePage rentalContractCompletePage() {
    // Step page included in RentalContractPage.
    return new RentalContractCompletePage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalContractCompletePresenter rentalContractCompletePresenter() {
    // Its only argument is RentalContractPage, 18 page objects.
    return new RentalContractCompletePresenter(rentalContractPage());
  }

  private RentalContractConditionPage rentalContractConditionPage() {
    // Step page included in RentalContractPage.
    return new RentalContractConditionPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalContractConditionPhotoFlowPage rentalContractConditionPhotoFlowPage() {
    // Activity-context page passed to RentalContractConditionPresenter.
    return new RentalContractConditionPhotoFlowPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalContractConditionPhotoFlowPresenter rentalContractConditionPhotoFlowPresenter() {
    // Needs only a text bottom sheet.
    return new RentalContractConditionPhotoFlowPresenter(textBottomSheetPage());
  }

  private RentalContractConditionPresenter rentalContractConditionPresenter() {
    // Eight arguments, with FeatureFlagProvider second. Counting the 18 objects from
    // rentalContractPage, a call builds 24 page objects.
    return new RentalContractConditionPresenter(callPhonePage(), b.c(applicationComponent.featureFlagProvider()), rentalContractConditionPhotoFlowPage(), selectPictureFlowPage(), fullScreenImagePagerPage(), textBottomSheetPage(), rentalContractPage(), simpleTalroMexWebViewPage());
  }

  private RentalContractContractSummaryPage rentalContractContractSummaryPage() {
    // Step page included in RentalContractPage.
    return new RentalContractContractSummaryPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalContractContractSummaryPresenter rentalContractContractSummaryPresenter() {
    // Phone page, 18 from rentalContractPage and a web view: 20 page objects.
    return new RentalContractContractSummaryPresenter(callPhonePage(), rentalContractPage(), simpleTalroMexWebViewPage());
  }

  private RentalContractDamagePage rentalContractDamagePage() {
    // Activity-context page. RentalContractReportIncidentsPresenter and
    // RentalContractReviewDamagePresenter each build one.
    return new RentalContractDamagePage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get(), b.c(applicationComponent.objectMapper()));
  }

  private RentalContractDamagePresenter rentalContractDamagePresenter() {
    // Two pages and no RentalContractPage.
    return new RentalContractDamagePresenter(fullScreenImagePagerPage(), selectPictureFlowPage());
  }





  private RentalContractFuelPage rentalContractFuelPage() {
    // Step page included in RentalContractPage.
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalContractFuelPage(context, intentLauncher, objectMapper);
  }

  private RentalContractFuelPresenter rentalContractFuelPresenter() {
    // Four single pages plus 18 from rentalContractPage: 22 page objects per call.
    return new RentalContractFuelPresenter(callPhonePage(), selectPictureFlowPage(), fullScreenImagePagerPage(),
        rentalContractPage(), simpleTalroMexWebViewPage());
  }

  private RentalContractGoodToKnowPage rentalContractGoodToKnowPage() {
    // Step page included in RentalContractPage.
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalContractGoodToKnowPage(context, intentLauncher, objectMapper);
  }

  private RentalContractGoodToKnowPresenter rentalContractGoodToKnowPresenter() {
    // Car interior, phone and web view pages plus rentalContractPage's 18: 21 page objects.
    return new RentalContractGoodToKnowPresenter(rentalContractCarInteriorPage(), callPhonePage(),
        rentalContractPage(), simpleTalroMexWebViewPage());
  }

  private RentalContractIdentityVerificationPage rentalContractIdentityVerificationPage() {
    // Step page included in RentalContractPage.
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalContractIdentityVerificationPage(context, intentLauncher, objectMapper);
  }

  private RentalContractIdentityVerificationPresenter rentalContractIdentityVerificationPresenter() {
    // Phone, picture flow and web view pages plus rentalContractPage's 18: 21 page objects.
    return new RentalContractIdentityVerificationPresenter(callPhonePage(), selectPictureFlowPage(),
        rentalContractPage(), simpleTalroMexWebViewPage());
  }

  private RentalContractLockGsmPage rentalContractLockGsmPage() {
    // Step page included in RentalContractPage.
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalContractLockGsmPage(context, intentLauncher, objectMapper);
  }

  private RentalContractLockGsmPresenter rentalContractLockGsmPresenter() {
    // Phone, Bluetooth and web view pages plus rentalContractPage's 18: 21 page objects.
    return new RentalContractLockGsmPresenter(callPhonePage(), rentalContractBluetoothPage(), rentalContractPage(),
        simpleTalroMexWebViewPage());
  }

  private RentalContractManualExtraCostsPage rentalContractManualExtraCostsPage() {
    // Step page included in RentalContractPage.
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalContractManualExtraCostsPage(context, intentLauncher, objectMapper);
  }

  private RentalContractManualExtraCostsPresenter rentalContractManualExtraCostsPresenter() {
    // Phone and web view pages plus rentalContractPage's 18: 20 page objects.
    return new RentalContractManualExtraCostsPresenter(callPhonePage(), rentalContractPage(),
        simpleTalroMexWebViewPage());
  }

  private RentalContractMileagePage rentalContractMileagePage() {
    // Step page included in RentalContractPage.
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalContractMileagePage(context, intentLauncher, objectMapper);
  }

  private RentalContractMileagePresenter rentalContractMileagePresenter() {
    // Phone, picture flow, image pager and web view pages plus rentalContractPage's 18: 22 page
    // objects.
    return new RentalContractMileagePresenter(callPhonePage(), selectPictureFlowPage(), fullScreenImagePagerPage(),
        rentalContractPage(), simpleTalroMexWebViewPage());
  }

  // Aggregates the pages of every rental contract step.
  private RentalContractPage rentalContractPage() {
    // Seventeen arguments, and dashboardPage adds a nested MainPage, so one call builds 18
    // objects. The dashboard is first and the application-context RentalDetailsPage last, with
    // fifteen activity-context step pages between them.
    return new RentalContractPage(dashboardPage(), rentalContractAutomaticExtraCostsPage(),
        rentalContractConditionPage(), rentalContractContractSummaryPage(), rentalContractFuelPage(),
        rentalContractGoodToKnowPage(), rentalContractIdentityVerificationPage(), rentalContractLockGsmPage(),
        rentalContractManualExtraCostsPage(), rentalContractMileagePage(), rentalContractReportIncidentsPage(),
        rentalContractReviewContractPage(), rentalContractReviewDamagePage(), rentalContractSignaturePage(),
        rentalContractUnlockGsmPage(), rentalContractCompletePage(), rentalDetailsPage());
  }

  private RentalContractReportIncidentsPage rentalContractReportIncidentsPage() {
    // Step page included in RentalContractPage.
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalContractReportIncidentsPage(context, intentLauncher, objectMapper);
  }

  private RentalContractReportIncidentsPresenter rentalContractReportIncidentsPresenter() {
    // Phone, damage and web view pages plus rentalContractPage's 18: 21 page objects.
    return new RentalContractReportIncidentsPresenter(callPhonePage(), rentalContractDamagePage(),
        rentalContractPage(), simpleTalroMexWebViewPage());
  }

  private RentalContractReviewContractPage rentalContractReviewContractPage() {
    // Step page included in RentalContractPage.
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalContractReviewContractPage(context, intentLauncher, objectMapper);
  }

  private RentalContractReviewContractPresenter rentalContractReviewContractPresenter() {
    // Phone, image pager, text sheet and web view plus rentalContractPage's 18: 22 page objects.
    return new RentalContractReviewContractPresenter(callPhonePage(), fullScreenImagePagerPage(),
        rentalContractPage(), textBottomSheetPage(), simpleTalroMexWebViewPage());
  }

  private RentalContractReviewDamagePage rentalContractReviewDamagePage() {
    // Step page included in RentalContractPage.
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalContractReviewDamagePage(context, intentLauncher, objectMapper);
  }

  private RentalContractReviewDamagePresenter rentalContractReviewDamagePresenter() {
    // Phone, image pager, damage, text sheet and web view plus rentalContractPage's 18: 23 page
    // objects.
    return new RentalContractReviewDamagePresenter(callPhonePage(), fullScreenImagePagerPage(),
        rentalContractPage(), rentalContractDamagePage(), textBottomSheetPage(), simpleTalroMexWebViewPage());
  }

  private RentalContractSignaturePage rentalContractSignaturePage() {
    // Step page included in RentalContractPage.
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalContractSignaturePage(context, intentLauncher, objectMapper);
  }

  private RentalContractSignaturePresenter rentalContractSignaturePresenter() {
    // Phone, text sheet and web view plus rentalContractPage's 18: 21 page objects.
    return new RentalContractSignaturePresenter(callPhonePage(), textBottomSheetPage(), rentalContractPage(),
        simpleTalroMexWebViewPage());
  }

  private RentalContractUnlockGsmPage rentalContractUnlockGsmPage() {
    // Step page included in RentalContractPage.
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalContractUnlockGsmPage(context, intentLauncher, objectMapper);
  }

  private RentalContractUnlockGsmPresenter rentalContractUnlockGsmPresenter() {
    // Phone, Bluetooth and web view pages plus rentalContractPage's 18: 21 page objects.
    return new RentalContractUnlockGsmPresenter(callPhonePage(), rentalContractBluetoothPage(),
        rentalContractPage(), simpleTalroMexWebViewPage());
  }

  // Uses the application context rather than the activity context.
  private RentalDetailsPage rentalDetailsPage() {
    // NavigationManager, RentalAdCalendarPresenter, RentalBookingConfirmationPresenter,
    // RentalContractPage, StreamPresenter and YourRentalsPresenter each build one.
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalDetailsPage(context, intentLauncher, objectMapper);
  }

  private RentalDetailsPresenter rentalDetailsPresenter() {
    // Fourteen arguments gathered into locals in order. Eleven are single pages and
    // rentalContractPage contributes 18, so one call makes 29 page objects plus a new tracker.
    AppsFlyerEventTracker appsFlyerEventTracker = appsFlyerEventTracker();
    CallPhonePage callPhonePage = callPhonePage();
    FeatureFlagProvider featureFlagProvider = applicationComponent.featureFlagProvider();
    b.c(featureFlagProvider);
    HowItWorksPage howItWorksPage = howItWorksPage();
    MapPage mapPage = mapPage();
    ProfilePage profilePage = profilePage();
    RentalAdDamageReviewPage rentalAdDamageReviewPage = rentalAdDamageReviewPage();
    RentalAdDetailsPage rentalAdDetailsPage = rentalAdDetailsPage();
    RentalBookingRentalDetailsPage rentalBookingRentalDetailsPage = rentalBookingRentalDetailsPage();
    RentalCancellationPage rentalCancellationPage = rentalCancellationPage();
    RentalContractPage rentalContractPage = rentalContractPage();
    RentalCancellationPolicyBottomSheetPage rentalCancellationPolicyBottomSheetPage = rentalCancellationPolicyBottomSheetPage();
    SimpleTalroMexWebViewPage simpleTalroMexWebViewPage = simpleTalroMexWebViewPage();
    StreamPage streamPage = streamPage();
    return new RentalDetailsPresenter(appsFlyerEventTracker, callPhonePage, featureFlagProvider, howItWorksPage,
        mapPage, profilePage, rentalAdDamageReviewPage, rentalAdDetailsPage, rentalBookingRentalDetailsPage,
        rentalCancellationPage, rentalContractPage, rentalCancellationPolicyBottomSheetPage,
        simpleTalroMexWebViewPage, streamPage);
  }

  private RentalResultsListPage rentalResultsListPage() {
    // Activity-context page used by MainPresenter.
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalResultsListPage(context, intentLauncher, objectMapper);
  }

  private RentalResultsListPresenter rentalResultsListPresenter() {
    // Seven arguments. Both the rental search query storage and the filter storage are read from
    // the application component between the pages.
    EditRentalSearchQueryBottomSheetPage editRentalSearchQueryBottomSheetPage = editRentalSearchQueryBottomSheetPage();
    RentalAdDetailsPage rentalAdDetailsPage = rentalAdDetailsPage();
    RentalAdSearchFilterPage rentalAdSearchFilterPage = rentalAdSearchFilterPage();
    RentalResultsMapPage rentalResultsMapPage = rentalResultsMapPage();
    RentalSearchQueryStorage rentalSearchQueryStorage = applicationComponent.rentalSearchQueryStorage();
    b.c(rentalSearchQueryStorage);
    SearchRentalAdsFilterStorage searchRentalAdsFilterStorage = applicationComponent.searchRentalAdsFilterStorage();
    b.c(searchRentalAdsFilterStorage);
    VideoPlayerPage videoPlayerPage = videoPlayerPage();
    return new RentalResultsListPresenter(editRentalSearchQueryBottomSheetPage, rentalAdDetailsPage,
        rentalAdSearchFilterPage, rentalResultsMapPage, rentalSearchQueryStorage, searchRentalAdsFilterStorage,
        videoPlayerPage);
  }

  private RentalResultsMapPage rentalResultsMapPage() {
    // Activity-context page consumed by RentalResultsListPresenter.
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RentalResultsMapPage(context, intentLauncher, objectMapper);
  }

  private RentalResultsMapPresenter rentalResultsMapPresenter() {
    // GetCurrentUserInteractor first, then two pages, then the filter storage.
    GetCurrentUserInteractor getCurrentUserInteractor = applicationComponent.getCurrentUserInteractor();
    b.c(getCurrentUserInteractor);
    RentalAdDetailsPage rentalAdDetailsPage = rentalAdDetailsPage();
    RentalAdSearchFilterPage rentalAdSearchFilterPage = rentalAdSearchFilterPage();
    SearchRentalAdsFilterStorage searchRentalAdsFilterStorage = applicationComponent.searchRentalAdsFilterStorage();
    b.c(searchRentalAdsFilterStorage);
    return new RentalResultsMapPresenter(getCurrentUserInteractor, rentalAdDetailsPage, rentalAdSearchFilterPage,
        searchRentalAdsFilterStorage);
  }

  private RentalSearchPage rentalSearchPage() {
    // Same shape as accountPage and rideSearchPage: application context, launcher and a nested
    // MainPage, no ObjectMapper.
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    MainPage mainPage = mainPage();
    return new RentalSearchPage(context, intentLauncher, mainPage);
  }

  private RentalTermsPage rentalTermsPage() {
    // Unlike the other screen pages, it also takes the access token interactor and LocaleProvider,
    // five arguments in all. RentalBookingPaymentPresenter is its consumer.
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    GetAccessTokenInteractor getAccessTokenInteractor = applicationComponent.getAccessTokenInteractor();
    b.c(getAccessTokenInteractor);
    LocaleProvider localeProvider = applicationComponent.localeProvider();
    b.c(localeProvider);
    return new RentalTermsPage(context, intentLauncher, objectMapper, getAccessTokenInteractor, localeProvider);
  }

  private RenterValidationEditNamePage renterValidationEditNamePage() {
    // Activity-context page used by RenterValidationPresenter.
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RenterValidationEditNamePage(context, intentLauncher, objectMapper);
  }

  private RenterValidationPage renterValidationPage() {
    // Application-context page. BankIdRenterValidationPresenter, FtnWebViewPresenter,
    // NemIdWebViewPresenter, RentalAdDetailsPresenter, RentalBookingRentalDetailsPresenter,
    // InternalFlowsPresenter and NavigationManager each build one.
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RenterValidationPage(context, intentLauncher, objectMapper);
  }

  private RenterValidationPresenter renterValidationPresenter() {
    // Seven arguments. AccountPage nests a MainPage, and the form-input interactor is read from
    // the application component between the country sheet and the payment page.
    AccountPage accountPage = accountPage();
    CountryNameBottomSheetPage countryNameBottomSheetPage = countryNameBottomSheetPage();
    PrepareRenterValidationFormInputDataInteractor prepareRenterValidationFormInputDataInteractor =
        applicationComponent.prepareRenterValidationFormInputDataInteractor();
    b.c(prepareRenterValidationFormInputDataInteractor);
    RentalBookingPaymentPage rentalBookingPaymentPage = rentalBookingPaymentPage();
    RenterValidationEditNamePage renterValidationEditNamePage = renterValidationEditNamePage();
    SelectPictureFlowPage selectPictureFlowPage = selectPictureFlowPage();
    TextBottomSheetPage textBottomSheetPage = textBottomSheetPage();
    return new RenterValidationPresenter(accountPage, countryNameBottomSheetPage,
        prepareRenterValidationFormInputDataInteractor, rentalBookingPaymentPage, renterValidationEditNamePage,
        selectPictureFlowPage, textBottomSheetPage);
  }

  private RequestAppRatingInteractor requestAppRatingInteractor() {
    // One call reads ratingStorage three times: twice inside appRatingDialogPage, through the
    // rate-now and rate-denied interactors, and once here. StreamPresenter is the consumer.
    AppRatingDialogPage appRatingDialogPage = appRatingDialogPage();
    RatingStorage ratingStorage = applicationComponent.ratingStorage();
    b.c(ratingStorage);
    return new RequestAppRatingInteractor(appRatingDialogPage, ratingStorage);
  }

  private RideAgentCreatePage rideAgentCreatePage() {
    // RideAlertsPresenter and RideResultsPresenter each build one.
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RideAgentCreatePage(context, intentLauncher, objectMapper);
  }



  private RideAgentCreatePresenter rideAgentCreatePresenter() {
    // Six arguments. AccountPage brings a nested MainPage, and the flexibility sheet and ride
    // alerts page come last.
    return new RideAgentCreatePresenter(accountPage(), appsFlyerEventTracker(), selectLocationPage(), singleChoiceStringsBottomSheetPage(), rideAlertsPage(), flexibilityBottomSheetPage());
  }

  private RideAlertsPage rideAlertsPage() {
    // Activity-context page without an ObjectMapper.
    return new RideAlertsPage(provideActivityContextProvider.get(), provideIntentLauncherProvider.get());
  }

  private RideAlertsPresenter rideAlertsPresenter() {
    // Needs only the agent creation page.
    return new RideAlertsPresenter(rideAgentCreatePage());
  }

  private RideBookingCompletionPage rideBookingCompletionPage() {
    // Activity-context page for RideBookingPaymentPresenter.
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RideBookingCompletionPage(context, launcher, objectMapper);
  }

  private RideBookingDetailsPage rideBookingDetailsPage() {
    // Activity-context page for RideDetailsPresenter.
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RideBookingDetailsPage(context, launcher, objectMapper);
  }

  private RideBookingDetailsPresenter rideBookingDetailsPresenter() {
    // Two pages: booking payment and order detail.
    return new RideBookingDetailsPresenter(rideBookingPaymentPage(), rideOrderDetailPage());
  }

  private RideBookingPaymentApplyCouponPage rideBookingPaymentApplyCouponPage() {
    // Activity-context page for RideBookingPaymentPresenter.
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RideBookingPaymentApplyCouponPage(context, launcher, objectMapper);
  }

  private RideBookingPaymentPage rideBookingPaymentPage() {
    // Activity-context page for RideBookingDetailsPresenter.
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RideBookingPaymentPage(context, launcher, objectMapper);
  }

  private RideBookingPaymentPresenter rideBookingPaymentPresenter() {
    // Nine arguments. RideBookingPaymentContentsProvider is created inline without dependencies,
    // and DashboardPage adds a nested MainPage.
    return new RideBookingPaymentPresenter(addPaymentCardWebViewPage(), appsFlyerEventTracker(), dashboardPage(), rideBookingCompletionPage(), rideBookingPaymentApplyCouponPage(), new RideBookingPaymentContentsProvider(), rideOrderDetailPage(), selectPaymentCardBottomSheetPage(), simpleTalroMexWebViewPage());
  }

  private RideDetailsPage rideDetailsPage() {
    // Application-context page. BookingDetailPresenter, DuplicateRideDetailsPresenter,
    // NavigationManager, OfferRideCompletionPresenter, RideResultsPresenter, StreamPresenter and
    // UserRidesPresenter each build one.
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RideDetailsPage(context, launcher, objectMapper);
  }

  private RideDetailsPresenter rideDetailsPresenter() {
    // Ten pages; ProfilePage is the one among them built on the application context.
    return new RideDetailsPresenter(editTextBottomSheetPage(), fullScreenImagePagerPage(), mapPage(), postMessageModalPage(), profilePage(), rideBookingDetailsPage(), simpleTalroMexWebViewPage(), textBottomSheetPage(), userRatingsPage(), verifyPhoneNumberPage());
  }

  private RideOrderDetailPage rideOrderDetailPage() {
    // RideBookingDetailsPresenter and RideBookingPaymentPresenter each build one.
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RideOrderDetailPage(context, launcher, objectMapper);
  }

  private RidePickDatesPage ridePickDatesPage() {
    // Built from the Activity provider, without an ObjectMapper. DuplicateRideDetailsPresenter,
    // EditRidePresenter and OfferRidePresenter request it.
    return new RidePickDatesPage(provideActivityProvider.get(), provideIntentLauncherProvider.get());
  }

  private RidePickDatesPresenter ridePickDatesPresenter() {
    // Needs only the PrepareRideDraftInteractor.
    PrepareRideDraftInteractor prepareRideDraftInteractor = applicationComponent.prepareRideDraftInteractor();
    b.c(prepareRideDraftInteractor);
    return new RidePickDatesPresenter(prepareRideDraftInteractor);
  }

  private RidePriceInfoBottomSheetPage ridePriceInfoBottomSheetPage() {
    // Bottom sheet from the AppCompat provider that takes an ObjectMapper.
    d activity = provideAppCompatActivityProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RidePriceInfoBottomSheetPage(activity, launcher, objectMapper);
  }

  private RideResultsPage rideResultsPage() {
    // Activity-context page consumed by MainPresenter.
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RideResultsPage(context, launcher, objectMapper);
  }

  private RideResultsPresenter rideResultsPresenter() {
    // Agent creation, ride details on the application context, and the search filter page.
    return new RideResultsPresenter(rideAgentCreatePage(), rideDetailsPage(), rideSearchFilterPage());
  }

  private RideSearchFilterPage rideSearchFilterPage() {
    // Built from the Activity provider; RideResultsPresenter is its consumer.
    Activity activity = provideActivityProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RideSearchFilterPage(activity, launcher, objectMapper);
  }

  private RideSearchPage rideSearchPage() {
    // Application context, launcher and a nested MainPage; NavigationManager is the consumer.
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    MainPage mainPage = mainPage();
    return new RideSearchPage(context, launcher, mainPage);
  }

  private RidesAndBookingsPresenter ridesAndBookingsPresenter() {
    // Three pages, with BookingDetailPage on the application context.
    return new RidesAndBookingsPresenter(bookingDetailPage(), postMessageModalPage(), textBottomSheetPage());
  }

  private RidesharingInsuranceBottomSheetPage ridesharingInsuranceBottomSheetPage() {
    // Bottom sheet that takes an ObjectMapper; BookingDetailPresenter is its consumer.
    d activity = provideAppCompatActivityProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new RidesharingInsuranceBottomSheetPage(activity, launcher, objectMapper);
  }

  private SaveUserSessionUseCase saveUserSessionUseCase() {
    // Combines the application's SetAccessTokenInteractor with a SetCurrentUserInteractor built
    // here. LoginPresenter is the consumer.
    SetAccessTokenInteractor setAccessTokenInteractor = applicationComponent.setAccessTokenInteractor();
    b.c(setAccessTokenInteractor);
    SetCurrentUserInteractor setCurrentUserInteractor = setCurrentUserInteractor();
    return new SaveUserSessionUseCase(setAccessTokenInteractor, setCurrentUserInteractor);
  }

  private SelectCountryPage selectCountryPage() {
    // CreateProfilePresenter and OnboardingPresenter each build one.
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new SelectCountryPage(context, launcher, objectMapper);
  }

  private SelectCountryPresenter selectCountryPresenter() {
    // Four arguments. The tracker is built first and the welcome flow page last, with both
    // user-session interactors between them.
    AppsFlyerEventTracker tracker = appsFlyerEventTracker();
    SetAccessTokenInteractor setAccessTokenInteractor = applicationComponent.setAccessTokenInteractor();
    b.c(setAccessTokenInteractor);
    SetCurrentUserInteractor setCurrentUserInteractor = setCurrentUserInteractor();
    WelcomeFlowPage welcomeFlowPage = welcomeFlowPage();
    return new SelectCountryPresenter(tracker, setAccessTokenInteractor, setCurrentUserInteractor, welcomeFlowPage);
  }

  private SelectLocationPage selectLocationPage() {
    // EditRoutePresenter, OfferRidePresenter, RentalAdEditDetailsPresenter and
    // RideAgentCreatePresenter each build one.
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new SelectLocationPage(context, launcher, objectMapper);
  }

  private SelectLocationPresenter selectLocationPresenter() {
    // The two cache interactors are created inline without dependencies. Only
    // GetCurrentUserInteractor comes from the application component.
    GetAutoCompleteResultInCacheInteractor getAutoCompleteInteractor = new GetAutoCompleteResultInCacheInteractor();
    GetCurrentUserInteractor getCurrentUserInteractor = applicationComponent.getCurrentUserInteractor();
    b.c(getCurrentUserInteractor);
    SaveAutoCompleteResultInCacheInteractor saveAutoCompleteInteractor = new SaveAutoCompleteResultInCacheInteractor();
    return new SelectLocationPresenter(getAutoCompleteInteractor, getCurrentUserInteractor, saveAutoCompleteInteractor);
  }

  private SelectLuggageBottomSheetPage selectLuggageBottomSheetPage() {
    // Bottom sheet without an ObjectMapper, used by ride creation presenters.
    return new SelectLuggageBottomSheetPage(provideAppCompatActivityProvider.get(), provideIntentLauncherProvider.get());
  }

  private SelectPaymentCardBottomSheetPage selectPaymentCardBottomSheetPage() {
    // Bottom sheet without an ObjectMapper. Both booking payment presenters request one.
    return new SelectPaymentCardBottomSheetPage(provideAppCompatActivityProvider.get(), provideIntentLauncherProvider.get());
  }

  private SelectPictureFlowPage selectPictureFlowPage() {
    // Built from the Activity provider and requested by many presenters, including several rental
    // contract steps, RenterValidationPresenter and StreamPresenter.
    Activity activity = provideActivityProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new SelectPictureFlowPage(activity, launcher, objectMapper);
  }

  private SelectPictureFlowPresenter selectPictureFlowPresenter() {
    // Five arguments: the camera, external camera and external gallery picture sources, then
    // FeatureFlagProvider and the pictures directory File from the application component.
    CameraPage cameraPage = cameraPage();
    ExternalCameraPage externalCameraPage = externalCameraPage();
    ExternalGalleryPage externalGalleryPage = externalGalleryPage();
    FeatureFlagProvider featureFlagProvider = applicationComponent.featureFlagProvider();
    b.c(featureFlagProvider);
    File picturesDirectory = applicationComponent.picturesDirectoryFile();
    b.c(picturesDirectory);
    return new SelectPictureFlowPresenter(cameraPage, externalCameraPage, externalGalleryPage, featureFlagProvider, picturesDirectory);
  }

  private SelectRideCarBottomSheetPage selectRideCarBottomSheetPage() {
    // Bottom sheet with an ObjectMapper. EditRidePresenter and OfferRideDetailsPresenter each
    // build one.
    d activity = provideAppCompatActivityProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new SelectRideCarBottomSheetPage(activity, launcher, objectMapper);
  }

  private SendDirectMessagePage sendDirectMessagePage() {
    // Activity-context page consumed by ProfilePresenter.
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new SendDirectMessagePage(context, launcher, objectMapper);
  }

  private SendDirectMessagePresenter sendDirectMessagePresenter() {
    // Needs only a text bottom sheet.
    return new SendDirectMessagePresenter(textBottomSheetPage());
  }

  private SetCurrentUserInteractor setCurrentUserInteractor() {
    // Built fresh from CurrentUserStorage for OnboardingPresenter, SaveUserSessionUseCase,
    // SelectCountryPresenter and SettingsPresenter.
    CurrentUserStorage currentUserStorage = applicationComponent.currentUserStorage();
    b.c(currentUserStorage);
    return new SetCurrentUserInteractor(currentUserStorage);
  }

  private SetFeatureDiscoveryPendingInteractor setFeatureDiscoveryPendingInteractor() {
    // Wraps the same featureFlagStorage accessor as the getter factory above.
    FeatureDiscoveryStorage featureDiscoveryStorage = applicationComponent.featureDiscoveryStorage();
    b.c(featureDiscoveryStorage);
    return new SetFeatureDiscoveryPendingInteractor(featureDiscoveryStorage);
  }

  private SettingsPresenter settingsPresenter() {
    // The notification page first, then the access token interactor from the application component
    // and a locally built SetCurrentUserInteractor.
    NotificationPreferencesPage notificationPreferencesPage = notificationPreferencesPage();
    SetAccessTokenInteractor setAccessTokenInteractor = applicationComponent.setAccessTokenInteractor();
    b.c(setAccessTokenInteractor);
    SetCurrentUserInteractor setCurrentUserInteractor = setCurrentUserInteractor();
    return new SettingsPresenter(notificationPreferencesPage, setAccessTokenInteractor, setCurrentUserInteractor);
  }

  private ShowcaseDateTimesPage showcaseDateTimesPage() {
    // Application-context page. InternalFeaturesPresenter and NavigationManager each build one.
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new ShowcaseDateTimesPage(context, launcher, objectMapper);
  }

  private ShowcaseDateTimesPresenter showcaseDateTimesPresenter() {
    // Needs only a single-choice strings sheet.
    return new ShowcaseDateTimesPresenter(singleChoiceStringsBottomSheetPage());
  }

  private ShowcaseScreenBottomSheetPage showcaseScreenBottomSheetPage() {
    // Takes no launcher, only the AppCompat provider's value and an ObjectMapper. It is set
    // directly on BottomSheetExamplesFragment.
    d activity = provideAppCompatActivityProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new ShowcaseScreenBottomSheetPage(activity, objectMapper);
  }

  private SimpleTalroMexWebViewPage simpleTalroMexWebViewPage() {
    // Activity-context page requested by a large share of the presenters here. Each gets its own
    // instance with a separate ObjectMapper request.
    Context context = provideActivityContextProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new SimpleTalroMexWebViewPage(context, launcher, objectMapper);
  }

  private SimpleTalroMexWebViewPresenter simpleTalroMexWebViewPresenter() {
    // The access token interactor is fetched before the LocaleProvider.
    GetAccessTokenInteractor getAccessTokenInteractor = applicationComponent.getAccessTokenInteractor();
    b.c(getAccessTokenInteractor);
    LocaleProvider localeProvider = applicationComponent.localeProvider();
    b.c(localeProvider);
    return new SimpleTalroMexWebViewPresenter(getAccessTokenInteractor, localeProvider);
  }

  private SingleChoiceItemsBottomSheetPage singleChoiceItemsBottomSheetPage() {
    // Bottom sheet with an ObjectMapper; RentalAdSearchFilterPresenter is its consumer.
    d activity = provideAppCompatActivityProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new SingleChoiceItemsBottomSheetPage(activity, launcher, objectMapper);
  }

  private SingleChoiceStringsBottomSheetPage singleChoiceStringsBottomSheetPage() {
    // Bottom sheet with an ObjectMapper, requested by pricing, booking settings, ride, and phone
    // verification presenters among others.
    d activity = provideAppCompatActivityProvider.get();
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new SingleChoiceStringsBottomSheetPage(activity, launcher, objectMapper);
  }

  private SplashPage splashPage() {
    // Application-context page. MainPresenter, NavigationManager and
    // injectInternalFeaturesActivity each build one.
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher launcher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new SplashPage(context, launcher, objectMapper);
  }


  /**
   * Private, so the component is made through Builder.build. applicationComponent is final and
   * this is its single assignment; initialize then fills the providers.
   */
  private DaggerActivityComponent(ActivityModule activityModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(activityModuleParam, applicationComponentParam);
  }

  private SplashPresenter splashPresenter() {
    // Ten arguments gathered into locals in order. CrashCheckingInteractor is created inline,
    // while the app update manager, initial-screen interactor, response thread, session manager
    // and invoker come from the application component.
    h.f.a.f.a.a.b appUpdateManager = applicationComponent.appUpdateManager();
    b.c(appUpdateManager);
    CallPhonePage callPhonePage = callPhonePage();
    CrashCheckingInteractor crashCheckingInteractor = new CrashCheckingInteractor();
    GetCurrentUserUseCase getCurrentUserUseCase = getCurrentUserUseCase();
    OnboardingPage onboardingPage = onboardingPage();
    OpenInitialLoggedInScreenInteractor openInitialLoggedInScreenInteractor =
        applicationComponent.openInitialLoggedInScreenInteractor();
    b.c(openInitialLoggedInScreenInteractor);
    PlayStorePage playStorePage = playStorePage();
    UseCaseResponseThread useCaseResponseThread = applicationComponent.useCaseResponseThread();
    b.c(useCaseResponseThread);
    SessionManager sessionManager = applicationComponent.sessionManager();
    b.c(sessionManager);
    UseCaseInvoker useCaseInvoker = applicationComponent.useCaseInvoker();
    b.c(useCaseInvoker);
    return new SplashPresenter(appUpdateManager, callPhonePage, crashCheckingInteractor, getCurrentUserUseCase,
        onboardingPage, openInitialLoggedInScreenInteractor, playStorePage, useCaseResponseThread, sessionManager,
        useCaseInvoker);
  }

  private StreamComponentsPage streamComponentsPage() {
    // Showcase page handed to ComponentsPresenter.
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new StreamComponentsPage(context, intentLauncher, objectMapper);
  }

  private StreamPage streamPage() {
    // Application-context page. BookingDetailPresenter, NavigationManager and
    // RentalDetailsPresenter each build one.
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new StreamPage(context, intentLauncher, objectMapper);
  }

  /**
   * Eleven arguments. requestAppRatingInteractor brings an AppRatingDialogPage, a PlayStorePage
   * and three ratingStorage reads into the graph.
   */
  private StreamPresenter streamPresenter() {
    // Touches the companion so StreamPresenter is initialized before its dependencies are built.
    Object companion = StreamPresenter.Companion;
    BookingDetailPage bookingDetailPage = bookingDetailPage();
    FeatureFlagProvider featureFlagProvider = applicationComponent.featureFlagProvider();
    b.c(featureFlagProvider);
    FullScreenImagePagerPage fullScreenImagePagerPage = fullScreenImagePagerPage();
    ProfilePage profilePage = profilePage();
    RentalAdDetailsPage rentalAdDetailsPage = rentalAdDetailsPage();
    RentalDetailsPage rentalDetailsPage = rentalDetailsPage();
    RequestAppRatingInteractor requestAppRatingInteractor = requestAppRatingInteractor();
    RideDetailsPage rideDetailsPage = rideDetailsPage();
    SelectPictureFlowPage selectPictureFlowPage = selectPictureFlowPage();
    SimpleTalroMexWebViewPage simpleTalroMexWebViewPage = simpleTalroMexWebViewPage();
    TextBottomSheetPage textBottomSheetPage = textBottomSheetPage();
    return new StreamPresenter(bookingDetailPage, featureFlagProvider, fullScreenImagePagerPage, profilePage,
        rentalAdDetailsPage, rentalDetailsPage, requestAppRatingInteractor, rideDetailsPage, selectPictureFlowPage,
        simpleTalroMexWebViewPage, textBottomSheetPage);
  }

  private StreamsPage streamsPage() {
    // Application context, launcher and a nested MainPage; NavigationManager is its consumer.
    Context context = applicationComponent.applicationContext();
    b.c(context);
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    MainPage mainPage = mainPage();
    return new StreamsPage(context, intentLauncher, mainPage);
  }

  private TextBottomSheetPage textBottomSheetPage() {
    // No ObjectMapper, only the AppCompat provider's value and the launcher. Among the most widely
    // requested pages, and each requester gets its own instance.
    return new TextBottomSheetPage(provideAppCompatActivityProvider.get(), provideIntentLauncherProvider.get());
  }

  private TimeIntervalPickerPage timeIntervalPickerPage() {
    // Picker page without a launcher. BottomSheetExamplesFragment and
    // DateAndTimeIntervalPickerPresenter each get one.
    d appCompatActivity = provideAppCompatActivityProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new TimeIntervalPickerPage(appCompatActivity, objectMapper);
  }

  private TimePickerPage timePickerPage() {
    // Picker page without a launcher; DateAndTimePickerPresenter is its consumer.
    d appCompatActivity = provideAppCompatActivityProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new TimePickerPage(appCompatActivity, objectMapper);
  }

  private TransfersPage transfersPage() {
    // Activity-context page used by BalancePresenter.
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new TransfersPage(context, intentLauncher, objectMapper);
  }

  private UpdatePushTokenIfNeededUseCase updatePushTokenIfNeededUseCase() {
    // The application context, the push token interactor and the SessionManager, fetched in that
    // order; MainPresenter is the consumer.
    Context context = applicationComponent.applicationContext();
    b.c(context);
    GetPushTokenInteractor getPushTokenInteractor = applicationComponent.getPushTokenInteractor();
    b.c(getPushTokenInteractor);
    SessionManager sessionManager = applicationComponent.sessionManager();
    b.c(sessionManager);
    return new UpdatePushTokenIfNeededUseCase(context, getPushTokenInteractor, sessionManager);
  }

  private UploadAvatarPresenter uploadAvatarPresenter() {
    // Needs only the picture flow page.
    return new UploadAvatarPresenter(selectPictureFlowPage());
  }

  private UserRatingsPage userRatingsPage() {
    // ProfilePresenter and RideDetailsPresenter each build one.
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new UserRatingsPage(context, intentLauncher, objectMapper);
  }

  private UserRatingsPresenter userRatingsPresenter() {
    // Needs a ProfilePage on the application context.
    return new UserRatingsPresenter(profilePage());
  }

  private UserRidesPage userRidesPage() {
    // Activity-context page consumed by ProfilePresenter.
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new UserRidesPage(context, intentLauncher, objectMapper);
  }

  private UserRidesPresenter userRidesPresenter() {
    // Needs a RideDetailsPage on the application context.
    return new UserRidesPresenter(rideDetailsPage());
  }

  private VerifyPhoneConfirmationPage verifyPhoneConfirmationPage() {
    // Activity-context page used by VerifyPhoneNumberPresenter.
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new VerifyPhoneConfirmationPage(context, intentLauncher, objectMapper);
  }

  private VerifyPhoneNumberPage verifyPhoneNumberPage() {
    // Requested by CarsPresenter, EditProfilePresenter, InternalFlowsPresenter, ProfilePresenter,
    // RentalAdDetailsPresenter and RideDetailsPresenter.
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new VerifyPhoneNumberPage(context, intentLauncher, objectMapper);
  }

  private VerifyPhoneNumberPresenter verifyPhoneNumberPresenter() {
    // The strings sheet first, then the confirmation page.
    return new VerifyPhoneNumberPresenter(singleChoiceStringsBottomSheetPage(), verifyPhoneConfirmationPage());
  }

  private VideoPlayerPage videoPlayerPage() {
    // RentalAdDetailsPresenter and RentalResultsListPresenter each build one.
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new VideoPlayerPage(context, intentLauncher, objectMapper);
  }

  private ViewComponentsPage viewComponentsPage() {
    // Showcase page handed to ComponentsPresenter.
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new ViewComponentsPage(context, intentLauncher, objectMapper);
  }

  private WelcomeFlowPage welcomeFlowPage() {
    // InternalFlowsPresenter and SelectCountryPresenter each build one.
    Context context = provideActivityContextProvider.get();
    IntentLauncher intentLauncher = provideIntentLauncherProvider.get();
    ObjectMapper objectMapper = applicationComponent.objectMapper();
    b.c(objectMapper);
    return new WelcomeFlowPage(context, intentLauncher, objectMapper);
  }

  private WelcomeFlowPresenter welcomeFlowPresenter() {
    // Built from three application services and no pages, fetched in the order initial-screen
    // interactor, invoker, response thread.
    OpenInitialLoggedInScreenInteractor openInitialLoggedInScreenInteractor =
        applicationComponent.openInitialLoggedInScreenInteractor();
    b.c(openInitialLoggedInScreenInteractor);
    UseCaseInvoker useCaseInvoker = applicationComponent.useCaseInvoker();
    b.c(useCaseInvoker);
    UseCaseResponseThread useCaseResponseThread = applicationComponent.useCaseResponseThread();
    b.c(useCaseResponseThread);
    return new WelcomeFlowPresenter(openInitialLoggedInScreenInteractor, useCaseInvoker, useCaseResponseThread);
  }

  private YourCarsPresenter yourCarsPresenter() {
    // Four pages; RentalAdKeylessStatusPage uses the application context.
    return new YourCarsPresenter(createRentalAdPage(), rentalAdEditProfilePage(), rentalAdCalendarPage(),
        rentalAdKeylessStatusPage());
  }

  private YourRentalsPresenter yourRentalsPresenter() {
    // DashboardPage with its nested MainPage, then RentalDetailsPage on the application context.
    return new YourRentalsPresenter(dashboardPage(), rentalDetailsPage());
  }

  @Override
  public Activity activity() {
    return provideActivityProvider.get();
  }

  @Override
  public Context activityContext() {
    return provideActivityContextProvider.get();
  }

  @Override
  public d appCompatActivity() {
    return provideAppCompatActivityProvider.get();
  }

  @Override
  public void inject(AddPaymentCardWebViewActivity activity) {
    injectAddPaymentCardWebViewActivity(activity);
  }

  @Override
  public void inject(AddRidesharingCarActivity activity) {
    injectAddRidesharingCarActivity(activity);
  }

  @Override
  public void inject(BalanceActivity activity) {
    injectBalanceActivity(activity);
  }

  @Override
  public void inject(BalanceWithdrawActivity activity) {
    injectBalanceWithdrawActivity(activity);
  }

  @Override
  public void inject(BankIdRenterValidationActivity activity) {
    injectBankIdRenterValidationActivity(activity);
  }

  @Override
  public void inject(BookingDetailActivity activity) {
    injectBookingDetailActivity(activity);
  }

  @Override
  public void inject(BottomSheetExamplesFragment fragment) {
    injectBottomSheetExamplesFragment(fragment);
  }

  @Override
  public void inject(ButtonComponentsActivity activity) {
    injectButtonComponentsActivity(activity);
  }

  @Override
  public void inject(CameraActivity activity) {
    injectCameraActivity(activity);
  }

  @Override
  public void inject(CarsActivity activity) {
    injectCarsActivity(activity);
  }

  @Override
  public void inject(CellComponentsActivity activity) {
    injectCellComponentsActivity(activity);
  }

  @Override
  public void inject(Co2SaverActivity activity) {
    injectCo2SaverActivity(activity);
  }

  @Override
  public void inject(ComponentsActivity activity) {
    injectComponentsActivity(activity);
  }

  @Override
  public void inject(CreateProfileActivity activity) {
    injectCreateProfileActivity(activity);
  }

  @Override
  public void inject(CreateRentalAdActivity activity) {
    injectCreateRentalAdActivity(activity);
  }

  @Override
  public void inject(DateAndTimeIntervalPickerActivity activity) {
    injectDateAndTimeIntervalPickerActivity(activity);
  }

  @Override
  public void inject(DateAndTimePickerActivity activity) {
    injectDateAndTimePickerActivity(activity);
  }

  @Override
  public void inject(DuplicateRideActivity activity) {
    injectDuplicateRideActivity(activity);
  }

  @Override
  public void inject(DuplicateRideDetailsActivity activity) {
    injectDuplicateRideDetailsActivity(activity);
  }

  @Override
  public void inject(EditProfileActivity activity) {
    injectEditProfileActivity(activity);
  }

  @Override
  public void inject(EditRideActivity activity) {
    injectEditRideActivity(activity);
  }

  @Override
  public void inject(EditRouteActivity activity) {
    injectEditRouteActivity(activity);
  }

  @Override
  public void inject(FavoriteRentalAdsActivity activity) {
    injectFavoriteRentalAdsActivity(activity);
  }

  @Override
  public void inject(FtnWebViewActivity activity) {
    injectFtnWebViewActivity(activity);
  }

  @Override
  public void inject(FullScreenAvatarActivity activity) {
    injectFullScreenAvatarActivity(activity);
  }

  @Override
  public void inject(FullScreenImagePagerActivity activity) {
    injectFullScreenImagePagerActivity(activity);
  }

  @Override
  public void inject(FullScreenRentalAdDamagePictureActivity activity) {
    injectFullScreenRentalAdDamagePictureActivity(activity);
  }

  @Override
  public void inject(HowItWorksActivity activity) {
    injectHowItWorksActivity(activity);
  }

  @Override
  public void inject(InternalAnimationPlayerFragment fragment) {
    injectInternalAnimationPlayerFragment(fragment);
  }

  @Override
  public void inject(InternalAnimationsActivity activity) {
    injectInternalAnimationsActivity(activity);
  }

  @Override
  public void inject(InternalAnimationsOverviewFragment fragment) {
    injectInternalAnimationsOverviewFragment(fragment);
  }

  @Override
  public void inject(InternalFeaturesActivity activity) {
    injectInternalFeaturesActivity(activity);
  }

  @Override
  public void inject(InternalFlowsActivity activity) {
    injectInternalFlowsActivity(activity);
  }

  @Override
  public void inject(InviteFriendsActivity activity) {
    injectInviteFriendsActivity(activity);
  }

  @Override
  public void inject(KeyExchangeScheduleActivity activity) {
    injectKeyExchangeScheduleActivity(activity);
  }

  @Override
  public void inject(KeyExchangeScheduleEditDayActivity activity) {
    injectKeyExchangeScheduleEditDayActivity(activity);
  }

  @Override
  public void inject(KeylessBluetoothTestingActivity activity) {
    injectKeylessBluetoothTestingActivity(activity);
  }

  @Override
  public void inject(KeylessCarsActivity activity) {
    injectKeylessCarsActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(MapActivity activity) {
    injectMapActivity(activity);
  }


  @Override
  public void inject(NemIdWebViewActivity activity) {
    injectNemIdWebViewActivity(activity);
  }

  @Override
  public void inject(NewsletterConsentActivity activity) {
    injectNewsletterConsentActivity(activity);
  }

  @Override
  public void inject(NotificationPreferencesActivity activity) {
    injectNotificationPreferencesActivity(activity);
  }

  @Override
  public void inject(OfferRideActivity activity) {
    injectOfferRideActivity(activity);
  }

  @Override
  public void inject(OfferRideCompletionActivity activity) {
    injectOfferRideCompletionActivity(activity);
  }

  @Override
  public void inject(OfferRideDetailsActivity activity) {
    injectOfferRideDetailsActivity(activity);
  }

  @Override
  public void inject(OfferRideDetailsRouteLegsAdjustPricesActivity activity) {
    injectOfferRideDetailsRouteLegsAdjustPricesActivity(activity);
  }

  @Override
  public void inject(OnboardingActivity activity) {
    injectOnboardingActivity(activity);
  }

  @Override
  public void inject(PaymentCardsActivity activity) {
    injectPaymentCardsActivity(activity);
  }

  @Override
  public void inject(PointsActivitiesActivity activity) {
    injectPointsActivitiesActivity(activity);
  }

  @Override
  public void inject(PointsOverviewActivity activity) {
    injectPointsOverviewActivity(activity);
  }

  @Override
  public void inject(PostMessageModalActivity activity) {
    injectPostMessageModalActivity(activity);
  }

  @Override
  public void inject(PrivacyPolicyActivity activity) {
    injectPrivacyPolicyActivity(activity);
  }

  @Override
  public void inject(ProfileActivity activity) {
    injectProfileActivity(activity);
  }

  @Override
  public void inject(ProgressHudComponentsActivity activity) {
    injectProgressHudComponentsActivity(activity);
  }

  @Override
  public void inject(RentalAdAvailabilityActivity activity) {
    injectRentalAdAvailabilityActivity(activity);
  }

  @Override
  public void inject(RentalAdCalendarActivity activity) {
    injectRentalAdCalendarActivity(activity);
  }

  @Override
  public void inject(RentalAdCalendarBlockingActivity activity) {
    injectRentalAdCalendarBlockingActivity(activity);
  }

  @Override
  public void inject(RentalAdDamageActivity activity) {
    injectRentalAdDamageActivity(activity);
  }

  @Override
  public void inject(RentalAdDamageReviewActivity activity) {
    injectRentalAdDamageReviewActivity(activity);
  }

  @Override
  public void inject(RentalAdDetailsActivity activity) {
    injectRentalAdDetailsActivity(activity);
  }

  @Override
  public void inject(RentalAdEditBookingSettingsActivity activity) {
    injectRentalAdEditBookingSettingsActivity(activity);
  }

  @Override
  public void inject(RentalAdEditDetailsActivity activity) {
    injectRentalAdEditDetailsActivity(activity);
  }

  @Override
  public void inject(RentalAdEditExtraEquipmentActivity activity) {
    injectRentalAdEditExtraEquipmentActivity(activity);
  }

  @Override
  public void inject(RentalAdEditExtraEquipmentEditEquipmentActivity activity) {
    injectRentalAdEditExtraEquipmentEditEquipmentActivity(activity);
  }

  @Override
  public void inject(RentalAdEditInstantBookingActivity activity) {
    injectRentalAdEditInstantBookingActivity(activity);
  }

  @Override
  public void inject(RentalAdEditInstantBookingEnableActivity activity) {
    injectRentalAdEditInstantBookingEnableActivity(activity);
  }

  @Override
  public void inject(RentalAdEditPicturesActivity activity) {
    injectRentalAdEditPicturesActivity(activity);
  }

  @Override
  public void inject(RentalAdEditPricingActivity activity) {
    injectRentalAdEditPricingActivity(activity);
  }

  @Override
  public void inject(RentalAdEditPricingEditDynamicActivity activity) {
    injectRentalAdEditPricingEditDynamicActivity(activity);
  }

  @Override
  public void inject(RentalAdEditProfileActivity activity) {
    injectRentalAdEditProfileActivity(activity);
  }

  @Override
  public void inject(RentalAdKeylessBluetoothActivity activity) {
    injectRentalAdKeylessBluetoothActivity(activity);
  }

  @Override
  public void inject(RentalAdKeylessStatusActivity activity) {
    injectRentalAdKeylessStatusActivity(activity);
  }

  @Override
  public void inject(RentalAdSearchFilterActivity activity) {
    injectRentalAdSearchFilterActivity(activity);
  }

  @Override
  public void inject(
      RentalAdSearchFilterOptionGroupMoreOptionsActivity activity) {
    injectRentalAdSearchFilterOptionGroupMoreOptionsActivity(activity);
  }

  @Override
  public void inject(RentalBookingConfirmationActivity activity) {
    injectRentalBookingConfirmationActivity(activity);
  }

  @Override
  public void inject(RentalBookingOrderSummaryActivity activity) {
    injectRentalBookingOrderSummaryActivity(activity);
  }

  @Override
  public void inject(RentalBookingPaymentActivity activity) {
    injectRentalBookingPaymentActivity(activity);
  }

  @Override
  public void inject(RentalBookingPaymentApplyCouponActivity activity) {
    injectRentalBookingPaymentApplyCouponActivity(activity);
  }

  @Override
  public void inject(RentalBookingRentalDetailsActivity activity) {
    injectRentalBookingRentalDetailsActivity(activity);
  }

  @Override
  public void inject(RentalBookingRentalDetailsCalendarActivity activity) {
    injectRentalBookingRentalDetailsCalendarActivity(activity);
  }

  @Override
  public void inject(RentalBookingRentalDetailsExtraDriverActivity activity) {
    injectRentalBookingRentalDetailsExtraDriverActivity(activity);
  }

  @Override
  public void inject(RentalCancellationActivity activity) {
    injectRentalCancellationActivity(activity);
  }

  @Override
  public void inject(RentalContractAutomaticExtraCostsActivity activity) {
    injectRentalContractAutomaticExtraCostsActivity(activity);
  }

  @Override
  public void inject(RentalContractBluetoothActivity activity) {
    injectRentalContractBluetoothActivity(activity);
  }

  @Override
  public void inject(RentalContractCarInteriorActivity activity) {
    injectRentalContractCarInteriorActivity(activity);
  }

  @Override
  public void inject(RentalContractCompleteActivity activity) {
    injectRentalContractCompleteActivity(activity);
  }

  @Override
  public void inject(RentalContractConditionActivity activity) {
    injectRentalContractConditionActivity(activity);
  }

  @Override
  public void inject(RentalContractConditionPhotoFlowActivity activity) {
    injectRentalContractConditionPhotoFlowActivity(activity);
  }

  @Override
  public void inject(RentalContractContractSummaryActivity activity) {
    injectRentalContractContractSummaryActivity(activity);
  }

  @Override
  public void inject(RentalContractDamageActivity activity) {
    injectRentalContractDamageActivity(activity);
  }

  @Override
  public void inject(RentalContractFuelActivity activity) {
    injectRentalContractFuelActivity(activity);
  }

  @Override
  public void inject(RentalContractGoodToKnowActivity activity) {
    injectRentalContractGoodToKnowActivity(activity);
  }

  @Override
  public void inject(RentalContractIdentityVerificationActivity activity) {
    injectRentalContractIdentityVerificationActivity(activity);
  }

  @Override
  public void inject(RentalContractLockGsmActivity activity) {
    injectRentalContractLockGsmActivity(activity);
  }

  @Override
  public void inject(RentalContractManualExtraCostsActivity activity) {
    injectRentalContractManualExtraCostsActivity(activity);
  }

  @Override
  public void inject(RentalContractMileageActivity activity) {
    injectRentalContractMileageActivity(activity);
  }

  @Override
  public void inject(RentalContractReportIncidentsActivity activity) {
    injectRentalContractReportIncidentsActivity(activity);
  }

  @Override
  public void inject(RentalContractReviewContractActivity activity) {
    injectRentalContractReviewContractActivity(activity);
  }

  @Override
  public void inject(RentalContractReviewDamageActivity activity) {
    injectRentalContractReviewDamageActivity(activity);
  }

  @Override
  public void inject(RentalContractSignatureActivity activity) {
    injectRentalContractSignatureActivity(activity);
  }

  @Override
  public void inject(RentalContractUnlockGsmActivity activity) {
    injectRentalContractUnlockGsmActivity(activity);
  }

  @Override
  public void inject(RentalDetailsActivity activity) {
    injectRentalDetailsActivity(activity);
  }

  @Override
  public void inject(RentalResultsListActivity activity) {
    injectRentalResultsListActivity(activity);
  }

  @Override
  public void inject(RentalResultsMapActivity activity) {
    injectRentalResultsMapActivity(activity);
  }

  @Override
  public void inject(RenterValidationActivity activity) {
    injectRenterValidationActivity(activity);
  }

  @Override
  public void inject(RenterValidationEditNameActivity activity) {
    injectRenterValidationEditNameActivity(activity);
  }

  @Override
  public void inject(RideAgentCreateActivity activity) {
    injectRideAgentCreateActivity(activity);
  }

  @Override
  public void inject(RideAlertsActivity activity) {
    injectRideAlertsActivity(activity);
  }

  @Override
  public void inject(RideBookingCompletionActivity activity) {
    injectRideBookingCompletionActivity(activity);
  }

  @Override
  public void inject(RideBookingDetailsActivity activity) {
    injectRideBookingDetailsActivity(activity);
  }

  @Override
  public void inject(RideBookingPaymentActivity activity) {
    injectRideBookingPaymentActivity(activity);
  }

  @Override
  public void inject(RideBookingPaymentApplyCouponActivity activity) {
    injectRideBookingPaymentApplyCouponActivity(activity);
  }

  @Override
  public void inject(RideDetailsActivity activity) {
    injectRideDetailsActivity(activity);
  }

  @Override
  public void inject(RideOrderDetailActivity activity) {
    injectRideOrderDetailActivity(activity);
  }

  @Override
  public void inject(RidePickDatesActivity activity) {
    injectRidePickDatesActivity(activity);
  }

  @Override
  public void inject(RideResultsActivity activity) {
    injectRideResultsActivity(activity);
  }

  @Override
  public void inject(RidesAndBookingsActivity activity) {
    injectRidesAndBookingsActivity(activity);
  }

  @Override
  public void inject(RideSearchFilterActivity activity) {
    injectRideSearchFilterActivity(activity);
  }

  @Override
  public void inject(SelectCountryActivity activity) {
    injectSelectCountryActivity(activity);
  }

  @Override
  public void inject(SelectLocationActivity activity) {
    injectSelectLocationActivity(activity);
  }

  @Override
  public void inject(SelectPictureFlowActivity activity) {
    injectSelectPictureFlowActivity(activity);
  }

  @Override
  public void inject(SendDirectMessageActivity activity) {
    injectSendDirectMessageActivity(activity);
  }

  @Override
  public void inject(SettingsActivity activity) {
    injectSettingsActivity(activity);
  }

  @Override
  public void inject(ShowcaseDateTimesActivity activity) {
    injectShowcaseDateTimesActivity(activity);
  }

  @Override
  public void inject(SimpleTalroMexWebViewActivity activity) {
    injectSimpleTalroMexWebViewActivity(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(StreamActivity activity) {
    injectStreamActivity(activity);
  }

  @Override
  public void inject(StreamComponentsActivity activity) {
    injectStreamComponentsActivity(activity);
  }

  @Override
  public void inject(TransfersActivity activity) {
    injectTransfersActivity(activity);
  }

  @Override
  public void inject(UploadAvatarActivity activity) {
    injectUploadAvatarActivity(activity);
  }

  @Override
  public void inject(UserRatingsActivity activity) {
    injectUserRatingsActivity(activity);
  }

  @Override
  public void inject(UserRidesActivity activity) {
    injectUserRidesActivity(activity);
  }

  @Override
  public void inject(VerifyPhoneConfirmationActivity activity) {
    injectVerifyPhoneConfirmationActivity(activity);
  }

  @Override
  public void inject(VerifyPhoneNumberActivity activity) {
    injectVerifyPhoneNumberActivity(activity);
  }

  @Override
  public void inject(VideoPlayerActivity activity) {
    injectVideoPlayerActivity(activity);
  }

  @Override
  public void inject(ViewComponentsActivity activity) {
    injectViewComponentsActivity(activity);
  }

  @Override
  public void inject(WelcomeFlowActivity activity) {
    injectWelcomeFlowActivity(activity);
  }

  @Override
  public void inject(YourCarsActivity activity) {
    injectYourCarsActivity(activity);
  }

  @Override
  public void inject(YourRentalsActivity activity) {
    injectYourRentalsActivity(activity);
  }

  @Override
  public void inject(RentalCardView view) {
  }

  /**
   * Collects the two inputs of the component. Instances come from
   * DaggerActivityComponent.builder(), since the constructor below is private.
   */
  public static final class Builder {
    /**
     * Remains null until activityModule(...) is called. build() hands it, with its class, to b.a.
     */
    private ActivityModule activityModule;

    /**
     * Remains null until applicationComponent(...) is called; the value is passed straight to the
     * component's constructor.
     */
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Hands each field with its Class to b.a, module first, then constructs the component. Because
     * the setters overwrite, the values given last are the ones used.
     */
    public ActivityComponent build() {
      b.a(activityModule, ActivityModule.class);
      b.a(applicationComponent, ApplicationComponent.class);
      return new DaggerActivityComponent(activityModule, applicationComponent);
    }

    /**
     * Passes the argument to b.b before storing it, then returns this so calls can be chained.
     */
    public Builder activityModule(ActivityModule activityModule) {
      b.b(activityModule);
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Same pattern as activityModule: b.b first, then the assignment, then return this.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      b.b(applicationComponent);
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
