/*
 * Fills three fields of a LegacyBaseActivity (googlePlayServicesUtils, objectMapper and presenter)
 * from supplier objects held by the injector. The constructor or create stores the three
 * suppliers. injectMembers then calls get() on each supplier in that order and passes each result
 * to the matching static inject method, which only assigns the field. The static inject methods
 * can also be called directly with ready values, without going through the stored suppliers.
 */
package dk.talromex.view.base;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.presenter.LegacyBasePresenter;
import dk.talromex.utils.GooglePlayServicesUtils;

import f.x.a;

public final class LegacyBaseActivity_MembersInjector<InnerContentsBinding extends a, Presenter extends LegacyBasePresenter<View>, View extends LegacyBasePresenter.View> implements i.a<LegacyBaseActivity<InnerContentsBinding, Presenter, View>> {
  private final l.a.a<GooglePlayServicesUtils> googlePlayServicesUtilsProvider;

  private final l.a.a<ObjectMapper> objectMapperProvider;

  private final l.a.a<Presenter> presenterProvider;

  public LegacyBaseActivity_MembersInjector(l.a.a<GooglePlayServicesUtils> googlePlayServicesUtilsProvider, l.a.a<ObjectMapper> objectMapperProvider, l.a.a<Presenter> presenterProvider) {
    this.googlePlayServicesUtilsProvider = googlePlayServicesUtilsProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds the same injector as the constructor, but returns it as its implemented interface type
   * and lets callers give the type arguments at the call site.
   */
  public static <InnerContentsBinding extends a, Presenter extends LegacyBasePresenter<View>, View extends LegacyBasePresenter.View> i.a<LegacyBaseActivity<InnerContentsBinding, Presenter, View>> create(
      l.a.a<GooglePlayServicesUtils> googlePlayServicesUtilsProvider,
      l.a.a<ObjectMapper> objectMapperProvider, l.a.a<Presenter> presenterProvider) {
    return new LegacyBaseActivity_MembersInjector<InnerContentsBinding, Presenter, View>(googlePlayServicesUtilsProvider, objectMapperProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LegacyBaseActivity<InnerContentsBinding, Presenter, View> instance) {
    // get() is called again on every injection and nothing here caches the result, so whether
    // activities share one instance depends only on the suppliers.
    injectGooglePlayServicesUtils(instance, googlePlayServicesUtilsProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The direct assignment compiles because LegacyBaseActivity is used without an import, so it
   * sits in this package, and its fields must not be private.
   */
  public static <InnerContentsBinding extends a, Presenter extends LegacyBasePresenter<View>, View extends LegacyBasePresenter.View> void injectGooglePlayServicesUtils(
      LegacyBaseActivity<InnerContentsBinding, Presenter, View> instance,
      GooglePlayServicesUtils googlePlayServicesUtils) {
    instance.googlePlayServicesUtils = googlePlayServicesUtils;
  }

  public static <InnerContentsBinding extends a, Presenter extends LegacyBasePresenter<View>, View extends LegacyBasePresenter.View> void injectObjectMapper(
      LegacyBaseActivity<InnerContentsBinding, Presenter, View> instance,
      ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }

  public static <InnerContentsBinding extends a, Presenter extends LegacyBasePresenter<View>, View extends LegacyBasePresenter.View> void injectPresenter(
      LegacyBaseActivity<InnerContentsBinding, Presenter, View> instance, Presenter presenter) {
    instance.presenter = presenter;
  }
}
