/*
 * Binds feed items to list rows for the personal center and picks the row layout from each item's
 * kind. Kind 4 rows show an avatar, user name, time, share-order comment, a buyer icon and an
 * optional picture banner. Kind 3 rows show an avatar, user name, time, the first comment picture
 * and the comment text. Each layout keeps its looked-up child views in a holder stored as the
 * row's tag, so recycled rows skip the lookups. Click listeners are created on each bind and reach
 * back to this adapter's activity and view.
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
import cn.ralrotra.client2119934.component.LayoutImageView;
import cn.ralrotra.client2119934.component.RoundImageView;
import cn.ralrotra.client2119934.view.WeShopPersonalCenterView;

import java.util.ArrayList;
import java.util.List;

// 个人中心列表适配器
public final class ItemListAdapter3 extends BaseAdapter
  {
    /**
     * Raw list of FeedItem objects. The constructor replaces this empty list with the caller's
     * list and reads it directly, so later changes to it appear after notifyDataSetChanged.
     */
    ArrayList items = new ArrayList();

    BaseActivity activity;

    private LayoutInflater inflater;
    final WeShopPersonalCenterView view;

    public ItemListAdapter3(WeShopPersonalCenterView view, BaseActivity activity, ArrayList items)
      {
        super();

        this.view = view;

        this.activity = activity;
        this.items = items;
        this.inflater = LayoutInflater.from(activity);
        return;
      }

    public final int getCount()
      {
        return this.items.size();
      }

    public final Object getItem(int position)
      {
        return this.items.get(position);
      }

    public final long getItemId(int position)
      {
        return position;
      }

    /**
     * Two view types let the list recycle kind 3 rows separately from all other rows.
     */
    public final int getViewTypeCount()
      {
        return 2;
      }

    public final int getItemViewType(int position)
      {
        FeedItem item = (FeedItem)this.items.get(position);
        // Kind 3 maps to type 1, and every other kind or a null item maps to type 0, so kind 4
        // rows use type 0.
        return (item != null && item.kind == 3) ? 1 : 0;
      }

    public final View getView(int position, View convertView, ViewGroup parent)
      {
        View itemView = null;
        ImageItemHolder imageHolder;
        PersonalCenterItemHolder holder = null;
        FeedItem item = (FeedItem)this.items.get(position);

        if(item != null)
          {
            // Only kinds 4 and 3 are bound; any other kind passes convertView through unchanged.
            switch(item.kind)
              {
                case 4: //通用卡片
                  {
                    // A new row inflates the general card layout and caches its children in the
                    // holder; a recycled type-0 row reuses the holder from its tag.
                    if(convertView == null)
                      {
                        holder = new PersonalCenterItemHolder(view);
                        convertView = this.inflater.inflate(R.layout.item_personal_center_item, null);
                        holder.avatar = (RoundImageView)convertView.findViewById(R.id.avatar);
                        holder.name = (TextView)convertView.findViewById(R.id.item_name);
                        holder.level = (TextView)convertView.findViewById(R.id.item_level);
                        holder.points = (TextView)convertView.findViewById(R.id.item_points);
                        holder.summary = (TextView)convertView.findViewById(R.id.item_summary);
                        holder.divider = convertView.findViewById(R.id.item_divider);
                        holder.container = (LinearLayout)convertView.findViewById(R.id.item_subtitle_container);
                        convertView.findViewById(R.id.item_subtitle_box);
                        holder.icon = (ImageView)convertView.findViewById(R.id.subtitle_icon);
                        holder.banner = (LayoutImageView)convertView.findViewById(R.id.layout_banner_image_view);
                        convertView.setTag(holder);
                      }
                    else
                      {
                        holder = (PersonalCenterItemHolder)convertView.getTag();
                      }

                    // The divider and name view are hidden on every bind, and the user's name goes
                    // into the level view instead.
                    holder.divider.setVisibility(View.GONE);
                    holder.name.setVisibility(View.GONE);

                    // The avatar is requested at 50 dp converted to pixels, which serves as both
                    // the URL size and the target size; a null or empty avatar skips the load.
                    if(item.user.avatar != null && !item.user.avatar.equals(""))
                        this.activity.resourceManager.loadImage(activity, ApiClient.buildImageShowUrl(activity, item.user.avatar,
                            AppUtils.dpToPx(activity, 50.0f)), holder.avatar, AppUtils.dpToPx(activity, 50.0f),
                                AppUtils.dpToPx(activity, 50.0f), null, 0);

                    if(item.user.name != null && !item.user.name.equals(""))
                        holder.level.setText(item.user.name);

                    // The time string fills the points view when it is present.
                    if(item.time != null && !item.time.equals(""))
                        holder.points.setText(item.time);

                    holder.summary.setText(item.shareOrder.comment);

                    // Buyer shares show the subtitle icon and all others hide it, so a recycled
                    // row never keeps a stale icon.
                    if(item.shareOrder.isBuyer)
                        holder.icon.setVisibility(View.VISIBLE);
                    else
                      holder.icon.setVisibility(View.GONE);

                    // A new listener is attached on every bind, so the click refers to this
                    // position's item.
                    holder.container.setOnClickListener(new ItemLinkClickListener(this, item));

                    // Each picture string becomes an ImageInfo2 with only picUrl set, and the
                    // banner receives the whole list; when there is no picture list the banner is
                    // hidden.
                    if(item.shareOrder.pictures != null)
                      {
                        holder.banner.setVisibility(View.VISIBLE);

                        List images = new ArrayList();

                        for(int i = 0; i < item.shareOrder.pictures.size(); ++i)
                          {
                            ImageInfo2 imageInfo = new ImageInfo2();
                            imageInfo.picUrl = (String) item.shareOrder.pictures.get(i);
                            images.add(imageInfo);
                          }

                        holder.banner.setImageResource(this.activity, images);
                      }
                    else
                      {
                        holder.banner.setVisibility(View.GONE);
                      }
                    break;
                  }
                case 3: //单图文卡片
                  {
                    // Kind 3 rows inflate the single-image layout, and their recycled rows come
                    // from view type 1, so the tag holds an ImageItemHolder.
                    if(convertView == null)
                      {
                        imageHolder = new ImageItemHolder(this.view);
                        convertView = this.inflater.inflate(R.layout.item_single_image_thumbnail, null);
                        imageHolder.avatar = (RoundImageView)convertView.findViewById(R.id.avatar);
                        imageHolder.nameView = (TextView)convertView.findViewById(R.id.item_name);
                        imageHolder.titleView = (TextView)convertView.findViewById(R.id.item_level);
                        imageHolder.subtitleView = (TextView)convertView.findViewById(R.id.item_points);
                        imageHolder.priceView = (TextView)convertView.findViewById(R.id.item_summary);
                        imageHolder.divider = convertView.findViewById(R.id.item_divider);
                        imageHolder.imageRow = (LinearLayout)convertView.findViewById(2131361869);
                        imageHolder.thumbnailRow = (LinearLayout)convertView.findViewById(R.id.item_subtitle_box);
                        imageHolder.thumbnail = (ImageView)convertView.findViewById(2131361868);
                        convertView.setTag(imageHolder);
                      }
                    else
                      {
                        imageHolder = (ImageItemHolder)convertView.getTag();
                      }

                    // The divider, name view and image row are hidden on every bind of this
                    // layout.
                    imageHolder.divider.setVisibility(View.GONE);
                    imageHolder.nameView.setVisibility(View.GONE);
                    imageHolder.imageRow.setVisibility(View.GONE);

                    if(item.user.avatar != null && !item.user.avatar.equals(""))
                        this.activity.resourceManager.loadImage(activity, ApiClient.buildImageShowUrl(activity, item.user.avatar,
                            AppUtils.dpToPx(activity, 50.0f)), imageHolder.avatar, AppUtils.dpToPx(activity, 50.0f),
                                AppUtils.dpToPx(activity, 50.0f), null, 0);

                    if(item.user.name != null && !item.user.name.equals(""))
                        imageHolder.titleView.setText(item.user.name);

                    if(item.time != null && !item.time.equals(""))
                        imageHolder.subtitleView.setText(item.time);

                    // Only the first comment picture is shown. It is requested at the subtitle
                    // box's current width and drawn at that box's current width and height.
                    if(item.comment.picUrls != null && !item.comment.picUrls.isEmpty())
                        this.activity.resourceManager.loadImage(activity, ApiClient.buildImageShowUrl(activity, (String) item.comment.picUrls.get(0),
                            imageHolder.thumbnailRow.getWidth()), imageHolder.thumbnail, imageHolder.thumbnailRow.getWidth(), imageHolder.thumbnailRow.getHeight(), null, 0);

                    // The comment text goes into the view held as priceView.
                    if(item.comment.comment != null && !item.comment.comment.equals(""))
                        imageHolder.priceView.setText(item.comment.comment);

                    // The thumbnail gets a new ItemImageClickListener2 for this item on each bind.
                    imageHolder.thumbnail.setOnClickListener(new ItemImageClickListener2(this, item));
                    break;
                  }
                default:
                    break;
              }
            itemView = convertView;
          }
        return itemView;
      }
  }
