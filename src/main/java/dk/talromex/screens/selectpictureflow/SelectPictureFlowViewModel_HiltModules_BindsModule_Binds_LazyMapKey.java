package dk.talromex.screens.selectpictureflow;

// Holds the view model's class name as a lazy map key and keeps its type referenced.
public final class SelectPictureFlowViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SelectPictureFlowViewModel keepFieldType;

  /**
   * Must equal the fully qualified class name of SelectPictureFlowViewModel.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.selectpictureflow.SelectPictureFlowViewModel";
}
