/*
 * Supplies a SubscreenFragment with its ObjectMapper and presenter from two e_2 holders fixed at
 * construction. injectMembers reads one value from each holder and routes it through the static
 * injectObjectMapper and injectPresenter methods, which write the fields directly. Callers can
 * also use those methods on their own to set a single field.
 */
package dk.talromex.screens_mvp;

import D4.a_2;

import P9.b_2;

import ba.e_2;
import ba.f_2;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.screens.ScreenArgs;

/**
 * The type parameters copy SubscreenFragment's, so the injector accepts exactly that instance
 * type, and Presenter is bound to ScreenPresenter over the same Args, Contents and View.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SubscreenFragment_MembersInjector<Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> implements b_2<SubscreenFragment<Args, Contents, InnerContentsBinding, Presenter, View>> {
  private final e_2<ObjectMapper> objectMapperProvider;

  private final e_2<Presenter> presenterProvider;

  public SubscreenFragment_MembersInjector(e_2<ObjectMapper> objectMapperProvider,
      e_2<Presenter> presenterProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> b_2<SubscreenFragment<Args, Contents, InnerContentsBinding, Presenter, View>> create(
      e_2<ObjectMapper> objectMapperProvider, e_2<Presenter> presenterProvider) {
    return new SubscreenFragment_MembersInjector<Args, Contents, InnerContentsBinding, Presenter, View>(objectMapperProvider, presenterProvider);
  }

  // Overload for Ya.a_2 holders: each is adapted by f_2.a into the e_2 form the constructor
  // stores.
  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> b_2<SubscreenFragment<Args, Contents, InnerContentsBinding, Presenter, View>> create(
      Ya.a_2<ObjectMapper> objectMapperProvider,
      Ya.a_2<Presenter> presenterProvider) {
    return new SubscreenFragment_MembersInjector<Args, Contents, InnerContentsBinding, Presenter, View>(f_2.a(objectMapperProvider), f_2.a(presenterProvider));
  }

  // The object mapper is set before the presenter. Values come from get() on every call, so
  // injecting again overwrites both fields, and a null holder fails with NullPointerException.
  @Override
  public void injectMembers(SubscreenFragment<Args, Contents, InnerContentsBinding, Presenter, View> instance) {
    injectObjectMapper(instance, objectMapperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> void injectObjectMapper(
      SubscreenFragment<Args, Contents, InnerContentsBinding, Presenter, View> instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  // This is a plain field write: a null presenter is stored as is, and a null instance throws
  // NullPointerException.
  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> void injectPresenter(
      SubscreenFragment<Args, Contents, InnerContentsBinding, Presenter, View> instance,
      Presenter presenter) {
    instance.presenter = presenter;
  }
}
