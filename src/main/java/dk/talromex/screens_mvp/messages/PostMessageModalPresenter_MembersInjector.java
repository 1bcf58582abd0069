/*
 * Sets the backend client on a PostMessageModalPresenter that has already been built. Every
 * injectMembers call reads backendClientProvider.get() again and passes the value to
 * ScreenPresenter_MembersInjector.injectBackendClient.
 */
package dk.talromex.screens_mvp.messages;

import P9.b_2;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class PostMessageModalPresenter_MembersInjector implements b_2<PostMessageModalPresenter> {
    private final e_2<BackendClient> backendClientProvider;

    public static b_2<PostMessageModalPresenter> create(e_2<BackendClient> backendClientProvider) {
        return new PostMessageModalPresenter_MembersInjector(backendClientProvider);
    }

    public static b_2<PostMessageModalPresenter> create(a_2<BackendClient> backendClientProvider) {
        // The a_2 source goes through f_2.a before it is stored.
        return new PostMessageModalPresenter_MembersInjector(f_2.a(backendClientProvider));
    }

    /**
     * Untyped entry point; any argument that is not a PostMessageModalPresenter fails the cast
     * with a ClassCastException.
     */
    public void injectMembers(Object obj) {
        injectMembers((PostMessageModalPresenter) obj);
    }

    public PostMessageModalPresenter_MembersInjector(e_2<BackendClient> backendClientProvider) {
        this.backendClientProvider = backendClientProvider;
    }

    public void injectMembers(PostMessageModalPresenter instance) {
        ScreenPresenter_MembersInjector.injectBackendClient(instance, this.backendClientProvider.get());
    }
}
