/*
 * Refresh callback that shows the content info last stored on the view again, by passing it to the
 * activity's showHtmlInfo.
 */
package unnamed;

import cn.ralrotra.client2119934.view.ContentShowView;

public final class ContentShowCallback implements RefreshCallback {
    private ContentShowView view;

    public ContentShowCallback(ContentShowView contentShowView) {
        this.view = contentShowView;
    }

    @Override
    public final void onRefresh() {
        view.context.showHtmlInfo(view.contentshowInfo);
    }
}
