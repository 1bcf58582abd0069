package dk.talromex.dependencyinjection.components;

import com.fasterxml.jackson.databind.ObjectMapper;
import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;
import dk.talromex.presenter.RideOrderDetailPresenter;
import dk.talromex.screens.ScreenActivity_MembersInjector;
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
import dk.talromex.utils.UriManager;
import dk.talromex.utils.cloudboxx.CloudBoxxBleManager;
import dk.talromex.view.activity.RideAlertsActivity;
import dk.talromex.view.activity.RideBookingDetailsActivity;
import dk.talromex.view.activity.RideBookingPaymentActivity;
import dk.talromex.view.activity.RideBookingPaymentActivity_MembersInjector;
import dk.talromex.view.activity.RideOrderDetailActivity;
import dk.talromex.view.activity.RidePickDatesActivity;
import dk.talromex.view.base.LegacyBaseActivity_MembersInjector;

import i.b.b;

/**
 * Injects fields into activities. Screens built on ScreenActivity get an ObjectMapper and a
 * presenter through ScreenActivity_MembersInjector. Screens built on LegacyBaseActivity get
 * GooglePlayServicesUtils, an ObjectMapper and a presenter through
 * LegacyBaseActivity_MembersInjector. A few screens also take extra fields through their own
 * injector, always after the shared ones. Every inject method fills the given instance and returns
 * that same instance, so a caller may use or ignore the return value.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Every app-wide dependency handed to an activity is read from here. Being final, it is
     * assigned once when the component is built and never replaced, so all injections draw from
     * the same application component.
     */
    private final ApplicationComponent applicationComponent;

    /**
     * The Bluetooth step needs the CloudBoxxBleManager as well as the shared ScreenActivity
     * fields. The shared fields are written first and the subclass field last, the same order
     * every method here follows.
     */
    private RentalContractBluetoothActivity injectRentalContractBluetoothActivity(RentalContractBluetoothActivity rentalContractBluetoothActivity) {
        // Each value taken from applicationComponent goes through b.c before it is passed to an
        // injector. Every dependency below repeats this, so a new field should do the same.
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractBluetoothActivity, mapper);
        // The presenter comes from rentalContractBluetoothPresenter() on each injection. Whether a
        // presenter is new or shared is decided by that method, not here.
        ScreenActivity_MembersInjector.injectPresenter(rentalContractBluetoothActivity, rentalContractBluetoothPresenter());
        CloudBoxxBleManager manager = this.applicationComponent.cloudBoxxBleManager();
        b.c(manager);
        RentalContractBluetoothActivity_MembersInjector.injectCloudBoxxBleManager(rentalContractBluetoothActivity, manager);
        return rentalContractBluetoothActivity;
    }

    /**
     * This screen takes only the two shared ScreenActivity fields. Most rental contract steps
     * below have the same shape and differ only in the presenter method they call.
     */
    private RentalContractCarInteriorActivity injectRentalContractCarInteriorActivity(RentalContractCarInteriorActivity rentalContractCarInteriorActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractCarInteriorActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractCarInteriorActivity, rentalContractCarInteriorPresenter());
        return rentalContractCarInteriorActivity;
    }

    private RentalContractCompleteActivity injectRentalContractCompleteActivity(RentalContractCompleteActivity rentalContractCompleteActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractCompleteActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractCompleteActivity, rentalContractCompletePresenter());
        return rentalContractCompleteActivity;
    }

    /**
     * The condition step also reads feature flags, so it gets a FeatureFlagProvider after the
     * shared fields are set.
     */
    private RentalContractConditionActivity injectRentalContractConditionActivity(RentalContractConditionActivity rentalContractConditionActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractConditionActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractConditionActivity, rentalContractConditionPresenter());
        // This is read from applicationComponent on this call, in the same way as the ObjectMapper
        // above, rather than being stored in this component.
        FeatureFlagProvider provider = this.applicationComponent.featureFlagProvider();
        b.c(provider);
        RentalContractConditionActivity_MembersInjector.injectFeatureFlagProvider(rentalContractConditionActivity, provider);
        return rentalContractConditionActivity;
    }

    private RentalContractConditionPhotoFlowActivity injectRentalContractConditionPhotoFlowActivity(RentalContractConditionPhotoFlowActivity rentalContractConditionPhotoFlowActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractConditionPhotoFlowActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractConditionPhotoFlowActivity, rentalContractConditionPhotoFlowPresenter());
        return rentalContractConditionPhotoFlowActivity;
    }

    private RentalContractContractSummaryActivity injectRentalContractContractSummaryActivity(RentalContractContractSummaryActivity rentalContractContractSummaryActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractContractSummaryActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractContractSummaryActivity, rentalContractContractSummaryPresenter());
        return rentalContractContractSummaryActivity;
    }

    /**
     * The damage step gets a UriManager through its own injector after the ObjectMapper and
     * presenter are in place.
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

    private RentalContractFuelActivity injectRentalContractFuelActivity(RentalContractFuelActivity rentalContractFuelActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractFuelActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractFuelActivity, rentalContractFuelPresenter());
        return rentalContractFuelActivity;
    }

    private RentalContractGoodToKnowActivity injectRentalContractGoodToKnowActivity(RentalContractGoodToKnowActivity rentalContractGoodToKnowActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractGoodToKnowActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractGoodToKnowActivity, rentalContractGoodToKnowPresenter());
        return rentalContractGoodToKnowActivity;
    }

    private RentalContractIdentityVerificationActivity injectRentalContractIdentityVerificationActivity(RentalContractIdentityVerificationActivity rentalContractIdentityVerificationActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractIdentityVerificationActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractIdentityVerificationActivity, rentalContractIdentityVerificationPresenter());
        return rentalContractIdentityVerificationActivity;
    }

    private RentalContractLockGsmActivity injectRentalContractLockGsmActivity(RentalContractLockGsmActivity rentalContractLockGsmActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractLockGsmActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractLockGsmActivity, rentalContractLockGsmPresenter());
        return rentalContractLockGsmActivity;
    }

    private RentalContractManualExtraCostsActivity injectRentalContractManualExtraCostsActivity(RentalContractManualExtraCostsActivity rentalContractManualExtraCostsActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractManualExtraCostsActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractManualExtraCostsActivity, rentalContractManualExtraCostsPresenter());
        return rentalContractManualExtraCostsActivity;
    }

    private RentalContractMileageActivity injectRentalContractMileageActivity(RentalContractMileageActivity rentalContractMileageActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractMileageActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractMileageActivity, rentalContractMileagePresenter());
        return rentalContractMileageActivity;
    }

    private RentalContractReportIncidentsActivity injectRentalContractReportIncidentsActivity(RentalContractReportIncidentsActivity rentalContractReportIncidentsActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractReportIncidentsActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractReportIncidentsActivity, rentalContractReportIncidentsPresenter());
        return rentalContractReportIncidentsActivity;
    }

    private RentalContractReviewContractActivity injectRentalContractReviewContractActivity(RentalContractReviewContractActivity rentalContractReviewContractActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractReviewContractActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractReviewContractActivity, rentalContractReviewContractPresenter());
        return rentalContractReviewContractActivity;
    }

    private RentalContractReviewDamageActivity injectRentalContractReviewDamageActivity(RentalContractReviewDamageActivity rentalContractReviewDamageActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractReviewDamageActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractReviewDamageActivity, rentalContractReviewDamagePresenter());
        return rentalContractReviewDamageActivity;
    }

    private RentalContractSignatureActivity injectRentalContractSignatureActivity(RentalContractSignatureActivity rentalContractSignatureActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractSignatureActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractSignatureActivity, rentalContractSignaturePresenter());
        return rentalContractSignatureActivity;
    }

    private RentalContractUnlockGsmActivity injectRentalContractUnlockGsmActivity(RentalContractUnlockGsmActivity rentalContractUnlockGsmActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalContractUnlockGsmActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalContractUnlockGsmActivity, rentalContractUnlockGsmPresenter());
        return rentalContractUnlockGsmActivity;
    }

    /**
     * Rental details takes two extra fields, the FeatureFlagProvider and then the
     * GetCurrentUserInteractor. Each is fetched, passed to b.c and injected before the next one is
     * fetched.
     */
    private RentalDetailsActivity injectRentalDetailsActivity(RentalDetailsActivity rentalDetailsActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalDetailsActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalDetailsActivity, rentalDetailsPresenter());
        FeatureFlagProvider provider = this.applicationComponent.featureFlagProvider();
        b.c(provider);
        RentalDetailsActivity_MembersInjector.injectFeatureFlagProvider(rentalDetailsActivity, provider);
        // This goes through RentalDetailsActivity_MembersInjector, not the ScreenActivity one,
        // because the field belongs to the subclass.
        GetCurrentUserInteractor currentUserInteractor = this.applicationComponent.getCurrentUserInteractor();
        b.c(currentUserInteractor);
        RentalDetailsActivity_MembersInjector.injectGetCurrentUserInteractor(rentalDetailsActivity, currentUserInteractor);
        return rentalDetailsActivity;
    }

    private RentalResultsListActivity injectRentalResultsListActivity(RentalResultsListActivity rentalResultsListActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalResultsListActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalResultsListActivity, rentalResultsListPresenter());
        return rentalResultsListActivity;
    }

    private RentalResultsMapActivity injectRentalResultsMapActivity(RentalResultsMapActivity rentalResultsMapActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rentalResultsMapActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rentalResultsMapActivity, rentalResultsMapPresenter());
        return rentalResultsMapActivity;
    }

    private RenterValidationActivity injectRenterValidationActivity(RenterValidationActivity renterValidationActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(renterValidationActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(renterValidationActivity, renterValidationPresenter());
        return renterValidationActivity;
    }

    private RenterValidationEditNameActivity injectRenterValidationEditNameActivity(RenterValidationEditNameActivity renterValidationEditNameActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(renterValidationEditNameActivity, mapper);
        // The presenter is created with new on every call. Each injected instance therefore gets
        // its own presenter, and no presenter state carries over from an earlier activity
        // instance.
        ScreenActivity_MembersInjector.injectPresenter(renterValidationEditNameActivity, new RenterValidationEditNamePresenter());
        return renterValidationEditNameActivity;
    }

    private RideAgentCreateActivity injectRideAgentCreateActivity(RideAgentCreateActivity rideAgentCreateActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rideAgentCreateActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rideAgentCreateActivity, rideAgentCreatePresenter());
        return rideAgentCreateActivity;
    }

    /**
     * This is a LegacyBaseActivity screen. It gets GooglePlayServicesUtils first, then the
     * ObjectMapper, then the presenter, all through LegacyBaseActivity_MembersInjector.
     * ScreenActivity_MembersInjector is never used for these screens.
     */
    private RideAlertsActivity injectRideAlertsActivity(RideAlertsActivity rideAlertsActivity) {
        GooglePlayServicesUtils utils = this.applicationComponent.googlePlayServicesUtils();
        b.c(utils);
        LegacyBaseActivity_MembersInjector.injectGooglePlayServicesUtils(rideAlertsActivity, utils);
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        LegacyBaseActivity_MembersInjector.injectObjectMapper(rideAlertsActivity, mapper);
        // rideAlertsPresenter() supplies the presenter, so its lifetime follows that method rather
        // than a new expression here.
        LegacyBaseActivity_MembersInjector.injectPresenter(rideAlertsActivity, rideAlertsPresenter());
        return rideAlertsActivity;
    }

    private RideBookingCompletionActivity injectRideBookingCompletionActivity(RideBookingCompletionActivity rideBookingCompletionActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rideBookingCompletionActivity, mapper);
        // A fresh RideBookingCompletionPresenter is made for each injection, so two activity
        // instances never share one.
        ScreenActivity_MembersInjector.injectPresenter(rideBookingCompletionActivity, new RideBookingCompletionPresenter());
        return rideBookingCompletionActivity;
    }

    /**
     * Legacy screen with the three shared LegacyBaseActivity fields in the usual order and no
     * extras.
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
     * Payment is the only legacy screen here with an extra field. The GetCurrentUserInteractor is
     * injected last, after all three LegacyBaseActivity fields.
     */
    private RideBookingPaymentActivity injectRideBookingPaymentActivity(RideBookingPaymentActivity rideBookingPaymentActivity) {
        GooglePlayServicesUtils utils = this.applicationComponent.googlePlayServicesUtils();
        b.c(utils);
        LegacyBaseActivity_MembersInjector.injectGooglePlayServicesUtils(rideBookingPaymentActivity, utils);
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        LegacyBaseActivity_MembersInjector.injectObjectMapper(rideBookingPaymentActivity, mapper);
        LegacyBaseActivity_MembersInjector.injectPresenter(rideBookingPaymentActivity, rideBookingPaymentPresenter());
        // This is fetched again here rather than reused from another method, so each injection
        // reads it from applicationComponent separately.
        GetCurrentUserInteractor currentUserInteractor = this.applicationComponent.getCurrentUserInteractor();
        b.c(currentUserInteractor);
        RideBookingPaymentActivity_MembersInjector.injectGetCurrentUserInteractor(rideBookingPaymentActivity, currentUserInteractor);
        return rideBookingPaymentActivity;
    }

    private RideBookingPaymentApplyCouponActivity injectRideBookingPaymentApplyCouponActivity(RideBookingPaymentApplyCouponActivity rideBookingPaymentApplyCouponActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rideBookingPaymentApplyCouponActivity, mapper);
        // Each coupon screen instance gets its own newly built presenter.
        ScreenActivity_MembersInjector.injectPresenter(rideBookingPaymentApplyCouponActivity, new RideBookingPaymentApplyCouponPresenter());
        return rideBookingPaymentApplyCouponActivity;
    }

    private RideDetailsActivity injectRideDetailsActivity(RideDetailsActivity rideDetailsActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rideDetailsActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rideDetailsActivity, rideDetailsPresenter());
        return rideDetailsActivity;
    }

    /**
     * Legacy screen whose presenter is constructed directly, unlike the other legacy screens,
     * which get theirs from presenter methods.
     */
    private RideOrderDetailActivity injectRideOrderDetailActivity(RideOrderDetailActivity rideOrderDetailActivity) {
        GooglePlayServicesUtils utils = this.applicationComponent.googlePlayServicesUtils();
        b.c(utils);
        LegacyBaseActivity_MembersInjector.injectGooglePlayServicesUtils(rideOrderDetailActivity, utils);
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        LegacyBaseActivity_MembersInjector.injectObjectMapper(rideOrderDetailActivity, mapper);
        // new gives every injected activity a separate RideOrderDetailPresenter.
        LegacyBaseActivity_MembersInjector.injectPresenter(rideOrderDetailActivity, new RideOrderDetailPresenter());
        return rideOrderDetailActivity;
    }

    /**
     * Legacy screen with GooglePlayServicesUtils, ObjectMapper and a presenter from
     * ridePickDatesPresenter(), in that order.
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

    private RideResultsActivity injectRideResultsActivity(RideResultsActivity rideResultsActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rideResultsActivity, mapper);
        ScreenActivity_MembersInjector.injectPresenter(rideResultsActivity, rideResultsPresenter());
        return rideResultsActivity;
    }

    /**
     * ScreenActivity screen whose presenter is built with new on each call. Nothing is shared
     * between two injected filter screens.
     */
    private RideSearchFilterActivity injectRideSearchFilterActivity(RideSearchFilterActivity rideSearchFilterActivity) {
        ObjectMapper mapper = this.applicationComponent.objectMapper();
        b.c(mapper);
        ScreenActivity_MembersInjector.injectObjectMapper(rideSearchFilterActivity, mapper);
        // Unlike rideResultsPresenter() above, this gets no presenter method and no other
        // dependency, only a plain constructor call.
        ScreenActivity_MembersInjector.injectPresenter(rideSearchFilterActivity, new RideSearchFilterPresenter());
        return rideSearchFilterActivity;
    }
}
