/*
 * Produces DateIntervalPickerPresenter objects. get() creates one through the no-argument
 * constructor, then sets its backend client through ScreenPresenter_MembersInjector from the
 * stored provider. Both create overloads end in the same constructor; the javax.inject one first
 * wraps its provider with Providers.asDaggerProvider.
 */
package dk.talromex.screens_mvp.datetimes;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class DateIntervalPickerPresenter_Factory implements Provider {
  private final Provider<BackendClient> backendClientProvider;

  public DateIntervalPickerPresenter_Factory(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  @Override
  public DateIntervalPickerPresenter get() {
    // The backend client is assigned after construction, so the presenter's constructor runs
    // without it.
    DateIntervalPickerPresenter instance = newInstance();
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
    return instance;
  }

  public static DateIntervalPickerPresenter_Factory create(
      javax.inject.Provider<BackendClient> backendClientProvider) {
    return new DateIntervalPickerPresenter_Factory(Providers.asDaggerProvider(backendClientProvider));
  }

  public static DateIntervalPickerPresenter_Factory create(
      Provider<BackendClient> backendClientProvider) {
    return new DateIntervalPickerPresenter_Factory(backendClientProvider);
  }

  /**
   * Returns a presenter with no backend client; get() is the path that also injects it.
   */
  public static DateIntervalPickerPresenter newInstance() {
    return new DateIntervalPickerPresenter();
  }
}
