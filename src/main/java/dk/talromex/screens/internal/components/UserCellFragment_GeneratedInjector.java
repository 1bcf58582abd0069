/*
 * Declares the single injection method for a UserCellFragment.
 */
package dk.talromex.screens.internal.components;

public interface UserCellFragment_GeneratedInjector {
    void injectUserCellFragment(UserCellFragment userCellFragment);
}
