/*
 * Writes the backend client, a field declared on ScreenPresenter, onto an existing damage-step
 * presenter, reading the provider once per injectMembers call.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage;

import Y8.b_2;

import da.a_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalContractDamagePresenter_MembersInjector implements b_2<RentalContractDamagePresenter> {
  private final a_2<BackendClient> backendClientProvider;

  public RentalContractDamagePresenter_MembersInjector(
      a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  /**
   * The returned injector holds the provider and reads it only when injectMembers is called.
   */
  public static b_2<RentalContractDamagePresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new RentalContractDamagePresenter_MembersInjector(backendClientProvider);}

  @Override
  public void injectMembers(RentalContractDamagePresenter instance) {
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
