/*
 * Injection method for FtnWebViewActivity, reached by casting the component.
 */
package dk.talromex.screens.rentervalidation;

public interface FtnWebViewActivity_GeneratedInjector {
    void injectFtnWebViewActivity(FtnWebViewActivity ftnWebViewActivity);
}
