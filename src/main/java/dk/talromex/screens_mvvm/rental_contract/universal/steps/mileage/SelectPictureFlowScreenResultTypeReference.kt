/*
 * Jackson TypeReference that keeps SelectPictureFlowScreenResult as a generic type available at
 * runtime for deserialization.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.mileage

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult

class SelectPictureFlowScreenResultTypeReference :
    TypeReference<SelectPictureFlowScreenResult>()
