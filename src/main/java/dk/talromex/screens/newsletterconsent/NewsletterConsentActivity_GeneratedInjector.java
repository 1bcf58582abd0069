/*
 * Declares the single call that injects dependencies into a NewsletterConsentActivity.
 */
package dk.talromex.screens.newsletterconsent;

public interface NewsletterConsentActivity_GeneratedInjector {
  void injectNewsletterConsentActivity(NewsletterConsentActivity newsletterConsentActivity);
}
