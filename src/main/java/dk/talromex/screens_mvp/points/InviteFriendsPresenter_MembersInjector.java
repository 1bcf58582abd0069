/*
 * Injects a BackendClient into an InviteFriendsPresenter that already exists. Each injectMembers
 * call takes the client from the stored provider and passes both to
 * ScreenPresenter_MembersInjector.
 */
package dk.talromex.screens_mvp.points;

import Y8.b_2;

import da.a_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class InviteFriendsPresenter_MembersInjector implements b_2<InviteFriendsPresenter> {
    private final a_2<BackendClient> backendClientProvider;

    public InviteFriendsPresenter_MembersInjector(a_2<BackendClient> backendClientProvider) {
        this.backendClientProvider = backendClientProvider;
    }

    public static b_2<InviteFriendsPresenter> create(a_2<BackendClient> backendClientProvider) {
        return new InviteFriendsPresenter_MembersInjector(backendClientProvider);
    }

    @Override
    public void injectMembers(InviteFriendsPresenter inviteFriendsPresenter) {
        // One provider lookup per call; whether presenters share a client depends on what the
        // provider returns.
        ScreenPresenter_MembersInjector.injectBackendClient(inviteFriendsPresenter, this.backendClientProvider.get());
    }
}
