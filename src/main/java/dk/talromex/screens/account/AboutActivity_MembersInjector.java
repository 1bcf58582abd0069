/*
 * Fills the injectable fields of an AboutActivity that already exists, taking one value from each
 * of fifteen stored providers. Both create overloads build the injector: one takes Dagger's own
 * Provider type, the other takes javax.inject.Provider and wraps each argument first. The
 * constructor only stores the providers. injectMembers sets the fields one at a time: fourteen go
 * through static helpers of ScreenActivity_MembersInjector, and the user consent manager is
 * written here by injectUserConsentManager. The injector keeps no state besides the providers, so
 * one instance can fill many activities, each getting whatever the providers return on that call.
 */
package dk.talromex.screens.account;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.RatingStorage;
import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.navigation.ActivityIntentLauncher;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenActivity_MembersInjector;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.UriManager;
import dk.talromex.utils.UserConsentManager;
import dk.talromex.utils.location.LocationManager;
import dk.talromex.utils.permissions.PermissionManager;
import dk.talromex.utils.permissions.PermissionStateManager;
import dk.talromex.view.utils.NotificationManager;

/**
 * The caller constructs the activity itself and then calls injectMembers; until then, none of the
 * fields listed below has been set by this class.
 */
public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  /**
   * Each field keeps a provider, not a value, so get() runs again on every injectMembers call.
   * Whether that returns a shared object or a new one depends on how the provider was bound.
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
   * Only this provider feeds a field that this class sets on AboutActivity itself; the other
   * fourteen feed the helpers in ScreenActivity_MembersInjector.
   */
  private final Provider<UserConsentManager> userConsentManagerProvider;

  /**
   * Stores the providers as given and calls none of them, so no dependency is created until
   * injectMembers runs. Each parameter has a distinct generic type, so swapping two arguments
   * fails to compile rather than injecting the wrong object.
   */
  public AboutActivity_MembersInjector(Provider<AppEventTracker> appEventTrackerProvider,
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
    this.userConsentManagerProvider = userConsentManagerProvider;
  }

  /**
   * Takes Dagger Provider arguments and passes them to the constructor unchanged.
   */
  public static MembersInjector<AboutActivity> create(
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
      Provider<UserConsentManager> userConsentManagerProvider) {
    return new AboutActivity_MembersInjector(appEventTrackerProvider, destinationNavigationManagerProvider, featureFlagProvider, intentLauncherProvider, locationManagerProvider, loggerProvider, navigationControllerProvider, notificationManagerProvider, objectMapperProvider, permissionManagerProvider, permissionStateManagerProvider, screenMessagingManagerProvider, ratingStorageProvider, uriManagerProvider, userConsentManagerProvider);
  }

  /**
   * Handles javax.inject.Provider arguments: each is wrapped with Providers.asDaggerProvider so
   * every field can keep the single Dagger type. This parameter list must stay aligned with the
   * constructor's, because the two overloads differ only in provider type.
   */
  public static MembersInjector<AboutActivity> create(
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
      javax.inject.Provider<UserConsentManager> userConsentManagerProvider) {
    // The fifteen wrapped providers go to the constructor in the same order as the fields are
    // declared.
    return new AboutActivity_MembersInjector(Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(featureFlagProvider), Providers.asDaggerProvider(intentLauncherProvider), Providers.asDaggerProvider(locationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(navigationControllerProvider), Providers.asDaggerProvider(notificationManagerProvider), Providers.asDaggerProvider(objectMapperProvider), Providers.asDaggerProvider(permissionManagerProvider), Providers.asDaggerProvider(permissionStateManagerProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(ratingStorageProvider), Providers.asDaggerProvider(uriManagerProvider), Providers.asDaggerProvider(userConsentManagerProvider));
  }

  /**
   * Sets every injectable field on an already constructed activity, in declaration order. Each
   * line calls get() on its provider before storing the value, so if a provider throws, the fields
   * before it stay set and the ones after it stay untouched. A null instance fails with a
   * NullPointerException no later than the final assignment, which dereferences it directly.
   */
  @Override
  public void injectMembers(AboutActivity instance) {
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
    // Calling injectMembers twice on the same activity runs this assignment twice, so the field
    // ends up holding the value from the second get().
    injectUserConsentManager(instance, userConsentManagerProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance. It assigns the given
   * object as-is, null included, and needs the userConsentManager field to be visible from this
   * package.
   */
  public static void injectUserConsentManager(AboutActivity instance,
      UserConsentManager userConsentManager) {
    instance.userConsentManager = userConsentManager;
  }
}
