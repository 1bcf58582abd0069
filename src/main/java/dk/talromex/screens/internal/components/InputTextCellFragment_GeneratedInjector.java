/*
 * Declares the one method that injects an InputTextCellFragment instance.
 */
package dk.talromex.screens.internal.components;

public interface InputTextCellFragment_GeneratedInjector {
    void injectInputTextCellFragment(InputTextCellFragment inputTextCellFragment);
}
