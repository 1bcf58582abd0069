/*
 * Builds a FullScreenRentalAdDamagePicturePresenter with no constructor arguments, then sets its
 * backend client through ScreenPresenter_MembersInjector, so every presenter returned by get()
 * already has that client set. The two create overloads accept either an e_2, stored as is, or an
 * a_2, which is first passed through f_2.a.
 */
package dk.talromex.screens_mvp.rental_ad.damages;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class FullScreenRentalAdDamagePicturePresenter_Factory implements e_2 {
  private final e_2<BackendClient> backendClientProvider;

  public FullScreenRentalAdDamagePicturePresenter_Factory(
      e_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public FullScreenRentalAdDamagePicturePresenter get() {
    // The instance is built before injection because the backend client is assigned to a finished
    // object rather than passed to the constructor. The provider is read once per get() call.
    FullScreenRentalAdDamagePicturePresenter instance = newInstance();
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static FullScreenRentalAdDamagePicturePresenter_Factory create(
      a_2<BackendClient> backendClientProvider) {
    return new FullScreenRentalAdDamagePicturePresenter_Factory(f_2.a(backendClientProvider));
  }

  public static FullScreenRentalAdDamagePicturePresenter_Factory create(
      e_2<BackendClient> backendClientProvider) {
    return new FullScreenRentalAdDamagePicturePresenter_Factory(backendClientProvider);
  }

  public static FullScreenRentalAdDamagePicturePresenter newInstance() {
    return new FullScreenRentalAdDamagePicturePresenter();
  }
}
