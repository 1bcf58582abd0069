/*
 * Injects dependencies into a KeyExchangeScheduleActivity;
 * Hilt_KeyExchangeScheduleActivity.inject() calls it on the generated component.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule;

public interface KeyExchangeScheduleActivity_GeneratedInjector {
  void injectKeyExchangeScheduleActivity(
      KeyExchangeScheduleActivity keyExchangeScheduleActivity);
}
