/*
 * Sets only the backend client on an existing RentalAdEditPricingEditDynamicPresenter. The
 * navigation controller is not set here, since the factory supplies it through the constructor.
 * Each injectMembers call reads the stored provider afresh, and create accepts either an a_2,
 * routed through f_2.a, or an e_2.
 */
package dk.talromex.screens_mvp.rental_ad.edit;

import P9.b_2;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalAdEditPricingEditDynamicPresenter_MembersInjector implements b_2<RentalAdEditPricingEditDynamicPresenter> {
  private final e_2<BackendClient> backendClientProvider;

  public RentalAdEditPricingEditDynamicPresenter_MembersInjector(
      e_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public void injectMembers(RentalAdEditPricingEditDynamicPresenter instance) {
    // Delegates to the shared ScreenPresenter_MembersInjector, so the backend client is set the
    // same way as in the factory.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }

  public static b_2<RentalAdEditPricingEditDynamicPresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new RentalAdEditPricingEditDynamicPresenter_MembersInjector(f_2.a(backendClientProvider));
  }

  public static b_2<RentalAdEditPricingEditDynamicPresenter> create(
      e_2<BackendClient> backendClientProvider) {
    return new RentalAdEditPricingEditDynamicPresenter_MembersInjector(backendClientProvider);
  }
}
