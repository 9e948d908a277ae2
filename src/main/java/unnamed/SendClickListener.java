/*
 * On click, asks the send listener to start loading, then hides the soft keyboard from the input
 * field's window; with no listener set, the click does nothing.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.component.MySendMessage;

public final class SendClickListener
    implements android.view.View.OnClickListener
{

    private MySendMessage sender;

    public SendClickListener(MySendMessage sendView)
    {
        sender = sendView;
    }

    @Override
    public final void onClick(View v)
    {
        if(MySendMessage.getSendListener(sender) != null)
        {
            MySendMessage.getSendListener(sender).startLoading();
            MySendMessage.getInputMethodManager(sender).hideSoftInputFromWindow(MySendMessage.getInputEdit(sender).getWindowToken(), 0);
        }
    }
}
