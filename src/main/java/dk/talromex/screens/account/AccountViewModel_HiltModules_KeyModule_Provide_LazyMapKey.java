package dk.talromex.screens.account;

/**
 * Keep the string equal to AccountViewModel's fully qualified name if it moves.
 */
public final class AccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Holds a reference to the key class so that it is kept.
  static AccountViewModel keepFieldType;

  // Class name used as the map key.
  public static String lazyClassKeyName = "dk.talromex.screens.account.AccountViewModel";
}
