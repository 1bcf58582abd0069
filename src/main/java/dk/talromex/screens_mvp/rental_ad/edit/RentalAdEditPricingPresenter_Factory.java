/*
 * Creates RentalAdEditPricingPresenter instances. get() resolves five collaborators, passes them
 * to the presenter's constructor, and then sets the backend client on the finished object. Each
 * get() call builds a new presenter. create is a static alternative to the constructor and takes
 * the same providers in the same order.
 */
package dk.talromex.screens_mvp.rental_ad.edit;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.PeriodPricingExamplesBottomSheetPage;
import dk.talromex.navigation.RentalAdEditPricingDynamicPricingSheetPage;
import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

import k9.Factory;

public final class RentalAdEditPricingPresenter_Factory implements Factory {
    private final Provider<BackendClient> backendClientProvider;
    private final Provider<ActivityNavigationController> navigationControllerProvider;
    private final Provider<ObjectMapper> objectMapperProvider;
    private final Provider<PeriodPricingExamplesBottomSheetPage> periodPricingExamplesBottomSheetPageProvider;
    private final Provider<RentalAdEditPricingDynamicPricingSheetPage> rentalAdEditPricingDynamicPricingSheetPageProvider;
    private final Provider<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider;

    /**
     * Parameters run: navigation controller, object mapper, period pricing examples page, dynamic
     * pricing page, single choice page, then backend client. This differs from the field order.
     * The backend client comes last and is kept apart from the other five because it is not an
     * argument of the presenter's constructor.
     */
    public RentalAdEditPricingPresenter_Factory(Provider<ActivityNavigationController> provider, Provider<ObjectMapper> provider2, Provider<PeriodPricingExamplesBottomSheetPage> provider3, Provider<RentalAdEditPricingDynamicPricingSheetPage> provider4, Provider<SingleChoiceStringsBottomSheetPage> provider5, Provider<BackendClient> provider6) {
        this.navigationControllerProvider = provider;
        this.objectMapperProvider = provider2;
        this.periodPricingExamplesBottomSheetPageProvider = provider3;
        this.rentalAdEditPricingDynamicPricingSheetPageProvider = provider4;
        this.singleChoiceStringsBottomSheetPageProvider = provider5;
        this.backendClientProvider = provider6;
    }

    @Override
    public RentalAdEditPricingPresenter get() {
        // On each call the five providers are read in argument order, before the backend client
        // provider. A provider that throws therefore stops the call before any presenter exists.
        RentalAdEditPricingPresenter newInstance = newInstance(this.navigationControllerProvider.get(), this.objectMapperProvider.get(), this.periodPricingExamplesBottomSheetPageProvider.get(), this.rentalAdEditPricingDynamicPricingSheetPageProvider.get(), this.singleChoiceStringsBottomSheetPageProvider.get());
        // Setting the backend client after construction means the presenter's constructor sees
        // only the five collaborators.
        ScreenPresenter_MembersInjector.injectBackendClient(newInstance, this.backendClientProvider.get());
        return newInstance;
    }

    public static RentalAdEditPricingPresenter_Factory create(Provider<ActivityNavigationController> provider, Provider<ObjectMapper> provider2, Provider<PeriodPricingExamplesBottomSheetPage> provider3, Provider<RentalAdEditPricingDynamicPricingSheetPage> provider4, Provider<SingleChoiceStringsBottomSheetPage> provider5, Provider<BackendClient> provider6) {
        return new RentalAdEditPricingPresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Takes already resolved objects rather than providers and performs no backend client
     * injection, so a presenter built here gets no backend client from this method.
     */
    public static RentalAdEditPricingPresenter newInstance(ActivityNavigationController activityNavigationController, ObjectMapper objectMapper, PeriodPricingExamplesBottomSheetPage periodPricingExamplesBottomSheetPage, RentalAdEditPricingDynamicPricingSheetPage rentalAdEditPricingDynamicPricingSheetPage, SingleChoiceStringsBottomSheetPage singleChoiceStringsBottomSheetPage) {
        return new RentalAdEditPricingPresenter(activityNavigationController, objectMapper, periodPricingExamplesBottomSheetPage, rentalAdEditPricingDynamicPricingSheetPage, singleChoiceStringsBottomSheetPage);
    }
}
