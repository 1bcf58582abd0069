/*
 * Builds SelectPictureFlowPresenter instances from five providers: camera and gallery page
 * handles, a feature flag provider, a File for images and the navigation controller. The
 * constructor and create only store the providers. get resolves each one and hands the values to
 * newInstance, which calls the presenter constructor in the same order.
 */
package dk.talromex.screens.selectpictureflow;

import dk.talromex.domain.featureflag.FeatureFlagProvider;
import dk.talromex.navigation.ActivityNavigationController;
import dk.talromex.navigation.camera.ExternalCameraPage;
import dk.talromex.navigation.camera.ExternalGalleryPage;

import gh.Provider;

import java.io.File;

public final class SelectPictureFlowPresenter_Factory implements Provider<SelectPictureFlowPresenter> {
    private final Provider<ExternalCameraPage> externalCameraPageProvider;

    private final Provider<ExternalGalleryPage> externalGalleryPageProvider;

    /**
     * A provider of FeatureFlagProvider; get calls it once per presenter to obtain the flag source
     * itself.
     */
    private final Provider<FeatureFlagProvider> featureFlagProvider;

    /**
     * Yields the File passed to the presenter as imagesDirectoryFile; whether each call gives a
     * new File or a shared one depends on the provider.
     */
    private final Provider<File> imagesDirectoryFileProvider;

    private final Provider<ActivityNavigationController> navigationControllerProvider;

    public SelectPictureFlowPresenter_Factory(Provider<ExternalCameraPage> externalCameraPageProvider,
                                              Provider<ExternalGalleryPage> externalGalleryPageProvider, Provider<FeatureFlagProvider> featureFlagProvider,
                                              Provider<File> imagesDirectoryFileProvider, Provider<ActivityNavigationController> navigationControllerProvider) {
        this.externalCameraPageProvider = externalCameraPageProvider;
        this.externalGalleryPageProvider = externalGalleryPageProvider;
        this.featureFlagProvider = featureFlagProvider;
        this.imagesDirectoryFileProvider = imagesDirectoryFileProvider;
        this.navigationControllerProvider = navigationControllerProvider;
    }

    @Override
    public SelectPictureFlowPresenter get() {
        // Each get call resolves all five providers again, so every presenter receives whatever
        // instances they return at that moment.
        return newInstance(externalCameraPageProvider.get(), externalGalleryPageProvider.get(),
                featureFlagProvider.get(), imagesDirectoryFileProvider.get(), navigationControllerProvider.get());
    }

    public static SelectPictureFlowPresenter_Factory create(
            Provider<ExternalCameraPage> externalCameraPageProvider,
            Provider<ExternalGalleryPage> externalGalleryPageProvider,
            Provider<FeatureFlagProvider> featureFlagProvider,
            Provider<File> imagesDirectoryFileProvider,
            Provider<ActivityNavigationController> navigationControllerProvider) {
        // Returns a new factory per call that holds the given providers.
        return new SelectPictureFlowPresenter_Factory(externalCameraPageProvider,
                externalGalleryPageProvider, featureFlagProvider, imagesDirectoryFileProvider,
                navigationControllerProvider);
    }

    public static SelectPictureFlowPresenter newInstance(ExternalCameraPage externalCameraPage,
                                                         ExternalGalleryPage externalGalleryPage, FeatureFlagProvider featureFlagProvider,
                                                         File imagesDirectoryFile, ActivityNavigationController navigationController) {
        return new SelectPictureFlowPresenter(externalCameraPage, externalGalleryPage,
                featureFlagProvider, imagesDirectoryFile, navigationController);
    }
}
