/*
 * Fills the injected fields of a RentalAdSearchFilterActivity from three providers. injectMembers
 * takes one value from each provider and sets the object mapper and the presenter through the
 * ScreenActivity helpers. It then sets the current-user interactor through this class's own static
 * setter. create builds the injector from the same providers the constructor takes.
 */
package dk.talromex.screens.rental_ad.search;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.domain.usecase.synchronous.GetCurrentUserInteractor;
import dk.talromex.screens.ScreenActivity_MembersInjector;

import gh.Provider;

import wf.MembersInjector;

public final class RentalAdSearchFilterActivity_MembersInjector implements MembersInjector<RentalAdSearchFilterActivity> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<RentalAdSearchFilterPresenter> presenterProvider;

  private final Provider<GetCurrentUserInteractor> getCurrentUserInteractorProvider;

  public RentalAdSearchFilterActivity_MembersInjector(Provider<ObjectMapper> objectMapperProvider,
      Provider<RentalAdSearchFilterPresenter> presenterProvider,
      Provider<GetCurrentUserInteractor> getCurrentUserInteractorProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
    this.getCurrentUserInteractorProvider = getCurrentUserInteractorProvider;
  }

  public static MembersInjector<RentalAdSearchFilterActivity> create(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<RentalAdSearchFilterPresenter> presenterProvider,
      Provider<GetCurrentUserInteractor> getCurrentUserInteractorProvider) {
    return new RentalAdSearchFilterActivity_MembersInjector(objectMapperProvider, presenterProvider, getCurrentUserInteractorProvider);
  }

  @Override
  public void injectMembers(RentalAdSearchFilterActivity instance) {
    // Superclass fields are set first, then the subclass's own field, and each provider is queried
    // once per injectMembers call.
    ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
    ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectGetCurrentUserInteractor(instance, getCurrentUserInteractorProvider.get());
  }

  public static void injectGetCurrentUserInteractor(RentalAdSearchFilterActivity instance,
      GetCurrentUserInteractor getCurrentUserInteractor) {
    // Writes the field directly, so the field must not be private in the activity. The method is
    // static so other injectors can reuse it without an instance.
    instance.getCurrentUserInteractor = getCurrentUserInteractor;
  }
}
