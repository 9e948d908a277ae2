/*
 * Static helpers that keep no state of their own: hashing and number formatting for strings,
 * bitmap conversion and drawing, size arithmetic from the display density, and resource ID lookup
 * by name. A login gate reads the application-wide login flag and, when it is off, opens the login
 * flow through BaseActivity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.MyApplication;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;

/**
 * 应用程序工具
 * 
 */
public final class AppUtils
{
	static final String[] SUFFIX_LIST = new String[] { ".taobao.com", ".tmall.com", ".alipay.com", ".etao.com" };
	
	// /// md5
	public static String md5(String str)
	{
		// Produces the lowercase hex of the 16-byte MD5 digest, 32 characters long. Any exception,
		// including a null str, is caught and leaves the empty string as the result.
		String cacheKey = "";
		try
		{
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.update(str.getBytes("US-ASCII"));
			byte[] digested = digest.digest();
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < digested.length; i++)
			{
				// Writes the high nibble first, then the low nibble, so every byte gives exactly
				// two digits and keeps leading zeros, as in 0x05 giving "05".
				sb.append(Character.forDigit((digested[i] & 0xf0) >> 4, 16));
				sb.append(Character.forDigit(digested[i] & 0x0f, 16));
			}
			cacheKey = sb.toString();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return cacheKey;
	}
	
	// // 金额加上千位符
	public static String formatThousands(String money)
	{
		// Walks back from the end in groups of three, putting a comma before each group, then adds
		// the leftover head. For "1234567": i=4 gives ",567", i=1 gives ",234,567", and start=1
		// adds "1", giving "1,234,567". Three or fewer characters come back unchanged.
		String result = "";
		int p = 3;
		int start = money.length();
		for (int i = money.length() - p; i > 0; i = i - p)
		{
			int k = i + p;
			result = "," + money.substring(i, k) + result;
			start = i;
		}
		if (start > 0)
		{
			result = money.substring(0, start) + result;
		}
		return result;
	}
	
	public static String formatTwoDecimals(double number)
	{
		// Uses the default locale, so 3.14159 gives "3.14", and the decimal separator may be a
		// comma.
		String finalNumber = String.format("%.2f", number);
		return finalNumber;
	}
	
	// /// 图片灰度化
	public static Bitmap toGrayBitmap(Bitmap orginBitmap)
	{
		int orginHeight = orginBitmap.getHeight();
		int orginWidth = orginBitmap.getWidth();
		Bitmap grayBitmap = null;
		try
		{
			grayBitmap = Bitmap.createBitmap(orginWidth, orginHeight, Bitmap.Config.ARGB_8888);
		}
		catch (OutOfMemoryError e)
		{
			grayBitmap = Bitmap.createBitmap(orginWidth, orginHeight, Bitmap.Config.ARGB_8888);
		}
		Canvas c = new Canvas(grayBitmap);
		Paint paint = new Paint();
		ColorMatrix cm = new ColorMatrix();
		// Saturation 0 turns each pixel gray. The paint alpha of 120 out of 255 then draws it
		// about half transparent onto the empty ARGB bitmap.
		cm.setSaturation(0);
		ColorMatrixColorFilter cf = new ColorMatrixColorFilter(cm);
		paint.setColorFilter(cf);
		paint.setAlpha(120);
		c.drawBitmap(orginBitmap, 0, 0, paint);
		return grayBitmap;
	}
	
	// ///// Drawable与Bitmap互转
	public static Bitmap drawableToBitmap(Drawable drawable)
	{
		Bitmap bitmap = null;
		try
		{
			// Opaque drawables get the smaller RGB_565 format; others get ARGB_8888 to keep
			// transparency.
			bitmap = Bitmap.createBitmap(
					drawable.getIntrinsicWidth(),
					drawable.getIntrinsicHeight(),
					drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
							: Bitmap.Config.RGB_565);
			Canvas canvas = new Canvas(bitmap);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			drawable.draw(canvas);
		}
		catch (OutOfMemoryError e)
		{
			// If createBitmap itself ran out of memory, the result stays null. If drawing ran out,
			// the bitmap is recycled, so callers should check for both null and isRecycled.
			if (bitmap != null)
			{
				if (!bitmap.isRecycled())
				{
					bitmap.recycle();
				}
			}
		}
		return bitmap;
	}
	
	public static Drawable bitmapToDrawable(Bitmap bitmap)
	{
		Drawable drawable = new BitmapDrawable(bitmap);
		return drawable;
	}
	
	// //获取当前屏幕宽
	public static int getScreenWidth(Activity activity)
	{
		DisplayMetrics metric = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
		float density = metric.density; // 屏幕密度
		// Converts to dp and truncates: 1080 px at density 3.0 gives 360.
		int deviceWidth = (int) (metric.widthPixels / density); // 屏幕宽度（dip）
		return deviceWidth;
	}
	
	public static int dpToPx(Context context, int dpValue)
	{
		float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the int cast rounds positive results to the nearest value: 11 dp at
		// density 1.5 is 16.5, plus 0.5 is 17.
		return (int) (dpValue * scale + 0.5f);
	}
	
	public static int dpToPx(Context context, float dpValue)
	{
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}
	
	/**
	 * 按宽度比例换算尺寸（宽度最大按320计算）
	 * 
	 * @param value
	 *            原尺寸数值
	 * @param maxWidth
	 *            限制最大宽度
	 * @param allowUpScale
	 *            允许拉伸
	 */
	public static int scaleByMaxWidth(int value, int maxWidth, boolean allowUpScale)
	{
		// Caps the width at 320, then multiplies before the integer division to keep precision. A
		// value of 100 with maxWidth 240 gives 75; with maxWidth 480 it stays 100.
		int width = maxWidth > 320 ? 320 : maxWidth;
		value = value * width / 320;
		return value;
	}
	
	// /////将普通Bitmap转成PNG字节数组
	public static byte[] bitmapToPngBytes(Bitmap bm, boolean recycleBmp)
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// PNG is lossless, so the quality argument of 100 has no effect here.
		bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
		if (recycleBmp)
		{
			bm.recycle();
		}
		byte[] picBuffer = baos.toByteArray();
		try
		{
			baos.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return picBuffer;
	}
	
	public static boolean checkLogin(Context context)
	{
		// Returns true at once when logged in. Otherwise it starts BaseActivity with an ActionItem
		// of type 200001 under request code 60234 and returns false. The context must be an
		// Activity, or the cast throws.
		boolean isLogin = true;
		if (!MyApplication.weshopLoggedIn)
		{
			Intent intent = new Intent(context, BaseActivity.class);
			ActionItem actionItem = new ActionItem();
			actionItem.actionType = 200001;
			intent.putExtra("ActionItem", actionItem);
			((Activity) context).startActivityForResult(intent, 60234);
			isLogin = false;
		}
		return isLogin;
	}
	
	/**
	 * 根据布局文件名称获取布局ID
	 */
	public static int getLayoutId(Context context, String resName)
	{
		// getIdentifier returns 0 when no resource of that name and type exists.
		return context.getResources().getIdentifier(resName, "layout", context.getPackageName());
	}
	
	public static int getDrawableId(Context context, String resName)
	{
		return context.getResources().getIdentifier(resName, "drawable", context.getPackageName());
	}
	
	public static int getViewId(Context context, String resName)
	{
		return context.getResources().getIdentifier(resName, "id", context.getPackageName());
	}
}
