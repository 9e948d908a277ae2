/*
 * Reacts to gallery selection on the album screen. Touch handling on the activity's touchLayout is
 * enabled only while the first picture is selected, and the title shows the 1-based position over
 * the total.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import cn.ralrotra.client2119934.AlbumActivity;

final class AlbumSelectionListener
  implements AdapterView.OnItemSelectedListener
{
  private AlbumLayout layout;

  AlbumSelectionListener(AlbumLayout paramAlbumLayout, AlbumActivity paramAlbumActivity)
  {
    this.layout = paramAlbumLayout;
  }

  public final void onItemSelected(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    if (paramInt == 0)
      this.layout.activity.touchLayout.setTouchable(true);
    else
      this.layout.activity.touchLayout.setTouchable(false);
    // paramInt + 1 is evaluated before the string is joined, so position 2 of five pictures shows
    // "3/5".
    AlbumActivity.getTitleView(this.layout.activity).setText(paramInt + 1 + "/" + AlbumActivity.getTitles(this.layout.activity).length);
  }

  public final void onNothingSelected(AdapterView paramAdapterView)
  {
  }
}
