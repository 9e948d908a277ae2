/*
 * Answers every editor action with false, leaving the event unconsumed so the text view handles it
 * as it normally would.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import cn.ralrotra.client2119934.view.ActionView;

public final class ActionViewEditorListenerC
    implements android.widget.TextView.OnEditorActionListener
{

    public ActionViewEditorListenerC(ActionView actionview)
    {
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent)
    {
        return false;
    }
}
