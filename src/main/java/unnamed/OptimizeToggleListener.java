/*
 * Flips the "NoOptimize" preference in the htmlshow store between 0 and 1, relabels the menu item,
 * and reloads the content from page one on a new thread.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.ContentShowView;

public final class OptimizeToggleListener implements MenuItem.OnMenuItemClickListener {

	private ContentShowView view;

	public OptimizeToggleListener(ContentShowView view) {
		this.view = view;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {

		// 获取配置偏好
		SharedPreferences sharedPreferences = view.context
				.getSharedPreferences("htmlshow", 0);
		SharedPreferences.Editor preferenceEditor = sharedPreferences.edit();

		int NoOptimize = sharedPreferences.getInt("NoOptimize", 0);

		// The default is 0, so a first tap stores 1 and the title becomes word_close_optimize; the
		// next tap stores 0 and the title becomes word_open_optimize.
		NoOptimize = (NoOptimize + 1) % 2;
		preferenceEditor.putInt("NoOptimize", NoOptimize);
		preferenceEditor.commit();

		item
				.setTitle(NoOptimize == 0 ? view.context
						.getString(R.string.word_open_optimize)
						: view.context.getString(R.string.word_close_optimize));

		view.CurrentPage = 1;

		// 启动线程
		new Thread(view.loadContent).start();

		return false;
	}

}
