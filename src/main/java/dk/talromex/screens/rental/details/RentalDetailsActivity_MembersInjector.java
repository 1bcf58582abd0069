/*
 * Fills the fields of a RentalDetailsActivity that already exists. The four sources given to
 * create or the constructor are read only when injectMembers runs. The object mapper and presenter
 * are assigned through ScreenActivity_MembersInjector's static methods. The feature flag provider
 * and current-user interactor are assigned through this class's own static setters, which write
 * straight to the activity's fields.
 */
package dk.talromex.screens.rental.details;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;
import dk.talromex.screens.ScreenActivity_MembersInjector;

import i.a;

public final class RentalDetailsActivity_MembersInjector implements a<RentalDetailsActivity> {
  private final l.a.a<ObjectMapper> objectMapperProvider;

  private final l.a.a<RentalDetailsPresenter> presenterProvider;

  private final l.a.a<FeatureFlagProvider> featureFlagProvider;

  private final l.a.a<GetCurrentUserInteractor> getCurrentUserInteractorProvider;

  public RentalDetailsActivity_MembersInjector(l.a.a<ObjectMapper> objectMapperProvider,
      l.a.a<RentalDetailsPresenter> presenterProvider,
      l.a.a<FeatureFlagProvider> featureFlagProvider,
      l.a.a<GetCurrentUserInteractor> getCurrentUserInteractorProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.getCurrentUserInteractorProvider = getCurrentUserInteractorProvider;
  }

  public static a<RentalDetailsActivity> create(l.a.a<ObjectMapper> objectMapperProvider,
      l.a.a<RentalDetailsPresenter> presenterProvider,
      l.a.a<FeatureFlagProvider> featureFlagProvider,
      l.a.a<GetCurrentUserInteractor> getCurrentUserInteractorProvider) {
    return new RentalDetailsActivity_MembersInjector(objectMapperProvider, presenterProvider, featureFlagProvider, getCurrentUserInteractorProvider);
  }

  /**
   * This is a plain field assignment with no check, so any value passed in, including null,
   * replaces what the field held. It can be called on its own to set just this field.
   */
  public static void injectFeatureFlagProvider(RentalDetailsActivity instance,
      FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }

  public static void injectGetCurrentUserInteractor(RentalDetailsActivity instance,
      GetCurrentUserInteractor getCurrentUserInteractor) {
    instance.getCurrentUserInteractor = getCurrentUserInteractor;
  }

  /**
   * The fields are written after the activity is constructed, so the activity cannot use any of
   * the four before this method has run. The two fields shared with ScreenActivity are set first,
   * then the two that belong only to the details activity, each from one fresh get() on its
   * source.
   */
  @Override
  public void injectMembers(RentalDetailsActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
    injectGetCurrentUserInteractor(instance, getCurrentUserInteractorProvider.get());
  }
}
