/*
 * Shows paired items as two-card rows and reads each list entry as an ItemPair with a left and a
 * right ItemInfo. The left item fills the top layout and the right item fills the bottom layout,
 * each with its first picture, title and formatted price. Each card opens its own item through a
 * click listener that holds this adapter. Both pictures are square, sized from the view's screen
 * width.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

import java.util.ArrayList;

public final class PairListAdapter extends BaseAdapter
  {
    BaseActivity activity;
    /**
     * Entries are ItemPair objects. The constructor stores the caller's list as it is, and
     * ListRefreshTask may later assign a new list before notifying.
     */
    ArrayList pairs = new ArrayList();

    private LayoutInflater inflater;
    final WeShopPersonalCenterView view;

    public PairListAdapter(WeShopPersonalCenterView view, BaseActivity activity, ArrayList pairs)
      {
        super();

        this.view = view;
        this.activity = activity;
        this.pairs = pairs;
        this.inflater = LayoutInflater.from(activity);
        return;
      }

    public final int getCount()
      {
        return this.pairs.size();
      }

    public final Object getItem(int position)
      {
        return this.pairs.get(position);
      }

    public final long getItemId(int position)
      {
        return position;
      }

    public final View getView(int position, View convertView, ViewGroup parent)
      {
        View itemView;

        // Both halves are read up front, and the left one must be present for the row to be bound.
        ItemInfo left = ((ItemPair)this.pairs.get(position)).left;
        ItemInfo right = ((ItemPair)this.pairs.get(position)).right;
        PersonalCenterHolder holder = null;

        // The holder fields carry other names: topLayout, avatar, name and points belong to the
        // left card, while bottomLayout, icon, level and summary belong to the right card.
        if(convertView == null)
          {
            holder = new PersonalCenterHolder(this.view);
            convertView = this.inflater.inflate(R.layout.card_user_center_item, null);
            holder.topLayout = (LinearLayout)convertView.findViewById(R.id.user_center_top_layout);
            holder.avatar = (ImageView)convertView.findViewById(R.id.card_avatar_image_view);
            holder.name = (TextView)convertView.findViewById(R.id.avatar_description_view);
            holder.points = (TextView)convertView.findViewById(R.id.avatar_points_view);
            holder.bottomLayout = (LinearLayout)convertView.findViewById(R.id.user_center_bottom_layout);
            holder.icon = (ImageView)convertView.findViewById(R.id.card_icon_image_view);
            holder.level = (TextView)convertView.findViewById(R.id.icon_description_view);
            holder.summary = (TextView)convertView.findViewById(R.id.icon_path_view);
            convertView.setTag(holder);
            itemView = convertView;
          }
        else
          {
            holder = (PersonalCenterHolder)convertView.getTag();
            itemView = convertView;
          }

        if(left == null)
          {
            itemView = null;
          }
        else
          {
            // The image side is (screen width - 15 dp) / 2 in pixels. At 1080 px wide and density
            // 3 this is (1080 - 45) / 2 = 517 by integer division, used for the view height, the
            // URL size and the load size.
            LinearLayout.LayoutParams layoutParams = ((LinearLayout.LayoutParams)holder.avatar.getLayoutParams());
            layoutParams.height = (WeShopPersonalCenterView.getScreenWidth(this.view) - AppUtils.dpToPx(activity, 15.0f)) / 2;
            holder.avatar.setLayoutParams(layoutParams);
            // Only the first picture URL is used, so picUrls must hold at least one entry.
            this.activity.resourceManager.loadImage(activity, ApiClient.buildImageShowUrl(activity, (String) left.picUrls.get(0),
                (WeShopPersonalCenterView.getScreenWidth(this.view) - AppUtils.dpToPx(activity, 15.0f)) / 2), holder.avatar,
                    (WeShopPersonalCenterView.getScreenWidth(this.view) - AppUtils.dpToPx(activity, 15.0f)) / 2,
                        (WeShopPersonalCenterView.getScreenWidth(this.view) - AppUtils.dpToPx(activity, 15.0f)) / 2, null, 0);
            holder.name.setText(left.title);
            holder.points.setText(left.price.formatPrice());
            holder.topLayout.setOnClickListener(new PersonalCenterClickListener(this, left));

            // INVISIBLE rather than GONE keeps the right card's space in the layout.
            if(right == null)
              {
                holder.bottomLayout.setVisibility(View.INVISIBLE);
              }
            else
              {
                // Visibility is set back to VISIBLE because a recycled row may have hidden this
                // card for an earlier pair without a right item.
                holder.bottomLayout.setVisibility(View.VISIBLE);

                LinearLayout.LayoutParams _layoutParams = ((LinearLayout.LayoutParams)holder.icon.getLayoutParams());
                _layoutParams.height = (WeShopPersonalCenterView.getScreenWidth(this.view) -
                    AppUtils.dpToPx(activity, 15.0f)) / 2;
                holder.icon.setLayoutParams(_layoutParams);
                activity.resourceManager.loadImage(activity, ApiClient.buildImageShowUrl(activity, (String) right.picUrls.get(0),
                    (WeShopPersonalCenterView.getScreenWidth(this.view) - AppUtils.dpToPx(activity, 15.0f)) / 2), holder.icon,
                        (WeShopPersonalCenterView.getScreenWidth(this.view) - AppUtils.dpToPx(activity, 15.0f)) / 2,
                            (WeShopPersonalCenterView.getScreenWidth(this.view) - AppUtils.dpToPx(activity, 15.0f)) / 2, null, 0);
                holder.level.setText(right.title);
                holder.summary.setText(right.price.formatPrice());
                // The right card uses PersonalCenterSecondClickListener, which is separate from
                // the left card's listener.
                holder.bottomLayout.setOnClickListener(new PersonalCenterSecondClickListener(this, right));
              }
          }
        return itemView;
      }
  }
