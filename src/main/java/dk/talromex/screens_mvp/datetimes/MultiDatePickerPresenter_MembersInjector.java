/*
 * Sets the backend client on a MultiDatePickerPresenter built elsewhere. injectMembers() asks the
 * stored provider for a client on each call and delegates the assignment to
 * ScreenPresenter_MembersInjector, the same step MultiDatePickerPresenter_Factory.get() runs after
 * construction.
 */
package dk.talromex.screens_mvp.datetimes;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens_mvp.ScreenPresenter_MembersInjector;

public final class MultiDatePickerPresenter_MembersInjector implements MembersInjector<MultiDatePickerPresenter> {
  private final Provider<BackendClient> backendClientProvider;

  public MultiDatePickerPresenter_MembersInjector(
      Provider<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static MembersInjector<MultiDatePickerPresenter> create(
      Provider<BackendClient> backendClientProvider) {
    return new MultiDatePickerPresenter_MembersInjector(backendClientProvider);
  }

  public static MembersInjector<MultiDatePickerPresenter> create(
      javax.inject.Provider<BackendClient> backendClientProvider) {
    // Wraps the javax.inject provider so both overloads keep the same provider type.
    return new MultiDatePickerPresenter_MembersInjector(Providers.asDaggerProvider(backendClientProvider));
  }

  @Override
  public void injectMembers(MultiDatePickerPresenter instance) {
    // A second call on one presenter fetches another client and injects it again.
    ScreenPresenter_MembersInjector.injectBackendClient(instance, backendClientProvider.get());
  }
}
