/*
 * Fills the injectable members of a damage-step activity that has already been constructed. The
 * logger, object mapper and presenter are set through the ScreenActivity injector, while the URI
 * manager is written directly onto this activity. Each injectMembers call fetches a value from
 * every provider.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage;

import Y8.b_2;

import com.fasterxml.jackson.databind.ObjectMapper;

import da.a_2;

import dk.talromex.core.logger.Logger;
import dk.talromex.screens_mvp.ScreenActivity_MembersInjector;
import dk.talromex.utils.UriManager;

public final class RentalContractDamageActivity_MembersInjector implements b_2<RentalContractDamageActivity> {
  private final a_2<Logger> loggerProvider;

  private final a_2<ObjectMapper> objectMapperProvider;

  private final a_2<RentalContractDamagePresenter> presenterProvider;

  private final a_2<UriManager> uriManagerProvider;

  public RentalContractDamageActivity_MembersInjector(a_2<Logger> loggerProvider,
      a_2<ObjectMapper> objectMapperProvider,
      a_2<RentalContractDamagePresenter> presenterProvider,
      a_2<UriManager> uriManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.uriManagerProvider = uriManagerProvider;
  }

  /**
   * Only stores the four providers; nothing is fetched until injectMembers runs.
   */
  public static b_2<RentalContractDamageActivity> create(
      a_2<Logger> loggerProvider, a_2<ObjectMapper> objectMapperProvider,
      a_2<RentalContractDamagePresenter> presenterProvider,
      a_2<UriManager> uriManagerProvider) {
    return new RentalContractDamageActivity_MembersInjector(loggerProvider, objectMapperProvider, presenterProvider, uriManagerProvider);
  }

  @Override
  public void injectMembers(RentalContractDamageActivity instance) {
    // The base-class members are assigned before the subclass's own URI manager.
    ScreenActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectUriManager(instance, uriManagerProvider.get());
  }

  /**
   * Static so that the field can be set without an injector instance; it writes the field
   * directly, so that field must be visible from this package.
   */
  public static void injectUriManager(RentalContractDamageActivity instance,
      UriManager uriManager) {
    instance.uriManager = uriManager;
  }
}
