/*
 * Injection method for EidentWebViewActivity, reached by casting the component.
 */
package dk.talromex.screens.rentervalidation;

public interface EidentWebViewActivity_GeneratedInjector {
    void injectEidentWebViewActivity(EidentWebViewActivity eidentWebViewActivity);
}
