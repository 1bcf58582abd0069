/*
 * Fills the dependencies of a SelectLocationActivity from twelve providers held in final fields. A
 * caller obtains the injector through create or the constructor, then calls injectMembers with an
 * activity instance. Eleven values go through the shared static setters of
 * ScreenActivity_MembersInjector, and the location utilities go through this class's own
 * injectLocationUtils. Each injectMembers call asks every provider once, in the fixed order of the
 * field declarations.
 */
package dk.talromex.screens.selectlocation;

import Y8.MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

import da.Provider;

import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.RatingStorage;
import dk.talromex.legacy.utils.GPSLocationUtils;
import dk.talromex.navigation.ActivityIntentLauncher;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.screens.ScreenActivity_MembersInjector;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.UriManager;
import dk.talromex.utils.permissions.PermissionManager;
import dk.talromex.view.utils.NotificationManager;

public final class SelectLocationActivity_MembersInjector implements MembersInjector<SelectLocationActivity> {

  /**
   * Providers are kept rather than their values, so no dependency is obtained until injectMembers
   * runs, and each run obtains fresh results from the providers.
   */
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  private final Provider<ActivityIntentLauncher> intentLauncherProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<ScreenMessagingManager> screenMessagingManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<RatingStorage> ratingStorageProvider;

  private final Provider<UriManager> uriManagerProvider;

  /**
   * This is the one dependency written through this class's own setter; the other eleven are
   * handed to the shared screen activity injector.
   */
  private final Provider<GPSLocationUtils> locationUtilsProvider;

  /**
   * Stores each provider as given, with no null checks, so a null provider only shows up as a
   * NullPointerException when injectMembers calls get on it.
   */
  public SelectLocationActivity_MembersInjector(Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<RatingStorage> ratingStorageProvider, Provider<UriManager> uriManagerProvider,
      Provider<GPSLocationUtils> locationUtilsProvider) {
    this.appEventTrackerProvider = appEventTrackerProvider;
    this.destinationNavigationManagerProvider = destinationNavigationManagerProvider;
    this.intentLauncherProvider = intentLauncherProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.screenMessagingManagerProvider = screenMessagingManagerProvider;
    this.loggerProvider = loggerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.ratingStorageProvider = ratingStorageProvider;
    this.uriManagerProvider = uriManagerProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  /**
   * Forwards its twelve arguments to the constructor in the same order. Every parameter has a
   * distinct type argument, so two swapped arguments would fail to compile rather than inject the
   * wrong value.
   */
  public static MembersInjector<SelectLocationActivity> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<RatingStorage> ratingStorageProvider, Provider<UriManager> uriManagerProvider,
      Provider<GPSLocationUtils> locationUtilsProvider) {
    return new SelectLocationActivity_MembersInjector(appEventTrackerProvider, destinationNavigationManagerProvider, intentLauncherProvider, navigationControllerProvider, notificationManagerProvider, permissionManagerProvider, screenMessagingManagerProvider, loggerProvider, objectMapperProvider, ratingStorageProvider, uriManagerProvider, locationUtilsProvider);
  }

  /**
   * The assignments follow the order of the statements, and the shared screen fields are all set
   * before locationUtils. If one provider's get throws, the fields after it stay unset, and the
   * instance is left partly injected.
   */
  @Override
  public void injectMembers(SelectLocationActivity instance) {
    ScreenActivity_MembersInjector.injectAppEventTracker(instance, appEventTrackerProvider.get());
    ScreenActivity_MembersInjector.injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    ScreenActivity_MembersInjector.injectIntentLauncher(instance, intentLauncherProvider.get());
    ScreenActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    ScreenActivity_MembersInjector.injectNotificationManager(instance, notificationManagerProvider.get());
    ScreenActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    ScreenActivity_MembersInjector.injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    ScreenActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectRatingStorage(instance, ratingStorageProvider.get());
    ScreenActivity_MembersInjector.injectUriManager(instance, uriManagerProvider.get());
    // This is the only value not routed through ScreenActivity_MembersInjector; it uses the static
    // setter declared below.
    injectLocationUtils(instance, locationUtilsProvider.get());
  }

  /**
   * Being public and static, it can be called without an injector instance. It writes the
   * reference as given, including null, with no check.
   */
  public static void injectLocationUtils(SelectLocationActivity instance,
      GPSLocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }
}
