/*
 * Stores the BalanceViewModel class name as a string, plus a field of that type, for the key
 * module's provide binding.
 */
package dk.talromex.screens.account.balance;

public final class BalanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BalanceViewModel keepFieldType;

  public static  String lazyClassKeyName = "dk.talromex.screens.account.balance.BalanceViewModel";
}
