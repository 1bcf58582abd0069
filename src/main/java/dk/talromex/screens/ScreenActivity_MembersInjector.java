/*
 * Fills the fourteen injectable fields of a ScreenActivity, taking each value from its own
 * Provider. A caller builds the injector once through one of the two create overloads. One
 * overload takes Dagger's internal providers; the other takes javax.inject providers and adapts
 * them with Providers.asDaggerProvider. injectMembers then calls get on every provider and passes
 * each result to a matching static inject method, which assigns one field. Nothing is cached here,
 * so whether two activities share an instance depends only on the providers passed in.
 */
package dk.talromex.screens;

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
import dk.talromex.utils.AppEventTracker;
import dk.talromex.utils.UriManager;
import dk.talromex.utils.location.LocationManager;
import dk.talromex.utils.permissions.PermissionManager;
import dk.talromex.utils.permissions.PermissionStateManager;
import dk.talromex.view.utils.NotificationManager;

/**
 * The three type parameters mirror those of ScreenActivity, so one injector serves one concrete
 * activity type. The bound on ViewModel ties it to the same Args and Contents as the activity.
 */
public final class ScreenActivity_MembersInjector<Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> implements MembersInjector<ScreenActivity<Args, Contents, ViewModel>> {
  /**
   * Each provider field is final and set once in the constructor. injectMembers reads all of them
   * on every call, so injecting two activities calls get twice on each provider.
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
   * Stores the providers in parameter order without calling or checking them. A null provider
   * therefore fails only when injectMembers calls get on it, with a NullPointerException.
   */
  public ScreenActivity_MembersInjector(Provider<AppEventTracker> appEventTrackerProvider,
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
      Provider<RatingStorage> ratingStorageProvider, Provider<UriManager> uriManagerProvider) {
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
  }

  /**
   * Overload for providers already of Dagger's internal type, which are passed straight through.
   * The result is typed as the MembersInjector interface, so callers depend only on that.
   */
  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> MembersInjector<ScreenActivity<Args, Contents, ViewModel>> create(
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
      Provider<RatingStorage> ratingStorageProvider, Provider<UriManager> uriManagerProvider) {
    return new ScreenActivity_MembersInjector<Args, Contents, ViewModel>(appEventTrackerProvider, destinationNavigationManagerProvider, featureFlagProvider, intentLauncherProvider, locationManagerProvider, loggerProvider, navigationControllerProvider, notificationManagerProvider, objectMapperProvider, permissionManagerProvider, permissionStateManagerProvider, screenMessagingManagerProvider, ratingStorageProvider, uriManagerProvider);
  }

