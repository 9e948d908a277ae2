package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopShopHomeView;

import java.util.ArrayList;

/** The shop's goods categories: a grid opened over the search bar; a chosen one lists its goods. */
public final class ProductGridAdapter extends GridView implements AdapterView.OnItemClickListener {
	private WeShopShopHomeView view;
	private ArrayList categories;

	public ProductGridAdapter(WeShopShopHomeView view, BaseActivity activity) {
		super(activity);
		this.view = view;
		setNumColumns(3);
		setVisibility(GONE);
		setOnItemClickListener(this);
	}

	public final void bind(BaseActivity activity, ArrayList categories) {
		this.categories = categories;
		ArrayList names = new ArrayList();
		for (int i = 0; i < categories.size(); i++) {
			names.add(((CategoryNode) categories.get(i)).name);
		}
		setAdapter(new ArrayAdapter(activity, android.R.layout.simple_list_item_1, names));
	}

	public final void open() {
		setVisibility(VISIBLE);
	}

	public final void collapse() {
		setVisibility(GONE);
	}

	@Override
	public final void onItemClick(AdapterView parent, View item, int position, long id) {
		collapse();
		WeShopShopHomeView.setCategoryId(view, ((CategoryNode) categories.get(position)).cid);
		WeShopShopHomeView.setPageNo(view, 1);
		WeShopShopHomeView.getProducts(view).clear();
		view.loadProducts(WeShopShopHomeView.getCategoryId(view), "", "");
	}
}
