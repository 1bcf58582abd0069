/*
 * Fills the player fragment's objectMapper field from a provider each time injectMembers runs.
 */
package dk.talromex.screens_mvp.internal.animations;

import dagger.MembersInjector;

import dagger.internal.Provider;
import dagger.internal.Providers;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class InternalAnimationPlayerFragment_MembersInjector implements MembersInjector<InternalAnimationPlayerFragment> {
  /**
   * Asked for a value on every injectMembers call, so the binding's scope decides whether
   * instances share one mapper.
   */
  private final Provider<ObjectMapper> objectMapperProvider;

  public InternalAnimationPlayerFragment_MembersInjector(
      Provider<ObjectMapper> objectMapperProvider) {
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<InternalAnimationPlayerFragment> create(
      Provider<ObjectMapper> objectMapperProvider) {
    return new InternalAnimationPlayerFragment_MembersInjector(objectMapperProvider);
  }

  public static MembersInjector<InternalAnimationPlayerFragment> create(
      javax.inject.Provider<ObjectMapper> objectMapperProvider) {
    // The javax.inject provider is adapted, so both create overloads yield the same kind of
    // injector.
    return new InternalAnimationPlayerFragment_MembersInjector(Providers.asDaggerProvider(objectMapperProvider));
  }

  @Override
  public void injectMembers(InternalAnimationPlayerFragment instance) {
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  public static void injectObjectMapper(InternalAnimationPlayerFragment instance,
      ObjectMapper objectMapper) {
    // Writes the field directly, so objectMapper must be accessible from this package.
    instance.objectMapper = objectMapper;
  }
}
