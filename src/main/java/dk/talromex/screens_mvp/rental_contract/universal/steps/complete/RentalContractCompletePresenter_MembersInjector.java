/*
 * Assigns the backend client to an already-constructed completion-step presenter. The value is
 * drawn from the provider on each injectMembers call.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.complete;

import Y8.b_2;

import da.a_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class RentalContractCompletePresenter_MembersInjector implements b_2<RentalContractCompletePresenter> {
  private final a_2<BackendClient> backendClientProvider;

  public RentalContractCompletePresenter_MembersInjector(
      a_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static b_2<RentalContractCompletePresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new RentalContractCompletePresenter_MembersInjector(backendClientProvider);}

  @Override
  public void injectMembers(RentalContractCompletePresenter instance) {
    // The field belongs to ScreenPresenter, so the work is delegated to that class's injector.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
