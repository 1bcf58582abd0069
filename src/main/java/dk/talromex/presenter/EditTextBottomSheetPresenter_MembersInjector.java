/*
 * Gives an existing EditTextBottomSheetPresenter its BackendClient through the MembersInjector
 * interface. It does this by passing the presenter and backendClientProvider.get() to
 * BottomSheetPresenter_MembersInjector.injectBackendClient.
 */
package dk.talromex.presenter;

import Y8.MembersInjector;

import da.Provider;

import dk.talromex.backend.BackendClient;

public final class EditTextBottomSheetPresenter_MembersInjector implements MembersInjector<EditTextBottomSheetPresenter> {
    private final Provider<BackendClient> backendClientProvider;

    public EditTextBottomSheetPresenter_MembersInjector(Provider<BackendClient> provider) {
        this.backendClientProvider = provider;
    }

    public static MembersInjector<EditTextBottomSheetPresenter> create(Provider<BackendClient> provider) {
        // Returns the interface type, so callers depend only on injectMembers and not on this
        // concrete class.
        return new EditTextBottomSheetPresenter_MembersInjector(provider);
    }

    @Override // Y8.MembersInjector
    public void injectMembers(EditTextBottomSheetPresenter editTextBottomSheetPresenter) {
        BottomSheetPresenter_MembersInjector.injectBackendClient(editTextBottomSheetPresenter, this.backendClientProvider.get());
    }
}
