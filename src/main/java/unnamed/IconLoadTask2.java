package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import cn.ralrotra.client2119934.main;

import java.io.FileOutputStream;
import java.util.ArrayList;

public final class IconLoadTask2 extends AsyncTask {
	private Context context;
	private ImageView imageView;
	ArrayList items;

	@Override
	protected final Object doInBackground(Object[] params) {
		return loadIcon((String[]) params);
	}

	@Override
	protected final void onPostExecute(Object result) {

		Bitmap content = (Bitmap) result;
		if (content != null) {
			imageView.setImageBitmap(content);
		
			if(main.getContentInfo(activity).advInfo.clickType == 0)
				imageView.setOnClickListener(new IconClickListener2(this));
			
			main.setPopupPending(activity, true);
		}
		main.getContentLatch().countDown();
	}

	public IconLoadTask2(main activity, Context context, ImageView imageView, ArrayList items) {
		this.activity = activity;
		this.context = context;
		this.imageView = imageView;
		this.items = items;
	}
	
    final main activity;


	private Bitmap loadIcon(String... params) {
		Bitmap resizeBitmap = null;
		try {
			String image = params[0];

			String fileName = "ZHUI_ICONCACHE_" + AppUtils.md5(image) + ".png";

			if (activity.getFileStreamPath(fileName).exists()) {
				return BitmapFactory.decodeFile(activity.getFileStreamPath(fileName).getAbsolutePath());
			}

			Bitmap bm = NetworkHelper.fetchBitmap(context, image);

			int w = bm.getWidth();
			int h = bm.getHeight();

			int displayWidth = activity.getWindowManager().getDefaultDisplay().getWidth();
			int width = displayWidth * 60 / 100;
			int height = h * width / w;
			
			resizeBitmap = Bitmap.createScaledBitmap(bm, width, height, true);
			bm.recycle();
			
			// the scaled bitmap is still returned if writing the cache file fails
			FileOutputStream fos = activity.openFileOutput(fileName, Context.MODE_PRIVATE);
			resizeBitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
			fos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return resizeBitmap;

	}

}
