/*
 * Sets the dependencies of an already created RentalBookingPaymentActivity from twelve stored
 * providers. The first eleven values go through the same static ScreenActivity_MembersInjector
 * setters that CameraActivity's injector calls. The twelfth, a
 * RentalCancellationPolicyBottomSheetPage, is written into the activity by this class's own
 * helper. Construction only stores the providers; every value is fetched inside injectMembers, one
 * get() per provider per call, top to bottom.
 */
package dk.talromex.screens.rental.booking;

import Y8.MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

import da.Provider;

import dk.talromex.core.logger.Logger;
import dk.talromex.data.local.RatingStorage;
import dk.talromex.navigation.ActivityIntentLauncher;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.DestinationNavigationManager;
import dk.talromex.navigation.RentalCancellationPolicyBottomSheetPage;
import dk.talromex.screens.ScreenActivity_MembersInjector;
import dk.talromex.screens.ScreenMessagingManager;
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.UriManager;
import dk.talromex.utils.permissions.PermissionManager;
import dk.talromex.view.utils.NotificationManager;

/**
 * Bound to RentalBookingPaymentActivity alone. Apart from its final provider fields it keeps no
 * state, so the same injector can inject several activities in turn.
 */
public final class RentalBookingPaymentActivity_MembersInjector implements MembersInjector<RentalBookingPaymentActivity> {
  /**
   * Fields from here to uriManagerProvider mirror those of the camera screen's injector and serve
   * the shared screen setters; their order matches the constructor parameters.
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
   * The one provider specific to this screen. It is queried last in injectMembers, after all
   * shared setters have been called.
   */
  private final Provider<RentalCancellationPolicyBottomSheetPage> rentalCancellationPolicyBottomSheetPageProvider;

  /**
   * Copies each provider reference into a final field. No provider is called and none is checked
   * for null, so a missing binding shows up only when injectMembers runs.
   */
  public RentalBookingPaymentActivity_MembersInjector(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<RatingStorage> ratingStorageProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<RentalCancellationPolicyBottomSheetPage> rentalCancellationPolicyBottomSheetPageProvider) {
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
    this.rentalCancellationPolicyBottomSheetPageProvider = rentalCancellationPolicyBottomSheetPageProvider;
  }

  /**
   * Takes the constructor's parameters in the same order and returns the injector as the
   * MembersInjector interface. Every parameter has a distinct Provider type, so passing two of
   * them in swapped positions fails to compile rather than injecting the wrong object.
   */
  public static MembersInjector<RentalBookingPaymentActivity> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<RatingStorage> ratingStorageProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<RentalCancellationPolicyBottomSheetPage> rentalCancellationPolicyBottomSheetPageProvider) {
    return new RentalBookingPaymentActivity_MembersInjector(appEventTrackerProvider, destinationNavigationManagerProvider, intentLauncherProvider, navigationControllerProvider, notificationManagerProvider, permissionManagerProvider, screenMessagingManagerProvider, loggerProvider, objectMapperProvider, ratingStorageProvider, uriManagerProvider, rentalCancellationPolicyBottomSheetPageProvider);
  }

  /**
   * If a provider throws, the providers after it are never queried while the setters already
   * called have run, leaving the activity only partly injected.
   */
  @Override
  public void injectMembers(RentalBookingPaymentActivity instance) {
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
    // The cancellation policy page is fetched and assigned only after the eleven shared setters
    // have been called, so a failure here leaves those earlier calls in effect.
    injectRentalCancellationPolicyBottomSheetPage(instance, rentalCancellationPolicyBottomSheetPageProvider.get());
  }

  /**
   * Writes the field directly, so
   * RentalBookingPaymentActivity.rentalCancellationPolicyBottomSheetPage must remain non-final and
   * reachable from this package, or this stops compiling. Passing a null instance throws
   * NullPointerException.
   */
  public static void injectRentalCancellationPolicyBottomSheetPage(
      RentalBookingPaymentActivity instance,
      RentalCancellationPolicyBottomSheetPage rentalCancellationPolicyBottomSheetPage) {
    instance.rentalCancellationPolicyBottomSheetPage = rentalCancellationPolicyBottomSheetPage;
  }
}
