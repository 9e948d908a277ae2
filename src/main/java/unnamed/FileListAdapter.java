package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import cn.ralrotra.client2119934.FileListActivity;
import cn.ralrotra.client2119934.R;

import java.io.File;
import java.util.ArrayList;

/** Rows of FileListActivity: "..", then the names of the folder's files. */
public final class FileListAdapter extends ArrayAdapter<String> {

	public FileListAdapter(FileListActivity activity, Context context, ArrayList<String> paths) {
		super(context, R.layout.spinner_item, paths);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = (TextView) super.getView(position, convertView, parent);
		row.setText(position == 0 ? ".." : new File(getItem(position)).getName());
		return row;
	}
}
