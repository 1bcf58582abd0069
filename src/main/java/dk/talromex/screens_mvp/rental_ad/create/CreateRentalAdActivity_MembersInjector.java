/*
 * Fills the dependencies of an already created CreateRentalAdActivity. injectMembers takes one
 * value from each of five providers. Four go through ScreenActivity's shared helpers: feature
 * flags, logger, ObjectMapper and presenter. The navigation controller is written by this class's
 * own static helper. The providers are kept for the injector's lifetime and queried again on every
 * call.
 */
package dk.talromex.screens_mvp.rental_ad.create;

import dagger.MembersInjector;

import dagger.internal.Providers;
import dagger.internal.Provider;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;
import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.screens_mvp.ScreenActivity_MembersInjector;

public final class CreateRentalAdActivity_MembersInjector implements MembersInjector<CreateRentalAdActivity> {
  private final Provider<FeatureFlagProvider> featureFlagProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<CreateRentalAdPresenter> presenterProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  public CreateRentalAdActivity_MembersInjector(Provider<FeatureFlagProvider> featureFlagProvider,
      Provider<Logger> loggerProvider, Provider<ObjectMapper> objectMapperProvider,
      Provider<CreateRentalAdPresenter> presenterProvider,
      Provider<ActivityNavigationController> navigationControllerProvider) {
    this.featureFlagProvider = featureFlagProvider;
    this.loggerProvider = loggerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<CreateRentalAdActivity> create(
      javax.inject.Provider<FeatureFlagProvider> featureFlagProvider,
      javax.inject.Provider<Logger> loggerProvider, javax.inject.Provider<ObjectMapper> objectMapperProvider,
      javax.inject.Provider<CreateRentalAdPresenter> presenterProvider,
      javax.inject.Provider<ActivityNavigationController> navigationControllerProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider so both create
    // overloads yield the same injector type.
    return new CreateRentalAdActivity_MembersInjector(Providers.asDaggerProvider(featureFlagProvider), Providers.asDaggerProvider(loggerProvider), Providers.asDaggerProvider(objectMapperProvider), Providers.asDaggerProvider(presenterProvider), Providers.asDaggerProvider(navigationControllerProvider));
  }

  public static MembersInjector<CreateRentalAdActivity> create(
      Provider<FeatureFlagProvider> featureFlagProvider, Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<CreateRentalAdPresenter> presenterProvider,
      Provider<ActivityNavigationController> navigationControllerProvider) {
    return new CreateRentalAdActivity_MembersInjector(featureFlagProvider, loggerProvider, objectMapperProvider, presenterProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(CreateRentalAdActivity instance) {
    // The four base-class fields are set first through ScreenActivity's helpers, then the one
    // field declared on CreateRentalAdActivity itself.
    ScreenActivity_MembersInjector.injectFeatureFlagProvider(instance, featureFlagProvider.get());
    ScreenActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // The navigation controller does not go through ScreenActivity, so this class supplies its own
    // helper for it.
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  /**
   * Static and public so the component can call it directly with a value it already holds, without
   * building an injector.
   */
  public static void injectNavigationController(CreateRentalAdActivity instance,
      ActivityNavigationController navigationController) {
    // A plain field write: navigationController must stay visible to this package, or this
    // assignment stops compiling.
    instance.navigationController = navigationController;
  }
}
