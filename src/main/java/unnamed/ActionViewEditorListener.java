/*
 * Returns false for every editor action, so the event is never consumed and the text view's
 * default handling runs.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import cn.ralrotra.client2119934.view.ActionView;

public final class ActionViewEditorListener
    implements android.widget.TextView.OnEditorActionListener
{

    public ActionViewEditorListener(ActionView actionview)
    {
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event)
    {
        return false;
    }
}
