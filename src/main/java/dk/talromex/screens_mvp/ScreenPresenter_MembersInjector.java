/*
 * Sets the backendClient field of a ScreenPresenter from one e_2 holder. A create overload or the
 * constructor stores the holder, and each injectMembers call takes one value from it and passes it
 * to injectBackendClient, which assigns the field directly.
 */
package dk.talromex.screens_mvp;

import P9.b_2;

import Ya.a_2;

import ba.e_2;
import ba.f_2;

import dk.talromex.backend.BackendClient;
import dk.talromex.screens.ScreenArgs;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ScreenPresenter_MembersInjector<Args extends ScreenArgs, Contents, View extends ScreenView<Args, Contents>> implements b_2<ScreenPresenter<Args, Contents, View>> {
  private final e_2<BackendClient> backendClientProvider;

  public ScreenPresenter_MembersInjector(e_2<BackendClient> backendClientProvider) {
    this.backendClientProvider = backendClientProvider;
  }

  public static <Args extends ScreenArgs, Contents, View extends ScreenView<Args, Contents>> b_2<ScreenPresenter<Args, Contents, View>> create(
      e_2<BackendClient> backendClientProvider) {
    return new ScreenPresenter_MembersInjector<Args, Contents, View>(backendClientProvider);
  }

  // Wraps a Ya.a_2 holder with f_2.a so it can be stored as the e_2 field the constructor expects.
  public static <Args extends ScreenArgs, Contents, View extends ScreenView<Args, Contents>> b_2<ScreenPresenter<Args, Contents, View>> create(
      a_2<BackendClient> backendClientProvider) {
    return new ScreenPresenter_MembersInjector<Args, Contents, View>(f_2.a(backendClientProvider));
  }

  // Asks the holder again on every call, so repeated injection overwrites the earlier client; a
  // null holder throws NullPointerException here.
  @Override
  public void injectMembers(ScreenPresenter<Args, Contents, View> instance) {
    injectBackendClient(instance, backendClientProvider.get());
  }

  public static <Args extends ScreenArgs, Contents, View extends ScreenView<Args, Contents>> void injectBackendClient(
      ScreenPresenter<Args, Contents, View> instance, BackendClient backendClient) {
    instance.backendClient = backendClient;
  }
}
