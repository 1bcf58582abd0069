/*
 * Builds PostMessageModalPresenter objects. Each call to get() creates a presenter with the
 * no-argument constructor and then sets its backend client through
 * ScreenPresenter_MembersInjector, reading backendClientProvider.get() again each time.
 */
package dk.talromex.screens_mvp.messages;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class PostMessageModalPresenter_Factory implements e_2<PostMessageModalPresenter> {
    private final e_2<BackendClient> backendClientProvider;

    public static PostMessageModalPresenter_Factory create(e_2<BackendClient> backendClientProvider) {
        return new PostMessageModalPresenter_Factory(backendClientProvider);
    }

    /**
     * Overload for an a_2 source, which is passed through f_2.a before it reaches the main
     * constructor.
     */
    public static PostMessageModalPresenter_Factory create(a_2<BackendClient> backendClientProvider) {
        return new PostMessageModalPresenter_Factory(f_2.a(backendClientProvider));
    }

    public PostMessageModalPresenter_Factory(e_2<BackendClient> backendClientProvider) {
        this.backendClientProvider = backendClientProvider;
    }

    @Override
    public PostMessageModalPresenter get() {
        // The backend client is applied only after construction, because newInstance takes no
        // arguments.
        PostMessageModalPresenter instance = newInstance();
        ScreenPresenter_MembersInjector.injectBackendClient(instance, this.backendClientProvider.get());
        return instance;
    }

    public static PostMessageModalPresenter newInstance() {
        return new PostMessageModalPresenter();
    }
}
