/*
 * Flips the boolean "NightMode" preference in the htmlshow store, relabels the menu item, and
 * reloads the content from page one on a new thread.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.ContentShowView;

public final class NightModeToggleListener implements MenuItem.OnMenuItemClickListener {

	private ContentShowView view;

	public NightModeToggleListener(ContentShowView view) {
		this.view = view;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {

		// 获取配置偏好
		SharedPreferences sharedPreferences = view.context
				.getSharedPreferences("htmlshow", 0);
		SharedPreferences.Editor preferenceEditor = sharedPreferences.edit();

		boolean NightMode = sharedPreferences.getBoolean("NightMode", false);
		preferenceEditor.putBoolean("NightMode", !NightMode);
		preferenceEditor.commit();

		// NightMode still holds the old value, so !NightMode is the new one. Starting from the
		// default false, the first tap stores true and sets the title to word_night_mode.
		item
				.setTitle(!NightMode ? view.context
						.getString(R.string.word_night_mode)
						: view.context.getString(R.string.word_day_mode));

		view.CurrentPage = 1;

		// 启动线程
		new Thread(view.loadContent).start();

		return false;
	}

}
