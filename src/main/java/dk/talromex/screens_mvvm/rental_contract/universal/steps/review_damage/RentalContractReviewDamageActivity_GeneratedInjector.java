package dk.talromex.screens_mvvm.rental_contract.universal.steps.review_damage;

/**
 * Implemented by the generated component to inject {@link RentalContractReviewDamageActivity}.
 */
public interface RentalContractReviewDamageActivity_GeneratedInjector {
  /**
   * Performs the field injection of the given activity.
   *
   * @param rentalContractReviewDamageActivity the instance to inject
   */
  void injectRentalContractReviewDamageActivity(RentalContractReviewDamageActivity rentalContractReviewDamageActivity);
}
