/*
 * Declares the tree of dependency-injection components for the Android app and the builder each
 * component exposes for reaching its children. SingletonC hands out builders for ActivityRetainedC
 * and ServiceC. ActivityRetainedC hands out the ActivityC builder, and ActivityC hands out
 * builders for FragmentC, ViewC and ViewModelC. FragmentC hands out the ViewWithFragmentC builder.
 * Each nested Builder takes the Android object its component is tied to, such as a
 * SavedStateHandleHolder, Activity, Service, Fragment, View or SavedStateHandle, and then build()
 * returns the component. A component also inherits the injector interfaces of the classes it
 * injects, so one component object can serve injection for each listed activity, fragment, view,
 * service or receiver.
 */
package dk.talromex.view;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponent;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import dk.talromex.screens.account.AboutActivity_GeneratedInjector;
import dk.talromex.screens.account.AccountActivity_GeneratedInjector;
import dk.talromex.screens.account.AccountEditActivity_GeneratedInjector;
import dk.talromex.screens.account.AccountEmailActivity_GeneratedInjector;
import dk.talromex.screens.account.AccountPasswordActivity_GeneratedInjector;
import dk.talromex.screens.account.AccountPayoutActivity_GeneratedInjector;
import dk.talromex.screens.account.AccountPayoutPaymentsActivity_GeneratedInjector;
import dk.talromex.screens.api.BasicApiScreenActivity_GeneratedInjector;
import dk.talromex.screens.api.GenericApiScreenActivity_GeneratedInjector;
import dk.talromex.screens.appswitch.AppSwitchActivity_GeneratedInjector;
import dk.talromex.screens.camera.CameraActivity_GeneratedInjector;
import dk.talromex.screens.datetimes.DateAndTimePickerActivity_GeneratedInjector;
import dk.talromex.screens.datetimes.MultiDateSingleTimePickerActivity_GeneratedInjector;
import dk.talromex.screens.howitworks.HowItWorksActivity_GeneratedInjector;
import dk.talromex.screens.image.FullScreenImagePagerActivity_GeneratedInjector;
import dk.talromex.screens.internal.InternalFeaturesActivity_GeneratedInjector;
import dk.talromex.screens.internal.animations.InternalAnimationsActivity_GeneratedInjector;
import dk.talromex.screens.internal.components.ComponentsActivity_GeneratedInjector;
import dk.talromex.screens.internal.datetimes.ShowcaseDateTimesActivity_GeneratedInjector;
import dk.talromex.screens.internal.flows.InternalFlowsActivity_GeneratedInjector;
import dk.talromex.screens.keyless.KeylessPromoActivity_GeneratedInjector;
import dk.talromex.screens.main.MainActivity_GeneratedInjector;
import dk.talromex.screens.map.MapActivity_GeneratedInjector;
import dk.talromex.screens.onboarding.ForgottenPasswordActivity_GeneratedInjector;
import dk.talromex.screens.onboarding.LogInActivity_GeneratedInjector;
import dk.talromex.screens.onboarding.LogInOrSignUpActivity_GeneratedInjector;
import dk.talromex.screens.onboarding.OnboardingActivity_GeneratedInjector;
import dk.talromex.screens.onboarding.SignUpActivity_GeneratedInjector;
import dk.talromex.screens.onboarding.TwoFactorAuthenticationActivity_GeneratedInjector;
import dk.talromex.screens.onboarding.WelcomeFlowActivity_GeneratedInjector;
import dk.talromex.screens.payment_cards.PaymentCardsActivity_GeneratedInjector;
import dk.talromex.screens.rental.booking.RentalBookingActivity_GeneratedInjector;
import dk.talromex.screens.rental.booking.RentalBookingOptionsDeliveryActivity_GeneratedInjector;
import dk.talromex.screens.rental.booking.RentalBookingPaymentActivity_GeneratedInjector;
import dk.talromex.screens.rental.booking.RentalBookingPaymentApplyCouponActivity_GeneratedInjector;
import dk.talromex.screens.rental.booking.RentalBookingPriceBreakdownActivity_GeneratedInjector;
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsActivity_GeneratedInjector;
import dk.talromex.screens.rental.booking.RentalBookingRentalDetailsExtraDriverActivity_GeneratedInjector;
import dk.talromex.screens.rental.booking.RentalBookingStarterActivity_GeneratedInjector;
import dk.talromex.screens.rental.booking.RentalPeriodPickerActivity_GeneratedInjector;
import dk.talromex.screens.rental.condition_photos.RentalConditionPhotosActivity_GeneratedInjector;
import dk.talromex.screens.rental.reject.RentalRejectCalendarActivity_GeneratedInjector;
import dk.talromex.screens.rental.reject.RentalRejectMessageActivity_GeneratedInjector;
import dk.talromex.screens.rental.reject.RentalRejectReasonActivity_GeneratedInjector;
import dk.talromex.screens.rental.search.RentalAdSearchFilterActivity_GeneratedInjector;
import dk.talromex.screens.rental.search.RentalAdSearchFilterOptionGroupMoreOptionsActivity_GeneratedInjector;
import dk.talromex.screens.rental.search.RentalSearchResultsActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.activity_log.RentalAdActivityLogActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.damages.RentalAdDamageActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.damages.RentalAdDamageReviewActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.details.RentalAdDetailsActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdCoHostsRolesDetailsActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarBlockActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCalendarDailyPriceActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditCoHostsActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRadiusDisableConfirmationActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeliveryRangePriceActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditExtraEquipmentActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditParkingActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditParkingDeliveryActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditPicturesActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditPricingActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.edit.RentalAdEditProfileActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.favorite.FavoriteRentalAdsActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleEditDayActivity_GeneratedInjector;
import dk.talromex.screens.rental_ad.keylessstatus.RentalAdKeylessStatusActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.car_charging.RentalContractCarChargingActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.car_interior.RentalContractCarInteriorActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.check_car_interior.RentalContractCheckCarInteriorActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.complete.RentalContractCompleteActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionPhotoFlowActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.contract_summary.RentalContractContractSummaryActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.damage.RentalContractDamageActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractAutomaticExtraCostsActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.extra_costs.RentalContractManualExtraCostsActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.goodtoknow.RentalContractGoodToKnowActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.identity_verification.RentalContractIdentityVerificationActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.key_return.RentalContractKeyReturnActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.lock.RentalContractLockGsmActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.mileage.RentalContractMileageActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.review_contract.RentalContractReviewContractActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.review_damage.RentalContractReviewDamageActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.signature.RentalContractSignatureActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockExtraActivity_GeneratedInjector;
import dk.talromex.screens.rental_contract.universal.steps.unlock.RentalContractUnlockGsmActivity_GeneratedInjector;
import dk.talromex.screens.renter_validation.RenterValidationWebActivity_GeneratedInjector;
import dk.talromex.screens.ridesharing.agent.RideAgentCreateActivity_GeneratedInjector;
import dk.talromex.screens.ridesharing.booking.BookingDetailActivity_GeneratedInjector;
import dk.talromex.screens.ridesharing.booking.RideBookingDetailsActivity_GeneratedInjector;
import dk.talromex.screens.ridesharing.booking.RideBookingPaymentActivity_GeneratedInjector;
import dk.talromex.screens.ridesharing.create.DuplicateRideDetailsActivity_GeneratedInjector;
import dk.talromex.screens.ridesharing.create.EditRideActivity_GeneratedInjector;
import dk.talromex.screens.ridesharing.create.EditRouteActivity_GeneratedInjector;
import dk.talromex.screens.ridesharing.details.RideDetailsActivity_GeneratedInjector;
import dk.talromex.screens.selectlocation.SelectLocationActivity_GeneratedInjector;
import dk.talromex.screens.selectpictureflow.SelectPictureFlowActivity_GeneratedInjector;
import dk.talromex.screens.splash.SplashActivity_GeneratedInjector;
import dk.talromex.screens.stream.StreamActivity_GeneratedInjector;
import dk.talromex.screens.stream.StreamPictureActivity_GeneratedInjector;
import dk.talromex.screens.users.RentalsAllActivity_GeneratedInjector;
import dk.talromex.screens.users.RentalsAllEditFilterMultiSelectActivity_GeneratedInjector;
import dk.talromex.screens.users.RidesAllActivity_GeneratedInjector;
import dk.talromex.screens.users.phone.VerifyPhoneConfirmationActivity_GeneratedInjector;
import dk.talromex.screens.users.phone.VerifyPhoneNumberActivity_GeneratedInjector;
import dk.talromex.screens.users.profile.ProfileActivity_GeneratedInjector;
import dk.talromex.screens.users.ratings.UserRatingsActivity_GeneratedInjector;
import dk.talromex.screens.webview.SimpleTalroMexWebViewActivity_GeneratedInjector;
import dk.talromex.screens_mvp.balance.BalanceActivity_GeneratedInjector;
import dk.talromex.screens_mvp.datetimes.DateIntervalPickerActivity_GeneratedInjector;
import dk.talromex.screens_mvp.datetimes.DatePickerActivity_GeneratedInjector;
import dk.talromex.screens_mvp.datetimes.MultiDatePickerActivity_GeneratedInjector;
import dk.talromex.screens_mvp.internal.animations.InternalAnimationPlayerFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.animations.InternalAnimationsOverviewFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.BaseCellsFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.BottomSheetExamplesFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.ButtonCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.ButtonComponentsActivity_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.CellComponentsActivity_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.CellsOverviewFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.CheckboxCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.FormCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.FormInfoCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.IconTopCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.InputTextCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.LabelRightCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.NoticeCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.ProgressHudComponentsActivity_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.RadioCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.SectionFooterExamplesFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.SectionTitleExamplesFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.StepperCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.StreamComponentsActivity_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.SubtitleUserCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.SwitchCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.TextAreaCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.TextCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.UserCellFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.ViewComponentsActivity_GeneratedInjector;
import dk.talromex.screens_mvp.internal.components.ViewsOverviewFragment_GeneratedInjector;
import dk.talromex.screens_mvp.internal.keylessbluetooth.KeylessBluetoothTestingActivity_GeneratedInjector;
import dk.talromex.screens_mvp.messages.PostMessageModalActivity_GeneratedInjector;
import dk.talromex.screens_mvp.newsletterconsent.NewsletterConsentActivity_GeneratedInjector;
import dk.talromex.screens_mvp.newsletterconsent.PrivacyPolicyActivity_GeneratedInjector;
import dk.talromex.screens_mvp.notificationpreferences.NotificationPreferencesActivity_GeneratedInjector;
import dk.talromex.screens_mvp.payment_cards.AddPaymentCardWebViewActivity_GeneratedInjector;
import dk.talromex.screens_mvp.rental.cancellation.RentalCancellationActivity_GeneratedInjector;
import dk.talromex.screens_mvp.rental_ad.create.CreateRentalAdActivity_GeneratedInjector;
import dk.talromex.screens_mvp.rental_ad.damages.FullScreenRentalAdDamagePictureActivity_GeneratedInjector;
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditExtraEquipmentEditEquipmentActivity_GeneratedInjector;
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditPricingEditDynamicActivity_GeneratedInjector;
import dk.talromex.screens_mvp.rental_ad.keyexchangeschedule.KeyExchangeScheduleActivity_GeneratedInjector;
import dk.talromex.screens_mvp.rental_ad.keylessbluetooh.RentalAdKeylessBluetoothActivity_GeneratedInjector;
import dk.talromex.screens_mvp.rental_contract.universal.steps.bluetooth.RentalContractBluetoothActivity_GeneratedInjector;
import dk.talromex.screens_mvp.rental_contract.universal.steps.wait.RentalContractWaitActivity_GeneratedInjector;
import dk.talromex.screens_mvp.ride.agent.RideAlertsActivity_GeneratedInjector;
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingCompletionActivity_GeneratedInjector;
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentApplyCouponActivity_GeneratedInjector;
import dk.talromex.screens_mvp.ridesharing.booking.RideOrderDetailActivity_GeneratedInjector;
import dk.talromex.screens_mvp.ridesharing.create.DuplicateRideActivity_GeneratedInjector;
import dk.talromex.screens_mvp.ridesharing.create.OfferRideCompletionActivity_GeneratedInjector;
import dk.talromex.screens_mvp.ridesharing.create.OfferRideDetailsActivity_GeneratedInjector;
import dk.talromex.screens_mvp.ridesharing.search.RideResultsActivity_GeneratedInjector;
import dk.talromex.screens_mvp.ridesharing.search.RideSearchFilterActivity_GeneratedInjector;
import dk.talromex.screens_mvp.transfers.TransfersActivity_GeneratedInjector;
import dk.talromex.screens_mvp.video_player.VideoPlayerActivity_GeneratedInjector;
import dk.talromex.view.bottomsheetwidgets.RidePriceInfoBottomSheet_GeneratedInjector;
import dk.talromex.view.bottomsheetwidgets.SelectLuggageBottomSheet_GeneratedInjector;
import dk.talromex.view.bottomsheetwidgets.TextBottomSheet_GeneratedInjector;
import dk.talromex.view.receiver.NotificationBroadcastReceiver_GeneratedInjector;
import dk.talromex.view.service.messaging.TalroMexFirebaseMessagingService_GeneratedInjector;
import dk.talromex.view.widget.RideCardSeatsField_GeneratedInjector;

