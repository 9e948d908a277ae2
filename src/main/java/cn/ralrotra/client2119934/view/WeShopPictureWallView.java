/*
 * Builds a vertically scrolling column of full-width pictures from a DescriptionInfo's picture
 * list, adds it to the activity's touchLayout, then shows the activity's list page.
 */
package cn.ralrotra.client2119934.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cn.ralrotra.client2119934.BaseActivity;

import java.util.List;

import unnamed.ApiClient;
import unnamed.DescriptionInfo;
import unnamed.ImageInfo2;

public class WeShopPictureWallView extends LinearLayout
{
	private BaseActivity activity;

	public WeShopPictureWallView(Context context)
	{
		super(context);
	}

	public final void setData(BaseActivity activity, DescriptionInfo data)
	{
		this.activity = activity;

		List pictures = data.pictureList;

		// show the picture list
		ScrollView sv = new ScrollView(activity);
		LinearLayout.LayoutParams lpSv = new LinearLayout.LayoutParams(-1, -1);
		// The scroll view is attached to activity.touchLayout, not to this view, and fills both
		// dimensions, since -1 is match parent.
		activity.touchLayout.addView(sv, lpSv);

		LinearLayout innerLayout = new LinearLayout(activity);
		innerLayout.setOrientation(LinearLayout.VERTICAL);
		sv.addView(innerLayout, lpSv);

		ImageInfo2 itemData;
		ImageView ivItem;
		LinearLayout.LayoutParams lpImage;
		for (int i = 0; i < pictures.size(); ++i) {
			itemData = (ImageInfo2) pictures.get(i);
			ivItem = new ImageView(activity);
			// The height keeps the picture's aspect ratio in integer pixels: a 1080 px screen and
			// an 800 by 600 picture give 1080 * 600 / 800 = 810; a width of 0 or less falls back
			// to wrap content.
			lpImage = new LinearLayout.LayoutParams(activity.screenWidth, itemData.width > 0 ? activity.screenWidth * itemData.height / itemData.width : LinearLayout.LayoutParams.WRAP_CONTENT);
			if (itemData.picUrl != null && !itemData.picUrl.equals("")) {
				activity.resourceManager.loadImage(activity, ApiClient.buildThumbnailUrl(activity, itemData.picUrl, activity.screenWidth, 0), ivItem, activity.screenWidth, 0,
						null, 0);
			}
			innerLayout.addView(ivItem, lpImage);
		}
		this.activity.showListPage(null, null);
	}
}
