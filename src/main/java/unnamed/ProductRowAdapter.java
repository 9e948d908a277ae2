package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopShopHomeView;

import java.util.ArrayList;

/** The shop's goods, two to a row. */
public final class ProductRowAdapter extends BaseAdapter implements View.OnClickListener {
	private WeShopShopHomeView view;
	private BaseActivity activity;
	private ArrayList rows;

	public ProductRowAdapter(WeShopShopHomeView view, BaseActivity activity, ArrayList rows) {
		this.view = view;
		this.activity = activity;
		this.rows = rows;
	}

	public final void setRows(ArrayList rows) {
		this.rows = rows;
	}

	@Override
	public final int getCount() {
		return rows.size();
	}

	@Override
	public final Object getItem(int position) {
		return rows.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(R.layout.weshop_shop_home_row, null);
		}
		ItemPair row = (ItemPair) rows.get(position);
		bindCell(convertView.findViewById(R.id.product_cell_left), row.left);
		bindCell(convertView.findViewById(R.id.product_cell_right), row.right);
		return convertView;
	}

	private void bindCell(View cell, ItemInfo item) {
		if (item == null) {
			cell.setVisibility(View.INVISIBLE);
			return;
		}
		cell.setVisibility(View.VISIBLE);
		int size = WeShopShopHomeView.getScreenWidth(view) / 2;
		activity.resourceManager.loadImage(activity, ApiClient.buildImageShowUrl(activity, (String) item.picUrls.get(0), size),
				(ImageView) cell.findViewById(R.id.product_image), size, size, null, 0);
		((TextView) cell.findViewById(R.id.product_title)).setText(item.title);
		((TextView) cell.findViewById(R.id.product_price)).setText(item.price.formatPrice());
		cell.setTag(item);
		cell.setOnClickListener(this);
	}

	@Override
	public final void onClick(View cell) {
		ActionLauncher.startAction(activity, ((ItemInfo) cell.getTag()).actionItem, null);
	}
}