import java.util.Map;
import java.util.Set;

/**
 * Hilt component hierarchy of the application, together with the modules binding each component builder.
 */
public final class MainApplication_HiltComponents {
    /**
     * The outer class holds only nested types. The private constructor keeps it from being
     * instantiated, so it serves purely as a namespace for the components and builder modules.
     */
    private MainApplication_HiltComponents() {  }

    /**
     * Root of the tree. Besides GeneratedComponent, it implements the entry points the library's
     * managers use to get the retained-activity builder, the service builder and the fragment
     * context-fix set. It also implements the injectors for the application class and for
     * NotificationBroadcastReceiver. No receiver component appears in this tree, so that
     * receiver's injector interface has to sit on this singleton component. The receiver injector
     * is written fully qualified although the same name is imported; both refer to the same type.
     */
    public static abstract class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            GeneratedComponent,
            MainApplication_GeneratedInjector,
            dk.talromex.view.receiver.NotificationBroadcastReceiver_GeneratedInjector {
        /**
         * Declared by ActivityRetainedComponentManager's builder entry point, which reaches it
         * through this component. The builder it returns takes a SavedStateHandleHolder before
         * build(); see ActivityRetainedC.Builder.
         */
        @Override
        public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

        /**
         * Declared by ServiceComponentManager's entry point. The builder takes the Service through
         * service(...), and build() yields a ServiceComponent. ServiceC, the component of this
         * type declared here, carries only the messaging service's injector.
         */
        @Override
        public abstract ServiceComponentBuilder serviceComponentBuilder();

        /**
         * Returns a raw Set, so its element type is not checked at compile time and readers cast
         * the elements themselves. It is exposed through FragmentGetContextFix's entry point,
         * which SingletonC implements, so the library can read it from the root component.
         */
        @Override
        public abstract Set getDisableFragmentGetContextFix();
    }

