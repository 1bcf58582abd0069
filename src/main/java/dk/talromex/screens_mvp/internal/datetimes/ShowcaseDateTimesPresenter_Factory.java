/*
 * Builds ShowcaseDateTimesPresenter instances in two steps. The constructor receives a
 * SingleChoiceStringsBottomSheetPage, and ScreenPresenter_MembersInjector then sets the
 * BackendClient on the new object. Both values come from providers that the factory holds. Each
 * get() call asks both providers again and returns a new presenter.
 */
package dk.talromex.screens_mvp.internal.datetimes;

import da.a_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

import k9.e_2;

public final class ShowcaseDateTimesPresenter_Factory implements e_2 {
    private final a_2<BackendClient> backendClientProvider;
    private final a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider;

    /**
     * Parameter order (bottom-sheet page provider, then backend provider) must match create(),
     * which forwards its arguments in the same order.
     */
    public ShowcaseDateTimesPresenter_Factory(a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider, a_2<BackendClient> backendClientProvider) {
        this.singleChoiceStringsBottomSheetPageProvider = singleChoiceStringsBottomSheetPageProvider;
        this.backendClientProvider = backendClientProvider;
    }

    public static ShowcaseDateTimesPresenter_Factory create(a_2<SingleChoiceStringsBottomSheetPage> singleChoiceStringsBottomSheetPageProvider, a_2<BackendClient> backendClientProvider) {
        return new ShowcaseDateTimesPresenter_Factory(singleChoiceStringsBottomSheetPageProvider, backendClientProvider);
    }

    /**
     * Runs only the constructor; a presenter obtained here has no BackendClient until someone
     * injects it.
     */
    public static ShowcaseDateTimesPresenter newInstance(SingleChoiceStringsBottomSheetPage singleChoiceStringsBottomSheetPage) {
        return new ShowcaseDateTimesPresenter(singleChoiceStringsBottomSheetPage);
    }

    @Override
    public ShowcaseDateTimesPresenter get() {
        // Construction comes first because the backend client can only be set on an existing
        // object; the presenter is returned only after both steps.
        ShowcaseDateTimesPresenter newInstance = newInstance(this.singleChoiceStringsBottomSheetPageProvider.get());
        ScreenPresenter_MembersInjector.injectBackendClient(newInstance, this.backendClientProvider.get());
        return newInstance;
    }
}
