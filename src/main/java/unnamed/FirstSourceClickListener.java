/*
 * On click, copies the picture URL of the first image in a list into an intent as the "SourceID"
 * extra, then starts that intent from the given activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.component.LayoutImageView;

import java.util.List;

public final class FirstSourceClickListener
    implements android.view.View.OnClickListener
{

    public FirstSourceClickListener(LayoutImageView layoutimageview, Intent intent1, List list, BaseActivity baseactivity)
    {
        intent = intent1;
        items = list;
        activity = baseactivity;
    }

    @Override
    public final void onClick(View view)
    {
        // The list must be non-empty and hold an ImageInfo2 first. The same intent object is
        // reused, so each click overwrites its extra.
        intent.putExtra("SourceID", ((ImageInfo2)items.get(0)).picUrl);
        activity.startActivity(intent);
    }

    private BaseActivity activity;
    private Intent intent;
    /**
     * Raw list whose elements are cast to ImageInfo2 on click.
     */
    private List items;
}
