/*
 * Stores CameraViewModel's qualified class name as a string key for the binds module.
 */
package dk.talromex.screens.camera;

public final class CameraViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.camera.CameraViewModel";

  static CameraViewModel keepFieldType;
}
