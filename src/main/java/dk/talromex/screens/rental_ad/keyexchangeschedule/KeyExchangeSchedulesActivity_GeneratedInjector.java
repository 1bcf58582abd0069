/*
 * Lets the component inject dependencies into a KeyExchangeSchedulesActivity.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule;

public interface KeyExchangeSchedulesActivity_GeneratedInjector {
    void injectKeyExchangeSchedulesActivity(KeyExchangeSchedulesActivity keyExchangeSchedulesActivity);
}
