/*
 * Fills the objectMapper and presenter fields of an existing SubscreenFragment, reading each value
 * from one of two a_2 objects fixed at construction. injectMembers sets the ObjectMapper first and
 * the presenter second, and each setter is also a static method usable by itself. The generic
 * parameters mirror SubscreenFragment, with View bounded by ScreenView, so the presenter has to
 * agree with the fragment's Args, Contents and View types.
 */
package dk.talromex.screens;

import com.fasterxml.jackson.databind.ObjectMapper;

import g5.a_2;

public final class SubscreenFragment_MembersInjector<Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> implements wf.a_2<SubscreenFragment<Args, Contents, InnerContentsBinding, Presenter, View>> {
  private final gh.a_2<ObjectMapper> objectMapperProvider;

  private final gh.a_2<Presenter> presenterProvider;

  public SubscreenFragment_MembersInjector(gh.a_2<ObjectMapper> objectMapperProvider,
      gh.a_2<Presenter> presenterProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> wf.a_2<SubscreenFragment<Args, Contents, InnerContentsBinding, Presenter, View>> create(
      gh.a_2<ObjectMapper> objectMapperProvider, gh.a_2<Presenter> presenterProvider) {
    // Each call returns a new injector, typed as the wf.a_2 it implements.
    return new SubscreenFragment_MembersInjector<Args, Contents, InnerContentsBinding, Presenter, View>(objectMapperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(
      SubscreenFragment<Args, Contents, InnerContentsBinding, Presenter, View> instance) {
    injectObjectMapper(instance, objectMapperProvider.get());
    // Every call reads both a_2 values again and overwrites the fields, replacing anything set
    // before.
    injectPresenter(instance, presenterProvider.get());
  }

  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> void injectObjectMapper(
      SubscreenFragment<Args, Contents, InnerContentsBinding, Presenter, View> instance,
      ObjectMapper objectMapper) {
    // Assigns the field directly, so objectMapper must be visible from this package.
    instance.objectMapper = objectMapper;
  }

  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> void injectPresenter(
      SubscreenFragment<Args, Contents, InnerContentsBinding, Presenter, View> instance,
      Presenter presenter) {
    instance.presenter = presenter;
  }
}