    /**
     * Each builder-module interface declares a bind method from one nested Builder of this class
     * to the library builder type it extends. Every Builder here extends its library type, so each
     * bind is a widening from the concrete builder to the general one. The interfaces are
     * package-private and visible only inside dk.talromex.view.
     */
    interface ActivityRetainedCBuilderModule {
        /**
         * The parameter must stay ActivityRetainedC.Builder and the return type
         * ActivityRetainedComponentBuilder. This pairing is what ties the library's general
         * builder type to this tree's retained-activity builder.
         */
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * Pairs ActivityC.Builder with ActivityComponentBuilder, the type that
     * ActivityRetainedC.activityComponentBuilder() returns.
     */
    interface ActivityCBuilderModule {
        /**
         * Widening bind. The parameter has to be the Builder nested in ActivityC, because
         * ActivityC holds the injector interfaces for the activities.
         */
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * Pairs ViewModelC.Builder with ViewModelComponentBuilder, the type returned by
     * ActivityC.getViewModelComponentBuilder().
     */
    interface ViewModelCBuilderModule {
        /**
         * Widening bind from the view-model builder that needs both a SavedStateHandle and a
         * ViewModelLifecycle.
         */
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    /**
     * Pairs ViewC.Builder with ViewComponentBuilder, the type returned by
     * ActivityC.viewComponentBuilder().
     */
    interface ViewCBuilderModule {
        /**
         * Widening bind. ViewC is the component that carries RideCardSeatsField's injector, so
         * binding another builder here would change which component activity-level views are
         * injected from.
         */
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * Pairs FragmentC.Builder with FragmentComponentBuilder, the type returned by
     * ActivityC.fragmentComponentBuilder().
     */
    interface FragmentCBuilderModule {
        /**
         * Widening bind for the fragment builder, whose component holds the fragment and
         * bottom-sheet injectors.
         */
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * Pairs ViewWithFragmentC.Builder with ViewWithFragmentComponentBuilder, the type returned by
     * FragmentC.viewWithFragmentComponentBuilder().
     */
    interface ViewWithFragmentCBuilderModule {
        /**
         * Widening bind for views built under a fragment rather than directly under an activity.
         */
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }

