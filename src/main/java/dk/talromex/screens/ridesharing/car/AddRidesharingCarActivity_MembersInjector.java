/*
 * Fills an AddRidesharingCarActivity's dependency fields from three suppliers that are fixed at
 * construction. injectMembers calls get() on each supplier in turn. It hands the object mapper and
 * presenter to ScreenActivity_MembersInjector for the base-class fields, then sets the activity's
 * own uriManager field.
 */
package dk.talromex.screens.ridesharing.car;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.screens.ScreenActivity_MembersInjector;
import dk.talromex.utils.UriManager;

import wf.a_2;

public final class AddRidesharingCarActivity_MembersInjector implements a_2<AddRidesharingCarActivity> {
  private final gh.a_2<ObjectMapper> objectMapperProvider;

  private final gh.a_2<AddRidesharingCarPresenter> presenterProvider;

  private final gh.a_2<UriManager> uriManagerProvider;

  public AddRidesharingCarActivity_MembersInjector(gh.a_2<ObjectMapper> objectMapperProvider,
      gh.a_2<AddRidesharingCarPresenter> presenterProvider,
      gh.a_2<UriManager> uriManagerProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.uriManagerProvider = uriManagerProvider;
  }

  public static a_2<AddRidesharingCarActivity> create(
      gh.a_2<ObjectMapper> objectMapperProvider,
      gh.a_2<AddRidesharingCarPresenter> presenterProvider,
      gh.a_2<UriManager> uriManagerProvider) {
    return new AddRidesharingCarActivity_MembersInjector(objectMapperProvider, presenterProvider, uriManagerProvider);
  }

  @Override
  public void injectMembers(AddRidesharingCarActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Runs after the two base-class fields are set. get() is called on every injection, so whether
    // the activity shares a UriManager with others depends on what the supplier returns.
    injectUriManager(instance, uriManagerProvider.get());
  }

  /**
   * Stores whatever it is given, null included, without any check.
   */
  public static void injectUriManager(AddRidesharingCarActivity instance, UriManager uriManager) {
    instance.uriManager = uriManager;
  }
}
