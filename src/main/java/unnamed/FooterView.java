/*
 * A list footer built from an inflated layout that holds a progress view, an arrow image and a
 * hint text. setState picks which of the arrow and hint are visible and which hint text shows. The
 * margin and height methods act on the progress view's layout params to move or fold it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.XListView;

public final class FooterView extends LinearLayout
{
    private Context context;
	private View progressView;
	private View arrowImageView;
	private TextView hintTextView;

    public FooterView(XListView xlistview, Context c)
    {
        super(c);
		this.context = c;
		LinearLayout view = (LinearLayout)LayoutInflater.from(context).inflate(2130903244, null);
		addView(view);		
		view.setLayoutParams(new android.widget.LinearLayout.LayoutParams(-1, -2));
		progressView = view.findViewById(R.id.pull_to_refresh_progress);
		arrowImageView = view.findViewById(R.id.pull_to_refresh_image);
		hintTextView = (TextView)view.findViewById(R.id.pull_to_refresh_text);
    }


	// 0 hides the footer, 1 and 2 and any other value show the hint in different states
	public final void setState(int state)
	{
		// Both views are reset to INVISIBLE first; state 2 shows them without setting text, so the
		// hint keeps whatever text an earlier state left.
		hintTextView.setVisibility(View.INVISIBLE);
        arrowImageView.setVisibility(View.INVISIBLE);
        if(state == 1)
        {
            hintTextView.setVisibility(View.VISIBLE);
            hintTextView.setText(2131165688);
        } else
        if(state == 2)
        {
            arrowImageView.setVisibility(View.VISIBLE);
            hintTextView.setVisibility(View.VISIBLE);
        } else
        if (state == 0) {
        	// State 0 uses GONE instead of INVISIBLE, so the two views also stop taking up space.
        	hintTextView.setVisibility(View.GONE);
            arrowImageView.setVisibility(View.GONE);
        }else
        {
            hintTextView.setVisibility(View.VISIBLE);
            hintTextView.setText(2131165687);
        }
		
	}

public final void setBottomMargin(int height)
{
    // Negative heights are ignored and leave the current margin in place.
    if(height < 0)
    {
        return;

    } else
    {
        // This cast, like those in the other methods, needs the progress view's params to be
        // LinearLayout ones.
        android.widget.LinearLayout.LayoutParams layoutparams = (android.widget.LinearLayout.LayoutParams)progressView.getLayoutParams();
        layoutparams.bottomMargin = height;
        progressView.setLayoutParams(layoutparams);
        return;
    }
}

	public final int getBottomMargin()
	{
		android.widget.LinearLayout.LayoutParams layoutparams = (android.widget.LinearLayout.LayoutParams)progressView.getLayoutParams();
		return layoutparams.bottomMargin;
	}

	public final void collapse()
	{
		 android.widget.LinearLayout.LayoutParams layoutparams = (android.widget.LinearLayout.LayoutParams)progressView.getLayoutParams();
		 // A zero height folds the progress view; expand undoes this by writing -2 back.
		 layoutparams.height = 0;
		 progressView.setLayoutParams(layoutparams);
	}

	public final void expand()
	{
		android.widget.LinearLayout.LayoutParams layoutparams = (android.widget.LinearLayout.LayoutParams)progressView.getLayoutParams();
        layoutparams.height = -2;
        progressView.setLayoutParams(layoutparams);
	}


		
}
