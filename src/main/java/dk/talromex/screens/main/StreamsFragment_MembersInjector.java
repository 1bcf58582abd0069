/*
 * Fills the dependencies of an existing StreamsFragment instead of creating one. injectMembers
 * takes an ObjectMapper and a StreamsPresenter from their holders and hands them to the static
 * helpers of SharedScreenFragment_MembersInjector. It then sets the fragment's featureFlagProvider
 * field through injectFeatureFlagProvider.
 */
package dk.talromex.screens.main;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.screens.SharedScreenFragment_MembersInjector;

import i.a;

public final class StreamsFragment_MembersInjector implements a<StreamsFragment> {
  private final l.a.a<ObjectMapper> objectMapperProvider;

  private final l.a.a<StreamsPresenter> presenterProvider;

  private final l.a.a<FeatureFlagProvider> featureFlagProvider;

  public StreamsFragment_MembersInjector(l.a.a<ObjectMapper> objectMapperProvider,
      l.a.a<StreamsPresenter> presenterProvider, l.a.a<FeatureFlagProvider> featureFlagProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  /**
   * The two shared helpers run before the feature flag assignment, and each call to this method
   * queries all three holders once, in that order.
   */
  @Override
  public void injectMembers(StreamsFragment instance) {
    SharedScreenFragment_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    SharedScreenFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
  }

  public static a<StreamsFragment> create(l.a.a<ObjectMapper> objectMapperProvider,
      l.a.a<StreamsPresenter> presenterProvider, l.a.a<FeatureFlagProvider> featureFlagProvider) {
    return new StreamsFragment_MembersInjector(objectMapperProvider, presenterProvider, featureFlagProvider);
  }

  /**
   * Writes the field directly, which requires featureFlagProvider on StreamsFragment to be visible
   * from this package. It can also be called on its own to set only this dependency.
   */
  public static void injectFeatureFlagProvider(StreamsFragment instance,
      FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }
}