    /**
     * Pairs ServiceC.Builder with ServiceComponentBuilder, the type returned by
     * SingletonC.serviceComponentBuilder().
     */
    interface ServiceCBuilderModule {
        /**
         * Widening bind. The parameter must be ServiceC.Builder so that built components inherit
         * the messaging service's injector.
         */
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * Middle layer between SingletonC and ActivityC. It implements ActivityComponentManager's
     * builder entry point, which supplies the activity builder. It also implements
     * ActivityRetainedComponentManager's lifecycle entry point, which supplies this scope's
     * ActivityRetainedLifecycle. It inherits no injector interfaces, so nothing is injected
     * directly from this component.
     */
    public static abstract class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
        /**
         * The only seed is a SavedStateHandleHolder. Set it with savedStateHandleHolder(...) and
         * then call build().
         */
        interface Builder extends ActivityRetainedComponentBuilder {
            /**
             * Redeclared from ActivityRetainedComponentBuilder with the same return type. Callers
             * that hold ActivityRetainedC.Builder see this same build().
             */
            @Override
            ActivityRetainedComponent build();

            /**
             * Returns the library builder type rather than Builder, so a call chained after it
             * sees only ActivityRetainedComponentBuilder's methods. These are still enough to
             * reach build().
             */
            @Override
            ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder);
        }

