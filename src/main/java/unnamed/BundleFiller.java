/*
 * Writes the current value of each of an ActionView's field views into a bundle, keyed by the
 * field's itemId: the text for an EditText, the selected position for a Spinner.
 */
package unnamed;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

import cn.ralrotra.client2119934.view.ActionView;

import java.util.Iterator;

public final class BundleFiller
    implements StateRestorer
{

    public BundleFiller(ActionView actionview)
    {
        view = actionview;
    }

    @Override
    public final void restoreState(Bundle bundle)
    {
        for(Iterator iterator = ActionView.getFieldViews(view).iterator(); iterator.hasNext();)
        {
            PendingItem pendingitem = (PendingItem)iterator.next();
            // Views of any other type add nothing, and when two fields share an itemId only the
            // later value stays in the bundle.
            if(pendingitem.view instanceof EditText)
                bundle.putString(pendingitem.field.itemId, ((EditText)pendingitem.view).getText().toString());
            else
            if(pendingitem.view instanceof Spinner)
                bundle.putInt(pendingitem.field.itemId, ((Spinner)pendingitem.view).getSelectedItemPosition());
        }

    }

    private ActionView view;
}
