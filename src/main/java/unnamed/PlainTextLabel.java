/*
 * Inflates the framed_text layout into this linear layout and exposes the FrameTextView found
 * there as text; the page layout argument is not used.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.FrameTextView;
import cn.ralrotra.client2119934.component.ModulePageLayout;

/**
 * 纯文字的 View
 */
public final class PlainTextLabel extends LinearLayout
{
	public FrameTextView text;
	
	public PlainTextLabel(ModulePageLayout pageLayout, Context context)
	{
		super(context);
		(LayoutInflater.from(context)).inflate(R.layout.framed_text, this);
		this.text = (FrameTextView)this.findViewById(R.id.framedText);
	}
}
