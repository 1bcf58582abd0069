/*
 * Fills the injectable fields of an existing generic API-screen view model from nine providers
 * held in fields. The first seven values go into base view-model fields through
 * ScreenViewModel_MembersInjector's static helpers. The last two, an ObjectMapper and a pictures
 * directory File, are written by this class's static injectObjectMapper and
 * injectPicturesDirectoryFile, which BasicApiScreenViewModel_Factory and
 * BasicApiScreenViewModel_MembersInjector also call. Instances come from either create overload,
 * and one injector can fill any number of view models.
 */
package dk.talromex.screens.api;

import membersinjectors.MembersInjector;

import javaxproviders.JavaxProvider;

import daggerproviders.Provider;
import daggerproviders.DaggerProviders;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.backend.model.api.pagination.PaginatedResult;
import dk.talromex.backend.model.domain.ApiScreenModel;
import dk.talromex.backend.model.domain.sections.Section;
import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

import java.io.File;

/**
 * Model's bound refers to itself: it must be an ApiScreenModel of Model and a PaginatedResult of
 * section elements and sections that yields Model, and Contents is bound to that same Model.
 */
public final class ApiScreenViewModel_MembersInjector<Args extends ApiScreenArgs, Contents extends ApiScreenContents<Model>, Model extends ApiScreenModel<Model> & PaginatedResult<Section.SectionElement, Section, Model>> implements MembersInjector<ApiScreenViewModel<Args, Contents, Model>> {
  /**
   * Each provider is queried on every injectMembers call; whether the value is shared or new
   * depends on the provider passed in.
   */
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<File> picturesDirectoryFileProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public ApiScreenViewModel_MembersInjector(Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<File> picturesDirectoryFileProvider) {
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.picturesDirectoryFileProvider = picturesDirectoryFileProvider;
  }

  /**
   * Overload for Dagger-style providers, passed to the constructor unchanged; the type arguments
   * are inferred at the call site.
   */
  public static <Args extends ApiScreenArgs, Contents extends ApiScreenContents<Model>, Model extends ApiScreenModel<Model> & PaginatedResult<Section.SectionElement, Section, Model>> MembersInjector<ApiScreenViewModel<Args, Contents, Model>> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<Logger> loggerProvider, Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<File> picturesDirectoryFileProvider) {
    return new ApiScreenViewModel_MembersInjector<Args, Contents, Model>(appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, loggerProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider, objectMapperProvider, picturesDirectoryFileProvider);
  }

  /**
   * Overload for javax-style providers: each one is adapted with DaggerProviders.asProvider before
   * construction, keeping the same argument order.
   */
  public static <Args extends ApiScreenArgs, Contents extends ApiScreenContents<Model>, Model extends ApiScreenModel<Model> & PaginatedResult<Section.SectionElement, Section, Model>> MembersInjector<ApiScreenViewModel<Args, Contents, Model>> create(
      JavaxProvider<AppEventTracker> appEventTrackerProvider,
      JavaxProvider<BackendClient> backendClientProvider,
      JavaxProvider<DestinationNavigationManager> destinationNavigationManagerProvider,
      JavaxProvider<Logger> loggerProvider,
      JavaxProvider<PermissionObserver> permissionObserverProvider,
      JavaxProvider<ScreenMessagingManager> screenMessagingManagerProvider,
      JavaxProvider<ScreenStatePersistence> statePersistenceProvider,
      JavaxProvider<ObjectMapper> objectMapperProvider,
      JavaxProvider<File> picturesDirectoryFileProvider) {
    return new ApiScreenViewModel_MembersInjector<Args, Contents, Model>(DaggerProviders.asProvider(appEventTrackerProvider), DaggerProviders.asProvider(backendClientProvider), DaggerProviders.asProvider(destinationNavigationManagerProvider), DaggerProviders.asProvider(loggerProvider), DaggerProviders.asProvider(permissionObserverProvider), DaggerProviders.asProvider(screenMessagingManagerProvider), DaggerProviders.asProvider(statePersistenceProvider), DaggerProviders.asProvider(objectMapperProvider), DaggerProviders.asProvider(picturesDirectoryFileProvider));
  }

  @Override
  public void injectMembers(ApiScreenViewModel<Args, Contents, Model> instance) {
    // Base-class fields are set first, then this class's two. A provider that throws partway
    // leaves the instance with the earlier fields already set.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectPicturesDirectoryFile(instance, picturesDirectoryFileProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so objectMapper must be visible to code in this
   * package.
   */
  public static <Args extends ApiScreenArgs, Contents extends ApiScreenContents<Model>, Model extends ApiScreenModel<Model> & PaginatedResult<Section.SectionElement, Section, Model>> void injectObjectMapper(
      ApiScreenViewModel<Args, Contents, Model> instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  /**
   * Static, like injectObjectMapper, so the basic view model's factory and injector can set this
   * one field without an instance of this injector.
   */
  public static <Args extends ApiScreenArgs, Contents extends ApiScreenContents<Model>, Model extends ApiScreenModel<Model> & PaginatedResult<Section.SectionElement, Section, Model>> void injectPicturesDirectoryFile(
      ApiScreenViewModel<Args, Contents, Model> instance, File picturesDirectoryFile) {
    instance.picturesDirectoryFile = picturesDirectoryFile;
  }
}
