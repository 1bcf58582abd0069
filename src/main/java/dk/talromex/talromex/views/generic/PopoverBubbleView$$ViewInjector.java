/*
 * Binds the four popover subviews found in source into a PopoverBubbleView's fields, and reset
 * clears them again. ButterKnife reaches inject through the ButterKnife.inject call in that view's
 * constructor.
 */
package dk.talromex.talromex.views.generic;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class PopoverBubbleView$$ViewInjector
{
	public static void inject(final ButterKnife.Finder finder, final PopoverBubbleView target, Object source)
	{
		View view;
		// findRequiredView fails with the quoted field description when the id is absent, so a
		// layout missing any of these ids stops construction.
		view = finder.findRequiredView(source, R.id.text_popover_bubble, "field 'textPopover'");
		target.textPopover = (TextView)view;
		view = finder.findRequiredView(source, R.id.bottom_popover_bubble, "field 'bottomPopover'");
		target.bottomPopover = view;
		view = finder.findRequiredView(source, R.id.popover_bubble, "field 'popover'");
		target.popover = view;
		view = finder.findRequiredView(source, R.id.background_popover, "field 'popoverBackground'");
		target.popoverBackground = view;
	}

	/**
	 * Nulls every field bound in inject, so the target holds no view references afterwards.
	 */
	public static void reset(PopoverBubbleView target)
	{
		target.textPopover = null;
		target.bottomPopover = null;
		target.popover = null;
		target.popoverBackground = null;
	}
}
