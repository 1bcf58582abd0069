/*
 * Fills the objectMapper field of an InternalAnimationPlayerFragment from a stored ObjectMapper
 * supplier. injectMembers() fetches a mapper and hands it to the static injectObjectMapper().
 */
package dk.talromex.screens.internal.animations;

import com.fasterxml.jackson.databind.ObjectMapper;

import wf.a_2;

public final class InternalAnimationPlayerFragment_MembersInjector implements a_2<InternalAnimationPlayerFragment> {
    private final gh.a_2<ObjectMapper> objectMapperProvider;

    public InternalAnimationPlayerFragment_MembersInjector(gh.a_2<ObjectMapper> objectMapperProvider) {
        this.objectMapperProvider = objectMapperProvider;
    }

    public static a_2<InternalAnimationPlayerFragment> create(gh.a_2<ObjectMapper> objectMapperProvider) {
        return new InternalAnimationPlayerFragment_MembersInjector(objectMapperProvider);
    }

    /**
     * Writes the field directly, so objectMapper must not be private; it can also be called with a
     * mapper that comes from no supplier.
     */
    public static void injectObjectMapper(InternalAnimationPlayerFragment instance, ObjectMapper objectMapper) {
        instance.objectMapper = objectMapper;
    }

    @Override
    public void injectMembers(InternalAnimationPlayerFragment instance) {
        injectObjectMapper(instance, objectMapperProvider.get());
    }
}
