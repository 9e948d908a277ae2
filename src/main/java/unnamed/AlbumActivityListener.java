package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import cn.ralrotra.client2119934.view.WeShopAlbumView;

import java.io.File;

/** A photo taken from the album joins the media store and the picked pictures. */
public final class AlbumActivityListener implements ActivityResultListener {
	private WeShopAlbumView view;

	public AlbumActivityListener(WeShopAlbumView view) {
		this.view = view;
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode != 1 || resultCode != Activity.RESULT_OK) {
			return;
		}
		try {
			String name = WeShopAlbumView.getCurrentName(view);
			String uri = MediaStore.Images.Media.insertImage(WeShopAlbumView.getActivity(view).getContentResolver(),
					new File(Environment.getExternalStorageDirectory(), name).getPath(), name, null);
			WeShopAlbumView.getAlbumAdapter(view).select(Uri.parse(uri).getLastPathSegment());
			WeShopAlbumView.getAlbumAdapter(view).refresh();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
