/*
 * Builds RentalContractConditionPhotoFlowPresenter objects from an images directory and a text
 * bottom sheet page. get() takes one value from each provider and passes them to newInstance,
 * which constructs a new presenter on every call.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition;

import dagger.internal.Factory;

import dk.talromex.navigation.TextBottomSheetPage;

import java.io.File;

import javax.inject.Provider;

public final class RentalContractConditionPhotoFlowPresenter_Factory implements Factory<RentalContractConditionPhotoFlowPresenter> {
  /**
   * Supplies the File passed to the presenter as its images directory; this factory only forwards
   * it and does not check it.
   */
  private final Provider<File> imagesDirectoryFileProvider;

  private final Provider<TextBottomSheetPage> textBottomSheetPageProvider;

  public RentalContractConditionPhotoFlowPresenter_Factory(
      Provider<File> imagesDirectoryFileProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    this.imagesDirectoryFileProvider = imagesDirectoryFileProvider;
    this.textBottomSheetPageProvider = textBottomSheetPageProvider;
  }

  /**
   * The directory is resolved before the bottom sheet page, and a new presenter is returned on
   * every call.
   */
  @Override
  public RentalContractConditionPhotoFlowPresenter get() {
    return newInstance(imagesDirectoryFileProvider.get(), textBottomSheetPageProvider.get());
  }

  public static RentalContractConditionPhotoFlowPresenter_Factory create(
      Provider<File> imagesDirectoryFileProvider,
      Provider<TextBottomSheetPage> textBottomSheetPageProvider) {
    return new RentalContractConditionPhotoFlowPresenter_Factory(imagesDirectoryFileProvider, textBottomSheetPageProvider);
  }

  public static RentalContractConditionPhotoFlowPresenter newInstance(File imagesDirectoryFile,
      TextBottomSheetPage textBottomSheetPage) {
    return new RentalContractConditionPhotoFlowPresenter(imagesDirectoryFile, textBottomSheetPage);
  }
}
