/*
 * Inflates the input_item layout and exposes its EditText and label TextView so callers can set
 * the label and read the typed value; the page layout argument is not used.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.ModulePageLayout;

/**
 *　输入行
 */
public final class InputRowLayout extends LinearLayout
{
	public EditText input;
	public TextView label;
	
	public InputRowLayout(ModulePageLayout layout, Context context)
	{
		super(context);
		(LayoutInflater.from(context)).inflate(R.layout.input_item, this);
		this.input = (EditText)this.findViewById(R.id.input);
		this.label = (TextView)this.findViewById(R.id.label);
	}
}
