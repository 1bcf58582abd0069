/*
 * Holds the ViewModel's fully qualified class name as a string map key, with a typed static field
 * that keeps a reference to the class itself.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents;

public final class RentalContractReportIncidentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static RentalContractReportIncidentsViewModel keepFieldType;

  public static String lazyClassKeyName = "dk.talromex.screens.rental_contract.universal.steps.report_incidents.RentalContractReportIncidentsViewModel";
}
