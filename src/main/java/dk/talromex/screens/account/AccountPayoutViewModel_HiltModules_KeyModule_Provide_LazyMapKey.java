/*
 * Stores AccountPayoutViewModel's fully qualified name as a public static string, next to a static
 * field of that type.
 */
package dk.talromex.screens.account;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class AccountPayoutViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AccountPayoutViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.account.AccountPayoutViewModel";
}
