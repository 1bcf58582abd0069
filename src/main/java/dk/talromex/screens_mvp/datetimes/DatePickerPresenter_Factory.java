/*
 * Creates DatePickerPresenter objects. get() builds one with the no-argument constructor and then
 * hands a backend client from the stored provider to ScreenPresenter_MembersInjector. The
 * javax.inject create overload wraps its provider with Providers.asDaggerProvider, and the other
 * stores it as given.
 */
package dk.talromex.screens_mvp.datetimes;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class DatePickerPresenter_Factory implements Provider {
  private final Provider<BackendClient> backendClientProvider;

  public DatePickerPresenter_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public DatePickerPresenter get() {
    // Construction and client injection are separate steps, so the client is absent while the
    // constructor runs.
    DatePickerPresenter instance = newInstance();
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static DatePickerPresenter_Factory create(
      javax.inject.Provider<BackendClient> backendClientProvider) {
    return new DatePickerPresenter_Factory(Providers.asDaggerProvider(backendClientProvider));
  }

  public static DatePickerPresenter_Factory create(Provider<BackendClient> backendClientProvider) {
    return new DatePickerPresenter_Factory(backendClientProvider);
  }

  /**
   * Leaves the backend client unset; only get() adds it.
   */
  public static DatePickerPresenter newInstance() {
    return new DatePickerPresenter();
  }
}
