/*
 * Fills two fields of an InternalAnimationsOverviewFragment, its GetAnimationAssetsInteractor and
 * its ObjectMapper, from suppliers stored at construction. injectMembers() fetches one value from
 * each supplier and assigns it through the matching static inject method. The static methods also
 * let a caller set either field alone.
 */
package dk.talromex.screens.internal.animations;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.domain.usecase.synchronous.GetAnimationAssetsInteractor;

import wf.a_2;

public final class InternalAnimationsOverviewFragment_MembersInjector implements a_2<InternalAnimationsOverviewFragment> {
    private final gh.a_2<GetAnimationAssetsInteractor> getAnimationAssetsInteractorProvider;

    private final gh.a_2<ObjectMapper> objectMapperProvider;

    public InternalAnimationsOverviewFragment_MembersInjector(gh.a_2<GetAnimationAssetsInteractor> getAnimationAssetsInteractorProvider, gh.a_2<ObjectMapper> objectMapperProvider) {
        this.getAnimationAssetsInteractorProvider = getAnimationAssetsInteractorProvider;
        this.objectMapperProvider = objectMapperProvider;
    }

    public static a_2<InternalAnimationsOverviewFragment> create(gh.a_2<GetAnimationAssetsInteractor> getAnimationAssetsInteractorProvider, gh.a_2<ObjectMapper> objectMapperProvider) {
        return new InternalAnimationsOverviewFragment_MembersInjector(getAnimationAssetsInteractorProvider, objectMapperProvider);
    }

    /**
     * A plain field write, as in injectObjectMapper below: both fields must be reachable from this
     * package, and a null argument is stored as is.
     */
    public static void injectGetAnimationAssetsInteractor(InternalAnimationsOverviewFragment instance, GetAnimationAssetsInteractor getAnimationAssetsInteractor) {
        instance.getAnimationAssetsInteractor = getAnimationAssetsInteractor;
    }

    public static void injectObjectMapper(InternalAnimationsOverviewFragment instance, ObjectMapper objectMapper) {
        instance.objectMapper = objectMapper;
    }

    /**
     * The interactor is set before the mapper. Each call pulls fresh values from the suppliers, so
     * injecting the same fragment twice replaces both fields.
     */
    @Override
    public void injectMembers(InternalAnimationsOverviewFragment instance) {
        injectGetAnimationAssetsInteractor(instance, getAnimationAssetsInteractorProvider.get());
        injectObjectMapper(instance, objectMapperProvider.get());
    }
}
