/*
 * Supplies the BackendClient to a SelectPaymentCardBottomSheetPresenter that already exists. It
 * delegates to BottomSheetPresenter_MembersInjector.injectBackendClient and leaves the
 * FragmentNavigationController passed at construction unchanged.
 */
package dk.talromex.presenter;

import Y8.MembersInjector;

import da.Provider;

import dk.talromex.backend.BackendClient;

public final class SelectPaymentCardBottomSheetPresenter_MembersInjector implements MembersInjector<SelectPaymentCardBottomSheetPresenter> {
    private final Provider<BackendClient> backendClientProvider;

    public SelectPaymentCardBottomSheetPresenter_MembersInjector(Provider<BackendClient> provider) {
        this.backendClientProvider = provider;
    }

    public static MembersInjector<SelectPaymentCardBottomSheetPresenter> create(Provider<BackendClient> provider) {
        return new SelectPaymentCardBottomSheetPresenter_MembersInjector(provider);
    }

    @Override // Y8.MembersInjector
    public void injectMembers(SelectPaymentCardBottomSheetPresenter selectPaymentCardBottomSheetPresenter) {
        // The provider is read at call time, and no client is cached between calls.
        BottomSheetPresenter_MembersInjector.injectBackendClient(selectPaymentCardBottomSheetPresenter, this.backendClientProvider.get());
    }
}
