/*
 * Declares the one method that injects a NoticeCellFragment instance.
 */
package dk.talromex.screens.internal.components;

public interface NoticeCellFragment_GeneratedInjector {
    void injectNoticeCellFragment(NoticeCellFragment noticeCellFragment);
}
