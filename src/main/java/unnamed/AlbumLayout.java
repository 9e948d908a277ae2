/*
 * Builds the album screen for an AlbumActivity. It inflates a layout, reads the picture list from
 * the activity's intent, and stores the gallery, title view and adapter back into the activity
 * through its static setters. The title shows the current position over the total, starting at
 * "1/N", and AlbumSelectionListener updates it as the gallery moves.
 */
package unnamed;

import android.content.Context;
import android.widget.Gallery;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.AlbumActivity;

import java.util.ArrayList;

public final class AlbumLayout extends RelativeLayout
{
  /**
   * Kept so AlbumSelectionListener can reach the activity's views and titles.
   */
  final AlbumActivity activity;

  public AlbumLayout(AlbumActivity paramAlbumActivity, Context paramContext)
  {
    super(paramContext);
    this.activity = paramAlbumActivity;
    inflate(paramContext, 2130903045, this);
    // The titles come from the "piclist" string array extra; both the title text and the adapter
    // below use this array.
    AlbumActivity.setTitles(paramAlbumActivity, paramAlbumActivity.getIntent().getStringArrayExtra("piclist"));
    AlbumActivity.setGallery(paramAlbumActivity, (Gallery)findViewById(2131361819));
    AlbumActivity.setTitleView(paramAlbumActivity, (TextView)findViewById(2131361821));
    // With five pictures, the title starts as "1/5".
    AlbumActivity.getTitleView(paramAlbumActivity).setText("1/" + AlbumActivity.getTitles(paramAlbumActivity).length);
    AlbumActivity.setAdapter(paramAlbumActivity, new AlbumImageAdapter(paramAlbumActivity, paramAlbumActivity, AlbumActivity.getTitles(paramAlbumActivity)));
    AlbumActivity.getGallery(paramAlbumActivity).setSpacing(-1);
    AlbumActivity.getGallery(paramAlbumActivity).setAdapter(AlbumActivity.getAdapter(paramAlbumActivity));
    AlbumActivity.getGallery(paramAlbumActivity).setOnItemSelectedListener(new AlbumSelectionListener(this, paramAlbumActivity));
    // Called with a null title and a null list once the gallery has been wired.
    paramAlbumActivity.showListPage((String)null, (ArrayList)null);
  }
}
