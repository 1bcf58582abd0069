/*
 * Fills the injectable fields of a SelectPictureFlowActivity that already exists. injectMembers
 * pulls one value from each of the three providers. It sets the object mapper and presenter
 * through the helpers shared with ScreenActivity_MembersInjector, then sets this activity's own
 * uriManager field.
 */
package dk.talromex.screens.selectpictureflow;

import com.fasterxml.jackson.databind.ObjectMapper;

import dk.talromex.screens.ScreenActivity_MembersInjector;
import dk.talromex.utils.UriManager;

import gh.Provider;

import wf.MembersInjector;

public final class SelectPictureFlowActivity_MembersInjector implements MembersInjector<SelectPictureFlowActivity> {
    private final Provider<ObjectMapper> objectMapperProvider;

    private final Provider<SelectPictureFlowPresenter> presenterProvider;

    private final Provider<UriManager> uriManagerProvider;

    public SelectPictureFlowActivity_MembersInjector(
            Provider<ObjectMapper> objectMapperProvider, Provider<SelectPictureFlowPresenter> presenterProvider,
            Provider<UriManager> uriManagerProvider) {
        this.objectMapperProvider = objectMapperProvider;
        this.presenterProvider = presenterProvider;
        this.uriManagerProvider = uriManagerProvider;
    }

    @Override
    public void injectMembers(SelectPictureFlowActivity instance) {
        // Inherited fields are set first, then the subclass field; each provider is queried once
        // per call, so calling injectMembers again overwrites the fields with whatever the
        // providers return then.
        ScreenActivity_MembersInjector.injectObjectMapper(instance, objectMapperProvider.get());
        ScreenActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        injectUriManager(instance, uriManagerProvider.get());
    }

    public static MembersInjector<SelectPictureFlowActivity> create(Provider<ObjectMapper> objectMapperProvider,
                                                                    Provider<SelectPictureFlowPresenter> presenterProvider, Provider<UriManager> uriManagerProvider) {
        return new SelectPictureFlowActivity_MembersInjector(objectMapperProvider, presenterProvider, uriManagerProvider);
    }

    public static void injectUriManager(SelectPictureFlowActivity instance, UriManager uriManager) {
        // Writes the field directly, so uriManager must stay visible to this package rather than
        // private.
        instance.uriManager = uriManager;
    }
}
