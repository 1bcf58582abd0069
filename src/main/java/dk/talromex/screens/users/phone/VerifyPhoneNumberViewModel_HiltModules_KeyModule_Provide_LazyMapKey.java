/*
 * Holds the phone-number view model's fully qualified class name beside a static field of that
 * type.
 */
package dk.talromex.screens.users.phone;

public final class VerifyPhoneNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   static VerifyPhoneNumberViewModel keepFieldType;

   public static String lazyClassKeyName = "dk.talromex.screens.users.phone.VerifyPhoneNumberViewModel";
}
