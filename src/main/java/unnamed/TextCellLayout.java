/*
 * Inflates a framed text cell and styles it from the given style: optional column width and single
 * line, a link or normal text color, fixed size and padding, and alignment.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.FrameTextView;
import cn.ralrotra.client2119934.component.ModulePageLayout;

/**
 * 文本单元容器
 */
public final class TextCellLayout extends LinearLayout
{
	public FrameTextView text;
	
	public TextCellLayout(ModulePageLayout layout, Context context, ModuleStyle actualStyle, boolean link)
	{
		super(context);
		(LayoutInflater.from(context)).inflate(R.layout.framed_text, this);
		this.text = (FrameTextView)this.findViewById(R.id.framedText);
		
		// Column width applies only with at least one column and scaleType above 1, which also
		// keeps the division below from dividing by zero.
		if ((actualStyle.column > 0) && (actualStyle.scaleType > 1))
		{
			// Page width minus 20 is split evenly and 3 taken off each; e.g. width 720 and 3
			// columns give 700 / 3 = 233, then 230.
			this.text.getLayoutParams().width = (ModulePageLayout.getPageWidth(layout) - 20) / actualStyle.column - 3;
			
			if(actualStyle.scaleType == 3)
			{
				this.text.setSingleLine(true);
			}
		}

		this.text.bindStyle(actualStyle, link ? 1 : 2, ModulePageLayout.getColorScheme(layout));
		
		if(link)
		{
			this.text.setTextColor(actualStyle.selectedFontColor);
		}
		else
		{
			this.text.setTextColor(actualStyle.fontColor);
		}

		this.text.setTextSize(15.0F);
		this.text.setPadding(10, 10, 10, 10);
		
		// Align 1 centers the text, 2 aligns it left and 3 right, both vertically centered
		// (Gravity 17, 19, 21); other values keep the inflated gravity.
		switch (actualStyle.align)
		{
		case 1:
			this.text.setGravity(17);
			break;
		case 2:
			this.text.setGravity(19);
			break;
		case 3:
			this.text.setGravity(21);
		}
	}
}
