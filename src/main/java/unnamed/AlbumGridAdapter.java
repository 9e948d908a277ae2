package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopAlbumView;

import java.io.File;
import java.util.ArrayList;

/** The album's pictures (its first cell takes a photo); a tap picks or drops a picture, nine at most. */
public final class AlbumGridAdapter extends BaseAdapter implements View.OnClickListener {
	private WeShopAlbumView view;

	public AlbumGridAdapter(WeShopAlbumView view) {
		this.view = view;
	}

	@Override
	public final int getCount() {
		return WeShopAlbumView.getAlbumInfo(view).items.size();
	}

	@Override
	public final Object getItem(int position) {
		return WeShopAlbumView.getAlbumInfo(view).items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		BaseActivity activity = WeShopAlbumView.getActivity(view);
		ImageView cell = new ImageView(activity);
		cell.setLayoutParams(new AbsListView.LayoutParams(activity.screenWidth / 4, activity.screenWidth / 4));
		cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
		if (position == 0) {
			cell.setImageResource(R.drawable.new_photo);
		} else {
			activity.resourceManager.loadImage(activity, "" + getItem(position), cell, null, 0, 0, null, 5);
			cell.setAlpha((Boolean) WeShopAlbumView.getAlbumInfo(view).extras.get(position) ? 0.5f : 1f);
		}
		cell.setTag(Integer.valueOf(position));
		cell.setOnClickListener(this);
		return cell;
	}

	@Override
	public final void onClick(View cell) {
		int position = ((Integer) cell.getTag()).intValue();
		ItemGroup album = WeShopAlbumView.getAlbumInfo(view);
		ArrayList selected = WeShopAlbumView.getSelectedList(view);
		if (position == 0) {
			WeShopAlbumView.setCurrentName(view, System.currentTimeMillis() + ".jpg");
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), WeShopAlbumView.getCurrentName(view))));
			WeShopAlbumView.getActivity(view).startActivityForResult(intent, 1);
			return;
		}
		String imageId = "" + album.items.get(position);
		if ((Boolean) album.extras.get(position)) {
			album.extras.set(position, Boolean.valueOf(false));
			for (int i = 0; i < selected.size() - 1; i++) {
				if (((ImageItem) selected.get(i)).imageId.equals(imageId)) {
					selected.remove(i);
					break;
				}
			}
		} else if (selected.size() - 1 >= 9) {
			WeShopAlbumView.getCountText(view).startAnimation(WeShopAlbumView.getSlideInAnim(view));
			return;
		} else {
			album.extras.set(position, Boolean.valueOf(true));
			select(imageId);
		}
		refresh();
	}

	final void select(String imageId) {
		ImageItem item = new ImageItem();
		item.imageId = imageId;
		item.type = 1;
		WeShopAlbumView.getSelectedList(view).add(WeShopAlbumView.getSelectedList(view).size() - 1, item);
	}

	final void refresh() {
		int count = WeShopAlbumView.getSelectedList(view).size() - 1;
		WeShopAlbumView.getCountText(view).setText(count + "/9");
		WeShopAlbumView.setColumns(view, count);
		WeShopAlbumView.getSelectedAdapter(view).notifyDataSetChanged();
		notifyDataSetChanged();
	}
}
