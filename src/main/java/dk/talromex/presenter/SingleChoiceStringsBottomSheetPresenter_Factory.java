/*
 * Produces SingleChoiceStringsBottomSheetPresenter instances. get() creates one through the
 * no-argument newInstance(), then passes it and a client from backendClientProvider to
 * BottomSheetPresenter_MembersInjector.injectBackendClient, and returns it only after that call
 * finishes.
 */
package dk.talromex.presenter;

import da.Provider;

import dk.talromex.backend.BackendClient;

import k9.Factory;

public final class SingleChoiceStringsBottomSheetPresenter_Factory implements Factory<SingleChoiceStringsBottomSheetPresenter> {
    private final Provider<BackendClient> backendClientProvider;

    public SingleChoiceStringsBottomSheetPresenter_Factory(Provider<BackendClient> provider) {
        this.backendClientProvider = provider;
    }

    @Override // da.Provider
    public SingleChoiceStringsBottomSheetPresenter get() {
        SingleChoiceStringsBottomSheetPresenter newInstance = newInstance();
        // Must come after construction, since the call takes the finished presenter. If it were
        // dropped, get() would return presenters that never received a client.
        BottomSheetPresenter_MembersInjector.injectBackendClient(newInstance, this.backendClientProvider.get());
        return newInstance;
    }

    public static SingleChoiceStringsBottomSheetPresenter_Factory create(Provider<BackendClient> provider) {
        return new SingleChoiceStringsBottomSheetPresenter_Factory(provider);
    }

    public static SingleChoiceStringsBottomSheetPresenter newInstance() {
        return new SingleChoiceStringsBottomSheetPresenter();
    }
}
