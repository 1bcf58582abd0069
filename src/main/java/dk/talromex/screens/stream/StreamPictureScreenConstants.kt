package dk.talromex.screens.stream

import dk.talromex.screens.selectpictureflow.SelectPictureFlowScreenArgs

/**
 * SELECT_PICTURE_FLOW_SCREEN_ARGS is built once, on first access to this object; copy returns a
 * new instance, so DEFAULT keeps its values.
 */
object StreamPictureScreenConstants
{
	// The default select-picture args with only the seventh property set to false
	val SELECT_PICTURE_FLOW_SCREEN_ARGS: SelectPictureFlowScreenArgs = SelectPictureFlowScreenArgs.DEFAULT.let { defaultArgs ->
		defaultArgs.copy(
			defaultArgs.component1(),
			defaultArgs.component2(),
			defaultArgs.component3(),
			defaultArgs.component4(),
			defaultArgs.component5(),
			defaultArgs.component6(),
			false
		)
	}
	const val INPUT_MESSAGE_EMPTY = ""
	const val REQUEST_CODE_SELECT_PICTURE = 1250
}
