/*
 * Fills the injected fields of an existing SelectLocationActivity. injectMembers pulls one value
 * from each of the four providers. It hands the logger, object mapper and presenter to the base
 * ScreenActivity injector and writes the location utilities field itself.
 */
package dk.talromex.screens_mvp.selectlocation;

import Y8.MembersInjector;

import com.fasterxml.jackson.databind.ObjectMapper;

import da.Provider;

import dk.talromex.core.logger.Logger;
import dk.talromex.legacy.utils.GPSLocationUtils;
import dk.talromex.screens_mvp.ScreenActivity_MembersInjector;

public final class SelectLocationActivity_MembersInjector implements MembersInjector<SelectLocationActivity> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<SelectLocationPresenter> presenterProvider;

  private final Provider<GPSLocationUtils> locationUtilsProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public SelectLocationActivity_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<SelectLocationPresenter> presenterProvider,
      Provider<GPSLocationUtils> locationUtilsProvider) {
    this.loggerProvider = loggerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.locationUtilsProvider = locationUtilsProvider;
  }

  public static MembersInjector<SelectLocationActivity> create(Provider<Logger> loggerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<SelectLocationPresenter> presenterProvider,
      Provider<GPSLocationUtils> locationUtilsProvider) {
    return new SelectLocationActivity_MembersInjector(loggerProvider, objectMapperProvider, presenterProvider, locationUtilsProvider);
  }

  @Override
  public void injectMembers(SelectLocationActivity instance) {
    // The base-class fields are set in the order logger, object mapper and presenter, followed by
    // the subclass's own location utilities.
    ScreenActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectLocationUtils(instance, locationUtilsProvider.get());
  }

  /**
   * Writes the field directly, so locationUtils must be visible from this package; being static,
   * it can set just this one field without the other providers.
   */
  public static void injectLocationUtils(SelectLocationActivity instance,
      GPSLocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }
}
