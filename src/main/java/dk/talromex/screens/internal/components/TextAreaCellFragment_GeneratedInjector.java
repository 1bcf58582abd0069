/*
 * Declares the single injection method for a TextAreaCellFragment.
 */
package dk.talromex.screens.internal.components;

public interface TextAreaCellFragment_GeneratedInjector {
    void injectTextAreaCellFragment(TextAreaCellFragment textAreaCellFragment);
}
