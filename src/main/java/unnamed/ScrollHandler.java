/*
 * Drives the content of MyScrollViewTo back toward zero. The loop runs only while returning is on
 * and stops once the offset is zero.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import cn.ralrotra.client2119934.component.MyScrollViewTo;

public final class ScrollHandler extends Handler
{
    private MyScrollViewTo view;

    public ScrollHandler(MyScrollViewTo scrollview)
    {
        super();
        view = scrollview;
    }

    // Moves the content back by one step every 5 ms until the offset reaches zero
    @Override
    public final void handleMessage(Message msg)
    {
        if(MyScrollViewTo.getOffset(view) != 0 && MyScrollViewTo.isReturning(view))
        {
            MyScrollViewTo.decreaseOffset(view, MyScrollViewTo.getStep(view));
            // When the offset's sign is opposite to the step's, the offset has crossed zero and is
            // clamped to 0. For example, with step 5 an offset landing at -2 becomes 0, and the
            // next message ends the loop.
            if(MyScrollViewTo.getStep(view) < 0 && MyScrollViewTo.getOffset(view) > 0 || MyScrollViewTo.getStep(view) > 0 && MyScrollViewTo.getOffset(view) < 0)
                MyScrollViewTo.resetOffset(view, 0);
            MyScrollViewTo.getContentView(view).scrollTo(0, MyScrollViewTo.getOffset(view));
            sendEmptyMessageDelayed(0, 5L);
        }
    }
}
