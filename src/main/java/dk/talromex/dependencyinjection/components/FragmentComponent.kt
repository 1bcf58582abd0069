/*
 * Declares the per-fragment Dagger graph that fills the @Inject members of fragments and bottom
 * sheets. It is built from FragmentModule plus instances of ActivityComponent and
 * ApplicationComponent, and it sees only the bindings those two components expose through their
 * provision methods. Each screen passes itself to the matching inject overload, which the compiler
 * picks by the argument's static type.
 */
package dk.talromex.dependencyinjection.components

import android.app.Activity

import dk.talromex.dependencyinjection.scopes.FragmentScoped
import dk.talromex.screens.datetimes.TimeIntervalPickerBottomSheet
import dk.talromex.screens.datetimes.TimePickerBottomSheet
import dk.talromex.screens.howitworks.HowItWorksStepFragment
import dk.talromex.screens.image.FullScreenImageFragment
import dk.talromex.screens.internal.components.ShowcaseScreenBottomSheetBottomSheet
import dk.talromex.screens.main.AccountFragment
import dk.talromex.screens.main.RentalSearchFragment
import dk.talromex.screens.main.RideSearchFragment
import dk.talromex.screens.main.SearchFragment
import dk.talromex.screens.main.StreamsFragment
import dk.talromex.screens.onboarding.WelcomeStepPageFragment
import dk.talromex.screens.ratings.UserRatingsPageFragment
import dk.talromex.screens.rental.results.EditRentalSearchQueryBottomSheet
import dk.talromex.screens.rental_ad.details.RentalAdDetailsImageFragment
import dk.talromex.screens.selectlocation.RefineLocationFragment
import dk.talromex.view.bottomsheetwidgets.CancelBookingBottomSheet
import dk.talromex.view.bottomsheetwidgets.CarEquipmentBottomSheet
import dk.talromex.view.bottomsheetwidgets.CountryNameBottomSheet
import dk.talromex.view.bottomsheetwidgets.EditTextBottomSheet
import dk.talromex.view.bottomsheetwidgets.ExtraMileageBottomSheet
import dk.talromex.view.bottomsheetwidgets.FlexibilityBottomSheet
import dk.talromex.view.bottomsheetwidgets.PeriodPricingExamplesBottomSheet
import dk.talromex.view.bottomsheetwidgets.PickDatesBottomSheet
import dk.talromex.view.bottomsheetwidgets.RentalAdEditPricingDynamicPricingBottomSheet
import dk.talromex.view.bottomsheetwidgets.RentalCancellationPolicyBottomSheet
import dk.talromex.view.bottomsheetwidgets.RideBookingPaymentInfoBottomSheet
import dk.talromex.view.bottomsheetwidgets.RidePriceInfoBottomSheet
import dk.talromex.view.bottomsheetwidgets.RidesharingInsuranceBottomSheet
import dk.talromex.view.bottomsheetwidgets.SelectLuggageBottomSheet
import dk.talromex.view.bottomsheetwidgets.SelectPaymentCardBottomSheet
import dk.talromex.view.bottomsheetwidgets.SelectRideCarBottomSheet
import dk.talromex.view.bottomsheetwidgets.SingleChoiceItemsBottomSheet
import dk.talromex.view.bottomsheetwidgets.SingleChoiceStringsBottomSheet
import dk.talromex.view.bottomsheetwidgets.TextBottomSheet
import dagger.Component
import dk.talromex.dependencyinjection.modules.FragmentModule

/**
 * Bindings scoped with FragmentScoped in FragmentModule are created once per FragmentComponent
 * instance. Because dependencies are declared, the generated builder needs both parent component
 * instances before it builds. This scope must also differ from the scopes on those parents, which
 * Dagger checks at compile time.
 */
@FragmentScoped
@Component(dependencies = [ActivityComponent::class, ApplicationComponent::class], modules = [FragmentModule::class])
interface FragmentComponent {
    /**
     * This is the only provision method here; it makes the Activity binding reachable to code
     * holding this component and to any component that lists this one as a dependency.
     */
    fun activity(): Activity
    fun inject(timeIntervalPickerBottomSheet: TimeIntervalPickerBottomSheet)
    fun inject(timePickerBottomSheet: TimePickerBottomSheet)
    fun inject(howItWorksStepFragment: HowItWorksStepFragment)
    fun inject(fullScreenImageFragment: FullScreenImageFragment)
    /**
     * Kotlin reports an error when a public member exposes a type of narrower visibility in its
     * signature; the suppression lets this public interface still declare injection for that
     * bottom sheet.
     */
    @Suppress("EXPOSED_PARAMETER_TYPE")
    fun inject(showcaseScreenBottomSheetBottomSheet: ShowcaseScreenBottomSheetBottomSheet)
    fun inject(accountFragment: AccountFragment)
    fun inject(rentalSearchFragment: RentalSearchFragment)
    fun inject(rideSearchFragment: RideSearchFragment)
    fun inject(searchFragment: SearchFragment)
    fun inject(streamsFragment: StreamsFragment)
    fun inject(welcomeStepPageFragment: WelcomeStepPageFragment)
    fun inject(userRatingsPageFragment: UserRatingsPageFragment)
    fun inject(editRentalSearchQueryBottomSheet: EditRentalSearchQueryBottomSheet)
    fun inject(rentalAdDetailsImageFragment: RentalAdDetailsImageFragment)
    fun inject(refineLocationFragment: RefineLocationFragment)
    fun inject(cancelBookingBottomSheet: CancelBookingBottomSheet)
    fun inject(carEquipmentBottomSheet: CarEquipmentBottomSheet)
    fun inject(countryNameBottomSheet: CountryNameBottomSheet)
    fun inject(editTextBottomSheet: EditTextBottomSheet)
    fun inject(extraMileageBottomSheet: ExtraMileageBottomSheet)
    fun inject(flexibilityBottomSheet: FlexibilityBottomSheet)
    fun inject(periodPricingExamplesBottomSheet: PeriodPricingExamplesBottomSheet)
    fun inject(pickDatesBottomSheet: PickDatesBottomSheet)
    fun inject(rentalAdEditPricingDynamicPricingBottomSheet: RentalAdEditPricingDynamicPricingBottomSheet)
    fun inject(rentalCancellationPolicyBottomSheet: RentalCancellationPolicyBottomSheet)
    fun inject(rideBookingPaymentInfoBottomSheet: RideBookingPaymentInfoBottomSheet)
    fun inject(ridePriceInfoBottomSheet: RidePriceInfoBottomSheet)
    fun inject(ridesharingInsuranceBottomSheet: RidesharingInsuranceBottomSheet)
    fun inject(selectLuggageBottomSheet: SelectLuggageBottomSheet)
    fun inject(selectPaymentCardBottomSheet: SelectPaymentCardBottomSheet)
    fun inject(selectRideCarBottomSheet: SelectRideCarBottomSheet)
    fun inject(singleChoiceItemsBottomSheet: SingleChoiceItemsBottomSheet)
    fun inject(singleChoiceStringsBottomSheet: SingleChoiceStringsBottomSheet)
    fun inject(textBottomSheet: TextBottomSheet)
}
