/*
 * Field-less singleton payload tagged "payment_methods"; its JSON holds only the type property.
 */
package dk.talromex.backend.model.domain.pushnotifications

import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("payment_methods")
data object PaymentMethodsNotification : PushNotification()
