/*
 * Sets the eighteen injected members of a RenterValidationWebActivity from Dagger providers.
 * Fourteen of these members belong to the screen activity base and are set through the static
 * helpers of ScreenActivity_MembersInjector. The last four are declared on this activity and are
 * assigned by this class's own static inject methods, which write the fields directly. Those
 * fields must therefore be visible within the package. The providers are fixed once at
 * construction, and every injectMembers call pulls one value from each of them through get().
 */
package dk.talromex.screens.renter_validation;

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
 * Holds eighteen provider fields, one per member; their declaration order matches the constructor,
 * both create overloads and the order of calls in injectMembers.
 */
public final class RenterValidationWebActivity_MembersInjector implements MembersInjector<RenterValidationWebActivity> {
  private final Provider<AppEventTracker> appEventTrackerProvider;

  private final Provider<DestinationNavigationManager> destinationNavigationManagerProvider;

  /**
   * Holds a Provider of FeatureFlagProvider; call get() to obtain the FeatureFlagProvider itself.
   */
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
   * The four fields from here down feed members declared on RenterValidationWebActivity itself,
   * not on its base.
   */
  private final Provider<EnvironmentConfig> environmentConfigProvider;

  /**
   * Like featureFlagProvider, this name covers a Provider<LocaleProvider>, not a LocaleProvider.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<UserConsentManager> userConsentManagerProvider;

  /**
   * All eighteen parameter types differ, so a swapped argument is a compile error rather than a
   * silently crossed dependency.
   */
  public RenterValidationWebActivity_MembersInjector(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<Logger> loggerProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PermissionStateManager> permissionStateManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<RatingStorage> ratingStorageProvider,
      Provider<UriManager> uriManagerProvider,
      Provider<EnvironmentConfig> environmentConfigProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserConsentManager> userConsentManagerProvider) {
    // Stores the providers without calling them; no dependency is resolved until injectMembers
    // runs.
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
   * Only forwards to the constructor; the parameter order is the same even though several
   * parameters share a line.
   */
  public static MembersInjector<RenterValidationWebActivity> create(
      Provider<AppEventTracker> appEventTrackerProvider,
      Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<ActivityIntentLauncher> intentLauncherProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<Logger> loggerProvider, Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<ObjectMapper> objectMapperProvider, Provider<PermissionManager> permissionManagerProvider,
      Provider<PermissionStateManager> permissionStateManagerProvider,
      Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      Provider<RatingStorage> ratingStorageProvider, Provider<UriManager> uriManagerProvider,
      Provider<EnvironmentConfig> environmentConfigProvider, Provider<LocaleProvider> localeProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<UserConsentManager> userConsentManagerProvider) {
    // Arguments are passed by position, so the constructor's order is the contract for both create
    // overloads.
    return new RenterValidationWebActivity_MembersInjector(appEventTrackerProvider, destinationNavigationManagerProvider, featureFlagProvider, intentLauncherProvider, locationManagerProvider, loggerProvider, navigationControllerProvider, notificationManagerProvider, objectMapperProvider, permissionManagerProvider, permissionStateManagerProvider, screenMessagingManagerProvider, ratingStorageProvider, uriManagerProvider, environmentConfigProvider, localeProvider, sessionManagerProvider, userConsentManagerProvider);
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider, one per argument, then builds
   * the same injector as the overload above.
   */
  public static MembersInjector<RenterValidationWebActivity> create(
      javax.inject.Provider<AppEventTracker> appEventTrackerProvider,
      javax.inject.Provider<DestinationNavigationManager> destinationNavigationManagerProvider,
      javax.inject.Provider<FeatureFlagProvider> featureFlagProvider,
      javax.inject.Provider<ActivityIntentLauncher> intentLauncherProvider,
      javax.inject.Provider<LocationManager> locationManagerProvider, javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<ActivityNavigationController> navigationControllerProvider,
      javax.inject.Provider<NotificationManager> notificationManagerProvider,
      javax.inject.Provider<ObjectMapper> objectMapperProvider,
      javax.inject.Provider<PermissionManager> permissionManagerProvider,
      javax.inject.Provider<PermissionStateManager> permissionStateManagerProvider,
      javax.inject.Provider<ScreenMessagingManager> screenMessagingManagerProvider,
      javax.inject.Provider<RatingStorage> ratingStorageProvider, javax.inject.Provider<UriManager> uriManagerProvider,
      javax.inject.Provider<EnvironmentConfig> environmentConfigProvider,
      javax.inject.Provider<LocaleProvider> localeProvider, javax.inject.Provider<SessionManager> sessionManagerProvider,
      javax.inject.Provider<UserConsentManager> userConsentManagerProvider) {
    // Each wrapper is created once here; injectMembers later calls get() on the wrapper, which
    // defers to the javax provider it holds.
    return new RenterValidationWebActivity_MembersInjector(Providers.asDaggerProvider(appEventTrackerProvider), Providers.asDaggerProvider(destinationNavigationManagerProvider), Providers.asDaggerProvider(featureFlagProvider), Providers.asDaggerProvider(intentLauncherProvider), Providers.asDaggerProvider(locationManagerProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(navigationControllerProvider), Providers.asDaggerProvider(notificationManagerProvider), Providers.asDaggerProvider(objectMapperProvider), Providers.asDaggerProvider(permissionManagerProvider), Providers.asDaggerProvider(permissionStateManagerProvider), Providers.asDaggerProvider(screenMessagingManagerProvider), Providers.asDaggerProvider(ratingStorageProvider), Providers.asDaggerProvider(uriManagerProvider), Providers.asDaggerProvider(environmentConfigProvider), Providers.asDaggerProvider(localeProvider), Providers.asDaggerProvider(sessionManagerProvider), Providers.asDaggerProvider(userConsentManagerProvider));
  }

  /**
   * Runs the fourteen base-class helpers first and this activity's own four setters last, calling
   * each provider's get() exactly once per pass. If any get() or helper throws, the members
   * already set keep their values and the remaining ones stay unset, because nothing is rolled
   * back. Calling this twice on the same activity replaces every member with a newly provided
   * value.
   */
  @Override
  public void injectMembers(RenterValidationWebActivity instance) {
    // Base members go through ScreenActivity_MembersInjector, so this class never touches those
    // fields directly.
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
    // From here on, the members are set by the static methods below, which need the activity's
    // fields to be at least package-private.
    injectEnvironmentConfig(instance, environmentConfigProvider.get());
    injectLocaleProvider(instance, localeProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectUserConsentManager(instance, userConsentManagerProvider.get());
  }

  /**
   * Public and static, so a single member can be set from a plain value without a provider or a
   * whole injection pass; it assigns the field and does nothing else.
   */
  public static void injectEnvironmentConfig(RenterValidationWebActivity instance,
      EnvironmentConfig environmentConfig) {
    instance.environmentConfig = environmentConfig;
  }

  /**
   * Follows the same pattern as injectEnvironmentConfig: a direct field write with no check, so a
   * null argument leaves the field null.
   */
  public static void injectLocaleProvider(RenterValidationWebActivity instance,
      LocaleProvider localeProvider) {
    instance.localeProvider = localeProvider;
  }

  /**
   * Writes the session field directly; calling it again replaces any earlier value.
   */
  public static void injectSessionManager(RenterValidationWebActivity instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Writes the consent field directly; it is the last member that injectMembers sets.
   */
  public static void injectUserConsentManager(RenterValidationWebActivity instance,
      UserConsentManager userConsentManager) {
    instance.userConsentManager = userConsentManager;
  }
}
