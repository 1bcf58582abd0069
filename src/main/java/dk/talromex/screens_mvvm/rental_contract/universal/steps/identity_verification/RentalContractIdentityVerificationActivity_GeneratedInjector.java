/*
 * Injection entry point that the identity-verification activity base casts its component to before
 * injecting itself.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.identity_verification;

public interface RentalContractIdentityVerificationActivity_GeneratedInjector {
  void injectRentalContractIdentityVerificationActivity(
      RentalContractIdentityVerificationActivity rentalContractIdentityVerificationActivity);
}
