package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopAlbumView;

/** The picked pictures along the bottom bar; a tap drops one. */
public final class SelectedGridAdapter extends BaseAdapter implements View.OnClickListener {
	private WeShopAlbumView view;

	public SelectedGridAdapter(WeShopAlbumView view) {
		this.view = view;
	}

	@Override
	public final int getCount() {
		return WeShopAlbumView.getSelectedList(view).size() - 1;
	}

	@Override
	public final Object getItem(int position) {
		return WeShopAlbumView.getSelectedList(view).get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		BaseActivity activity = WeShopAlbumView.getActivity(view);
		int size = (int) (64 * activity.displayMetrics.density);
		ImageView cell = new ImageView(activity);
		cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
		cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
		activity.resourceManager.loadImage(activity, ((ImageItem) getItem(position)).imageId, cell, null, 0, 0, null, 5);
		cell.setTag(Integer.valueOf(position));
		cell.setOnClickListener(this);
		return cell;
	}

	@Override
	public final void onClick(View cell) {
		ImageItem item = (ImageItem) WeShopAlbumView.getSelectedList(view).remove(((Integer) cell.getTag()).intValue());
		ItemGroup album = WeShopAlbumView.getAlbumInfo(view);
		for (int i = 1; i < album.items.size(); i++) {
			if (("" + album.items.get(i)).equals(item.imageId)) {
				album.extras.set(i, Boolean.valueOf(false));
			}
		}
		WeShopAlbumView.getAlbumAdapter(view).refresh();
	}
}
