/*
 * Sets the seven ScreenViewModel dependencies on a StreamPictureViewModel that already exists:
 * injectMembers fetches each value from its provider and passes it to the matching
 * ScreenViewModel_MembersInjector setter. The sequence matches what
 * StreamPictureViewModel_Factory.get() runs after construction; the ObjectMapper is absent because
 * only the constructor takes it. Both create overloads yield the same injector, the a_2 one first
 * adapting its arguments with Providers.asDaggerProvider.
 */
package dk.talromex.screens.stream;

import Ya.a_2;

import ba.e_2;

import dagger.MembersInjector;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

/**
 * Holds no state besides the seven providers, all fixed at construction.
 */
public final class StreamPictureViewModel_MembersInjector implements MembersInjector<StreamPictureViewModel> {
    private final e_2<AppEventTracker> appEventTrackerProvider;
    private final e_2<BackendClient> backendClientProvider;
    private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;
    private final e_2<Logger> loggerProvider;
    private final e_2<PermissionObserver> permissionObserverProvider;
    private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;
    private final e_2<ScreenStatePersistence> statePersistenceProvider;

    /**
     * Parameter order equals the field order and the injection order used in injectMembers.
     */
    public StreamPictureViewModel_MembersInjector(e_2<AppEventTracker> provider, e_2<BackendClient> provider2, e_2<DestinationNavigationManager> provider3, e_2<Logger> provider4, e_2<PermissionObserver> provider5, e_2<ScreenMessagingManager> provider6, e_2<ScreenStatePersistence> provider7) {
        this.appEventTrackerProvider = provider;
        this.backendClientProvider = provider2;
        this.destinationNavigationManagerProvider = provider3;
        this.loggerProvider = provider4;
        this.permissionObserverProvider = provider5;
        this.screenMessagingManagerProvider = provider6;
        this.statePersistenceProvider = provider7;
    }

    /**
     * Returned as the MembersInjector interface, so callers see only injectMembers.
     */
    public static MembersInjector<StreamPictureViewModel> create(e_2<AppEventTracker> provider, e_2<BackendClient> provider2, e_2<DestinationNavigationManager> provider3, e_2<Logger> provider4, e_2<PermissionObserver> provider5, e_2<ScreenMessagingManager> provider6, e_2<ScreenStatePersistence> provider7) {
        return new StreamPictureViewModel_MembersInjector(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Every call fetches new values from all seven providers, so calling it twice sets each field
     * again with whatever the providers return then.
     */
    @Override
    public void injectMembers(StreamPictureViewModel streamPictureViewModel) {
        // Setters run in a fixed order; a provider that throws leaves the fields set before it in
        // place and the later ones untouched.
        ScreenViewModel_MembersInjector.injectAppEventTracker(streamPictureViewModel, this.appEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectBackendClient(streamPictureViewModel, this.backendClientProvider.get());
        ScreenViewModel_MembersInjector.injectDestinationNavigationManager(streamPictureViewModel, this.destinationNavigationManagerProvider.get());
        ScreenViewModel_MembersInjector.injectLogger(streamPictureViewModel, this.loggerProvider.get());
        ScreenViewModel_MembersInjector.injectPermissionObserver(streamPictureViewModel, this.permissionObserverProvider.get());
        ScreenViewModel_MembersInjector.injectScreenMessagingManager(streamPictureViewModel, this.screenMessagingManagerProvider.get());
        ScreenViewModel_MembersInjector.injectStatePersistence(streamPictureViewModel, this.statePersistenceProvider.get());
    }

    /**
     * Adapts each a_2 argument with Providers.asDaggerProvider, then builds the injector the same
     * way as the e_2 overload.
     */
    public static MembersInjector<StreamPictureViewModel> create(a_2<AppEventTracker> provider, a_2<BackendClient> provider2, a_2<DestinationNavigationManager> provider3, a_2<Logger> provider4, a_2<PermissionObserver> provider5, a_2<ScreenMessagingManager> provider6, a_2<ScreenStatePersistence> provider7) {
        return new StreamPictureViewModel_MembersInjector(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3), Providers.asDaggerProvider(provider4), Providers.asDaggerProvider(provider5), Providers.asDaggerProvider(provider6), Providers.asDaggerProvider(provider7));
    }
}
