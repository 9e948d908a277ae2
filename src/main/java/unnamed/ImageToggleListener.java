/*
 * Flips the "ShowImg" preference in the htmlshow store between 1 and 0, relabels the menu item,
 * and reloads the content from page one on a new thread.
 */
package unnamed;

import android.content.SharedPreferences;
import android.view.MenuItem;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.ContentShowView;

public final class ImageToggleListener implements MenuItem.OnMenuItemClickListener {

	private ContentShowView view;

	public ImageToggleListener(ContentShowView view) {
		this.view = view;
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {

		// 获取配置偏好
		SharedPreferences sharedPreferences = view.context
				.getSharedPreferences("htmlshow", 0);
		SharedPreferences.Editor preferenceEditor = sharedPreferences.edit();

		int ShowImg = sharedPreferences.getInt("ShowImg", 1);
		// The default is 1, so a first tap gives (1+1)%2 = 0 and the title becomes word_open_pic;
		// the next tap gives 1 and word_close_pic.
		ShowImg = (ShowImg + 1) % 2;

		preferenceEditor.putInt("ShowImg", ShowImg);
		preferenceEditor.commit();

		item
				.setTitle(ShowImg == 0 ? view.context
						.getString(R.string.word_open_pic)
						: view.context.getString(R.string.word_close_pic));

		// Reset before the reload so loadContent starts again at the first page.
		view.CurrentPage = 1;

		// 启动线程
		new Thread(view.loadContent).start();

		return false;
	}

}
