/*
 * Fills the injectable fields of a RentalContractDamageActivity. The object mapper and presenter
 * go through the shared ScreenActivity injector methods, and the URI manager is assigned by this
 * class's own static helper. Every injectMembers call asks each of the three providers for a
 * value.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.MembersInjector;

import dk.talromex.screens.ScreenActivity_MembersInjector;
import dk.talromex.utils.UriManager;

import javax.inject.Provider;

public final class RentalContractDamageActivity_MembersInjector implements MembersInjector<RentalContractDamageActivity> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<RentalContractDamagePresenter> presenterProvider;

  private final Provider<UriManager> uriManagerProvider;

  public RentalContractDamageActivity_MembersInjector(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RentalContractDamagePresenter> presenterProvider,
      Provider<UriManager> uriManagerProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.uriManagerProvider = uriManagerProvider;
  }

  public static MembersInjector<RentalContractDamageActivity> create(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RentalContractDamagePresenter> presenterProvider,
      Provider<UriManager> uriManagerProvider) {
    return new RentalContractDamageActivity_MembersInjector(objectMapperProvider, presenterProvider, uriManagerProvider);
  }

  /**
   * Base-class fields are set before uriManager, so code in the activity that reads uriManager
   * cannot run earlier than the presenter assignment during injection.
   */
  @Override
  public void injectMembers(RentalContractDamageActivity instance) {
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectUriManager(instance, uriManagerProvider.get());
  }

  /**
   * Assigns the field from outside the activity class, so uriManager must stay accessible within
   * this package.
   */
  public static void injectUriManager(RentalContractDamageActivity instance,
      UriManager uriManager) {
    instance.uriManager = uriManager;
  }
}
