/*
 * Pairs the confirmation view model's fully qualified class name with a static field of that type.
 */
package dk.talromex.screens.users.phone;

public final class VerifyPhoneConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   static VerifyPhoneConfirmationViewModel keepFieldType;

   public static String lazyClassKeyName = "dk.talromex.screens.users.phone.VerifyPhoneConfirmationViewModel";
}
