/*
 * Supplies MultiDatePickerPresenter objects. get() builds one with the no-argument constructor,
 * then injects a backend client from the stored provider through ScreenPresenter_MembersInjector.
 * The javax.inject create overload wraps its argument with Providers.asDaggerProvider; the other
 * passes it through unchanged.
 */
package dk.talromex.screens_mvp.datetimes;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class MultiDatePickerPresenter_Factory implements Provider {
  private final Provider<BackendClient> backendClientProvider;

  public MultiDatePickerPresenter_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public MultiDatePickerPresenter get() {
    // The client is injected only after construction, so the constructor cannot rely on it.
    MultiDatePickerPresenter instance = newInstance();
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static MultiDatePickerPresenter_Factory create(
      javax.inject.Provider<BackendClient> backendClientProvider) {
    return new MultiDatePickerPresenter_Factory(Providers.asDaggerProvider(backendClientProvider));
  }

  public static MultiDatePickerPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new MultiDatePickerPresenter_Factory(backendClientProvider);
  }

  /**
   * Gives a presenter without a backend client; use get() when the client must be set as well.
   */
  public static MultiDatePickerPresenter newInstance() {
    return new MultiDatePickerPresenter();
  }
}