  /**
   * Overload for javax.inject providers. Each one is wrapped by Providers.asDaggerProvider before
   * it reaches the constructor, so the fields hold Dagger's internal Provider type whichever
   * overload is used.
   */
  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> MembersInjector<ScreenActivity<Args, Contents, ViewModel>> create(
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
      javax.inject.Provider<UriManager> uriManagerProvider) {
    return new ScreenActivity_MembersInjector<Args, Contents, ViewModel>(Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(featureFlagProvider), Providers.asDaggerProvider(intentLauncherProvider), Providers.asDaggerProvider(locationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(navigationControllerProvider), Providers.asDaggerProvider(notificationManagerProvider), Providers.asDaggerProvider(objectMapperProvider), Providers.asDaggerProvider(permissionManagerProvider), Providers.asDaggerProvider(permissionStateManagerProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(ratingStorageProvider), Providers.asDaggerProvider(uriManagerProvider));
  }

  @Override
  public void injectMembers(ScreenActivity<Args, Contents, ViewModel> instance) {
    injectAppEventTracker(instance, appEventTrackerProvider.get());
    injectDestinationNavigationManager(instance, destinationNavigationManagerProvider.get());
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
    injectIntentLauncher(instance, intentLauncherProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectPermissionManager(instance, permissionManagerProvider.get());
    injectPermissionStateManager(instance, permissionStateManagerProvider.get());
    injectScreenMessagingManager(instance, screenMessagingManagerProvider.get());
    injectRatingStorage(instance, ratingStorageProvider.get());
    injectUriManager(instance, uriManagerProvider.get());
  }

  /**
   * Writes the field directly, so the field must be reachable from this package. Being static, it
   * lets a caller set this one dependency without building the whole injector.
   */
  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectAppEventTracker(
      ScreenActivity<Args, Contents, ViewModel> instance, AppEventTracker appEventTracker) {
    instance.appEventTracker = appEventTracker;
  }

  /**
   * Assigns the given manager as is, null included, and replaces any value the field held before.
   */
  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectDestinationNavigationManager(
      ScreenActivity<Args, Contents, ViewModel> instance,
      DestinationNavigationManager destinationNavigationManager) {
    instance.destinationNavigationManager = destinationNavigationManager;
  }

  /**
   * Sets featureFlagProvider on the activity. The field shares its name with this class's provider
   * field but holds a resolved FeatureFlagProvider, not a Provider.
   */
  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectFeatureFlagProvider(
      ScreenActivity<Args, Contents, ViewModel> instance, FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }

  /**
   * Assigns an ActivityIntentLauncher to the field named intentLauncher. The field name differs
   * from the type name, so a rename must change this method and injectMembers together.
   */
  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectIntentLauncher(
      ScreenActivity<Args, Contents, ViewModel> instance, ActivityIntentLauncher intentLauncher) {
    instance.intentLauncher = intentLauncher;
  }

  /**
   * Plain field write with no check or copy; the activity keeps whatever reference is passed.
   */
  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectLocationManager(
      ScreenActivity<Args, Contents, ViewModel> instance, LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  /**
   * Sets the activity's logger. Calling it again later overwrites the earlier logger, since
   * nothing guards the field.
   */
  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectLogger(
      ScreenActivity<Args, Contents, ViewModel> instance, Logger logger) {
    instance.logger = logger;
  }

  /**
   * Assigns an ActivityNavigationController to the field named navigationController, which is set
   * independently of destinationNavigationManager.
   */
  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectNavigationController(
      ScreenActivity<Args, Contents, ViewModel> instance,
      ActivityNavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  /**
   * Sets notificationManager to the app's own NotificationManager type from the view utils
   * package, which is what the import resolves to.
   */
  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectNotificationManager(
      ScreenActivity<Args, Contents, ViewModel> instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  /**
   * Hands the activity the ObjectMapper produced by objectMapperProvider. Whether it is a shared
   * mapper or a new one depends on that provider.
   */
  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectObjectMapper(
      ScreenActivity<Args, Contents, ViewModel> instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  /**
   * Sets permissionManager. It is separate from permissionStateManager, which is filled by the
   * next method and may be assigned on its own.
   */
  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectPermissionManager(
      ScreenActivity<Args, Contents, ViewModel> instance, PermissionManager permissionManager) {
    instance.permissionManager = permissionManager;
  }

  /**
   * Assigns the PermissionStateManager reference unchanged; null is accepted and simply stored.
   */
  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectPermissionStateManager(
      ScreenActivity<Args, Contents, ViewModel> instance,
      PermissionStateManager permissionStateManager) {
    instance.permissionStateManager = permissionStateManager;
  }

  /**
   * Sets ratingStorage. injectMembers calls this after injectScreenMessagingManager, although it
   * is declared before it here.
   */
  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectRatingStorage(
      ScreenActivity<Args, Contents, ViewModel> instance, RatingStorage ratingStorage) {
    instance.ratingStorage = ratingStorage;
  }

  /**
   * Assigns the ScreenMessagingManager. ScreenViewModel_MembersInjector fills the same type
   * through its own provider, so activity and view model get the same object only if their
   * providers return it.
   */
  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectScreenMessagingManager(
      ScreenActivity<Args, Contents, ViewModel> instance,
      ScreenMessagingManager screenMessagingManager) {
    instance.screenMessagingManager = screenMessagingManager;
  }

  /**
   * The last field injectMembers sets; once this runs without an exception, all fourteen fields
   * have been assigned.
   */
  public static <Args extends ScreenArgs, Contents extends ScreenContents, ViewModel extends ScreenViewModel<Args, Contents>> void injectUriManager(
      ScreenActivity<Args, Contents, ViewModel> instance, UriManager uriManager) {
    instance.uriManager = uriManager;
  }
}
