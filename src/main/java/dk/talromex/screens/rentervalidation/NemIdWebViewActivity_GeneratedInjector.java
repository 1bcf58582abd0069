/*
 * Injection method for NemIdWebViewActivity, reached by casting the component.
 */
package dk.talromex.screens.rentervalidation;

public interface NemIdWebViewActivity_GeneratedInjector {
    void injectNemIdWebViewActivity(NemIdWebViewActivity nemIdWebViewActivity);
}
