package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.LruCache;
import android.widget.ImageView;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台线程加载图片到ImageView，内存缓存
 * mode 5: url为媒体库图片ID，加载其缩略图
 */
public final class ImageLoader
{
	private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8))
	{
		@Override
		protected int sizeOf(String key, Bitmap bitmap)
		{
			return bitmap.getByteCount();
		}
	};
	private final Map<ImageView, String> requests = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
	private final ExecutorService executor = Executors.newFixedThreadPool(3);
	private final Handler handler = new Handler();

	public ImageLoader(Context context)
	{
	}

	public void loadImage(Context context, String url, ImageView view, int width, int height, String extension, int mode)
	{
		loadImage(context, url, view, null, width, height, extension, mode);
	}

	public void loadImage(final Context context, final String url, final ImageView view, Bitmap defaultBitmap, final int width, final int height, String extension, final int mode)
	{
		final String key = mode + ":" + width + "x" + height + ":" + url;
		requests.put(view, key);
		Bitmap cached = cache.get(key);
		if (cached != null)
		{
			view.setImageBitmap(cached);
			return;
		}
		if (defaultBitmap != null)
		{
			view.setImageBitmap(defaultBitmap);
		}
		executor.execute(new Runnable()
		{
			public void run()
			{
				final Bitmap bitmap = load(context, url, width, height, mode);
				if (bitmap == null)
				{
					return;
				}
				cache.put(key, bitmap);
				handler.post(new Runnable()
				{
					public void run()
					{
						if (key.equals(requests.get(view)))
						{
							view.setImageBitmap(bitmap);
						}
					}
				});
			}
		});
	}

	private static Bitmap load(Context context, String url, int width, int height, int mode)
	{
		try
		{
			Bitmap bitmap = mode == 5
					? MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), Long.parseLong(url), MediaStore.Images.Thumbnails.MINI_KIND, null)
					: NetworkHelper.fetchBitmap(context, url);
			if (bitmap == null || width <= 0)
			{
				return bitmap;
			}
			return Bitmap.createScaledBitmap(bitmap, width, height > 0 ? height : bitmap.getHeight() * width / bitmap.getWidth(), true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
	}

	public void release()
	{
		executor.shutdownNow();
		cache.evictAll();
	}
}