        /**
         * Next step down the tree. The returned builder takes the Activity and builds the
         * component that carries the activity injectors.
         */
        @Override
        public abstract ActivityComponentBuilder activityComponentBuilder();

        /**
         * Lifecycle object of this retained scope, exposed through the lifecycle entry point so
         * that code holding only the component can register for when the scope is cleared.
         */
        @Override
        public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();
    }

    /**
     * Component per Service instance. Apart from the component interfaces, its only injector is
     * TalroMexFirebaseMessagingService's. The cast rule described for ActivityC applies here too:
     * a service needs its injector listed here to be injected through this component.
     */
    public static abstract class ServiceC implements ServiceComponent, GeneratedComponent,
            TalroMexFirebaseMessagingService_GeneratedInjector {
        /**
         * Seeded with the Service through service(...), then build().
         */
        interface Builder extends ServiceComponentBuilder {
            /**
             * Redeclared with the library's ServiceComponent return type. The object it returns is
             * what gets cast to the messaging service's injector.
             */
            @Override
            ServiceComponent build();

            /**
             * The Service passed in is the one the component belongs to. The setter returns the
             * library builder type, and that type still offers build() for chaining.
             */
            @Override
            ServiceComponentBuilder service(Service service);
        }
    }

    /**
     * Component per Activity instance. Injecting an activity casts this component to that
     * activity's injector interface. Every injected activity must therefore appear in this list,
     * or injection fails at runtime with a ClassCastException. Two injector names occur in two
     * packages: ComponentsActivity_GeneratedInjector and
     * InternalAnimationsActivity_GeneratedInjector. The dk.talromex.screens versions are imported,
     * and the dk.talromex.screens_mvp versions are written fully qualified below. Renaming an import
     * can silently swap which of the two is inherited.
     */
    public static abstract class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent,
            AboutActivity_GeneratedInjector,
            AccountActivity_GeneratedInjector,
            AccountEditActivity_GeneratedInjector,
            AccountEmailActivity_GeneratedInjector,
            AccountPasswordActivity_GeneratedInjector,
            AccountPayoutActivity_GeneratedInjector,
            AccountPayoutPaymentsActivity_GeneratedInjector,
            BasicApiScreenActivity_GeneratedInjector,
            GenericApiScreenActivity_GeneratedInjector,
            AppSwitchActivity_GeneratedInjector,
            CameraActivity_GeneratedInjector,
            DateAndTimePickerActivity_GeneratedInjector,
            MultiDateSingleTimePickerActivity_GeneratedInjector,
            HowItWorksActivity_GeneratedInjector,
            FullScreenImagePagerActivity_GeneratedInjector,
            InternalFeaturesActivity_GeneratedInjector,
            InternalAnimationsActivity_GeneratedInjector,
            ComponentsActivity_GeneratedInjector,
            ShowcaseDateTimesActivity_GeneratedInjector,
            InternalFlowsActivity_GeneratedInjector,
            KeylessPromoActivity_GeneratedInjector,
            MainActivity_GeneratedInjector,
            MapActivity_GeneratedInjector,
            ForgottenPasswordActivity_GeneratedInjector,
            LogInActivity_GeneratedInjector,
            LogInOrSignUpActivity_GeneratedInjector,
            OnboardingActivity_GeneratedInjector,
            SignUpActivity_GeneratedInjector,
            TwoFactorAuthenticationActivity_GeneratedInjector,
            WelcomeFlowActivity_GeneratedInjector,
            PaymentCardsActivity_GeneratedInjector,
            RentalBookingActivity_GeneratedInjector,
            RentalBookingOptionsDeliveryActivity_GeneratedInjector,
            RentalBookingPaymentActivity_GeneratedInjector,
            RentalBookingPaymentApplyCouponActivity_GeneratedInjector,
            RentalBookingPriceBreakdownActivity_GeneratedInjector,
            RentalBookingRentalDetailsActivity_GeneratedInjector,
            RentalBookingRentalDetailsExtraDriverActivity_GeneratedInjector,
            RentalBookingStarterActivity_GeneratedInjector,
            RentalPeriodPickerActivity_GeneratedInjector,
            RentalConditionPhotosActivity_GeneratedInjector,
            RentalRejectCalendarActivity_GeneratedInjector,
            RentalRejectMessageActivity_GeneratedInjector,
            RentalRejectReasonActivity_GeneratedInjector,
            RentalAdSearchFilterActivity_GeneratedInjector,
            RentalAdSearchFilterOptionGroupMoreOptionsActivity_GeneratedInjector,
            RentalSearchResultsActivity_GeneratedInjector,
            RentalAdActivityLogActivity_GeneratedInjector,
            RentalAdDamageActivity_GeneratedInjector,
            RentalAdDamageReviewActivity_GeneratedInjector,
            RentalAdDetailsActivity_GeneratedInjector,
            RentalAdCoHostsRolesDetailsActivity_GeneratedInjector,
            RentalAdEditCalendarActivity_GeneratedInjector,
            RentalAdEditCalendarBlockActivity_GeneratedInjector,
            RentalAdEditCalendarDailyPriceActivity_GeneratedInjector,
            RentalAdEditCoHostActivity_GeneratedInjector,
            RentalAdEditCoHostsActivity_GeneratedInjector,
            RentalAdEditDeliveryRadiusActivity_GeneratedInjector,
            RentalAdEditDeliveryRadiusDisableConfirmationActivity_GeneratedInjector,
            RentalAdEditDeliveryRangePriceActivity_GeneratedInjector,
            RentalAdEditExtraEquipmentActivity_GeneratedInjector,
            RentalAdEditInstantBookingActivity_GeneratedInjector,
            RentalAdEditParkingActivity_GeneratedInjector,
            RentalAdEditParkingDeliveryActivity_GeneratedInjector,
            RentalAdEditPicturesActivity_GeneratedInjector,
            RentalAdEditPricingActivity_GeneratedInjector,
            RentalAdEditProfileActivity_GeneratedInjector,
            FavoriteRentalAdsActivity_GeneratedInjector,
            KeyExchangeScheduleEditDayActivity_GeneratedInjector,
            RentalAdKeylessStatusActivity_GeneratedInjector,
            RentalContractCarChargingActivity_GeneratedInjector,
            RentalContractCarInteriorActivity_GeneratedInjector,
            RentalContractCheckCarInteriorActivity_GeneratedInjector,
            RentalContractCompleteActivity_GeneratedInjector,
            RentalContractConditionActivity_GeneratedInjector,
            RentalContractConditionPhotoFlowActivity_GeneratedInjector,
            RentalContractContractSummaryActivity_GeneratedInjector,
            RentalContractDamageActivity_GeneratedInjector,
            RentalContractAutomaticExtraCostsActivity_GeneratedInjector,
            RentalContractManualExtraCostsActivity_GeneratedInjector,
            RentalContractFuelActivity_GeneratedInjector,
            RentalContractGoodToKnowActivity_GeneratedInjector,
            RentalContractIdentityVerificationActivity_GeneratedInjector,
            RentalContractKeyReturnActivity_GeneratedInjector,
            RentalContractLockGsmActivity_GeneratedInjector,
            RentalContractMileageActivity_GeneratedInjector,
            RentalContractReportIncidentsActivity_GeneratedInjector,
            RentalContractReviewContractActivity_GeneratedInjector,
            RentalContractReviewDamageActivity_GeneratedInjector,
            RentalContractSignatureActivity_GeneratedInjector,
            RentalContractUnlockExtraActivity_GeneratedInjector,
            RentalContractUnlockGsmActivity_GeneratedInjector,
            RenterValidationWebActivity_GeneratedInjector,
            RideAgentCreateActivity_GeneratedInjector,
            BookingDetailActivity_GeneratedInjector,
            RideBookingDetailsActivity_GeneratedInjector,
            RideBookingPaymentActivity_GeneratedInjector,
            DuplicateRideDetailsActivity_GeneratedInjector,
            EditRideActivity_GeneratedInjector,
            EditRouteActivity_GeneratedInjector,
            RideDetailsActivity_GeneratedInjector,
            SelectLocationActivity_GeneratedInjector,
            SelectPictureFlowActivity_GeneratedInjector,
            SplashActivity_GeneratedInjector,
            StreamActivity_GeneratedInjector,
            StreamPictureActivity_GeneratedInjector,
            RentalsAllActivity_GeneratedInjector,
            RentalsAllEditFilterMultiSelectActivity_GeneratedInjector,
            RidesAllActivity_GeneratedInjector,
            VerifyPhoneConfirmationActivity_GeneratedInjector,
            VerifyPhoneNumberActivity_GeneratedInjector,
            ProfileActivity_GeneratedInjector,
            UserRatingsActivity_GeneratedInjector,
            SimpleTalroMexWebViewActivity_GeneratedInjector,
            BalanceActivity_GeneratedInjector,
            DateIntervalPickerActivity_GeneratedInjector,
            DatePickerActivity_GeneratedInjector,
            MultiDatePickerActivity_GeneratedInjector,
            dk.talromex.screens_mvp.internal.animations.InternalAnimationsActivity_GeneratedInjector,
            ButtonComponentsActivity_GeneratedInjector,
            CellComponentsActivity_GeneratedInjector,
            dk.talromex.screens_mvp.internal.components.ComponentsActivity_GeneratedInjector,
            ProgressHudComponentsActivity_GeneratedInjector,
            StreamComponentsActivity_GeneratedInjector,
            ViewComponentsActivity_GeneratedInjector,
            KeylessBluetoothTestingActivity_GeneratedInjector,
            PostMessageModalActivity_GeneratedInjector,
            NewsletterConsentActivity_GeneratedInjector,
            PrivacyPolicyActivity_GeneratedInjector,
            NotificationPreferencesActivity_GeneratedInjector,
            AddPaymentCardWebViewActivity_GeneratedInjector,
            RentalCancellationActivity_GeneratedInjector,
            CreateRentalAdActivity_GeneratedInjector,
            FullScreenRentalAdDamagePictureActivity_GeneratedInjector,
            RentalAdEditExtraEquipmentEditEquipmentActivity_GeneratedInjector,
            RentalAdEditPricingEditDynamicActivity_GeneratedInjector,
            KeyExchangeScheduleActivity_GeneratedInjector,
            RentalAdKeylessBluetoothActivity_GeneratedInjector,
            RentalContractBluetoothActivity_GeneratedInjector,
            RentalContractWaitActivity_GeneratedInjector,
            RideAlertsActivity_GeneratedInjector,
            RideBookingCompletionActivity_GeneratedInjector,
            RideBookingPaymentApplyCouponActivity_GeneratedInjector,
            RideOrderDetailActivity_GeneratedInjector,
            DuplicateRideActivity_GeneratedInjector,
            OfferRideCompletionActivity_GeneratedInjector,
            OfferRideDetailsActivity_GeneratedInjector,
            RideResultsActivity_GeneratedInjector,
            RideSearchFilterActivity_GeneratedInjector,
            TransfersActivity_GeneratedInjector,
            VideoPlayerActivity_GeneratedInjector {
        // Seeded with the Activity through activity(...). Then build() returns the component typed
        // as ActivityComponent, and injection casts that component to the activity's injector
        // interface.
        interface Builder extends ActivityComponentBuilder {
            /**
             * Redeclared with the library's ActivityComponent return type. It is called after
             * activity(...) so the component is tied to that Activity.
             */
            @Override
            ActivityComponent build();

            /**
             * The setter returns ActivityComponentBuilder, not Builder, so chained calls see the
             * library interface only.
             */
            @Override
            ActivityComponentBuilder activity(Activity activity);
        }

        // Builder for fragments hosted by this activity, reached through
        // FragmentComponentManager's entry point. Its seed is the Fragment, and its component
        // carries the fragment and bottom-sheet injectors.
        @Override
        public abstract FragmentComponentBuilder fragmentComponentBuilder();

        // Builder for views attached directly to the activity, which ViewComponentManager's entry
        // point reaches. Views inside a fragment go through
        // FragmentC.viewWithFragmentComponentBuilder() instead. The two builders lead to different
        // components, and only this one carries RideCardSeatsField's injector.
        @Override
        public abstract ViewComponentBuilder viewComponentBuilder();

        // View models get their builder from the activity component here. The builder needs both
        // savedStateHandle(...) and viewModelLifecycle(...) set before build().
        public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

        // Activity-level factory source declared by DefaultViewModelFactories.ActivityEntryPoint.
        // FragmentC declares the same method for fragments, so view-model creation can start from
        // either host.
        @Override
        public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();

        // Raw Map, so callers cast its keys and values themselves. Because it lives on the
        // activity component, the map can be read without first building a ViewModelC, whose own
        // maps are below.
        public abstract Map getViewModelKeys();
    }

