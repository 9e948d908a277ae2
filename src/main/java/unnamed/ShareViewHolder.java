/*
 * Holds one share row's icon and label views; the constructor argument is unused.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.ShareActivity;

public final class ShareViewHolder
{
  ShareViewHolder(ShareActivity paramShareActivity)
  {
  }

  ImageView icon;
  TextView label;
}
