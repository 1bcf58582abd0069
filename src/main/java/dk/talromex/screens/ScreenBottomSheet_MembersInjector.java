/*
 * Fills the objectMapper and presenter fields of an already created ScreenBottomSheet, taking each
 * value from its own a_2 stored when the injector is built. injectMembers sets the ObjectMapper
 * first and then the presenter. The two static inject methods each write one field and can also be
 * called on their own. The type parameters repeat those of ScreenBottomSheet, so the presenter
 * supplied must fit the sheet's Args, Contents and View, with View bounded by
 * BottomSheetScreenView.
 */
package dk.talromex.screens;

import com.fasterxml.jackson.databind.ObjectMapper;

import g5.a_2;

public final class ScreenBottomSheet_MembersInjector<Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends BottomSheetScreenView<Args, Contents>> implements wf.a_2<ScreenBottomSheet<Args, Contents, InnerContentsBinding, Presenter, View>> {
  private final gh.a_2<ObjectMapper> objectMapperProvider;

  private final gh.a_2<Presenter> presenterProvider;

  public ScreenBottomSheet_MembersInjector(gh.a_2<ObjectMapper> objectMapperProvider,
      gh.a_2<Presenter> presenterProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends BottomSheetScreenView<Args, Contents>> wf.a_2<ScreenBottomSheet<Args, Contents, InnerContentsBinding, Presenter, View>> create(
      gh.a_2<ObjectMapper> objectMapperProvider, gh.a_2<Presenter> presenterProvider) {
    // Makes a new injector per call, returned as the wf.a_2 type it implements.
    return new ScreenBottomSheet_MembersInjector<Args, Contents, InnerContentsBinding, Presenter, View>(objectMapperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScreenBottomSheet<Args, Contents, InnerContentsBinding, Presenter, View> instance) {
    // Both a_2 values are read on every call and overwrite whatever the fields held, so injecting
    // twice replaces both.
    injectObjectMapper(instance, objectMapperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends BottomSheetScreenView<Args, Contents>> void injectObjectMapper(
      ScreenBottomSheet<Args, Contents, InnerContentsBinding, Presenter, View> instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends BottomSheetScreenView<Args, Contents>> void injectPresenter(
      ScreenBottomSheet<Args, Contents, InnerContentsBinding, Presenter, View> instance,
      Presenter presenter) {
    instance.presenter = presenter;
  }
}