    /**
     * Component per Fragment instance. The cast-on-injection rule given for ActivityC holds here
     * as well, so each injected fragment or bottom sheet must have its injector inherited here.
     * RidePriceInfoBottomSheet, SelectLuggageBottomSheet and TextBottomSheet count as fragments
     * for this purpose and sit in the same list.
     */
    public static abstract class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent,
            InternalAnimationPlayerFragment_GeneratedInjector,
            InternalAnimationsOverviewFragment_GeneratedInjector,
            BaseCellsFragment_GeneratedInjector,
            BottomSheetExamplesFragment_GeneratedInjector,
            ButtonCellFragment_GeneratedInjector,
            CellsOverviewFragment_GeneratedInjector,
            CheckboxCellFragment_GeneratedInjector,
            FormCellFragment_GeneratedInjector,
            FormInfoCellFragment_GeneratedInjector,
            IconTopCellFragment_GeneratedInjector,
            InputTextCellFragment_GeneratedInjector,
            LabelRightCellFragment_GeneratedInjector,
            NoticeCellFragment_GeneratedInjector,
            RadioCellFragment_GeneratedInjector,
            SectionFooterExamplesFragment_GeneratedInjector,
            SectionTitleExamplesFragment_GeneratedInjector,
            StepperCellFragment_GeneratedInjector,
            SubtitleUserCellFragment_GeneratedInjector,
            SwitchCellFragment_GeneratedInjector,
            TextAreaCellFragment_GeneratedInjector,
            TextCellFragment_GeneratedInjector,
            UserCellFragment_GeneratedInjector,
            ViewsOverviewFragment_GeneratedInjector,
            RidePriceInfoBottomSheet_GeneratedInjector,
            SelectLuggageBottomSheet_GeneratedInjector,
            TextBottomSheet_GeneratedInjector {
        // Seeded with the Fragment through fragment(...), then build(). The Fragment given is the
        // one later cast-injected from the result.
        interface Builder extends FragmentComponentBuilder {
            /**
             * Redeclared with the library's FragmentComponent return type.
             */
            @Override
            FragmentComponent build();

            /**
             * Returns the library builder type, so chaining continues with
             * FragmentComponentBuilder's methods.
             */
            @Override
            FragmentComponentBuilder fragment(Fragment fragment);
        }

        // Builder for views created under this fragment, reached via ViewComponentManager's
        // with-fragment entry point. ViewWithFragmentC inherits no injector interfaces, so none of
        // the views listed in this tree is injected through it.
        @Override
        public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

        // Fragment counterpart of ActivityC's method, declared by
        // DefaultViewModelFactories.FragmentEntryPoint.
        @Override
        public abstract DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory();
    }

