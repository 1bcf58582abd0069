/*
 * Sets the BackendClient on a ShowcaseDateTimesPresenter that is already constructed. Each
 * injectMembers call takes a value from the held provider and hands the assignment to
 * ScreenPresenter_MembersInjector.
 */
package dk.talromex.screens_mvp.internal.datetimes;

import Y8.b_2;

import da.a_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class ShowcaseDateTimesPresenter_MembersInjector implements b_2<ShowcaseDateTimesPresenter> {
    private final a_2<BackendClient> backendClientProvider;

    public ShowcaseDateTimesPresenter_MembersInjector(a_2<BackendClient> backendClientProvider) {
        this.backendClientProvider = backendClientProvider;
    }

    public static b_2<ShowcaseDateTimesPresenter> create(a_2<BackendClient> backendClientProvider) {
        return new ShowcaseDateTimesPresenter_MembersInjector(backendClientProvider);
    }

    @Override
    public void injectMembers(ShowcaseDateTimesPresenter showcaseDateTimesPresenter) {
        // The provider is read on every call, so whether two presenters share a client depends on
        // what the provider returns.
        ScreenPresenter_MembersInjector.injectBackendClient(showcaseDateTimesPresenter, this.backendClientProvider.get());
    }
}
