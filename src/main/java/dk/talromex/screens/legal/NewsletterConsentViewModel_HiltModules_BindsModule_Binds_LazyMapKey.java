/*
 * Keeps NewsletterConsentViewModel's fully qualified name as a string, beside a static field of
 * that type.
 */
package dk.talromex.screens.legal;

public final class NewsletterConsentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static NewsletterConsentViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.legal.NewsletterConsentViewModel";
}
