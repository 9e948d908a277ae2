/*
 * Posted by GridLoaderRunnable when a fetch returns an unsuccessful status. On the UI thread it
 * passes that status and the grid's activity to showItemMenu.
 */
package unnamed;

import cn.ralrotra.client2119934.view.CListGridView;

import java.util.ArrayList;
import java.util.HashMap;

final class GridStatusRunnable
  implements Runnable
{
  private GridLoaderRunnable loader;
  private ApiStatus status;
  private String message;

  /**
   * message is the status's returnCode as read by the loader.
   */
  GridStatusRunnable(GridLoaderRunnable loader, ApiStatus status, String message)
  {
    this.loader = loader;
    this.status = status;
    this.message = message;
  }

  public final void run() {
    this.loader.grid.showItemMenu(CListGridView.getActivity(this.loader.grid), this.status);
    ArrayList list = new ArrayList();
    HashMap map = new HashMap();
    map.put("text", this.message);
    list.add(map);
  }
}
