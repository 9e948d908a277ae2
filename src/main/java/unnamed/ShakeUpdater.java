/*
 * Fills a CShakeView's panels from the shake result once ShakeLoadTask has fetched it, and runs on
 * the view's handler. Without a result it does nothing. Otherwise the view type picks the panel to
 * fill and its click listener. Type 11 loads an image, title and subtitle. Type 12 loads an icon,
 * label, text and optional extra image. Type 18 loads left and right texts with a day or night
 * icon. Type 19 loads one image. After the switch the hand icon is shown and the running flag set
 * by ShakeLoadTask is cleared, for unlisted types too.
 */
package unnamed;

import cn.ralrotra.client2119934.R;
import android.view.View;

import cn.ralrotra.client2119934.view.CShakeView;

public final class ShakeUpdater
	implements Runnable
{
	/**
	 * Package-visible so the click listeners created below can reach the view and its result.
	 */
	final CShakeView view;

	public ShakeUpdater(CShakeView paramCShakeView)
	{
		this.view = paramCShakeView;
	}

	@Override
	public final void run()
	{
		// Returning here skips the final steps, so the hand icon keeps its state and the running
		// flag stays set.
		if (CShakeView.getResult(this.view) == null)
			return;
		switch (CShakeView.getViewType(view))
		{
		case 11:
			// The shake distance is used for both thumbnail dimensions and both load dimensions,
			// so the image is requested square.
			CShakeView.getActivity(this.view).resourceManager.loadImage(CShakeView.getActivity(this.view), ApiClient.buildThumbnailUrl(CShakeView.getActivity(this.view), CShakeView.getResult(this.view).contentObject.shakeItem.imageUrl, CShakeView.getShakeDistance(this.view), CShakeView.getShakeDistance(this.view)), CShakeView.getShakeIcon(this.view), CShakeView.getActivity(this.view).leftShadowBitmap, CShakeView.getShakeDistance(this.view), CShakeView.getShakeDistance(this.view), null, 0);
			CShakeView.getTitleText(this.view).setText(CShakeView.getResult(this.view).contentObject.shakeItem.title);
			// The gesture instruction string comes before the item's subtitle in one text.
			CShakeView.getSubtitleText(this.view).setText(CShakeView.getActivity(this.view).getString(R.string.shakeview_gesture_instr) + CShakeView.getResult(this.view).contentObject.shakeItem.subtitle);
			CShakeView.getPanelType11(this.view).setOnClickListener(new ShakeImageClickListener(this));
			break;
			
		case 12:
			// The icon size is whatever dpToPx returns for 32, used for both dimensions of this
			// square thumbnail request.
			int px = AppUtils.dpToPx(CShakeView.getActivity(this.view), 32.0F);
			CShakeView.getActivity(this.view).resourceManager.loadImage(CShakeView.getActivity(this.view), ApiClient.buildThumbnailUrl(CShakeView.getActivity(this.view), CShakeView.getResult(this.view).contentObject.shakeItem.iconUrl, px, px), CShakeView.getBottomIcon(this.view), CShakeView.getActivity(this.view).rightShadowBitmap, px, px, null, 0);
			CShakeView.getCountText(this.view).setText(CShakeView.getResult(this.view).contentObject.shakeItem.label + ":");
			CShakeView.getExtraText(this.view).setText(CShakeView.getResult(this.view).contentObject.shakeItem.text);
			// equals is called on imageUrl, so it must not be null; an empty string hides the
			// extra icon instead of loading it.
			if (!CShakeView.getResult(this.view).contentObject.shakeItem.imageUrl.equals(""))
			{
				CShakeView.getExtraIcon(this.view).setVisibility(View.VISIBLE);
				CShakeView.getActivity(this.view).resourceManager.loadImage(CShakeView.getActivity(this.view), ApiClient.buildThumbnailUrl(CShakeView.getActivity(this.view), CShakeView.getResult(this.view).contentObject.shakeItem.imageUrl, CShakeView.getShakeDistance(this.view), CShakeView.getShakeDistance(this.view)), CShakeView.getExtraIcon(this.view), CShakeView.getActivity(this.view).leftShadowBitmap, CShakeView.getShakeDistance(this.view), CShakeView.getShakeDistance(this.view), null, 0);
			}
			else
			{
				CShakeView.getExtraIcon(this.view).setVisibility(View.GONE);
			}
			CShakeView.getPanelType12(this.view).setOnClickListener(new ShakeTitleClickListener(this));
			break;
		case 18:
			CShakeView.getActivity(this.view).resourceManager.loadImage(CShakeView.getActivity(this.view), ApiClient.buildThumbnailUrl(CShakeView.getActivity(this.view), CShakeView.getResult(this.view).contentObject.shakeItem.iconUrl, CShakeView.getShakeDistance(this.view), CShakeView.getShakeDistance(this.view)), CShakeView.getLeftIcon(this.view), CShakeView.getActivity(this.view).leftShadowBitmap, CShakeView.getShakeDistance(this.view), CShakeView.getShakeDistance(this.view), null, 0);
			CShakeView.getLeftText(this.view).setText(CShakeView.getResult(this.view).contentObject.shakeItem.leftText);
			// isNight picks the moon drawable; otherwise the sun drawable is shown.
			if (CShakeView.getResult(this.view).contentObject.shakeItem.isNight)
				CShakeView.getRightIcon(this.view).setImageResource(R.drawable.sport_home_moon);
			else
				CShakeView.getRightIcon(this.view).setImageResource(R.drawable.sport_home_sun);
			CShakeView.getRightText(this.view).setText(CShakeView.getResult(this.view).contentObject.shakeItem.rightText);
			CShakeView.getBottomText(this.view).setText(CShakeView.getResult(this.view).contentObject.shakeItem.bottomText);
			CShakeView.getPanelType18(this.view).setOnClickListener(new ShakeMoreClickListener(this));
			break;
		case 19:
			CShakeView.getActivity(this.view)
				.resourceManager.loadImage(CShakeView.getActivity(this.view),
						ApiClient.buildThumbnailUrl(CShakeView.getActivity(this.view),
								CShakeView.getResult(this.view).contentObject.shakeItem.imageUrl,
								CShakeView.getShakeDistance(this.view),
								CShakeView.getShakeDistance(this.view)),
								CShakeView.getShakeImage(this.view), CShakeView.getActivity(this.view).leftShadowBitmap, CShakeView.getShakeDistance(this.view), CShakeView.getShakeDistance(this.view), null, 0);
			CShakeView.getPanelType19(this.view).setOnClickListener(new ShakeClickListener(this));
			break;
		// Other types fill no panel but still reach the steps below the switch.
		default:
			break;
		}
		// Clearing running closes the cycle that ShakeLoadTask opened by setting it.
		CShakeView.getHandIcon(this.view).setVisibility(View.VISIBLE);
		CShakeView.setRunning(this.view, false);
	}
}
