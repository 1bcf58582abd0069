/*
 * Fills the four injectable fields of a BottomSheetExamplesFragment that was constructed
 * elsewhere, using four providers captured once when the injector is built. injectMembers draws
 * one value from each provider and passes it to a matching static setter, which assigns the
 * fragment's field directly, so those fields have to stay reachable from this package. The static
 * setters can also be called on their own to set a single field. The two create overloads differ
 * only in whether the providers arrive as Dagger or javax.inject providers.
 */
package dk.talromex.screens_mvp.internal.components;

import static dagger.internal.Providers.asDaggerProvider;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.TextBottomSheetPage;

public final class BottomSheetExamplesFragment_MembersInjector implements MembersInjector<BottomSheetExamplesFragment> {
  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<ActivityNavigationController> navigationControllerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<TextBottomSheetPage> textBottomSheetPageProvider;

  public BottomSheetExamplesFragment_MembersInjector(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<Logger> loggerProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    this.objectMapperProvider = objectMapperProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.loggerProvider = loggerProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  public static MembersInjector<BottomSheetExamplesFragment> create(
      Provider<ObjectMapper> objectMapperProvider,
      Provider<ActivityNavigationController> navigationControllerProvider,
      Provider<Logger> loggerProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new BottomSheetExamplesFragment_MembersInjector(objectMapperProvider, navigationControllerProvider, loggerProvider, textBottomSheetPageProvider);
  }

  public static MembersInjector<BottomSheetExamplesFragment> create(
      javax.inject.Provider<ObjectMapper> objectMapperProvider,
      javax.inject.Provider<ActivityNavigationController> navigationControllerProvider,
      javax.inject.Provider<Logger> loggerProvider,
      javax.inject.Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    // The javax.inject overload wraps each provider with asDaggerProvider so the injector keeps a
    // single provider type; the argument order must match the constructor's or the wrong provider
    // would fill each field.
    return new BottomSheetExamplesFragment_MembersInjector(asDaggerProvider(objectMapperProvider), asDaggerProvider(navigationControllerProvider), asDaggerProvider(loggerProvider), asDaggerProvider(textBottomSheetPageProvider));
  }

  @Override
  public void injectMembers(BottomSheetExamplesFragment instance) {
    // Fields are set in declaration order, one get() per provider per call; whether a repeated
    // injection sees the same instances depends on how each binding is scoped, not on this class.
    injectObjectMapper(instance, objectMapperProvider.get());
    injectNavigationController(instance, navigationControllerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectTextBottomSheetPage(instance, textBottomSheetPageProvider.get());
  }

  public static void injectObjectMapper(BottomSheetExamplesFragment instance,
      ObjectMapper objectMapper) {
    // A null argument is stored as is, because no check happens here; the same holds for the three
    // setters below.
    instance.objectMapper = objectMapper;
  }

  public static void injectNavigationController(BottomSheetExamplesFragment instance,
      ActivityNavigationController navigationController) {
    instance.navigationController = navigationController;
  }

  public static void injectLogger(BottomSheetExamplesFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectTextBottomSheetPage(BottomSheetExamplesFragment instance,
      TextBottomSheetPage textBottomSheetPage) {
    instance.textBottomSheetPage = textBottomSheetPage;
  }
}
