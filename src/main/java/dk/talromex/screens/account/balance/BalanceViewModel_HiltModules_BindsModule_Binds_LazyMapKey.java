/*
 * Holds the fully qualified BalanceViewModel class name as a string, alongside a field declared
 * with that type.
 */
package dk.talromex.screens.account.balance;

public final class BalanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BalanceViewModel keepFieldType;

  public static  String lazyClassKeyName = "dk.talromex.screens.account.balance.BalanceViewModel";
}
