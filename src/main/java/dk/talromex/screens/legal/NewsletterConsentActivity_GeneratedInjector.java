/*
 * Declares the one method that Hilt_NewsletterConsentActivity.inject() calls on the component to
 * fill an activity.
 */
package dk.talromex.screens.legal;

public interface NewsletterConsentActivity_GeneratedInjector {
  void injectNewsletterConsentActivity(NewsletterConsentActivity newsletterConsentActivity);
}
