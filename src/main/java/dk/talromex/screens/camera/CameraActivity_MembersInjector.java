/*
 * Fills the dependency fields of a CameraActivity that already exists. Twelve providers are stored
 * at construction. Each injectMembers call takes one value from every provider in a fixed order
 * and passes the first eleven to the static setters of ScreenActivity_MembersInjector, which
 * RentalBookingPaymentActivity's injector also uses. It writes the twelfth, the feature flag
 * provider, straight into the activity field. The injector itself caches nothing between calls, so
 * injecting the same activity twice queries every provider again.
 */
package dk.talromex.screens.camera;

import Y8.MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

import da.Provider;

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
import dk.talromex.utils.permissions.PermissionManager;
import dk.talromex.view.utils.NotificationManager;

/**
 * Implements MembersInjector for CameraActivity only, and holds no per-activity state, so one
 * injector can serve any number of activities.
 */
public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
  /**
   * The eleven providers from here through uriManagerProvider feed the screen fields shared with
   * other activities; featureFlagProvider is the only one tied to CameraActivity.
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

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  /**
   * Stores the providers without calling get() on any of them and without null checks, so a null
   * provider surfaces as a NullPointerException in injectMembers, not here.
   */
  public CameraActivity_MembersInjector(Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<RatingStorage> ratingStorageProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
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
    this.featureFlagProvider = featureFlagProvider;
  }

  /**
   * Static entry point that takes the same twelve providers in the same order as the constructor.
   * The return type is the MembersInjector interface, so callers need not depend on this concrete
   * class.
   */
  public static MembersInjector<CameraActivity> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<RatingStorage> ratingStorageProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new CameraActivity_MembersInjector(appEventTrackerProvider, destinationNavigationManagerProvider, intentLauncherProvider, navigationControllerProvider, notificationManagerProvider, permissionManagerProvider, screenMessagingManagerProvider, loggerProvider, objectMapperProvider, ratingStorageProvider, uriManagerProvider, featureFlagProvider);
  }

  /**
   * Each provider's get() is called exactly once per call, in the order of the statements below.
   * If one throws, the setters before it have already run and the providers after it are never
   * queried.
   */
  @Override
  public void injectMembers(CameraActivity instance) {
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
    // The feature flag provider has no shared setter, so this class's own static helper assigns
    // it, last of all.
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
  }

  /**
   * Assigns the field directly, which only compiles while CameraActivity.featureFlagProvider stays
   * non-final and visible from this package; a null instance throws NullPointerException.
   */
  public static void injectFeatureFlagProvider(CameraActivity instance,
      FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }
}
