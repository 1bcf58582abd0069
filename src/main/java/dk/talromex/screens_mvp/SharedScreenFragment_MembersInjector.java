/*
 * Fills the ObjectMapper and presenter fields of a SharedScreenFragment from two e_2 holders kept
 * since construction. Each injectMembers call pulls one value from each holder and passes it to
 * the static injectObjectMapper and injectPresenter methods, which assign the fields directly.
 * Those static methods can also be called alone to set a single field.
 */
package dk.talromex.screens_mvp;

import D4.a_2;

import P9.b_2;

import ba.e_2;
import ba.f_2;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.screens.ScreenArgs;

/**
 * The five type parameters mirror SharedScreenFragment's, with Presenter tied to the same Args,
 * Contents and View, so the presenter value needs no cast when assigned.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class SharedScreenFragment_MembersInjector<Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> implements b_2<SharedScreenFragment<Args, Contents, InnerContentsBinding, Presenter, View>> {
  private final e_2<ObjectMapper> objectMapperProvider;

  private final e_2<Presenter> presenterProvider;

  public SharedScreenFragment_MembersInjector(e_2<ObjectMapper> objectMapperProvider,
      e_2<Presenter> presenterProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> b_2<SharedScreenFragment<Args, Contents, InnerContentsBinding, Presenter, View>> create(
      e_2<ObjectMapper> objectMapperProvider, e_2<Presenter> presenterProvider) {
    return new SharedScreenFragment_MembersInjector<Args, Contents, InnerContentsBinding, Presenter, View>(objectMapperProvider, presenterProvider);
  }

  // Converts each Ya.a_2 holder through f_2.a before calling the constructor, giving the same
  // injector as the e_2 overload.
  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> b_2<SharedScreenFragment<Args, Contents, InnerContentsBinding, Presenter, View>> create(
      Ya.a_2<ObjectMapper> objectMapperProvider,
      Ya.a_2<Presenter> presenterProvider) {
    return new SharedScreenFragment_MembersInjector<Args, Contents, InnerContentsBinding, Presenter, View>(f_2.a(objectMapperProvider), f_2.a(presenterProvider));
  }

  // Takes the object mapper before the presenter. Each call asks the holders again, so a second
  // call on one fragment replaces both fields, and a null holder throws NullPointerException.
  @Override
  public void injectMembers(SharedScreenFragment<Args, Contents, InnerContentsBinding, Presenter, View> instance) {
    injectObjectMapper(instance, objectMapperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Assigning the field needs it to be visible from this package; a null value is stored without a
  // check.
  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> void injectObjectMapper(
      SharedScreenFragment<Args, Contents, InnerContentsBinding, Presenter, View> instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> void injectPresenter(
      SharedScreenFragment<Args, Contents, InnerContentsBinding, Presenter, View> instance,
      Presenter presenter) {
    instance.presenter = presenter;
  }
}
