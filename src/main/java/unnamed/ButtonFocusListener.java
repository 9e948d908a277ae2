/*
 * Switches the color of the child text view tagged "mText" between two color resources as the
 * parent view gains or loses focus.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client2119934.component.ImgTxtButton;

public final class ButtonFocusListener
    implements android.view.View.OnFocusChangeListener
{

    public ButtonFocusListener(ImgTxtButton imgtxtbutton)
    {
    }

    @Override
    public final void onFocusChange(View view, boolean flag)
    {
        // The focused color is the same resource that the touch listener sets on press. A view
        // with no "mText" child makes findViewWithTag return null, and the call then throws.
        if(flag)
            ((TextView)view.findViewWithTag("mText")).setTextColor(view.getResources().getColor(0x7f080070));
        else
            ((TextView)view.findViewWithTag("mText")).setTextColor(view.getResources().getColor(0x7f08006f));
    }
}
