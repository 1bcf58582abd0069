package dk.talromex.screens.notificationpreferences;

/**
 * Must stay identical to the BindsModule key string and to the view model's fully qualified name.
 */
public final class NotificationPreferencesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Class name key of the view model.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.notificationpreferences.NotificationPreferencesViewModel";

  /**
   * Keeps a reference to the view model type.
   */
  static NotificationPreferencesViewModel keepFieldType;
}
