/*
 * Fills the injectable fields of a VideoPlayerActivity from five providers. Four of the values go
 * through the shared ScreenActivity_MembersInjector helpers. The environment config is written
 * directly into the activity's environmentConfig field. There are two create overloads: one takes
 * e_2 providers as they are, and the other takes a_2 providers and passes each through f_2.a
 * first.
 */
package dk.talromex.screens_mvp.video_player;

import P9.b_2;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;
import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.screens_mvp.ScreenActivity_MembersInjector;
import dk.talromex.utils.EnvironmentConfig;

public final class VideoPlayerActivity_MembersInjector implements b_2<VideoPlayerActivity> {
  private final e_2<FeatureFlagProvider> featureFlagProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<ObjectMapper> objectMapperProvider;

  private final e_2<VideoPlayerPresenter> presenterProvider;

  private final e_2<EnvironmentConfig> environmentConfigProvider;

  /**
   * Only stores the providers. No dependency is fetched until injectMembers runs.
   */
  public VideoPlayerActivity_MembersInjector(e_2<FeatureFlagProvider> featureFlagProvider,
      e_2<Logger> loggerProvider, e_2<ObjectMapper> objectMapperProvider,
      e_2<VideoPlayerPresenter> presenterProvider,
      e_2<EnvironmentConfig> environmentConfigProvider) {
    this.featureFlagProvider = featureFlagProvider;
    this.loggerProvider = loggerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.environmentConfigProvider = environmentConfigProvider;
  }

  public static b_2<VideoPlayerActivity> create(
      e_2<FeatureFlagProvider> featureFlagProvider, e_2<Logger> loggerProvider,
      e_2<ObjectMapper> objectMapperProvider,
      e_2<VideoPlayerPresenter> presenterProvider,
      e_2<EnvironmentConfig> environmentConfigProvider) {
    return new VideoPlayerActivity_MembersInjector(featureFlagProvider, loggerProvider, objectMapperProvider, presenterProvider, environmentConfigProvider);
  }

  public static b_2<VideoPlayerActivity> create(
      a_2<FeatureFlagProvider> featureFlagProvider,
      a_2<Logger> loggerProvider,
      a_2<ObjectMapper> objectMapperProvider,
      a_2<VideoPlayerPresenter> presenterProvider,
      a_2<EnvironmentConfig> environmentConfigProvider) {
    // Each a_2 argument goes through f_2.a, so all the stored fields end up with the type e_2.
    return new VideoPlayerActivity_MembersInjector(f_2.a(featureFlagProvider), f_2.a(loggerProvider), f_2.a(objectMapperProvider), f_2.a(presenterProvider), f_2.a(environmentConfigProvider));
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    ScreenActivity_MembersInjector.injectFeatureFlagProvider(instance, featureFlagProvider.get());
    ScreenActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectEnvironmentConfig(instance, environmentConfigProvider.get());
  }

  /**
   * Static, so other code can set just this one field. It writes the field directly, which
   * requires VideoPlayerActivity to declare environmentConfig as visible within this package.
   */
  public static void injectEnvironmentConfig(VideoPlayerActivity instance,
      EnvironmentConfig environmentConfig) {
    instance.environmentConfig = environmentConfig;
  }
}
