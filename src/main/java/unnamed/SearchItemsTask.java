/*
 * Fetches one page of a shop's items for a category, tag and keywords, then merges the page into
 * the home view's state. It updates the page counters and the last-page flag, and posts a success,
 * failure or error runnable to the view's Handler for the UI part.
 */
package unnamed;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.view.WeShopShopHomeView;

import java.net.URLEncoder;

public final class SearchItemsTask implements Runnable {
	final WeShopShopHomeView view;
	private long categoryId;
	private String tag;
	private String keywords;
	
	public SearchItemsTask( WeShopShopHomeView view, long categoryId, String tag, String keywords ){
		this.view = view;
		this.categoryId = categoryId;
		this.tag = tag;
		this.keywords = keywords;
	}

	public final void run(){
		try {
			BaseActivity activity = WeShopShopHomeView.getActivity(this.view);
			// The shop code follows "?" with no parameter name, so it must carry its own
			// name=value text.
			String shopCode = WeShopShopHomeView.getShopCallback(this.view).actionParam;
			long categoryId = this.categoryId;
			String tag = this.tag;
			String keywords = this.keywords;
			int pageNo = WeShopShopHomeView.getPageNo(this.view);
			StringBuilder urlBuilder = new StringBuilder();
			String baseUrl = ApiParams.resolveBaseUrl(activity, "");
			// Only keywords is URL-encoded; the single-argument encode uses the platform default
			// charset. Page size is fixed at 20.
			urlBuilder.append(baseUrl).append("/weshop/shop/WsSearchItems")
					.append(".").append(ApiParams.format).append("?")
					.append(shopCode).append("&cid=").append(categoryId)
					.append("&tag=").append(tag).append("&keywords=")
					.append(URLEncoder.encode(keywords))
					.append("&CurrentPage=").append(pageNo)
					.append("&PageSize=").append(20)
					.append(ApiParams.buildQuery(activity));
			String url = urlBuilder.toString();
			
			ItemListResult2 itemResult = new ItemListResult2(NetworkHelper.getJsonCached(activity, url, 0, true, false));
			if (itemResult.statusInfo.success) {
				// Products accumulate across pages in the view's shared list.
				WeShopShopHomeView.getProducts(this.view).addAll(itemResult.items);
				// While loading more, rows are rebuilt from every product fetched so far;
				// otherwise rows come from this page only.
				if (WeShopShopHomeView.isLoading(this.view)) {
					WeShopShopHomeView.setProductRows(this.view, WeShopShopHomeView.buildProductRows(this.view, WeShopShopHomeView.getProducts(this.view)));
					WeShopShopHomeView.clearRefreshing(this.view, false);
				} else {
					WeShopShopHomeView.setProductRows(this.view, WeShopShopHomeView.buildProductRows(this.view, itemResult.items));
				}
				WeShopShopHomeView.setPageNo(this.view, itemResult.pageInfo.currentPage);
				WeShopShopHomeView.setPageCount(this.view, itemResult.pageInfo.totalPages);
				// For example, page 3 of 3 sets isLastPage so the list stops asking for more.
				if (WeShopShopHomeView.getPageNo(this.view) == WeShopShopHomeView.getPageCount(this.view)) {
					WeShopShopHomeView.getProductListView(this.view).isLastPage = true;
				} else {
					WeShopShopHomeView.getProductListView(this.view).isLastPage = false;
				}
				WeShopShopHomeView.clearRefreshing(this.view, false);
				
				WeShopShopHomeView.getHandler(this.view).post(new SearchSuccessRunnable(this));
			} else {
				WeShopShopHomeView.getHandler(this.view).post(new SearchFailureRunnable(this, itemResult));
			}
		} catch (Exception e) {
			WeShopShopHomeView.getHandler(this.view).post(new SearchErrorRunnable(this));
			e.printStackTrace();
		}
	}
}
