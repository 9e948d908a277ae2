/*
 * Shows one image cell for each path string in the array. For each non-empty path it sizes an
 * image view to the activity's screen width and height and asks the activity's resource manager to
 * load a thumbnail URL built from that path and size. Screen size, default bitmap and loader are
 * read from the activity on every getView call, so they must be set before the adapter is shown.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.ralrotra.client2119934.AlbumActivity;

public final class AlbumImageAdapter extends BaseAdapter
{
  private LayoutInflater inflater;
  private Context context;
  private AlbumActivity activity;
  private String[] paths;
  /**
   * Holds the image view of the cell bound last; each getView call overwrites it, so it carries
   * nothing from one cell to the next.
   */
  private ImageView imageView;

  public AlbumImageAdapter(AlbumActivity paramAlbumActivity, Context paramContext, String[] paramArrayOfString)
  {
    this.activity = paramAlbumActivity;
    this.context = paramContext;
    this.paths = paramArrayOfString;
    this.inflater = ((LayoutInflater)paramContext.getSystemService("layout_inflater"));
  }

  public final int getCount()
  {
    return this.paths.length;
  }

  public final Object getItem(int paramInt)
  {
    return this.paths;
  }

  public final long getItemId(int paramInt)
  {
    return 0L;
  }

  public final View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    String str = this.paths[paramInt];
    if (!str.equals(""))
    {
      // A recycled cell keeps its image view in its tag, so reusing it skips both the inflate and
      // the view lookup.
      if ((paramView != null) && (paramView.getTag() != null))
      {
        this.imageView = ((ImageView)paramView.getTag());
      }
      else
      {
        paramView = this.inflater.inflate(2130903046, null);
        this.imageView = ((ImageView)paramView.findViewById(2131361822));
        paramView.setTag(this.imageView);
      }
      this.imageView.getLayoutParams().width = this.activity.screenWidth;
      this.imageView.getLayoutParams().height = this.activity.screenHeight;
      this.activity.resourceManager.loadImage(this.context, ApiClient.buildThumbnailUrl(this.context, str, this.activity.screenWidth, this.activity.screenHeight), this.imageView, this.activity.leftShadowBitmap, this.activity.screenWidth, this.activity.screenHeight, null, 0);
    }
    // An empty path still gets a cell, the recycled view or a fresh inflated one, but no image is
    // loaded.
    if (paramView == null)
      paramView = this.inflater.inflate(2130903046, null);
    return paramView;
  }
}
