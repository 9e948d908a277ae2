package unnamed;

import android.view.Menu;

import cn.ralrotra.client2119934.view.ContentShowView;

public final class ActivityLifecycleListener {
    private ContentShowView view;

    public ActivityLifecycleListener(ContentShowView contentShowView) {
        this.view = contentShowView;
    }

    public final void onCreateOptionsMenu(Menu menu) {
        view.mMenu = menu;
        view.reloadMenu(view.webUrl != null);
    }
}
