/*
 * Groups string key constants in a nested Key object; the class itself holds no state or
 * behaviour.
 */
package dk.talromex.data.local

class PreferencesStorage {

    object Key {
        const val WHATS_NEW_RENTAL_CONTRACT_PRESENTED = "has_presented_rental_contract_whats_new"
        const val TALROMEX_SHARED = "talromex_shared"
        const val RECENT_SEARCH_LOCATIONS = "recentSearchLocations"
        const val RECENT_CREDIT_CARD = "recentCreditCard"
    }
}
