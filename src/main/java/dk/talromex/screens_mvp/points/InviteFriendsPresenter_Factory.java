/*
 * Creates InviteFriendsPresenter objects through the no-argument constructor. Each get() call then
 * sets a BackendClient, taken from the held provider, through ScreenPresenter_MembersInjector, so
 * every presenter it returns has its backend client set.
 */
package dk.talromex.screens_mvp.points;

import da.a_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

import k9.e_2;

public final class InviteFriendsPresenter_Factory implements e_2 {
    private final a_2<BackendClient> backendClientProvider;

    public InviteFriendsPresenter_Factory(a_2<BackendClient> backendClientProvider) {
        this.backendClientProvider = backendClientProvider;
    }

    public static InviteFriendsPresenter_Factory create(a_2<BackendClient> backendClientProvider) {
        return new InviteFriendsPresenter_Factory(backendClientProvider);
    }

    /**
     * Builds the presenter without its backend client; callers using this directly must inject
     * that client themselves.
     */
    public static InviteFriendsPresenter newInstance() {
        return new InviteFriendsPresenter();
    }

    @Override
    public InviteFriendsPresenter get() {
        // A new presenter on each get(); the provider is also queried on each call.
        InviteFriendsPresenter newInstance = newInstance();
        ScreenPresenter_MembersInjector.injectBackendClient(newInstance, this.backendClientProvider.get());
        return newInstance;
    }
}
