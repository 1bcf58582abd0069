/*
 * Sets the backend client on an existing DatePickerPresenter. Each injectMembers() call draws a
 * client from the stored provider and passes it to ScreenPresenter_MembersInjector, the same step
 * DatePickerPresenter_Factory.get() takes after building a presenter.
 */
package dk.talromex.screens_mvp.datetimes;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class DatePickerPresenter_MembersInjector implements MembersInjector<DatePickerPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public DatePickerPresenter_MembersInjector(Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<DatePickerPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new DatePickerPresenter_MembersInjector(backendClientProvider);
  }

  public static MembersInjector<DatePickerPresenter> create(
      javax.inject.Provider<BackendClient> backendClientProvider) {
    // Wraps the javax.inject provider so that both overloads hold the same provider type.
    return new DatePickerPresenter_MembersInjector(Providers.asDaggerProvider(backendClientProvider));
  }

  @Override
  public void injectMembers(DatePickerPresenter instance) {
    // Repeating this on one presenter requests another client and injects it again.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
