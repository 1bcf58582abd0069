/*
 * Builds a ready PrivacyPolicyViewModel each time get() is called. The storage dependency goes in
 * through the constructor via newInstance. The nine other dependencies are set afterwards through
 * the same ScreenViewModel_MembersInjector setters that PrivacyPolicyViewModel_MembersInjector
 * uses. create() only stores the providers, and no dependency is fetched until get() runs. Every
 * get() call produces a new view model and calls get() on all ten providers again.
 */
package dk.talromex.screens.legal;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.backend.BackendClient;
import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.NewsletterConsentRequestStorage;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.screens.ScreenStatePersistence;
import dk.talromex.screens.ScreenViewModel_MembersInjector;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.FirebaseEventTracker;
import dk.talromex.utils.permissions.PermissionObserver;

import hb.Provider;

public final class PrivacyPolicyViewModel_Factory implements Provider<PrivacyPolicyViewModel> {
  /**
   * This is the only dependency passed to the view model's constructor. The remaining nine are set
   * on the object after it is constructed.
   */
  private final Provider<NewsletterConsentRequestStorage> newsletterConsentRequestStorageProvider;

  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<BackendClient> backendClientProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<FirebaseEventTracker> firebaseEventTrackerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PermissionObserver> permissionObserverProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<ScreenStatePersistence> statePersistenceProvider;

  /**
   * Private, so instances come only from create(). That method takes the providers in this same
   * order, with the storage provider first.
   */
  private PrivacyPolicyViewModel_Factory(
      Provider<NewsletterConsentRequestStorage> newsletterConsentRequestStorageProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    this.newsletterConsentRequestStorageProvider = newsletterConsentRequestStorageProvider;
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.backendClientProvider = backendClientProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.firebaseEventTrackerProvider = firebaseEventTrackerProvider;
    this.loggerProvider = loggerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.permissionObserverProvider = permissionObserverProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.statePersistenceProvider = statePersistenceProvider;
  }

  /**
   * Construction must come first so the setters have an object to act on. The storage value is
   * therefore fetched before any other provider is asked.
   */
  @Override
  public PrivacyPolicyViewModel get() {
    PrivacyPolicyViewModel instance = newInstance(newsletterConsentRequestStorageProvider.get());
    // These nine calls match PrivacyPolicyViewModel_MembersInjector.injectMembers one for one.
    // Changing a setter in one place without the other makes the two paths set different fields.
    ScreenViewModel_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    ScreenViewModel_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenViewModel_MembersInjector.injectFirebaseEventTracker(instance, firebaseEventTrackerProvider.get());
    ScreenViewModel_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenViewModel_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenViewModel_MembersInjector.injectPermissionObserver(instance, permissionObserverProvider.get());
    ScreenViewModel_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenViewModel_MembersInjector.injectStatePersistence(instance, statePersistenceProvider.get());
    // If any provider throws before this point, no view model is returned, and the partly built
    // one is simply dropped.
    return instance;
  }

  /**
   * Every parameter has a distinct Provider type, so a swapped argument fails to compile.
   */
  public static PrivacyPolicyViewModel_Factory create(
      Provider<NewsletterConsentRequestStorage> newsletterConsentRequestStorageProvider,
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<BackendClient> backendClientProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FirebaseEventTracker> firebaseEventTrackerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionObserver> permissionObserverProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<ScreenStatePersistence> statePersistenceProvider) {
    return new PrivacyPolicyViewModel_Factory(newsletterConsentRequestStorageProvider, appEventTrackerProvider, backendClientProvider, destinationNavigationManagerProvider, firebaseEventTrackerProvider, loggerProvider, objectMapperProvider, permissionObserverProvider, screenMessagingManagerProvider, statePersistenceProvider);
  }

  /**
   * Builds a view model from a plain storage value without needing a factory instance. The result
   * has none of the nine setter-injected dependencies until they are set separately.
   */
  public static PrivacyPolicyViewModel newInstance(
      NewsletterConsentRequestStorage newsletterConsentRequestStorage) {
    return new PrivacyPolicyViewModel(newsletterConsentRequestStorage);
  }
}
