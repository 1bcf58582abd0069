/*
 * Fills the overview fragment's animation-assets interactor and objectMapper fields from two
 * providers. injectMembers fetches each value and passes it to a static setter. Each setter can
 * also be called on its own to set a single field.
 */
package dk.talromex.screens_mvp.internal.animations;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.domain.usecase.synchronous.GetAnimationAssetsInteractor;

public final class InternalAnimationsOverviewFragment_MembersInjector implements MembersInjector<InternalAnimationsOverviewFragment> {
  /**
   * Each provider is asked for a value on every injectMembers call.
   */
  private final Provider<GetAnimationAssetsInteractor> getAnimationAssetsInteractorProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public InternalAnimationsOverviewFragment_MembersInjector(
      Provider<GetAnimationAssetsInteractor> getAnimationAssetsInteractorProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.getAnimationAssetsInteractorProvider = getAnimationAssetsInteractorProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<InternalAnimationsOverviewFragment> create(
      Provider<GetAnimationAssetsInteractor> getAnimationAssetsInteractorProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new InternalAnimationsOverviewFragment_MembersInjector(getAnimationAssetsInteractorProvider, objectMapperProvider);
  }

  public static MembersInjector<InternalAnimationsOverviewFragment> create(
      javax.inject.Provider<GetAnimationAssetsInteractor> getAnimationAssetsInteractorProvider,
      javax.inject.Provider<ObjectMapper> objectMapperProvider) {
    // Both javax.inject providers are adapted, so both create overloads yield the same kind of
    // injector.
    return new InternalAnimationsOverviewFragment_MembersInjector(Providers.asDaggerProvider(getAnimationAssetsInteractorProvider), Providers.asDaggerProvider(objectMapperProvider));
  }

  @Override
  public void injectMembers(InternalAnimationsOverviewFragment instance) {
    // The interactor is set before the mapper, but neither setter reads the other field, so the
    // order has no effect here.
    injectGetAnimationAssetsInteractor(instance, getAnimationAssetsInteractorProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  public static void injectGetAnimationAssetsInteractor(
      InternalAnimationsOverviewFragment instance,
      GetAnimationAssetsInteractor getAnimationAssetsInteractor) {
    // Writes the field directly, so it must be accessible from this package.
    instance.getAnimationAssetsInteractor = getAnimationAssetsInteractor;
  }

  public static void injectObjectMapper(InternalAnimationsOverviewFragment instance,
      ObjectMapper objectMapper) {
    // Writes the field directly, so it must be accessible from this package.
    instance.objectMapper = objectMapper;
  }
}
