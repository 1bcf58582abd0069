/*
 * Sets the backend client on a FullScreenRentalAdDamagePicturePresenter that already exists by
 * delegating to ScreenPresenter_MembersInjector. The value is read from the stored provider on
 * each injectMembers call. The a_2 overload of create routes its argument through f_2.a, while the
 * e_2 overload keeps it unchanged.
 */
package dk.talromex.screens_mvp.rental_ad.damages;

import P9.b_2;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class FullScreenRentalAdDamagePicturePresenter_MembersInjector implements b_2<FullScreenRentalAdDamagePicturePresenter> {
  private final e_2<BackendClient> backendClientProvider;

  public FullScreenRentalAdDamagePicturePresenter_MembersInjector(
      e_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public void injectMembers(FullScreenRentalAdDamagePicturePresenter instance) {
    // Only the backend client is set here. Because the provider is read on every call, injecting
    // the same instance twice assigns the client twice.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }

  public static b_2<FullScreenRentalAdDamagePicturePresenter> create(
      a_2<BackendClient> backendClientProvider) {
    return new FullScreenRentalAdDamagePicturePresenter_MembersInjector(f_2.a(backendClientProvider));
  }

  public static b_2<FullScreenRentalAdDamagePicturePresenter> create(
      e_2<BackendClient> backendClientProvider) {
    return new FullScreenRentalAdDamagePicturePresenter_MembersInjector(backendClientProvider);
  }
}
