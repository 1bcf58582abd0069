package dk.talromex.screens.notificationpreferences;

/**
 * Must equal the view model's fully qualified name; a rename or move does not update it.
 */
public final class NotificationPreferencesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Class name key of the view model.
   */
  public static String lazyClassKeyName = "dk.talromex.screens.notificationpreferences.NotificationPreferencesViewModel";

  /**
   * Keeps a reference to the view model type.
   */
  static NotificationPreferencesViewModel keepFieldType;
}
