/*
 * Supplies an existing RentalAdEditProfileActivity with an ObjectMapper, a
 * RentalAdEditProfilePresenter and a FeatureFlagProvider, all read from providers captured by the
 * constructor. injectMembers assigns them in that order. The mapper and presenter are passed to
 * ScreenActivity_MembersInjector's static helpers. The feature flag provider is stored directly in
 * the activity's field through injectFeatureFlagProvider, which can also be used separately.
 */
package dk.talromex.screens.rental_ad.edit;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.screens.ScreenActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentalAdEditProfileActivity_MembersInjector implements MembersInjector<RentalAdEditProfileActivity> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<RentalAdEditProfilePresenter> presenterProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public RentalAdEditProfileActivity_MembersInjector(Provider<ObjectMapper> objectMapperProvider,
      Provider<RentalAdEditProfilePresenter> presenterProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  public static MembersInjector<RentalAdEditProfileActivity> create(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RentalAdEditProfilePresenter> presenterProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new RentalAdEditProfileActivity_MembersInjector(objectMapperProvider, presenterProvider, featureFlagProvider);
  }

  /**
   * Each provider is read once per call. A null provider is not rejected when the injector is
   * built, so it fails here with a NullPointerException.
   */
  @Override
  public void injectMembers(RentalAdEditProfileActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
  }

  /**
   * Assigns the field directly, so the activity's featureFlagProvider field must be reachable from
   * this package.
   */
  public static void injectFeatureFlagProvider(RentalAdEditProfileActivity instance,
      FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }
}
