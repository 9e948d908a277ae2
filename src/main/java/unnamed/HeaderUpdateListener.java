package unnamed;

import cn.ralrotra.client2119934.view.CListFullView;

/**
 * This class implements the {@link ListCallback} interface and starts loading the list.
 */
public final class HeaderUpdateListener implements ListCallback {

  private CListFullView view;

  public HeaderUpdateListener(CListFullView view) {
    this.view = view;
  }

  @Override
  public final void onLoad() {
    CListFullView.startLoad(view);
  }
}
