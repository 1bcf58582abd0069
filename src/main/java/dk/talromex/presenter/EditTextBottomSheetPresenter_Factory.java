/*
 * Makes EditTextBottomSheetPresenter instances. get() calls the no-argument newInstance() and only
 * then hands the result, plus a client from backendClientProvider, to
 * BottomSheetPresenter_MembersInjector.injectBackendClient.
 */
package dk.talromex.presenter;

import da.Provider;

import dk.talromex.backend.BackendClient;

import k9.Factory;

public final class EditTextBottomSheetPresenter_Factory implements Factory<EditTextBottomSheetPresenter> {
    private final Provider<BackendClient> backendClientProvider;

    public EditTextBottomSheetPresenter_Factory(Provider<BackendClient> provider) {
        this.backendClientProvider = provider;
    }

    @Override // da.Provider
    public EditTextBottomSheetPresenter get() {
        EditTextBottomSheetPresenter newInstance = newInstance();
        // This step must follow construction, because the call takes the finished object as its
        // argument. The presenter is returned only after this step completes.
        BottomSheetPresenter_MembersInjector.injectBackendClient(newInstance, this.backendClientProvider.get());
        return newInstance;
    }

    public static EditTextBottomSheetPresenter_Factory create(Provider<BackendClient> provider) {
        return new EditTextBottomSheetPresenter_Factory(provider);
    }

    public static EditTextBottomSheetPresenter newInstance() {
        return new EditTextBottomSheetPresenter();
    }
}
