/*
 * Builds StreamViewModel instances: get() constructs one through newInstance with the
 * UnreadNotifier from its provider, then fills seven inherited ScreenViewModel dependencies
 * through ScreenViewModel_MembersInjector, each taken from its own provider. Providers are asked
 * again on every get() call, so sharing of those values is decided by the providers themselves.
 * Both static create overloads produce the same factory; the a_2 one wraps its arguments with
 * Providers.asDaggerProvider, the e_2 one stores them directly.
 */
package dk.talromex.screens.stream;

import Ya.a_2;

import ba.e_2;

import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.UnreadNotifier;
import dk.talromex.utils.permissions.PermissionObserver;

/**
 * Immutable after construction: all eight provider fields are final.
 */
public final class StreamViewModel_Factory implements e_2 {
    private final e_2<AppEventTracker> appEventTrackerProvider;
    private final e_2<BackendClient> backendClientProvider;
    private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;
    private final e_2<Logger> loggerProvider;
    private final e_2<PermissionObserver> permissionObserverProvider;
    private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;
    private final e_2<ScreenStatePersistence> statePersistenceProvider;
    private final e_2<UnreadNotifier> unreadNotifierProvider;

    /**
     * UnreadNotifier comes first, followed by the seven in injection order, which is not the order
     * the fields are declared in.
     */
    public StreamViewModel_Factory(e_2<UnreadNotifier> provider, e_2<AppEventTracker> provider2, e_2<BackendClient> provider3, e_2<DestinationNavigationManager> provider4, e_2<Logger> provider5, e_2<PermissionObserver> provider6, e_2<ScreenMessagingManager> provider7, e_2<ScreenStatePersistence> provider8) {
        this.unreadNotifierProvider = provider;
        this.appEventTrackerProvider = provider2;
        this.backendClientProvider = provider3;
        this.destinationNavigationManagerProvider = provider4;
        this.loggerProvider = provider5;
        this.permissionObserverProvider = provider6;
        this.screenMessagingManagerProvider = provider7;
        this.statePersistenceProvider = provider8;
    }

    @Override
    public StreamViewModel get() {
        // The constructor receives only the UnreadNotifier; the seven fields set below are still
        // unset while it runs.
        StreamViewModel streamViewModelNewInstance = newInstance(this.unreadNotifierProvider.get());
        // If any provider throws here, get() propagates the exception and the partly injected
        // instance is never returned.
        ScreenViewModel_MembersInjector.injectAppEventTracker(streamViewModelNewInstance, this.appEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectBackendClient(streamViewModelNewInstance, this.backendClientProvider.get());
        ScreenViewModel_MembersInjector.injectDestinationNavigationManager(streamViewModelNewInstance, this.destinationNavigationManagerProvider.get());
        ScreenViewModel_MembersInjector.injectLogger(streamViewModelNewInstance, this.loggerProvider.get());
        ScreenViewModel_MembersInjector.injectPermissionObserver(streamViewModelNewInstance, this.permissionObserverProvider.get());
        ScreenViewModel_MembersInjector.injectScreenMessagingManager(streamViewModelNewInstance, this.screenMessagingManagerProvider.get());
        ScreenViewModel_MembersInjector.injectStatePersistence(streamViewModelNewInstance, this.statePersistenceProvider.get());
        return streamViewModelNewInstance;
    }

    /**
     * Wraps each a_2 argument with Providers.asDaggerProvider before constructing.
     */
    public static StreamViewModel_Factory create(a_2<UnreadNotifier> provider, a_2<AppEventTracker> provider2, a_2<BackendClient> provider3, a_2<DestinationNavigationManager> provider4, a_2<Logger> provider5, a_2<PermissionObserver> provider6, a_2<ScreenMessagingManager> provider7, a_2<ScreenStatePersistence> provider8) {
        return new StreamViewModel_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3), Providers.asDaggerProvider(provider4), Providers.asDaggerProvider(provider5), Providers.asDaggerProvider(provider6), Providers.asDaggerProvider(provider7), Providers.asDaggerProvider(provider8));
    }

    /**
     * Stores the e_2 providers exactly as passed, in constructor order.
     */
    public static StreamViewModel_Factory create(e_2<UnreadNotifier> provider, e_2<AppEventTracker> provider2, e_2<BackendClient> provider3, e_2<DestinationNavigationManager> provider4, e_2<Logger> provider5, e_2<PermissionObserver> provider6, e_2<ScreenMessagingManager> provider7, e_2<ScreenStatePersistence> provider8) {
        return new StreamViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Returns a StreamViewModel without the seven ScreenViewModel dependencies; only get() adds
     * them in this file.
     */
    public static StreamViewModel newInstance(UnreadNotifier unreadNotifier) {
        return new StreamViewModel(unreadNotifier);
    }
}
