/*
 * Subclassing TypeReference keeps SelectPictureFlowScreenResult in the generic superclass, so
 * Jackson can read that type at runtime.
 */
package dk.talromex.screens_mvvm.users.profile

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenResult

class SelectPictureFlowResultType : TypeReference<SelectPictureFlowScreenResult>()
