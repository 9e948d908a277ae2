/*
 * List adapter for the receiver address screen. It reads the view's address data on every call
 * rather than keeping its own copy, so count and items follow that list directly. Each row shows
 * the full address, the receiver name and a default badge. Tapping the name field selects the
 * address through AddressSelectListener, and tapping the phone field edits it through
 * AddressEditListener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopReceiverAddressMgtView;

public final class ReceiverAddressAdapter extends BaseAdapter {
	
	final WeShopReceiverAddressMgtView mView;

	/**
	 * Package-visible so the row listeners can start activities on it and finish it.
	 */
	BaseActivity activity;
	private LayoutInflater inflater;

	public ReceiverAddressAdapter(WeShopReceiverAddressMgtView view, BaseActivity activity) {
		this.mView = view;
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
	}

	@Override
	public final int getCount() {
		return WeShopReceiverAddressMgtView.getAddressData(mView).addresses.size();
	}

	@Override
	public final Object getItem(int position) {
		return WeShopReceiverAddressMgtView.getAddressData(mView).addresses.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ReceiverViewHolder holder;
		// Reuse checks only for null, so any convertView passed in must carry a ReceiverViewHolder
		// tag from this adapter.
		if( convertView == null ){
			convertView = this.inflater.inflate(R.layout.address_panel, null);

			holder = new ReceiverViewHolder(mView);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.tvReceiverName);
			holder.phoneView = (TextView) convertView
					.findViewById(R.id.tvPhone);
			holder.detailView = (TextView) convertView
					.findViewById(R.id.tvAddressDetail);
			holder.addressView = (TextView) convertView
					.findViewById(R.id.tvAddressDetailHead);
			holder.defaultView = (TextView) convertView
					.findViewById(R.id.tvDefaultAddress);

			convertView.setTag(holder);
		}else {
			holder = (ReceiverViewHolder) convertView.getTag();
		}
		
		ReceiverAddress address = (ReceiverAddress) WeShopReceiverAddressMgtView.getAddressData(mView).addresses.get(position);
	    // The badge visibility is set both ways, so a recycled row never keeps a stale badge.
	    if(address.isDefault)
	    {
	    	holder.defaultView.setVisibility(View.VISIBLE);
	    }else {
			holder.defaultView.setVisibility(View.GONE);
		}
	    holder.detailView.setText(address.fullAddr);
	    // The header field shows the receiver name; nameView and phoneView get only listeners
	    // here, not text.
	    holder.addressView.setText(address.receiverName);
	    // Listeners are rebuilt on every bind so they capture the row's current position.
	    holder.nameView.setOnClickListener(new AddressSelectListener(
				this, position));
		holder.phoneView.setOnClickListener(new AddressEditListener(
				this, position));

		return convertView;
	}
}
