/*
 * Injection method for BankIdRenterValidationActivity, reached by casting the component.
 */
package dk.talromex.screens.rentervalidation;

public interface BankIdRenterValidationActivity_GeneratedInjector {
    void injectBankIdRenterValidationActivity(BankIdRenterValidationActivity bankIdRenterValidationActivity);
}
