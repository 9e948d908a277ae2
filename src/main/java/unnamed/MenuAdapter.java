/*
 * Supplies the rows of a menu from a list of action items. Each row reuses a view holder kept in
 * the view's tag, then takes its icon, label and click listener from the item's uiControl: four
 * fixed codes map to home, options, reload-listener and image-download entries, and any other code
 * picks a built-in icon from the action id and name or loads the item's own image. The click
 * listeners read the adapter's activity, title and menu bar fields, which is why those are
 * package-visible.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.BaseMenuBar;

import java.util.ArrayList;

/** Class that handles the display of menu elements. */
public final class MenuAdapter extends BaseAdapter {

  /**
   * Raw list; getView casts each element to ActionItem, so it must hold only ActionItems or nulls.
   */
  private ArrayList items;
  Activity activity;
  private LayoutInflater inflater;
  /**
   * Passed on to ImageDownloadTask by ExecuteTaskClickListener.
   */
  String title;
  final BaseMenuBar menuBar;

  public MenuAdapter(BaseMenuBar menuBar, Activity activity, ArrayList items, String title) {
    this.menuBar = menuBar;
    this.activity = activity;
    this.items = items;
    this.title = title;
    // The inflater is fetched once from the activity and reused for every new row.
    inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  public final int getCount() {
    return this.items.size();
  }

  public final Object getItem(int position) {
    return this.items.get(position);
  }

  public final long getItemId(int position) {
    // The position serves as the id, so ids stay tied to an item only while the list is unchanged.
    return position;
  }

  public final View getView(int position, View convertView, ViewGroup parent) {
    // get the item data
    ActionItem item = (ActionItem) this.items.get(position);
    // A null item skips all binding and the convertView passed in is returned unchanged.
    if (item != null) {
      MenuItemViewHolder viewHolder;
      // A recycled view is reused only if its tag is a MenuItemViewHolder; otherwise a new row is
      // inflated and its holder stored in the tag, which saves findViewById calls on later binds.
      if ((convertView != null) && (convertView.getTag() != null)
          && (convertView.getTag() instanceof MenuItemViewHolder)) {
        viewHolder = (MenuItemViewHolder) convertView.getTag();
      } else {
        viewHolder = new MenuItemViewHolder(this);
        // Inflated without a parent, so the layout root's own layout parameters are not applied.
        convertView = inflater.inflate(2130903111, null);
        viewHolder.icon = ((ImageView) convertView.findViewById(R.id.ItemIcon));
        viewHolder.label = ((TextView) convertView.findViewById(R.id.ItemLabel));
        convertView.setTag(viewHolder);
      }

      // update the icons
      switch (item.uiControl) {
        // Codes 100, 101, 102 and 105 use a fixed icon and a label from resources and ignore the
        // item's own name and image.
        case 100:
          viewHolder.icon.setBackgroundResource(2130837617);
          viewHolder.label.setText(menuBar.getResources().getString(2131165266));
          convertView.setOnClickListener(new HomeMenuClickListener(this));
          break;
        case 101:
          viewHolder.icon.setBackgroundResource(2130837619);
          viewHolder.label.setText(menuBar.getResources().getString(2131165242));
          convertView.setOnClickListener(new OptionsMenuClickListener(this));
          break;
        case 102:
          viewHolder.icon.setBackgroundResource(2130837622);
          viewHolder.label.setText(menuBar.getResources().getString(2131165241));
          convertView.setOnClickListener(new MenuItemClickListener(this));
          break;
        case 105:
          viewHolder.icon.setBackgroundResource(2130837625);
          viewHolder.label.setText(menuBar.getResources().getString(2131165342));
          convertView.setOnClickListener(new ExecuteTaskClickListener(this));
          break;
        default:
          // Zero means no built-in icon matched.
          int resId = 0;

          // pick a built-in icon from the action id and name
          try {
            // Any exception in the chain, such as from a null actionName, is caught and leaves
            // resId at 0, so the item's image is used instead.
            Context mContext = activity;
            int zid = item.zid;
            int actionId = item.actionId;
            String actionName = item.actionName;

            // The first matching test wins, so order matters: an action id 500 whose name contains
            // two of the checked strings gets the earlier branch's icon, and id 500 with none of
            // them falls to the last branch; the name-only tests apply to any id.
            if (actionId == 401) {
              resId = 2130837612;
            } else if ((zid == 5) && (actionId == 1)
                && (actionName.indexOf(mContext.getString(2131165239)) != -1)) {
              resId = 2130837601;
            } else if ((actionId == 500)
                && (actionName.indexOf(mContext.getString(2131165324)) != -1)) {
              resId = 2130837630;
            } else if ((actionId == 500)
                && (actionName.indexOf(mContext.getString(2131165240)) != -1)) {
              resId = 2130837615;
            } else if (actionId == 800) {
              resId = 2130837613;
            } else if ((actionId == 500)
                && (actionName.indexOf(mContext.getString(2131165325)) != -1)) {
              resId = 2130837624;
            } else if ((actionId == 500) && (actionName.indexOf(mContext.getString(2131165227)) != -1)) {
              resId = 2130837623;
            } else if ((actionId == 500)
                && (actionName.indexOf(mContext.getString(2131165230)) != -1)) {
              resId = 2130837616;
            } else if ((actionName.indexOf(mContext.getString(2131165231)) != -1)
                || (actionName.indexOf(mContext.getString(2131165232)) != -1)) {
              resId = 2130837610;
            } else if (actionName.indexOf(mContext.getString(2131165233)) != -1) {
              resId = 2130837620;
            } else if (actionName.indexOf(mContext.getString(2131165234)) != -1) {
              resId = 2130837632;
            } else if (actionName.indexOf(mContext.getString(2131165235)) != -1) {
              resId = 2130837631;
            } else if (actionId == 500) {
              resId = 2130837634;
            }
          } catch (Exception localException) {
          }

          // A built-in icon takes precedence; the item's image is loaded only when none matched
          // and the image string is not empty.
          if (0 != resId) {
            viewHolder.icon.setBackgroundResource(resId);
          } else if (!item.image.equals("")) {
            // The replacement is written back into item.image, so a name containing 32x32 becomes
            // 64x64 once and later binds find nothing left to replace.
            item.image = item.image.replace("32x32", "64x64");
            BaseMenuBar.getHelper(menuBar).loadImage(activity, item.image, viewHolder.icon, null,
                128, 128, null, 0);
          }

          // An empty action name keeps the label's current text.
          if (!item.actionName.equals("")) {
            viewHolder.label.setText(item.actionName);
          }

          // set the click listener for the element
          convertView.setOnClickListener(new ItemClickListener4(this, item));
          break;
      }
    }

    return convertView;
  }
}
