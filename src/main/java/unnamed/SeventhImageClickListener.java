/*
 * On click, puts the picUrl of the list's seventh entry into the given intent as SourceID and
 * starts it from the activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.component.LayoutImageView;

import java.util.List;

public final class SeventhImageClickListener
  implements View.OnClickListener
{
  private Intent intent;
  private List sources;
  private BaseActivity activity;

  public SeventhImageClickListener(LayoutImageView layout, Intent intent, List list, BaseActivity activity)
  {
    this.intent = intent;
    this.sources = list;
    this.activity = activity;
  }

  public final void onClick(View v)
  {
    // Needs at least seven ImageInfo2 entries, else get(6) throws.
    this.intent.putExtra("SourceID", ((ImageInfo2)this.sources.get(6)).picUrl);
    this.activity.startActivity(this.intent);
  }
}
