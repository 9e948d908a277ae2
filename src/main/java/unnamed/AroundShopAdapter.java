/*
 * Binds a list of ShopLocation entries to rows of a shop list, reusing row views through an
 * AroundShopViewHolder kept in each row's tag. The list given to the constructor is held directly
 * and also passed to the superclass, so items appended to it elsewhere appear after
 * notifyDataSetChanged without a new adapter. Each bind fills the image, name, hours, distance
 * text and a promotion badge from one entry.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.component.RoundImageView;
import cn.ralrotra.client2119934.view.WeShopAroundView;

import java.util.ArrayList;

public final class AroundShopAdapter extends AnimatedListAdapter {
	private WeShopAroundView view;
	private BaseActivity activity;
	private ArrayList items6 = new ArrayList();
	private LayoutInflater inflater;
	
	public final Object getItem(int i) {
		return (ShopLocation) items6.get(i);
	}

	AroundShopAdapter(WeShopAroundView view2, BaseActivity aactivity, ScrollSpeedListener scrollListener, ArrayList als, ListView resultList) {
		super(aactivity, scrollListener, als);
		view = view2;
		activity = aactivity;
		items6 = als;
		inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
	}

	public final int getCount() {
		return items6.size();
	}

	/**
	 * Ids are the row positions themselves, so a row's id changes when items are inserted before
	 * it.
	 */
	public final long getItemId(int i) {
		return i;
	}
	
	@Override
	protected final View getItemView(int i, View cv6, ViewGroup vgp) {
		AroundShopViewHolder avh;
		// A recycled row is reused only when its tag holds this adapter's holder; any other row is
		// replaced by a fresh inflation.
		if ((cv6 != null) && (cv6.getTag() != null) && (cv6.getTag() instanceof AroundShopViewHolder)) {
			avh = (AroundShopViewHolder) cv6.getTag();
		} else {
			cv6 = inflater.inflate(2130903174/*R.layout.listitem_localbiz*/, null);
			avh = new AroundShopViewHolder(view);
			avh.icon = (RoundImageView) cv6.findViewById(2131362267/*R.id.image1*/);
			avh.discountBadge = (TextView) cv6.findViewById(2131362282/*R.id.txt_dago*/);
			avh.nameView = (TextView) cv6.findViewById(2131362269/*R.id.txt_shop_name*/);
			avh.hoursView = (TextView) cv6.findViewById(2131362270/*R.id.txt_shop_hours*/);
			avh.addressView = (TextView) cv6.findViewById(2131362271/*R.id.txt_shop_tel*/);
			cv6.setTag(avh);
		}

		ShopLocation as = (ShopLocation) items6.get(i);
		if (as != null) {
			// An empty image string clears the drawable so a recycled row does not keep the
			// previous shop's picture; otherwise the image is loaded at 70 by 70.
			if (!as.image.equals(""))
				activity.resourceManager.loadImage((Context) activity, as.image, (ImageView) avh.icon, 70, 70, "", 0);
			else
				((ImageView) avh.icon).setImageDrawable(null);
			if (!as.shopName.equals(""))
				avh.nameView.setText(as.shopName);
			else
				avh.nameView.setText("");
			// Missing hours still show the label, followed by a placeholder meaning none yet.
			if (!as.businessHour.equals(""))
				avh.hoursView.setText("营业时间: " + as.businessHour);
			else
				avh.hoursView.setText("营业时间: 暂无");
			if (!as.distance.equals(""))
				avh.addressView.setText(as.distance);
			else
				avh.addressView.setText("");
			// Only promoType 1 shows the badge; any other value hides it with INVISIBLE, which
			// keeps its space in the row.
			switch (as.promoType) {
			case 1:
				avh.discountBadge.setText("折");
				avh.discountBadge.setVisibility(View.VISIBLE);
				avh.discountBadge.setBackgroundColor(view.getResources().getColor(2131230808/*R.color.argb_c0_f8941b*/));
				break;
			default:
				avh.discountBadge.setVisibility(View.INVISIBLE);
			}
		}
		return cv6;
	}	
}
