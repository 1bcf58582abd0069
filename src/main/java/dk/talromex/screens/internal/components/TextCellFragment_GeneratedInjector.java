/*
 * Declares the one method that injects a TextCellFragment instance.
 */
package dk.talromex.screens.internal.components;

public interface TextCellFragment_GeneratedInjector {
    void injectTextCellFragment(TextCellFragment textCellFragment);
}
