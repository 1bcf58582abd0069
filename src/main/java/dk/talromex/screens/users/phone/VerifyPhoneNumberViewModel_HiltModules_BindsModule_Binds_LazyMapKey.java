/*
 * Pairs the phone-number view model's fully qualified class name with a field of that type.
 */
package dk.talromex.screens.users.phone;

public final class VerifyPhoneNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   static VerifyPhoneNumberViewModel keepFieldType;

   public static String lazyClassKeyName = "dk.talromex.screens.users.phone.VerifyPhoneNumberViewModel";
}
