/*
 * Fills the backend client of a DateIntervalPickerPresenter that has already been constructed.
 * injectMembers() takes a client from the stored provider on every call and delegates the
 * assignment to ScreenPresenter_MembersInjector, matching the step
 * DateIntervalPickerPresenter_Factory.get() takes after construction.
 */
package dk.talromex.screens_mvp.datetimes;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class DateIntervalPickerPresenter_MembersInjector implements MembersInjector<DateIntervalPickerPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public DateIntervalPickerPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<DateIntervalPickerPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new DateIntervalPickerPresenter_MembersInjector(backendClientProvider);
  }

  public static MembersInjector<DateIntervalPickerPresenter> create(
      javax.inject.Provider<BackendClient> backendClientProvider) {
    // Adapts a javax.inject provider so both create overloads store the same provider type.
    return new DateIntervalPickerPresenter_MembersInjector(Providers.asDaggerProvider(backendClientProvider));
  }

  @Override
  public void injectMembers(DateIntervalPickerPresenter instance) {
    // Calling this twice on one presenter fetches a second client from the provider and passes it
    // to injectBackendClient again.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
