/*
 * Hilt_CannotCloseAccountBottomSheet casts its generated component to this interface to inject the
 * sheet.
 */
package dk.talromex.screens.user.settings;

public interface CannotCloseAccountBottomSheet_GeneratedInjector {

    void injectCannotCloseAccountBottomSheet(CannotCloseAccountBottomSheet cannotCloseAccountBottomSheet);
}
