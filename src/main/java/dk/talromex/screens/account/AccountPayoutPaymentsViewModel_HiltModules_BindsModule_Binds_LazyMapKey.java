/*
 * Keeps the fully qualified name of AccountPayoutPaymentsViewModel as a public static string,
 * beside a static field of that type.
 */
package dk.talromex.screens.account;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class AccountPayoutPaymentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AccountPayoutPaymentsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.account.AccountPayoutPaymentsViewModel";
}
