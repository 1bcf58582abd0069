/*
 * Supplies an existing MainActivity with eighteen dependencies by writing them into its fields.
 * Each call to injectMembers asks each of the eighteen providers for a value once and assigns that
 * value at once. Fourteen values go to fields shared by screen activities, through
 * ScreenActivity_MembersInjector's static helpers. The last four go to MainActivity's own fields,
 * through the static methods at the end of this class. The two create overloads differ only in
 * whether they take Dagger's provider type or the javax.inject one. The activity must already
 * exist, because nothing here constructs it.
 */
package dk.talromex.screens.main;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.LocaleProvider;
import dk.talromex.data.local.RatingStorage;
import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.navigation.ActivityIntentLauncher;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenActivity_MembersInjector;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.EnvironmentConfig;
import dk.talromex.utils.SessionManager;
import dk.talromex.utils.UriManager;
import dk.talromex.utils.UserConsentManager;
import dk.talromex.utils.location.LocationManager;
import dk.talromex.utils.permissions.PermissionManager;
import dk.talromex.utils.permissions.PermissionStateManager;
import dk.talromex.view.utils.NotificationManager;

/**
 * Only providers are held, never values, so one injector can serve any number of activity
 * instances. Each instance gets values requested at the moment it is injected.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * The fields are listed in the order the constructor takes them, and injectMembers reads them in
   * that same order, one get per field per call.
   */
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<ActivityIntentLauncher> intentLauncherProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PermissionStateManager> permissionStateManagerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<RatingStorage> ratingStorageProvider;

  private final Provider<UriManager> uriManagerProvider;

  /**
   * This is the first of four providers whose values go to fields declared on MainActivity itself,
   * not on the shared screen activity base.
   */
  private final Provider<EnvironmentConfig> environmentConfigProvider;

  private final Provider<LocaleProvider> localeProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserConsentManager> userConsentManagerProvider;

  /**
   * The parameters are positional, but each has a distinct generic type. Passing two of them in
   * the wrong order therefore fails to compile instead of silently swapping fields.
   */
  public MainActivity_MembersInjector(Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Logger> loggerProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PermissionStateManager> permissionStateManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<RatingStorage> ratingStorageProvider, Provider<UriManager> uriManagerProvider,
      Provider<EnvironmentConfig> environmentConfigProvider, Provider<LocaleProvider> localeProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserConsentManager> userConsentManagerProvider) {
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.loggerProvider = loggerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.permissionStateManagerProvider = permissionStateManagerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.ratingStorageProvider = ratingStorageProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.environmentConfigProvider = environmentConfigProvider;
    this.localeProvider = localeProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.userConsentManagerProvider = userConsentManagerProvider;
  }

  /**
   * This static entry point takes Dagger's own provider type and does nothing beyond calling the
   * constructor.
   */
  public static MembersInjector<MainActivity> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<LocationManager> locationManagerProvider, Provider<Logger> loggerProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PermissionStateManager> permissionStateManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<RatingStorage> ratingStorageProvider, Provider<UriManager> uriManagerProvider,
      Provider<EnvironmentConfig> environmentConfigProvider, Provider<LocaleProvider> localeProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserConsentManager> userConsentManagerProvider) {
    return new MainActivity_MembersInjector(appEventTrackerProvider, destinationNavigationManagerProvider, featureFlagProvider, intentLauncherProvider, locationManagerProvider, loggerProvider, navigationControllerProvider, notificationManagerProvider, objectMapperProvider, permissionManagerProvider, permissionStateManagerProvider, screenMessagingManagerProvider, ratingStorageProvider, uriManagerProvider, environmentConfigProvider, localeProvider, sessionManagerProvider, userConsentManagerProvider);
  }

  /**
   * This overload is for callers that hold javax.inject providers. Each provider is wrapped by
   * Providers.asDaggerProvider so the constructor sees a single provider type, and the resulting
   * injector behaves like one built by the other overload.
   */
  public static MembersInjector<MainActivity> create(
      javax.inject.Provider<AppEventTracker> appEventTrackerProvider,
      javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      javax.inject.Provider<FeatureFlagProvider> featureFlagProvider,
      javax.inject.Provider<ActivityIntentLauncher> intentLauncherProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<ActivityNavigationController> navigationControllerProvider,
      javax.inject.Provider<NotificationManager> notificationManagerProvider,
      javax.inject.Provider<ObjectMapper> objectMapperProvider,
      javax.inject.Provider<PermissionManager> permissionManagerProvider,
      javax.inject.Provider<PermissionStateManager> permissionStateManagerProvider,
      javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      javax.inject.Provider<RatingStorage> ratingStorageProvider,
      javax.inject.Provider<UriManager> uriManagerProvider,
      javax.inject.Provider<EnvironmentConfig> environmentConfigProvider,
      javax.inject.Provider<LocaleProvider> localeProvider,
      javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<UserConsentManager> userConsentManagerProvider) {
    return new MainActivity_MembersInjector(Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(featureFlagProvider), Providers.asDaggerProvider(intentLauncherProvider), Providers.asDaggerProvider(locationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(navigationControllerProvider), Providers.asDaggerProvider(notificationManagerProvider), Providers.asDaggerProvider(objectMapperProvider), Providers.asDaggerProvider(permissionManagerProvider), Providers.asDaggerProvider(permissionStateManagerProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(ratingStorageProvider), Providers.asDaggerProvider(uriManagerProvider), Providers.asDaggerProvider(environmentConfigProvider), Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(userConsentManagerProvider));
  }

  /**
   * Reads all eighteen providers and assigns each result immediately. If any get throws, the
   * fields already assigned keep their new values and the rest stay as they were, leaving the
   * activity only partly injected.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // The fourteen inherited fields are written through the shared screen activity helper, so this
    // class never touches those fields directly.
    ScreenActivity_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenActivity_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenActivity_MembersInjector.injectFeatureFlagProvider(instance, featureFlagProvider.get());
    ScreenActivity_MembersInjector.injectIntentLauncher(instance, intentLauncherProvider.get());
    ScreenActivity_MembersInjector.injectLocationManager(instance, locationManagerProvider.get());
    ScreenActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    ScreenActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ScreenActivity_MembersInjector.injectPermissionStateManager(instance, permissionStateManagerProvider.get());
    ScreenActivity_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenActivity_MembersInjector.injectRatingStorage(instance, ratingStorageProvider.get());
    ScreenActivity_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    // The four MainActivity-specific fields come last and go through this class's own static
    // helpers, because ScreenActivity_MembersInjector knows nothing of them.
    injectEnvironmentConfig(instance, environmentConfigProvider.get());
    injectLocaleProvider(instance, localeProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectUserConsentManager(instance, userConsentManagerProvider.get());
  }

  /**
   * This is a plain field write with no check, so a null argument is stored as null. It is public
   * and static, so it can set the field on any MainActivity, including one not injected through
   * injectMembers. It needs the field to be visible from this package.
   */
  public static void injectEnvironmentConfig(MainActivity instance,
      EnvironmentConfig environmentConfig) {
    instance.environmentConfig = environmentConfig;
  }

  /**
   * Like the other helpers, this overwrites any earlier value without checking it.
   */
  public static void injectLocaleProvider(MainActivity instance, LocaleProvider localeProvider) {
    instance.localeProvider = localeProvider;
  }

  /**
   * Calling it twice simply replaces the first SessionManager with the second.
   */
  public static void injectSessionManager(MainActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * This is the last assignment made by injectMembers; once it returns, all eighteen fields have
   * been written.
   */
  public static void injectUserConsentManager(MainActivity instance,
      UserConsentManager userConsentManager) {
    instance.userConsentManager = userConsentManager;
  }
}
