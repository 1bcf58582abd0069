/*
 * Sets sixteen dependencies on an existing OnboardingActivity, reading each one from a provider
 * field captured in the constructor. Fourteen of them are delegated to the static setters of
 * ScreenActivity_MembersInjector. The last two, the Facebook and Google sign-in managers, are
 * written straight onto fields of OnboardingActivity by this class's own static setters. Both
 * create overloads end in the same constructor, and the a_2 one first passes every argument
 * through f_2.a.
 */
package dk.talromex.screens.onboarding;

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
import dk.talromex.utils.auth.FacebookLoginManager;
import dk.talromex.utils.auth.GoogleSignInManager;
import dk.talromex.utils.location.LocationManager;
import dk.talromex.utils.permissions.PermissionManager;
import dk.talromex.utils.permissions.PermissionStateManager;
import dk.talromex.view.utils.NotificationManager;

/**
 * The provider fields are final and set only by the constructor. One injector object can therefore
 * be applied to many activity instances, and each call queries the same providers again.
 */
public final class OnboardingActivity_MembersInjector implements b_2<OnboardingActivity> {
  private final e_2<AppEventTracker> appEventTrackerProvider;

  private final e_2<DestinationNavigationManager> destinationNavigationManagerProvider;

  /**
   * Unlike its neighbours, this name has no extra Provider suffix, yet it holds the source of the
   * FeatureFlagProvider value. injectMembers calls get() on it like all the others.
   */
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

  /**
   * These two sign-in provider fields are the only ones whose values are not routed through
   * ScreenActivity_MembersInjector; see injectFacebookLoginManager and injectGoogleSignInManager.
   */
  private final e_2<FacebookLoginManager> facebookLoginManagerProvider;

  private final e_2<GoogleSignInManager> googleSignInManagerProvider;

  /**
   * Parameter order is positional and matches the field list, and create forwards its arguments in
   * exactly this order. Each type argument is distinct, so a swap is a compile error.
   */
  public OnboardingActivity_MembersInjector(e_2<AppEventTracker> appEventTrackerProvider,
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
      e_2<FacebookLoginManager> facebookLoginManagerProvider,
      e_2<GoogleSignInManager> googleSignInManagerProvider) {
    // Only references are stored here. No provider is queried until injectMembers runs, so
    // building the injector calls get() on none of them.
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
    this.facebookLoginManagerProvider = facebookLoginManagerProvider;
    this.googleSignInManagerProvider = googleSignInManagerProvider;
  }

  /**
   * Static factory with the same parameters and order as the constructor. It adds no logic and
   * returns the new injector typed as b_2<OnboardingActivity>.
   */
  public static b_2<OnboardingActivity> create(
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
      e_2<FacebookLoginManager> facebookLoginManagerProvider,
      e_2<GoogleSignInManager> googleSignInManagerProvider) {
    return new OnboardingActivity_MembersInjector(appEventTrackerProvider, destinationNavigationManagerProvider, featureFlagProvider, intentLauncherProvider, locationManagerProvider, loggerProvider, navigationControllerProvider, notificationManagerProvider, objectMapperProvider, permissionManagerProvider, permissionStateManagerProvider, screenMessagingManagerProvider, ratingStorageProvider, uriManagerProvider, facebookLoginManagerProvider, googleSignInManagerProvider);
  }

  /**
   * Takes a_2 values for all sixteen dependencies. Each argument goes through f_2.a on its own,
   * and the results are passed on in the same order as the e_2 overload.
   */
  public static b_2<OnboardingActivity> create(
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
      a_2<FacebookLoginManager> facebookLoginManagerProvider,
      a_2<GoogleSignInManager> googleSignInManagerProvider) {
    return new OnboardingActivity_MembersInjector(f_2.a(appEventTrackerProvider), f_2.a(destinationNavigationManagerProvider), f_2.a(featureFlagProvider), f_2.a(intentLauncherProvider), f_2.a(locationManagerProvider), f_2.a(loggerProvider), f_2.a(navigationControllerProvider), f_2.a(notificationManagerProvider), f_2.a(objectMapperProvider), f_2.a(permissionManagerProvider), f_2.a(permissionStateManagerProvider), f_2.a(screenMessagingManagerProvider), f_2.a(ratingStorageProvider), f_2.a(uriManagerProvider), f_2.a(facebookLoginManagerProvider), f_2.a(googleSignInManagerProvider));
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // The base-screen dependencies are set first, in the order listed, and the activity's own two
    // fields last. A get() that throws stops the sequence and leaves every later field unset.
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
    // These two calls use this class's setters rather than ScreenActivity_MembersInjector, because
    // they assign fields reached directly through the OnboardingActivity reference.
    injectFacebookLoginManager(instance, facebookLoginManagerProvider.get());
    injectGoogleSignInManager(instance, googleSignInManagerProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance. It is a plain assignment
   * with no check, so a null argument leaves the field null. The field must be visible from this
   * package for the assignment to compile.
   */
  public static void injectFacebookLoginManager(OnboardingActivity instance,
      FacebookLoginManager facebookLoginManager) {
    instance.facebookLoginManager = facebookLoginManager;
  }

  /**
   * Same pattern for the Google sign-in manager. A later call on the same instance replaces the
   * earlier value, so injecting twice keeps only the last one.
   */
  public static void injectGoogleSignInManager(OnboardingActivity instance,
      GoogleSignInManager googleSignInManager) {
    instance.googleSignInManager = googleSignInManager;
  }
}
