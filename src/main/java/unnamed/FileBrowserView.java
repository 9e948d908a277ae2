package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.ralrotra.client2119934.FileListActivity;
import cn.ralrotra.client2119934.R;

import java.io.File;

/** Browses the storage; a picked file goes back to the caller as the result's action (its path). */
public final class FileBrowserView extends RelativeLayout implements AdapterView.OnItemClickListener {
	private FileListActivity activity;

	public FileBrowserView(FileListActivity activity, Context context) {
		super(context);
		this.activity = activity;
		inflate(context, R.layout.layout_mymenulist_list, this);
		activity.listView = (ListView) findViewById(R.id.mymenu_list);
		activity.listView.setOnItemClickListener(this);
		open(Environment.getExternalStorageDirectory());
	}

	private void open(File dir) {
		File[] files = dir.listFiles();
		FileListActivity.showFiles(activity, dir.getPath(), files == null ? new File[0] : files);
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		File file = new File((String) FileListActivity.getPathList(activity).get(position));
		if (position == 0) {
			// the first row is the folder shown: it goes up
			if (file.getParentFile() != null) {
				open(file.getParentFile());
			}
		} else if (file.isDirectory()) {
			open(file);
		} else {
			activity.setResult(Activity.RESULT_OK, new Intent(file.getPath()));
			activity.finish();
		}
	}
}
