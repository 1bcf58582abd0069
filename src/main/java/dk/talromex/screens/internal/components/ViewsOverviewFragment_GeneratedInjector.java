/*
 * Declares the one method that injects a ViewsOverviewFragment instance.
 */
package dk.talromex.screens.internal.components;

public interface ViewsOverviewFragment_GeneratedInjector {
    void injectViewsOverviewFragment(ViewsOverviewFragment viewsOverviewFragment);
}
