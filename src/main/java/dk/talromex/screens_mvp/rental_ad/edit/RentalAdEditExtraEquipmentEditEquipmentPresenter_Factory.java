/*
 * Produces RentalAdEditExtraEquipmentEditEquipmentPresenter instances by calling the no-argument
 * constructor and then assigning the backend client through ScreenPresenter_MembersInjector. The
 * create overloads differ only in their input: an a_2 is converted with f_2.a, while an e_2 is
 * stored directly. newInstance builds the presenter without injecting anything.
 */
package dk.talromex.screens_mvp.rental_ad.edit;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalAdEditExtraEquipmentEditEquipmentPresenter_Factory implements e_2 {
  private final e_2<BackendClient> backendClientProvider;

  public RentalAdEditExtraEquipmentEditEquipmentPresenter_Factory(
      e_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public RentalAdEditExtraEquipmentEditEquipmentPresenter get() {
    // The order matters because injection needs an existing object. A presenter taken from
    // newInstance alone has no backend client set.
    RentalAdEditExtraEquipmentEditEquipmentPresenter instance = newInstance();
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static RentalAdEditExtraEquipmentEditEquipmentPresenter_Factory create(
      a_2<BackendClient> backendClientProvider) {
    return new RentalAdEditExtraEquipmentEditEquipmentPresenter_Factory(f_2.a(backendClientProvider));
  }

  public static RentalAdEditExtraEquipmentEditEquipmentPresenter_Factory create(
      e_2<BackendClient> backendClientProvider) {
    return new RentalAdEditExtraEquipmentEditEquipmentPresenter_Factory(backendClientProvider);
  }

  public static RentalAdEditExtraEquipmentEditEquipmentPresenter newInstance() {
    return new RentalAdEditExtraEquipmentEditEquipmentPresenter();
  }
}
