package unnamed;

import cn.ralrotra.client2119934.view.CListFullView;

/**
 * This class implements the {@link ListCallback} interface and starts loading the list.
 */
public final class FooterUpdateListener implements ListCallback {

  private CListFullView view;

  public FooterUpdateListener(CListFullView view) {
    this.view = view;
  }

  @Override
  public final void onLoad() {
    CListFullView.startLoad(view);
  }
}
