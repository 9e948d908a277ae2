/*
 * Gives the child text view tagged "mText" one color while a touch is held down and another on
 * release, without consuming the touch.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client2119934.component.ImgTxtButton;

public final class ButtonTouchListener implements View.OnTouchListener
{
    public ButtonTouchListener(ImgTxtButton button)
    {
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionevent)
    {
        // Action 0 is MotionEvent.ACTION_DOWN and 1 is ACTION_UP; any other action leaves the
        // color as it is. These are the same two color resources the focus listener uses.
        if(motionevent.getAction() == 0)
            ((TextView)view.findViewWithTag("mText")).setTextColor(view.getResources().getColor(0x7f080070));
        else
        if(motionevent.getAction() == 1)
            ((TextView)view.findViewWithTag("mText")).setTextColor(view.getResources().getColor(0x7f08006f));
        // Returning false leaves the event unconsumed, so the view's own press and click handling
        // still run.
        return false;
    }
}
