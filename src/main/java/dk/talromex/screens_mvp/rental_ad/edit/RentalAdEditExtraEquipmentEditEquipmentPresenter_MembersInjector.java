/*
 * Assigns the backend client to an existing RentalAdEditExtraEquipmentEditEquipmentPresenter
 * through ScreenPresenter_MembersInjector, reading the stored provider at each injectMembers call.
 * The a_2 form of create wraps its argument with f_2.a, while the e_2 form passes it straight to
 * the constructor.
 */
package dk.talromex.screens_mvp.rental_ad.edit;

import P9.b_2;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalAdEditExtraEquipmentEditEquipmentPresenter_MembersInjector implements b_2<RentalAdEditExtraEquipmentEditEquipmentPresenter> {
  private final e_2<BackendClient> backendClientProvider;

  public RentalAdEditExtraEquipmentEditEquipmentPresenter_MembersInjector(
      e_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public void injectMembers(RentalAdEditExtraEquipmentEditEquipmentPresenter instance) {
    // The provider is read on every call, so each injection may receive whatever value the
    // provider returns at that moment. No other member of the presenter is set.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }

  public static b_2<RentalAdEditExtraEquipmentEditEquipmentPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new RentalAdEditExtraEquipmentEditEquipmentPresenter_MembersInjector(f_2.a(backendClientProvider));
  }

  public static b_2<RentalAdEditExtraEquipmentEditEquipmentPresenter> create(
      e_2<BackendClient> backendClientProvider) {
    return new RentalAdEditExtraEquipmentEditEquipmentPresenter_MembersInjector(backendClientProvider);
  }
}
