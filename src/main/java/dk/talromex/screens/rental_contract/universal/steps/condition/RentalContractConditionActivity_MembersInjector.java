/*
 * Fills the injectable fields of a RentalContractConditionActivity from three providers fixed at
 * construction. injectMembers asks each provider for one value per call. It passes the object
 * mapper and presenter to ScreenActivity_MembersInjector's helpers and sets the feature flag field
 * itself, so each activity gets whatever the providers return at that moment.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.screens.ScreenActivity_MembersInjector;

import qf.a_2;

public final class RentalContractConditionActivity_MembersInjector implements a_2<RentalContractConditionActivity> {
  private final bh.a_2<ObjectMapper> objectMapperProvider;

  private final bh.a_2<RentalContractConditionPresenter> presenterProvider;

  private final bh.a_2<FeatureFlagProvider> featureFlagProvider;

  public RentalContractConditionActivity_MembersInjector(
      bh.a_2<ObjectMapper> objectMapperProvider,
      bh.a_2<RentalContractConditionPresenter> presenterProvider,
      bh.a_2<FeatureFlagProvider> featureFlagProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  public static a_2<RentalContractConditionActivity> create(
      bh.a_2<ObjectMapper> objectMapperProvider,
      bh.a_2<RentalContractConditionPresenter> presenterProvider,
      bh.a_2<FeatureFlagProvider> featureFlagProvider) {
    return new RentalContractConditionActivity_MembersInjector(
        objectMapperProvider,
        presenterProvider,
        featureFlagProvider);
  }

  @Override
  public void injectMembers(RentalContractConditionActivity instance) {
    // Object mapper and presenter are set through the ScreenActivity helpers; of the three values,
    // only the feature flag provider is assigned by this class.
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
  }

  /**
   * Static so an activity can be filled without any provider; it assigns the field directly with
   * no null check, so passing null leaves the field null.
   */
  public static void injectFeatureFlagProvider(RentalContractConditionActivity instance,
      FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }
}
