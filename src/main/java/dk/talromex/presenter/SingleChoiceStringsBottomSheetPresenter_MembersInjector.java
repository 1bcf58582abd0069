/*
 * Gives a SingleChoiceStringsBottomSheetPresenter built elsewhere its BackendClient. It uses the
 * same shared BottomSheetPresenter_MembersInjector.injectBackendClient method as the factory, so
 * changes to client handling belong in that shared method.
 */
package dk.talromex.presenter;

import Y8.MembersInjector;

import da.Provider;

import dk.talromex.backend.BackendClient;

public final class SingleChoiceStringsBottomSheetPresenter_MembersInjector implements MembersInjector<SingleChoiceStringsBottomSheetPresenter> {
    private final Provider<BackendClient> backendClientProvider;

    public SingleChoiceStringsBottomSheetPresenter_MembersInjector(Provider<BackendClient> provider) {
        this.backendClientProvider = provider;
    }

    public static MembersInjector<SingleChoiceStringsBottomSheetPresenter> create(Provider<BackendClient> provider) {
        return new SingleChoiceStringsBottomSheetPresenter_MembersInjector(provider);
    }

    @Override // Y8.MembersInjector
    public void injectMembers(SingleChoiceStringsBottomSheetPresenter singleChoiceStringsBottomSheetPresenter) {
        // A new provider.get() runs on every call. A null provider makes this line throw a
        // NullPointerException.
        BottomSheetPresenter_MembersInjector.injectBackendClient(singleChoiceStringsBottomSheetPresenter, this.backendClientProvider.get());
    }
}
