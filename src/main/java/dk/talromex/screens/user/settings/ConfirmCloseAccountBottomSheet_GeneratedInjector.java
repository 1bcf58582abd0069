/*
 * Hilt_ConfirmCloseAccountBottomSheet casts its generated component to this interface to inject
 * the sheet.
 */
package dk.talromex.screens.user.settings;

public interface ConfirmCloseAccountBottomSheet_GeneratedInjector {

    void injectConfirmCloseAccountBottomSheet(ConfirmCloseAccountBottomSheet confirmCloseAccountBottomSheet);
}
