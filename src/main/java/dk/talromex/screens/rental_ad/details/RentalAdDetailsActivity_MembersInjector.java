/*
 * Fills the dependency fields of a RentalAdDetailsActivity once the activity object already
 * exists. Four source objects are stored, one per field. Each injectMembers call asks every source
 * for a value with get() and writes it into the activity. The object mapper and presenter are set
 * through the static setters of ScreenActivity_MembersInjector, and the feature flag provider and
 * current-user interactor through this class's own static setters. Those setters can also be
 * called alone to assign one field without building an injector.
 */
package dk.talromex.screens.rental_ad.details;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;
import dk.talromex.screens.ScreenActivity_MembersInjector;

import i.a;

public final class RentalAdDetailsActivity_MembersInjector implements a<RentalAdDetailsActivity> {
  private final l.a.a<ObjectMapper> objectMapperProvider;

  private final l.a.a<RentalAdDetailsPresenter> presenterProvider;

  private final l.a.a<FeatureFlagProvider> featureFlagProvider;

  private final l.a.a<GetCurrentUserInteractor> getCurrentUserInteractorProvider;

  public RentalAdDetailsActivity_MembersInjector(
      l.a.a<ObjectMapper> objectMapperProvider, l.a.a<RentalAdDetailsPresenter> presenterProvider,
      l.a.a<FeatureFlagProvider> featureFlagProvider,
      l.a.a<GetCurrentUserInteractor> getCurrentUserInteractorProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.getCurrentUserInteractorProvider = getCurrentUserInteractorProvider;
  }

  /**
   * Does the same as the constructor; each call returns a separate injector, so two callers never
   * share one.
   */
  public static a<RentalAdDetailsActivity> create(
      l.a.a<ObjectMapper> objectMapperProvider, l.a.a<RentalAdDetailsPresenter> presenterProvider,
      l.a.a<FeatureFlagProvider> featureFlagProvider,
      l.a.a<GetCurrentUserInteractor> getCurrentUserInteractorProvider) {
    return new RentalAdDetailsActivity_MembersInjector(objectMapperProvider, presenterProvider, featureFlagProvider, getCurrentUserInteractorProvider);
  }

  @Override
  public void injectMembers(RentalAdDetailsActivity instance) {
    // get() runs again on every injection, so whether two activities end up with the same
    // presenter or mapper depends on the sources passed in. The two inherited screen fields are
    // set first, then the two declared for this activity.
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
    injectGetCurrentUserInteractor(instance, getCurrentUserInteractorProvider.get());
  }

  /**
   * Assigns the field directly with no check, so a null argument leaves the field null. The field
   * must be visible from this package for the assignment to compile.
   */
  public static void injectFeatureFlagProvider(RentalAdDetailsActivity instance,
      FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }

  public static void injectGetCurrentUserInteractor(RentalAdDetailsActivity instance,
      GetCurrentUserInteractor getCurrentUserInteractor) {
    instance.getCurrentUserInteractor = getCurrentUserInteractor;
  }
}
