/*
 * Supplies an already created RentalAdEditBookingSettingsActivity with three dependencies.
 * injectMembers reads an ObjectMapper, a RentalAdEditBookingSettingsPresenter and a
 * FeatureFlagProvider from the providers stored at construction, and assigns them in that order.
 * The first two are passed to the static helpers of ScreenActivity_MembersInjector. The feature
 * flag provider is written straight into the activity's field by injectFeatureFlagProvider, which
 * can also be called on its own to set just that field.
 */
package dk.talromex.screens.rental_ad.edit;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.screens.ScreenActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentalAdEditBookingSettingsActivity_MembersInjector implements MembersInjector<RentalAdEditBookingSettingsActivity> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<RentalAdEditBookingSettingsPresenter> presenterProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public RentalAdEditBookingSettingsActivity_MembersInjector(Provider<ObjectMapper> objectMapperProvider,
      Provider<RentalAdEditBookingSettingsPresenter> presenterProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  public static MembersInjector<RentalAdEditBookingSettingsActivity> create(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RentalAdEditBookingSettingsPresenter> presenterProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new RentalAdEditBookingSettingsActivity_MembersInjector(objectMapperProvider, presenterProvider, featureFlagProvider);
  }

  /**
   * Every call reads each provider once, so whether activities share a mapper or presenter depends
   * on how those providers are bound. A null provider is not rejected by the constructor and only
   * fails here, with a NullPointerException.
   */
  @Override
  public void injectMembers(RentalAdEditBookingSettingsActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
  }

  public static void injectFeatureFlagProvider(RentalAdEditBookingSettingsActivity instance,
      FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }
}
