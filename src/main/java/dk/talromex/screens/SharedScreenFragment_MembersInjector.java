/*
 * Fills the objectMapper and presenter fields of an existing SharedScreenFragment from two a_2
 * values held since construction. injectMembers writes the ObjectMapper before the presenter, each
 * through a static method that sets one field and can be used alone. Its type parameters follow
 * SharedScreenFragment, with View bounded by ScreenView, so the presenter must match the
 * fragment's Args, Contents and View types.
 */
package dk.talromex.screens;

import com.fasterxml.jackson.databind.ObjectMapper;

import g5.a_2;

public final class SharedScreenFragment_MembersInjector<Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> implements wf.a_2<SharedScreenFragment<Args, Contents, InnerContentsBinding, Presenter, View>> {
  private final gh.a_2<ObjectMapper> objectMapperProvider;

  private final gh.a_2<Presenter> presenterProvider;

  public SharedScreenFragment_MembersInjector(gh.a_2<ObjectMapper> objectMapperProvider,
      gh.a_2<Presenter> presenterProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> wf.a_2<SharedScreenFragment<Args, Contents, InnerContentsBinding, Presenter, View>> create(
      gh.a_2<ObjectMapper> objectMapperProvider, gh.a_2<Presenter> presenterProvider) {
    // Builds a fresh injector on each call and returns it as the wf.a_2 type it implements.
    return new SharedScreenFragment_MembersInjector<Args, Contents, InnerContentsBinding, Presenter, View>(objectMapperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SharedScreenFragment<Args, Contents, InnerContentsBinding, Presenter, View> instance) {
    injectObjectMapper(instance, objectMapperProvider.get());
    // Reads each a_2 anew and overwrites the fields, so a second call replaces both values.
    injectPresenter(instance, presenterProvider.get());
  }

  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> void injectObjectMapper(
      SharedScreenFragment<Args, Contents, InnerContentsBinding, Presenter, View> instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> void injectPresenter(
      SharedScreenFragment<Args, Contents, InnerContentsBinding, Presenter, View> instance,
      Presenter presenter) {
    // This is a direct field write, so presenter must be accessible from this package.
    instance.presenter = presenter;
  }
}
