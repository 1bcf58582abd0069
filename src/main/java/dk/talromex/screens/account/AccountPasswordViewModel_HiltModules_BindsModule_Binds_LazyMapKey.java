/*
 * Keys AccountPasswordViewModel by its full class name string, next to a field of that type.
 */
package dk.talromex.screens.account;

public final class AccountPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "dk.talromex.screens.account.AccountPasswordViewModel";

  static AccountPasswordViewModel keepFieldType;
}
