/*
 * Adapter that shows each District in the given list as a one-label row, reusing recycled rows
 * through an AroundTagViewHolder kept in the row's tag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopAroundView;

import java.util.ArrayList;

public final class AroundTagAdapter extends BaseAdapter {
	private ArrayList tags;
	private LayoutInflater inflater;
	private WeShopAroundView view;

	public final Object getItem(int i) {
		return (District) tags.get(i);
	}
	
	public AroundTagAdapter(WeShopAroundView view2, BaseActivity activity, ArrayList lst2) {
		tags = new ArrayList();
		view = view2;
		// Replaces the empty list made above, so the adapter works on the caller's list object
		// directly.
		tags = lst2;
		inflater = (LayoutInflater) activity.getSystemService("layout_inflater");
	}

	public final int getCount() {
		return tags.size();
	}
	
	public final long getItemId(int i) {
		return i;
	}

	public final View getView(int i, View cv6, ViewGroup vgp) {
		AroundTagViewHolder avh;
		// Only a view whose tag holds this holder type is reused; any other view is replaced by a
		// freshly inflated row.
		if ((cv6 != null) && (cv6.getTag() != null) && (cv6.getTag() instanceof AroundTagViewHolder)) {
			avh = (AroundTagViewHolder) cv6.getTag();
		} else {
			cv6 = inflater.inflate(2130903173/*R.layout.listitem_lbstags*/, null);
			avh = new AroundTagViewHolder(view);
			avh.label = (TextView) cv6.findViewById(2131362286/*R.id.txtLabel*/);
			cv6.setTag(avh);
		}
		
		District a = (District) tags.get(i);
		// A null entry leaves the label showing whatever text the reused row held.
		if (a != null)
			avh.label.setText(a.name);
		return cv6;
	}
}
