package dk.talromex.screens.rental_contract.universal.steps.complete;

/** Injects the dependencies of {@link RentalContractCompleteActivity}. */
public interface RentalContractCompleteActivity_GeneratedInjector {
  /**
   * The component implements this, and inject() casts generatedComponent() to it.
   */
  void injectRentalContractCompleteActivity(RentalContractCompleteActivity rentalContractCompleteActivity);
}
