/*
 * Builds SelectPaymentCardBottomSheetPresenter objects, whose constructor takes a
 * FragmentNavigationController. get() first gets the controller from its provider and constructs
 * the presenter with it. It then gets a BackendClient and passes it with the presenter to
 * BottomSheetPresenter_MembersInjector.injectBackendClient before returning.
 */
package dk.talromex.presenter;

import da.Provider;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.FragmentNavigationController;

import k9.Factory;

public final class SelectPaymentCardBottomSheetPresenter_Factory implements Factory<SelectPaymentCardBottomSheetPresenter> {
    private final Provider<BackendClient> backendClientProvider;
    private final Provider<FragmentNavigationController> navigationControllerProvider;

    /**
     * The navigation provider comes first in the parameter list, although the backend field is
     * declared first. create() keeps this same argument order.
     */
    public SelectPaymentCardBottomSheetPresenter_Factory(Provider<FragmentNavigationController> navigationControllerProvider, Provider<BackendClient> backendClientProvider) {
        this.navigationControllerProvider = navigationControllerProvider;
        this.backendClientProvider = backendClientProvider;
    }

    @Override // da.Provider
    public SelectPaymentCardBottomSheetPresenter get() {
        // The controller is fetched on every get() call, so each presenter is built with whatever
        // the provider returns at that moment.
        SelectPaymentCardBottomSheetPresenter newInstance = newInstance(this.navigationControllerProvider.get());
        BottomSheetPresenter_MembersInjector.injectBackendClient(newInstance, this.backendClientProvider.get());
        return newInstance;
    }

    public static SelectPaymentCardBottomSheetPresenter_Factory create(Provider<FragmentNavigationController> navigationControllerProvider, Provider<BackendClient> backendClientProvider) {
        return new SelectPaymentCardBottomSheetPresenter_Factory(navigationControllerProvider, backendClientProvider);
    }

    /**
     * Builds the presenter without the BackendClient step. Only get() adds the client.
     */
    public static SelectPaymentCardBottomSheetPresenter newInstance(FragmentNavigationController fragmentNavigationController) {
        return new SelectPaymentCardBottomSheetPresenter(fragmentNavigationController);
    }
}