    /**
     * Declares only the component interfaces and no injectors. Building it works, but a view
     * injected through it would first need its injector interface added here.
     */
    public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
        /**
         * Seeded with the View through view(...), then build().
         */
        interface Builder extends ViewWithFragmentComponentBuilder {
            /**
             * Redeclared with the library's ViewWithFragmentComponent return type.
             */
            @Override
            ViewWithFragmentComponent build();

            /**
             * ViewC.Builder has a method with the same name and parameter. Which component a View
             * ends up in depends on whether its builder came from FragmentC or from ActivityC.
             */
            @Override
            ViewWithFragmentComponentBuilder view(View view);
        }
    }

    /**
     * Component for views injected at the activity level. RideCardSeatsField is its only injector.
     * That injector is written fully qualified although the same name is imported, and both refer
     * to the same type.
     */
    public static abstract class ViewC implements ViewComponent, GeneratedComponent, dk.talromex.view.widget.RideCardSeatsField_GeneratedInjector {
        /**
         * Seeded with the View through view(...), then build().
         */
        interface Builder extends ViewComponentBuilder {
            /**
             * Redeclared with the library's ViewComponent return type. The result is what
             * RideCardSeatsField's injection casts.
             */
            @Override
            ViewComponent build();

            /**
             * Returns ViewComponentBuilder, so chained calls see the library interface only.
             */
            @Override
            ViewComponentBuilder view(View view);
        }
    }

    /**
     * Component per view model. It implements HiltViewModelFactory's entry point, through which
     * the factory reads the two maps below once a ViewModelC has been built with both of its
     * seeds.
     */
    public static abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
        /**
         * Needs two seeds, a SavedStateHandle and a ViewModelLifecycle. Both setters return
         * ViewModelComponentBuilder, which declares both setters and build(), so they can be
         * chained in either order before build().
         */
        interface Builder extends ViewModelComponentBuilder {
            /**
             * Redeclared with the library's ViewModelComponent return type.
             */
            @Override
            ViewModelComponent build();

            /**
             * SavedStateHandle for the view model being created. It is one of the two values the
             * component is seeded with.
             */
            @Override
            ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle);

            /**
             * Lifecycle of the view model being created. It is set alongside savedStateHandle(...)
             * and before build().
             */
            @Override
            ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);
        }

        /**
         * Raw Map read by the view-model factory to look up how to create a requested view model.
         * Callers cast its keys and values themselves.
         */
        @Override
        public abstract Map getHiltViewModelMap();

        /**
         * Companion map for view models created with assisted, caller-supplied arguments. It is
         * also raw, so entries are cast by the reader.
         */
        @Override
        public abstract Map getHiltViewModelAssistedMap();
    }
}
