/*
 * Fills the injected fields of an existing RentalBookingOrderSummaryActivity rather than
 * constructing one. injectMembers takes one value from each of three providers. The ObjectMapper
 * and the RentalBookingOrderSummaryPresenter go through the static helpers of
 * ScreenActivity_MembersInjector, and the FeatureFlagProvider is written straight to the
 * activity's field.
 */
package dk.talromex.screens.rental.booking;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.screens.ScreenActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RentalBookingOrderSummaryActivity_MembersInjector implements MembersInjector<RentalBookingOrderSummaryActivity> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<RentalBookingOrderSummaryPresenter> presenterProvider;

  private final Provider<FeatureFlagProvider> featureFlagProvider;

  public RentalBookingOrderSummaryActivity_MembersInjector(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RentalBookingOrderSummaryPresenter> presenterProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  public static MembersInjector<RentalBookingOrderSummaryActivity> create(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RentalBookingOrderSummaryPresenter> presenterProvider,
      Provider<FeatureFlagProvider> featureFlagProvider) {
    return new RentalBookingOrderSummaryActivity_MembersInjector(objectMapperProvider, presenterProvider, featureFlagProvider);
  }

  @Override
  public void injectMembers(RentalBookingOrderSummaryActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Runs after the two ScreenActivity_MembersInjector calls. The three steps set different
    // fields, so their order only decides the order in which the providers are queried.
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
  }

  public static void injectFeatureFlagProvider(RentalBookingOrderSummaryActivity instance,
      FeatureFlagProvider featureFlagProvider) {
    // This class assigns the activity's featureFlagProvider field directly, so that field cannot
    // be private.
    instance.featureFlagProvider = featureFlagProvider;
  }
}
