/*
 * Builds RentalCancellationPolicyBottomSheetPresenter instances. get() constructs one through the
 * no-argument newInstance(), then hands it and a client from the provider to
 * BottomSheetPresenter_MembersInjector.injectBackendClient before returning it.
 */
package dk.talromex.presenter;

import da.Provider;

import dk.talromex.backend.BackendClient;

import k9.Factory;

public final class RentalCancellationPolicyBottomSheetPresenter_Factory implements Factory<RentalCancellationPolicyBottomSheetPresenter> {
    private final Provider<BackendClient> backendClientProvider;

    public RentalCancellationPolicyBottomSheetPresenter_Factory(Provider<BackendClient> provider) {
        this.backendClientProvider = provider;
    }

    @Override // da.Provider
    public RentalCancellationPolicyBottomSheetPresenter get() {
        RentalCancellationPolicyBottomSheetPresenter newInstance = newInstance();
        // The order matters: the presenter must exist before this call, and it is returned only
        // once the call has finished.
        BottomSheetPresenter_MembersInjector.injectBackendClient(newInstance, this.backendClientProvider.get());
        return newInstance;
    }

    public static RentalCancellationPolicyBottomSheetPresenter_Factory create(Provider<BackendClient> provider) {
        return new RentalCancellationPolicyBottomSheetPresenter_Factory(provider);
    }

    public static RentalCancellationPolicyBottomSheetPresenter newInstance() {
        return new RentalCancellationPolicyBottomSheetPresenter();
    }
}
