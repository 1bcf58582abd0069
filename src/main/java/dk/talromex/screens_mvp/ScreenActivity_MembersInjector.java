/*
 * Fills the four dependency fields of a ScreenActivity (feature flag provider, logger, Jackson
 * ObjectMapper and presenter) from four e_2 holders supplied at construction. A caller builds the
 * injector through a create overload or the constructor, then calls injectMembers on each activity
 * instance. That method takes one value from each holder and hands it to the matching static
 * inject method, which writes the field directly.
 */
package dk.talromex.screens_mvp;

import D4.a_2;

import P9.b_2;

import ba.e_2;
import ba.f_2;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.core.logger.Logger;
import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.screens.ScreenArgs;

/**
 * The type parameters repeat those of ScreenActivity, so the injector accepts exactly that
 * instance type, and Presenter is bound to ScreenPresenter over the same Args, Contents and View,
 * so the presenter value fits the field without a cast.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ScreenActivity_MembersInjector<Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> implements b_2<ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View>> {
  // Each holder is stored as given and never replaced; a null one is only noticed when
  // injectMembers calls get() on it and throws NullPointerException.
  private final e_2<FeatureFlagProvider> featureFlagProvider;

  private final e_2<Logger> loggerProvider;

  private final e_2<ObjectMapper> objectMapperProvider;

  private final e_2<Presenter> presenterProvider;

  public ScreenActivity_MembersInjector(e_2<FeatureFlagProvider> featureFlagProvider,
      e_2<Logger> loggerProvider, e_2<ObjectMapper> objectMapperProvider,
      e_2<Presenter> presenterProvider) {
    this.featureFlagProvider = featureFlagProvider;
    this.loggerProvider = loggerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
  }

  // Equivalent to the constructor, but lets the five type arguments be inferred at the call site.
  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> b_2<ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View>> create(
      e_2<FeatureFlagProvider> featureFlagProvider, e_2<Logger> loggerProvider,
      e_2<ObjectMapper> objectMapperProvider, e_2<Presenter> presenterProvider) {
    return new ScreenActivity_MembersInjector<Args, Contents, InnerContentsBinding, Presenter, View>(featureFlagProvider, loggerProvider, objectMapperProvider, presenterProvider);
  }

  // Accepts Ya.a_2 holders instead and passes each through f_2.a, whose result the constructor
  // stores as an e_2, so both overloads yield the same kind of injector.
  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> b_2<ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View>> create(
      Ya.a_2<FeatureFlagProvider> featureFlagProvider,
      Ya.a_2<Logger> loggerProvider, Ya.a_2<ObjectMapper> objectMapperProvider,
      Ya.a_2<Presenter> presenterProvider) {
    return new ScreenActivity_MembersInjector<Args, Contents, InnerContentsBinding, Presenter, View>(f_2.a(featureFlagProvider), f_2.a(loggerProvider), f_2.a(objectMapperProvider), f_2.a(presenterProvider));
  }

  // Calls get() once per holder on every invocation, in the order feature flags, logger, object
  // mapper, presenter; a second call on one activity overwrites all four fields.
  @Override
  public void injectMembers(ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> instance) {
    injectFeatureFlagProvider(instance, featureFlagProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes the field directly, so it must be visible from this package; a null argument is stored
  // as is, while a null instance throws NullPointerException.
  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> void injectFeatureFlagProvider(
      ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> instance,
      FeatureFlagProvider featureFlagProvider) {
    instance.featureFlagProvider = featureFlagProvider;
  }

  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> void injectLogger(
      ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> instance,
      Logger logger) {
    instance.logger = logger;
  }

  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> void injectObjectMapper(
      ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static <Args extends ScreenArgs, Contents, InnerContentsBinding extends a_2, Presenter extends ScreenPresenter<Args, Contents, View>, View extends ScreenView<Args, Contents>> void injectPresenter(
      ScreenActivity<Args, Contents, InnerContentsBinding, Presenter, View> instance,
      Presenter presenter) {
    instance.presenter = presenter;
  }
}
