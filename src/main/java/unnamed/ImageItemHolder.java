/*
 * Groups references to an avatar, four text views, two linear layouts, a divider and a thumbnail
 * image.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.component.RoundImageView;
import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

public final class ImageItemHolder
  {
    RoundImageView avatar;
    TextView nameView;
    TextView titleView;
    TextView subtitleView;
    TextView priceView;
    LinearLayout imageRow;
    View divider;
    LinearLayout thumbnailRow;
    ImageView thumbnail;

    /**
     * The view argument is not stored, so every field stays null until other code assigns it.
     */
    ImageItemHolder(WeShopPersonalCenterView view)
      {
        super();
        return;
      }
  }
