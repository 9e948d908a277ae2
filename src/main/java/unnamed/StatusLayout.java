/*
 * Inflates a status layout and exposes its container view and text label as public fields, so
 * callers can show or update them directly.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;

public final class StatusLayout extends LinearLayout
{
	public StatusLayout(BaseActivity baseactivity, Context context)
    {
        super(context);
        inflate(context, 0x7f0300b0, this);
        container = findViewById(0x7f0a02ea);
        label = (TextView)findViewById(0x7f0a02e9);
    }

    public View container;
    public TextView label;
}
