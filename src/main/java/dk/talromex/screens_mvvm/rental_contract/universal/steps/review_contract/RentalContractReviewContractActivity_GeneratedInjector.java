package dk.talromex.screens_mvvm.rental_contract.universal.steps.review_contract;

/**
 * Implemented by the generated component to inject {@link RentalContractReviewContractActivity}.
 */
public interface RentalContractReviewContractActivity_GeneratedInjector {
  /**
   * Performs the field injection of the given activity.
   *
   * @param rentalContractReviewContractActivity the instance to inject
   */
  void injectRentalContractReviewContractActivity(RentalContractReviewContractActivity rentalContractReviewContractActivity);
}
