/*
 * Inflates the framed_image layout into this linear layout and exposes the FrameImageView found
 * there as image for callers to fill; the page layout argument is not used.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.FrameImageView;
import cn.ralrotra.client2119934.component.ModulePageLayout;

/**
 * 带边框的图片
 */
public final class FrameImageSlot extends LinearLayout
{
	public FrameImageView image;
	
	public FrameImageSlot(final ModulePageLayout layout, Context context)
	{
		super(context);
		(LayoutInflater.from(context)).inflate(R.layout.framed_image, this);
		image = (FrameImageView)findViewById(R.id.framedImage);
	}
}
