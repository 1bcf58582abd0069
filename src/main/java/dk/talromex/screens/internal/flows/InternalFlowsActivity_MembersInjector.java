/*
 * Fills the dependency fields of an InternalFlowsActivity from fifteen stored e_2 fields, one per
 * value. Fourteen values are written through ScreenActivity_MembersInjector's static setters, and
 * the UserConsentManager is assigned by this class's own injectUserConsentManager. The two static
 * create overloads differ only in their argument type. One takes e_2 values as they are; the other
 * passes each a_2 argument through f_2.a first. Both forward the arguments in the same order to
 * the constructor. No value is fetched until injectMembers runs.
 */
package dk.talromex.screens.internal.flows;

import P9.b_2;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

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

public final class InternalFlowsActivity_MembersInjector implements b_2<InternalFlowsActivity> {
  /**
   * One stored field per injected value; get() is called on these only inside injectMembers, never
   * at construction.
   */
  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final e_2<FeatureFlagProvider> featureFlagProvider;

  private final e_2<ActivityIntentLauncher> intentLauncherProvider;

  private final e_2<LocationManager> locationManagerProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<ActivityNavigationController> navigationControllerProvider;

  private final e_2<NotificationManager> notificationManagerProvider;

  private final e_2<ObjectMapper> objectMapperProvider;

  private final e_2<PermissionManager> permissionManagerProvider;

  private final e_2<PermissionStateManager> permissionStateManagerProvider;

  private final e_2<ScreenMessagingManager> screenMessagingManagerProvider;

  private final e_2<RatingStorage> ratingStorageProvider;

  private final e_2<UriManager> uriManagerProvider;

  private final e_2<UserConsentManager> userConsentManagerProvider;

  /**
   * Stores each argument unchanged in the field of the same name. All fifteen type arguments
   * differ (AppEventTracker, Logger, UriManager and so on), so passing two arguments in swapped
   * positions fails to compile instead of wiring the wrong value.
   */
  public InternalFlowsActivity_MembersInjector(e_2<AppEventTracker> appEventTrackerProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<FeatureFlagProvider> featureFlagProvider,
      e_2<ActivityIntentLauncher> intentLauncherProvider,
      e_2<LocationManager> locationManagerProvider, e_2<Logger> loggerProvider,
      e_2<ActivityNavigationController> navigationControllerProvider,
      e_2<NotificationManager> notificationManagerProvider,
      e_2<ObjectMapper> objectMapperProvider,
      e_2<PermissionManager> permissionManagerProvider,
      e_2<PermissionStateManager> permissionStateManagerProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<RatingStorage> ratingStorageProvider, e_2<UriManager> uriManagerProvider,
      e_2<UserConsentManager> userConsentManagerProvider) {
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
   * Overload for callers that already hold e_2 values; it forwards them to the constructor without
   * any conversion.
   */
  public static b_2<InternalFlowsActivity> create(
      e_2<AppEventTracker> appEventTrackerProvider,
      e_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      e_2<FeatureFlagProvider> featureFlagProvider,
      e_2<ActivityIntentLauncher> intentLauncherProvider,
      e_2<LocationManager> locationManagerProvider, e_2<Logger> loggerProvider,
      e_2<ActivityNavigationController> navigationControllerProvider,
      e_2<NotificationManager> notificationManagerProvider,
      e_2<ObjectMapper> objectMapperProvider,
      e_2<PermissionManager> permissionManagerProvider,
      e_2<PermissionStateManager> permissionStateManagerProvider,
      e_2<ScreenMessagingManager> screenMessagingManagerProvider,
      e_2<RatingStorage> ratingStorageProvider, e_2<UriManager> uriManagerProvider,
      e_2<UserConsentManager> userConsentManagerProvider) {
    return new InternalFlowsActivity_MembersInjector(appEventTrackerProvider, destinationNavigationManagerProvider, featureFlagProvider, intentLauncherProvider, locationManagerProvider, loggerProvider, navigationControllerProvider, notificationManagerProvider, objectMapperProvider, permissionManagerProvider, permissionStateManagerProvider, screenMessagingManagerProvider, ratingStorageProvider, uriManagerProvider, userConsentManagerProvider);
  }

  /**
   * Overload for a_2 arguments: each is passed through f_2.a before reaching the constructor, in
   * the same order as the parameters.
   */
  public static b_2<InternalFlowsActivity> create(
      a_2<AppEventTracker> appEventTrackerProvider,
      a_2<DestinationNavigationManager> destinationNavigationManagerProvider,
      a_2<FeatureFlagProvider> featureFlagProvider,
      a_2<ActivityIntentLauncher> intentLauncherProvider,
      a_2<LocationManager> locationManagerProvider,
      a_2<Logger> loggerProvider,
      a_2<ActivityNavigationController> navigationControllerProvider,
      a_2<NotificationManager> notificationManagerProvider,
      a_2<ObjectMapper> objectMapperProvider,
      a_2<PermissionManager> permissionManagerProvider,
      a_2<PermissionStateManager> permissionStateManagerProvider,
      a_2<ScreenMessagingManager> screenMessagingManagerProvider,
      a_2<RatingStorage> ratingStorageProvider,
      a_2<UriManager> uriManagerProvider,
      a_2<UserConsentManager> userConsentManagerProvider) {
    return new InternalFlowsActivity_MembersInjector(f_2.a(appEventTrackerProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(featureFlagProvider), f_2.a(intentLauncherProvider), f_2.a(locationManagerProvider), f_2.a(loggerProvider), f_2.a(navigationControllerProvider), f_2.a(notificationManagerProvider), f_2.a(objectMapperProvider), f_2.a(permissionManagerProvider), f_2.a(permissionStateManagerProvider), f_2.a(screenMessagingManagerProvider), f_2.a(ratingStorageProvider), f_2.a(uriManagerProvider), f_2.a(userConsentManagerProvider));
  }

  /**
   * Every call invokes get() again on all fifteen fields, and this class caches nothing between
   * calls. The setter calls run in field-declaration order; if one get() throws, the setters
   * before it have already written their values to the instance.
   */
  @Override
  public void injectMembers(InternalFlowsActivity instance) {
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
    // The only value not set through ScreenActivity_MembersInjector; it goes through this class's
    // own static setter below.
    injectUserConsentManager(instance, userConsentManagerProvider.get());
  }

  /**
   * Plain assignment with no null check: a null argument leaves userConsentManager null on the
   * instance. Being static, it can be called without building an injector.
   */
  public static void injectUserConsentManager(InternalFlowsActivity instance,
      UserConsentManager userConsentManager) {
    instance.userConsentManager = userConsentManager;
  }
}
