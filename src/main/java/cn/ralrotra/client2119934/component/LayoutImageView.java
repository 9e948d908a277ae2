package cn.ralrotra.client2119934.component;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.ImageViewDialogActivity;
import cn.ralrotra.client2119934.R;

import java.util.List;

import unnamed.ApiClient;
import unnamed.AppUtils;
import unnamed.FifthImageClickListener;
import unnamed.FirstImageClickListener;
import unnamed.FirstSourceClickListener;
import unnamed.FourthImageClickListener;
import unnamed.ImageInfo2;
import unnamed.NinthSourceClickListener;
import unnamed.SecondImageClickListener;
import unnamed.SeventhImageClickListener;
import unnamed.SixthImageClickListener;
import unnamed.EighthImageClickListener;
import unnamed.ThirdImageClickListener;

public class LayoutImageView extends LinearLayout {

	private ImageView onlyOneImage;
	private LinearLayout multiContainer;
	private ImageView imageOne;
	private ImageView imageTwo;
	private ImageView imageThree;
	private ImageView imageFour;
	private ImageView imageFive;
	private ImageView imageSix;
	private ImageView imageSeven;
	private ImageView imageEight;
	private ImageView imageNine;
	private LinearLayout secondRow;
	private LinearLayout thirdRow;
	private int imageSize;

	public void setOnly_one_iv(ImageView only_one_iv) {
		onlyOneImage = only_one_iv;
	}

	public void setOne_iv(ImageView one_iv) {
		imageOne = one_iv;
	}

	public void setTwo_iv(ImageView two_iv) {
		imageTwo = two_iv;
	}

	public void setThree_iv(ImageView three_iv) {
		imageThree = three_iv;
	}

	public void setFour_iv(ImageView four_iv) {
		imageFour = four_iv;
	}

	public void setFive_iv(ImageView five_iv) {
		imageFive = five_iv;
	}

	public void setSix_iv(ImageView six_iv) {
		imageSix = six_iv;
	}

	public void setSeven_iv(ImageView seven_iv) {
		imageSeven = seven_iv;
	}

	public void setEight_iv(ImageView eight_iv) {
		imageEight = eight_iv;
	}

	public void setNine_iv(ImageView nine_iv) {
		imageNine = nine_iv;
	}

