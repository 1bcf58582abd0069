/*
 * Builds RidesharingInsuranceBottomSheetPresenter objects, which, unlike the argument-free
 * presenters here, take a CallPhonePage and a FragmentNavigationController in their constructor.
 * get() asks the three providers in a fixed order: CallPhonePage, then
 * FragmentNavigationController for construction, then BackendClient, which goes to
 * BottomSheetPresenter_MembersInjector.injectBackendClient once the object exists.
 */
package dk.talromex.presenter;

import da.Provider;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.CallPhonePage;
import dk.talromex.navigation.FragmentNavigationController;

import k9.Factory;

public final class RidesharingInsuranceBottomSheetPresenter_Factory implements Factory<RidesharingInsuranceBottomSheetPresenter> {
    private final Provider<BackendClient> backendClientProvider;
    private final Provider<CallPhonePage> callPhonePageProvider;
    private final Provider<FragmentNavigationController> navigationControllerProvider;

    /**
     * The parameters come in a different order from the field declarations. Callers must pass
     * CallPhonePage first, then FragmentNavigationController, then BackendClient. Two of these are
     * different provider types, so a mix-up fails to compile rather than silently swapping values.
     */
    public RidesharingInsuranceBottomSheetPresenter_Factory(Provider<CallPhonePage> callPhonePageProvider, Provider<FragmentNavigationController> navigationControllerProvider, Provider<BackendClient> backendClientProvider) {
        this.callPhonePageProvider = callPhonePageProvider;
        this.navigationControllerProvider = navigationControllerProvider;
        this.backendClientProvider = backendClientProvider;
    }

    @Override // da.Provider
    public RidesharingInsuranceBottomSheetPresenter get() {
        // The constructor arguments are evaluated left to right, so the CallPhonePage provider is
        // asked before the navigation provider. Both are asked before the BackendClient provider
        // on the next line.
        RidesharingInsuranceBottomSheetPresenter newInstance = newInstance(this.callPhonePageProvider.get(), this.navigationControllerProvider.get());
        BottomSheetPresenter_MembersInjector.injectBackendClient(newInstance, this.backendClientProvider.get());
        return newInstance;
    }

    public static RidesharingInsuranceBottomSheetPresenter_Factory create(Provider<CallPhonePage> callPhonePageProvider, Provider<FragmentNavigationController> navigationControllerProvider, Provider<BackendClient> backendClientProvider) {
        return new RidesharingInsuranceBottomSheetPresenter_Factory(callPhonePageProvider, navigationControllerProvider, backendClientProvider);
    }

    /**
     * Takes the constructor dependencies directly. It does not perform the BackendClient step that
     * get() adds.
     */
    public static RidesharingInsuranceBottomSheetPresenter newInstance(CallPhonePage callPhonePage, FragmentNavigationController fragmentNavigationController) {
        return new RidesharingInsuranceBottomSheetPresenter(callPhonePage, fragmentNavigationController);
    }
}
