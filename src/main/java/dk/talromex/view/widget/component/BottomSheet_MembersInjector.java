/*
 * Injects an ObjectMapper and a presenter into a generic BottomSheet. It carries the same three
 * type parameters as the sheet: the inner contents binding, the presenter, and the view that
 * presenter works with. Because Presenter is a type variable, a presenter provider must be
 * supplied for each concrete parameterization; the injector cannot pick one itself. injectMembers
 * sets the object mapper first, then the presenter, taking each from its provider on every call.
 * The static create and inject methods repeat the class's type bounds so that callers get the
 * parameters inferred.
 */
package dk.talromex.view.widget.component;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.BottomSheetPresenter;

/**
 * Here View is a type parameter, not android.view.View. Presenter must be a BottomSheetPresenter
 * over that same View type, which ties presenter and view together at compile time.
 */
public final class BottomSheet_MembersInjector<InnerContentsBinding extends ViewBinding,
    Presenter extends BottomSheetPresenter<View>,
    View extends BottomSheetPresenter.View> implements MembersInjector<BottomSheet<InnerContentsBinding, Presenter, View>> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<Presenter> presenterProvider;

  public BottomSheet_MembersInjector(Provider<ObjectMapper> objectMapperProvider,
      Provider<Presenter> presenterProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BottomSheet<InnerContentsBinding, Presenter, View> instance) {
    injectObjectMapper(instance, objectMapperProvider.get());
    // The presenter is assigned after the object mapper, so a presenter provider that throws
    // leaves the object mapper already set on the instance.
    injectPresenter(instance, presenterProvider.get());
  }

  public static <InnerContentsBinding extends ViewBinding, Presenter extends BottomSheetPresenter<View>, View extends BottomSheetPresenter.View> MembersInjector<BottomSheet<InnerContentsBinding, Presenter, View>> create(
      Provider<ObjectMapper> objectMapperProvider, Provider<Presenter> presenterProvider) {
    return new BottomSheet_MembersInjector<InnerContentsBinding, Presenter, View>(objectMapperProvider, presenterProvider);
  }

  public static <InnerContentsBinding extends ViewBinding, Presenter extends BottomSheetPresenter<View>, View extends BottomSheetPresenter.View> MembersInjector<BottomSheet<InnerContentsBinding, Presenter, View>> create(
      javax.inject.Provider<ObjectMapper> objectMapperProvider,
      javax.inject.Provider<Presenter> presenterProvider) {
    // Both providers are wrapped, so the injector only ever stores Dagger providers whichever
    // overload is used.
    return new BottomSheet_MembersInjector<InnerContentsBinding, Presenter, View>(Providers.asDaggerProvider(objectMapperProvider), Providers.asDaggerProvider(presenterProvider));
  }

  public static <InnerContentsBinding extends ViewBinding, Presenter extends BottomSheetPresenter<View>, View extends BottomSheetPresenter.View> void injectObjectMapper(
      BottomSheet<InnerContentsBinding, Presenter, View> instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static <InnerContentsBinding extends ViewBinding, Presenter extends BottomSheetPresenter<View>, View extends BottomSheetPresenter.View> void injectPresenter(
      BottomSheet<InnerContentsBinding, Presenter, View> instance, Presenter presenter) {
    // Generics are erased at runtime, so this write is only type-checked at compile time against
    // the sheet's Presenter parameter.
    instance.presenter = presenter;
  }
}
