/*
 * Loads one image for PhoneGap's image view in the background. The URL passed to execute is hashed
 * into a cache file name; the image is decoded from that file when it exists, or else downloaded,
 * scaled and saved as PNG. On the UI thread the bitmap is shown, made clickable when
 * advInfo.clickType is 0, and PhoneGap is marked ready. The start latch is counted down even when
 * no bitmap arrived, so waiters are released on failure too.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import cn.ralrotra.client2119934.PhoneGap;

import java.io.FileOutputStream;
import java.util.ArrayList;

public final class ThumbnailLoader extends AsyncTask {

	final PhoneGap phoneGap;
	
	private Bitmap loadThumbnail(String... arg0)
	  {
	    Bitmap localBitmap = null;
	    try
	    {
	      String str2 = arg0[0];
	      // The same URL always gives the same file name, so a later run finds the copy written
	      // below.
	      String str3 = "ZHUI_ICONCACHE_" + AppUtils.md5(str2) + ".png";
	      // Reuse the cached copy; otherwise download, scale to 60% of the screen width and cache it.
	      if (this.phoneGap.getFileStreamPath(str3).exists())
	      {
	        localBitmap = BitmapFactory.decodeFile(this.phoneGap.getFileStreamPath(str3).getAbsolutePath());
	        return localBitmap;
	      }
	      Bitmap localBitmap1 = NetworkHelper.fetchBitmap(this.context, str2);
	      int i = localBitmap1.getHeight();
	      int j = localBitmap1.getWidth();
	      // Example: a 720-pixel-wide screen gives k = 432, and a 200×100 source then scales to
	      // 432×216, keeping its aspect ratio.
	      int k = 60 * this.phoneGap.getWindowManager().getDefaultDisplay().getWidth() / 100;  
	      localBitmap = Bitmap.createScaledBitmap(localBitmap1, k, k * i / j, true);
	      localBitmap1.recycle();
	      FileOutputStream localFileOutputStream = this.phoneGap.openFileOutput(str3, 0);
	      localBitmap.compress(Bitmap.CompressFormat.PNG, 90, localFileOutputStream);
	      localFileOutputStream.close();
	      return localBitmap;
	    }
	    catch (Exception localException)
	    {
	      localException.printStackTrace();
	    }
	    // This is reached only after an exception. localBitmap is null unless the failure came
	    // after scaling, such as while writing the cache file.
	    return localBitmap;
	  }

	protected final void onPostExecute(Object result)
	{
		Bitmap localBitmap = (Bitmap)result;
		if (localBitmap != null)
		{
			imageView.setImageBitmap(localBitmap);
			if (this.phoneGap.advInfo.clickType == 0) {
				imageView.setOnClickListener(new ThumbnailClickListener2(this));
			}
			PhoneGap.markReady(this.phoneGap, true);
		}
		PhoneGap.getStartLatch().countDown();
	}

	protected final Object doInBackground(Object[] params)
	{
		return loadThumbnail((String[]) params);
	}

	public ThumbnailLoader(PhoneGap paramViewFlow, Context paramContext, ImageView paramImageView, ArrayList paramArrayList)
	{
		this.phoneGap = paramViewFlow;
		this.context = paramContext;
		this.imageView = paramImageView;
		this.items = paramArrayList;
	}
	
	private Context context;
	private ImageView imageView;
	ArrayList items;
	

}
