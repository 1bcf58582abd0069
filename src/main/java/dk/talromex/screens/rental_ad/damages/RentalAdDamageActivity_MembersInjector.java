/*
 * Fills a RentalAdDamageActivity with an ObjectMapper, a RentalAdDamagePresenter and a UriManager,
 * each taken from one of three stored sources. The constructor or create() captures the sources,
 * and injectMembers() later calls get() on each in turn. The ObjectMapper and presenter are passed
 * to the ScreenActivity_MembersInjector helpers, while the UriManager is written straight into the
 * activity's field by this class.
 */
package dk.talromex.screens.rental_ad.damages;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.screens.ScreenActivity_MembersInjector;
import dk.talromex.utils.UriManager;

import wf.a_2;

public final class RentalAdDamageActivity_MembersInjector implements a_2<RentalAdDamageActivity> {
  private final gh.a_2<ObjectMapper> objectMapperProvider;

  private final gh.a_2<RentalAdDamagePresenter> presenterProvider;

  private final gh.a_2<UriManager> uriManagerProvider;

  public RentalAdDamageActivity_MembersInjector(gh.a_2<ObjectMapper> objectMapperProvider,
      gh.a_2<RentalAdDamagePresenter> presenterProvider,
      gh.a_2<UriManager> uriManagerProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.uriManagerProvider = uriManagerProvider;
  }

  public static a_2<RentalAdDamageActivity> create(
      gh.a_2<ObjectMapper> objectMapperProvider, gh.a_2<RentalAdDamagePresenter> presenterProvider,
      gh.a_2<UriManager> uriManagerProvider) {
    return new RentalAdDamageActivity_MembersInjector(objectMapperProvider, presenterProvider, uriManagerProvider);
  }

  @Override
  public void injectMembers(RentalAdDamageActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectUriManager(instance, uriManagerProvider.get());
  }

  /**
   * Static, so a caller holding a UriManager can set it without any stored source. The direct
   * field write needs uriManager to be visible from this package.
   */
  public static void injectUriManager(RentalAdDamageActivity instance, UriManager uriManager) {
    instance.uriManager = uriManager;
  }
}