	public LayoutImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.fragment_layoutimageview, this, true);
		onlyOneImage = (ImageView) findViewById(R.id.only_one_line_iv);
		multiContainer = (LinearLayout) findViewById(R.id.multi_line_container);

		secondRow = (LinearLayout) findViewById(R.id.second_line);
		thirdRow = (LinearLayout) findViewById(R.id.third_line);
		imageOne = (ImageView) findViewById(R.id.first_iv);
		imageTwo = (ImageView) findViewById(R.id.second_iv);
		imageThree = (ImageView) findViewById(R.id.third_iv);
		imageFour = (ImageView) findViewById(R.id.fourth_iv);
		imageFive = (ImageView) findViewById(R.id.fifth_iv);
		imageSix = (ImageView) findViewById(R.id.sixth_iv);
		imageSeven = (ImageView) findViewById(R.id.seventh_iv);
		imageEight = (ImageView) findViewById(R.id.eighth_iv);
		imageNine = (ImageView) findViewById(R.id.nineth_iv);
	}

	public LayoutImageView(Context context) {
		super(context);
	}

	public void setImageResource(BaseActivity activity, List imageInfoList) {

		if (imageInfoList.size() == 1) {
			multiContainer.setVisibility(View.GONE);
			onlyOneImage.setVisibility(View.VISIBLE);

			imageSize = AppUtils.dpToPx(activity, 240.0F);
			activity.resourceManager.loadImage(
					activity,
					ApiClient.buildThumbnailUrl(activity,
							((ImageInfo2) (imageInfoList.get(0))).picUrl,
							imageSize, imageSize), onlyOneImage,
					activity.leftShadowBitmap, imageSize, imageSize, null, 0);
		} else if (imageInfoList.size() > 1) {
			multiContainer.setVisibility(View.VISIBLE);
			onlyOneImage.setVisibility(View.GONE);
			imageSize = AppUtils.dpToPx(activity, 73.0F);

			if (imageInfoList.size() < 7) {
				thirdRow.setVisibility(View.GONE);
			} else {
				thirdRow.setVisibility(View.VISIBLE);
			}

			if (imageInfoList.size() < 4) {
				secondRow.setVisibility(View.GONE);
			} else {
				secondRow.setVisibility(View.VISIBLE);
			}
			if (imageInfoList.size() > 1) {
				if (imageInfoList.get(0) != null
						&& !((ImageInfo2) (imageInfoList.get(0))).picUrl
								.equals(""))
					activity.resourceManager.loadImage(activity, ApiClient
							.buildThumbnailUrl(activity,
									((ImageInfo2) (imageInfoList.get(0))).picUrl,
									imageSize, imageSize), imageOne,
							activity.leftShadowBitmap, imageSize, imageSize, null, 0);

				if (imageInfoList.get(1) != null
						&& !((ImageInfo2) (imageInfoList.get(1))).picUrl
								.equals(""))
					activity.resourceManager.loadImage(activity, ApiClient
							.buildThumbnailUrl(activity,
									((ImageInfo2) (imageInfoList.get(1))).picUrl,
									imageSize, imageSize), imageTwo,
							activity.leftShadowBitmap, imageSize, imageSize, null, 0);
			}
			if (imageInfoList.size() > 2) {
				if (imageInfoList.get(2) != null
						&& !((ImageInfo2) (imageInfoList.get(2))).picUrl
								.equals(""))
					activity.resourceManager.loadImage(activity, ApiClient
							.buildThumbnailUrl(activity,
									((ImageInfo2) (imageInfoList.get(2))).picUrl,
									imageSize, imageSize), imageThree,
							activity.leftShadowBitmap, imageSize, imageSize, null, 0);
			}
			if (imageInfoList.size() > 3) {
				if (imageInfoList.get(3) != null
						&& !((ImageInfo2) (imageInfoList.get(3))).picUrl
								.equals(""))
					activity.resourceManager.loadImage(activity, ApiClient
							.buildThumbnailUrl(activity,
									((ImageInfo2) (imageInfoList.get(3))).picUrl,
									imageSize, imageSize), imageFour,
							activity.leftShadowBitmap, imageSize, imageSize, null, 0);
			}
			if (imageInfoList.size() > 4) {
				if (imageInfoList.get(4) != null
						&& !((ImageInfo2) (imageInfoList.get(4))).picUrl
								.equals(""))
					activity.resourceManager.loadImage(activity, ApiClient
							.buildThumbnailUrl(activity,
									((ImageInfo2) (imageInfoList.get(4))).picUrl,
									imageSize, imageSize), imageFive,
							activity.leftShadowBitmap, imageSize, imageSize, null, 0);
			}
			if (imageInfoList.size() > 5) {
				if (imageInfoList.get(5) != null
						&& !((ImageInfo2) (imageInfoList.get(5))).picUrl
								.equals(""))
					activity.resourceManager.loadImage(activity, ApiClient
							.buildThumbnailUrl(activity,
									((ImageInfo2) (imageInfoList.get(5))).picUrl,
									imageSize, imageSize), imageSix,
							activity.leftShadowBitmap, imageSize, imageSize, null, 0);
			}
			if (imageInfoList.size() > 6) {
				if (imageInfoList.get(6) != null
						&& !((ImageInfo2) (imageInfoList.get(6))).picUrl
								.equals(""))
					activity.resourceManager.loadImage(activity, ApiClient
							.buildThumbnailUrl(activity,
									((ImageInfo2) (imageInfoList.get(6))).picUrl,
									imageSize, imageSize), imageSeven,
							activity.leftShadowBitmap, imageSize, imageSize, null, 0);
			}
			if (imageInfoList.size() > 7) {
				if (imageInfoList.get(7) != null
						&& !((ImageInfo2) (imageInfoList.get(7))).picUrl
								.equals(""))
					activity.resourceManager.loadImage(activity, ApiClient
							.buildThumbnailUrl(activity,
									((ImageInfo2) (imageInfoList.get(7))).picUrl,
									imageSize, imageSize), imageEight,
							activity.leftShadowBitmap, imageSize, imageSize, null, 0);
			}
			if (imageInfoList.size() > 8) {
				if (imageInfoList.get(8) != null
						&& !((ImageInfo2) (imageInfoList.get(8))).picUrl
								.equals(""))
					activity.resourceManager.loadImage(activity, ApiClient
							.buildThumbnailUrl(activity,
									((ImageInfo2) (imageInfoList.get(8))).picUrl,
									imageSize, imageSize), imageNine,
							activity.leftShadowBitmap, imageSize, imageSize, null, 0);
			}

		} else {
			multiContainer.setVisibility(View.GONE);
			onlyOneImage.setVisibility(View.GONE);
		}

		Intent intent = new Intent(activity, ImageViewDialogActivity.class);
		if (imageInfoList.size() == 1) {
			onlyOneImage.setOnClickListener(new FirstSourceClickListener(this,
					intent, imageInfoList, activity));
		}
		if (imageInfoList.size() > 0) {
			imageOne.setOnClickListener(new FirstImageClickListener(this,
					intent, imageInfoList, activity));
		}
		if (imageInfoList.size() > 1) {
			imageTwo.setOnClickListener(new SecondImageClickListener(this,
					intent, imageInfoList, activity));
		}
		if (imageInfoList.size() > 2) {
			imageThree.setOnClickListener(new ThirdImageClickListener(this,
					intent, imageInfoList, activity));
		}
		if (imageInfoList.size() > 3) {
			imageFour.setOnClickListener(new FourthImageClickListener(this,
					intent, imageInfoList, activity));
		}
		if (imageInfoList.size() > 4) {
			imageFive.setOnClickListener(new FifthImageClickListener(this,
					intent, imageInfoList, activity));
		}
		if (imageInfoList.size() > 5) {
			imageSix.setOnClickListener(new SixthImageClickListener(this,
					intent, imageInfoList, activity));
		}
		if (imageInfoList.size() > 6) {
			imageSeven.setOnClickListener(new SeventhImageClickListener(this,
					intent, imageInfoList, activity));
		}
		if (imageInfoList.size() > 7) {
			imageEight.setOnClickListener(new EighthImageClickListener(this,
					intent, imageInfoList, activity));
		}
		if (imageInfoList.size() > 8) {
			imageNine.setOnClickListener(new NinthSourceClickListener(this,
					intent, imageInfoList, activity));
		}
	}

}
