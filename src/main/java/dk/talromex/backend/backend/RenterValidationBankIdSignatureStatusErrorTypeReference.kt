/*
 * Type token for reading non-success BankID status replies as BankIdSignatureStatusError.
 */
package dk.talromex.backend.backend

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.backend.model.domain.rentervalidation.BankIdSignatureStatusError

class RenterValidationBankIdSignatureStatusErrorTypeReference: TypeReference<BankIdSignatureStatusError>()
