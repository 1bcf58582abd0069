/*
 * Declares the one method that injects a SwitchCellFragment instance.
 */
package dk.talromex.screens.internal.components;

public interface SwitchCellFragment_GeneratedInjector {
    void injectSwitchCellFragment(SwitchCellFragment switchCellFragment);
}
