/*
 * Builds StreamPictureViewModel instances: get() constructs one through newInstance with the
 * ObjectMapper from its provider, then sets seven inherited ScreenViewModel dependencies through
 * ScreenViewModel_MembersInjector, each fetched from its own provider. Every get() call asks each
 * provider again, so whether those values are shared depends on the providers supplied. The two
 * static create overloads build the same factory, one adapting a_2 providers with
 * Providers.asDaggerProvider and one storing e_2 providers as given.
 */
package dk.talromex.screens.stream;

import Ya.a_2;

import ba.e_2;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

public final class StreamPictureViewModel_Factory implements e_2 {
    private final e_2<AppEventTracker> appEventTrackerProvider;
    private final e_2<BackendClient> backendClientProvider;
    private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;
    private final e_2<Logger> loggerProvider;
    private final e_2<ObjectMapper> objectMapperProvider;
    private final e_2<PermissionObserver> permissionObserverProvider;
    private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;
    private final e_2<ScreenStatePersistence> statePersistenceProvider;

    /**
     * The ObjectMapper provider comes first, then the seven in the order get() injects them; this
     * differs from the field declaration order.
     */
    public StreamPictureViewModel_Factory(e_2<ObjectMapper> provider, e_2<AppEventTracker> provider2, e_2<BackendClient> provider3, e_2<DestinationNavigationManager> provider4, e_2<Logger> provider5, e_2<PermissionObserver> provider6, e_2<ScreenMessagingManager> provider7, e_2<ScreenStatePersistence> provider8) {
        this.objectMapperProvider = provider;
        this.appEventTrackerProvider = provider2;
        this.backendClientProvider = provider3;
        this.destinationNavigationManagerProvider = provider4;
        this.loggerProvider = provider5;
        this.permissionObserverProvider = provider6;
        this.screenMessagingManagerProvider = provider7;
        this.statePersistenceProvider = provider8;
    }

    @Override
    public StreamPictureViewModel get() {
        // Only the ObjectMapper reaches the constructor, so StreamPictureViewModel's constructor
        // runs before any of the seven fields below are set and cannot use them.
        StreamPictureViewModel streamPictureViewModelNewInstance = newInstance(this.objectMapperProvider.get());
        // Setters run in this fixed order; if a provider throws, the half-injected view model is
        // dropped and the exception propagates from get().
        ScreenViewModel_MembersInjector.injectAppEventTracker(streamPictureViewModelNewInstance, this.appEventTrackerProvider.get());
        ScreenViewModel_MembersInjector.injectBackendClient(streamPictureViewModelNewInstance, this.backendClientProvider.get());
        ScreenViewModel_MembersInjector.injectDestinationNavigationManager(streamPictureViewModelNewInstance, this.destinationNavigationManagerProvider.get());
        ScreenViewModel_MembersInjector.injectLogger(streamPictureViewModelNewInstance, this.loggerProvider.get());
        ScreenViewModel_MembersInjector.injectPermissionObserver(streamPictureViewModelNewInstance, this.permissionObserverProvider.get());
        ScreenViewModel_MembersInjector.injectScreenMessagingManager(streamPictureViewModelNewInstance, this.screenMessagingManagerProvider.get());
        ScreenViewModel_MembersInjector.injectStatePersistence(streamPictureViewModelNewInstance, this.statePersistenceProvider.get());
        return streamPictureViewModelNewInstance;
    }

    /**
     * Each a_2 argument is wrapped with Providers.asDaggerProvider before reaching the
     * constructor.
     */
    public static StreamPictureViewModel_Factory create(a_2<ObjectMapper> provider, a_2<AppEventTracker> provider2, a_2<BackendClient> provider3, a_2<DestinationNavigationManager> provider4, a_2<Logger> provider5, a_2<PermissionObserver> provider6, a_2<ScreenMessagingManager> provider7, a_2<ScreenStatePersistence> provider8) {
        return new StreamPictureViewModel_Factory(Providers.asDaggerProvider(provider), Providers.asDaggerProvider(provider2), Providers.asDaggerProvider(provider3), Providers.asDaggerProvider(provider4), Providers.asDaggerProvider(provider5), Providers.asDaggerProvider(provider6), Providers.asDaggerProvider(provider7), Providers.asDaggerProvider(provider8));
    }

    /**
     * Passes e_2 providers through unchanged, in the constructor's parameter order.
     */
    public static StreamPictureViewModel_Factory create(e_2<ObjectMapper> provider, e_2<AppEventTracker> provider2, e_2<BackendClient> provider3, e_2<DestinationNavigationManager> provider4, e_2<Logger> provider5, e_2<PermissionObserver> provider6, e_2<ScreenMessagingManager> provider7, e_2<ScreenStatePersistence> provider8) {
        return new StreamPictureViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
    }

    /**
     * Builds a view model with none of the seven ScreenViewModel dependencies set; callers needing
     * them must inject afterwards, as get() does.
     */
    public static StreamPictureViewModel newInstance(ObjectMapper objectMapper) {
        return new StreamPictureViewModel(objectMapper);
    }
}
