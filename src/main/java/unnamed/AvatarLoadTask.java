/*
 * Loads an image off the UI thread and sets it as a view's background. doInBackground builds the
 * image-server URL and fetches the bitmap; onPostExecute, on the UI thread, wraps it in a
 * drawable. Any failure yields null, which leaves the background untouched.
 */
package unnamed;

import cn.ralrotra.client2119934.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;

/**
 * 异步加载图片并设为视图背景
 *
 */
public final class AvatarLoadTask extends AsyncTask
{
	private Context context;
	
	private View view = null;
	
	private String url;
	
	@Override
	protected final Object doInBackground(Object[] params)
	{
		return loadImage();
	}
	
	@Override
	protected final void onPostExecute(Object result)
	{
		final Bitmap bitmap = (Bitmap) result;
		if (bitmap != null)
		{
			Drawable drawable = AppUtils.bitmapToDrawable(bitmap);
			view.setBackgroundDrawable(drawable);
		}
	}
	
	public AvatarLoadTask(Context context, View view, String url)
	{
		this.context = context;
		this.view = view;
		this.url = url;
	}
	
	private Bitmap loadImage()
	{
		Bitmap bitmap = null;
		try
		{
			// The url argument is appended as given as the U parameter, followed by the shared
			// query parameters.
			String rawUrl = ApiParams.resolveBaseUrl(context, context.getString(R.string.image_server_url)) + "/utility/ImageShow.ashx?ShowOrg=1&U=" + url + ApiParams.buildQuery(context);
			bitmap = NetworkHelper.fetchBitmap(context, rawUrl);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return bitmap;
	}
}
