/*
 * Answers requests for a LocationManager. It takes a ScreenLocationManager from its provider, lets
 * ActivityModule.INSTANCE produce the LocationManager, and passes that through d_2.c. Callers that
 * already hold a ScreenLocationManager can skip the factory and call the static
 * provideLocationManager directly.
 */
package dk.talromex.dependencyinjection;

import Ya.a_2;

import ba.d_2;
import ba.e_2;
import ba.f_2;

import dk.talromex.utils.location.LocationManager;
import dk.talromex.utils.location.ScreenLocationManager;

public final class ActivityModule_ProvideLocationManagerFactory implements e_2 {
  /**
   * Held for the factory's lifetime and read once per get call.
   */
  private final e_2<ScreenLocationManager> screenLocationManagerProvider;

  public ActivityModule_ProvideLocationManagerFactory(
      e_2<ScreenLocationManager> screenLocationManagerProvider) {
    this.screenLocationManagerProvider = screenLocationManagerProvider;
  }

  public static ActivityModule_ProvideLocationManagerFactory create(
      a_2<ScreenLocationManager> screenLocationManagerProvider) {
    return new ActivityModule_ProvideLocationManagerFactory(
        f_2.a(screenLocationManagerProvider));
  }

  public static ActivityModule_ProvideLocationManagerFactory create(
      e_2<ScreenLocationManager> screenLocationManagerProvider) {
    return new ActivityModule_ProvideLocationManagerFactory(screenLocationManagerProvider);
  }

  public static LocationManager provideLocationManager(ScreenLocationManager screenLocationManager) {
    return d_2.c(ActivityModule.INSTANCE.provideLocationManager(screenLocationManager));
  }

  /**
   * This class caches no result, so each call asks the provider and the module again.
   */
  @Override
  public LocationManager get() {
    return provideLocationManager(screenLocationManagerProvider.get());
  }
}
