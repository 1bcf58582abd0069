/*
 * Fills a RenterValidationWebActivity's fields from five held sources. The three ScreenActivity
 * fields go through ScreenActivity_MembersInjector, then the access-token interactor and locale
 * provider are set by this class's own static setters. Each injectMembers call asks every source
 * for a value with get(), so whether instances are shared depends on those sources.
 */
package dk.talromex.screens_mvvm.renter_validation;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.data.local.LocaleProvider;
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor;
import dk.talromex.navigation.ActivityIntentLauncher;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvvm.ScreenActivity_MembersInjector;

import wf.a_2;

public final class RenterValidationWebActivity_MembersInjector implements a_2<RenterValidationWebActivity> {
  private final gh.a_2<ActivityIntentLauncher> intentLauncherProvider;

  private final gh.a_2<ActivityNavigationController> navigationControllerProvider;

  private final gh.a_2<ObjectMapper> objectMapperProvider;

  private final gh.a_2<GetAccessTokenInteractor> getAccessTokenInteractorProvider;

  private final gh.a_2<LocaleProvider> localeProvider;

  /**
   * Only stores the sources; none is read until injectMembers, so a null source surfaces as a
   * NullPointerException at injection time.
   */
  public RenterValidationWebActivity_MembersInjector(gh.a_2<ActivityIntentLauncher> intentLauncherProvider,
      gh.a_2<ActivityNavigationController> navigationControllerProvider,
      gh.a_2<ObjectMapper> objectMapperProvider,
      gh.a_2<GetAccessTokenInteractor> getAccessTokenInteractorProvider,
      gh.a_2<LocaleProvider> localeProvider) {
    this.intentLauncherProvider = intentLauncherProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.getAccessTokenInteractorProvider = getAccessTokenInteractorProvider;
    this.localeProvider = localeProvider;
  }

  /**
   * Static shortcut for the constructor, with the same argument order.
   */
  public static a_2<RenterValidationWebActivity> create(
      gh.a_2<ActivityIntentLauncher> intentLauncherProvider,
      gh.a_2<ActivityNavigationController> navigationControllerProvider,
      gh.a_2<ObjectMapper> objectMapperProvider,
      gh.a_2<GetAccessTokenInteractor> getAccessTokenInteractorProvider,
      gh.a_2<LocaleProvider> localeProvider) {
    return new RenterValidationWebActivity_MembersInjector(intentLauncherProvider, navigationControllerProvider, objectMapperProvider, getAccessTokenInteractorProvider, localeProvider);
  }

  @Override
  public void injectMembers(RenterValidationWebActivity instance) {
    ScreenActivity_MembersInjector.injectIntentLauncher(instance, intentLauncherProvider.get());
    ScreenActivity_MembersInjector.injectNavigationController(instance, navigationControllerProvider.get());
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    injectGetAccessTokenInteractor(instance, getAccessTokenInteractorProvider.get());
    injectLocaleProvider(instance, localeProvider.get());
  }

  /**
   * Writes the field directly, so getAccessTokenInteractor must stay visible within this package
   * on RenterValidationWebActivity.
   */
  public static void injectGetAccessTokenInteractor(RenterValidationWebActivity instance,
      GetAccessTokenInteractor getAccessTokenInteractor) {
    instance.getAccessTokenInteractor = getAccessTokenInteractor;
  }

  /**
   * Same direct field write for localeProvider; it can be called alone to replace just this value.
   */
  public static void injectLocaleProvider(RenterValidationWebActivity instance,
      LocaleProvider localeProvider) {
    instance.localeProvider = localeProvider;
  }
}
