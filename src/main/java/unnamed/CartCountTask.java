/*
 * Fetches a short cart listing on a background thread and applies its in-cart count on the UI
 * thread. The request URL joins the resolved base URL, a fixed path, the configured format suffix
 * and the common query string, and the cached JSON is parsed into a summary. onPostExecute stores
 * the count in an application-wide static field. Without an adapter it updates a badge view; with
 * one it only refreshes that list. A null result or a failed status shows a message through
 * ActionLauncher.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client2119934.MyApplication;

public final class CartCountTask extends AsyncTask
{
  private CartSummary cartResult;
  /**
   * When true, the badge is hidden even for a positive count, though its text is still updated.
   */
  private boolean hideBadgeWhenEmpty = false;
  private Context context;
  private TextView badgeView;
  private ItemListAdapter adapter;

  public CartCountTask(Context paramContext, TextView paramTextView, ItemListAdapter paramItemListAdapter, boolean paramBoolean)
  {
    this.context = paramContext;
    this.badgeView = paramTextView;
    this.adapter = paramItemListAdapter;
    this.hideBadgeWhenEmpty = paramBoolean;
  }

  protected final void onPostExecute(Object paramObject)
  {
    CartSummary localCartSummary = (CartSummary)paramObject;
    if (localCartSummary != null)
    {
      if (localCartSummary.status.success)
      {
        MyApplication.launchCount = this.cartResult.inCartCount;
        // The badge changes only when no adapter was given. For example, a count of 3 with the
        // flag false shows "3", and a count of 0 hides the badge.
        if ((this.badgeView != null) && (this.adapter == null))
        {
          if (this.cartResult.inCartCount > 0)
          {
            if (this.hideBadgeWhenEmpty)
              this.badgeView.setVisibility(View.GONE);
            else
              this.badgeView.setVisibility(View.VISIBLE);
            this.badgeView.setText("" + this.cartResult.inCartCount);
          }
          else
          {
            this.badgeView.setVisibility(View.GONE);
          }
        }
        if (this.adapter != null)
          this.adapter.notifyDataSetChanged();
      }
      else
      {
        // A failed status passes the server's return code and status to the message; a null result
        // goes to the string-resource message below.
        ActionLauncher.showMessage((Activity)this.context, localCartSummary.status.returnCode, localCartSummary.status);
      }
    }
    else
    {
      ActionLauncher.showMessage((Activity)this.context, this.context.getString(2131165199), null);
    }
    super.onPostExecute(localCartSummary);
  }

  protected final Object doInBackground(Object[] paramArrayObject)
  {
    return loadCartCount();
  }

  private CartSummary loadCartCount()
  {
    try
    {
      String str1 = ApiParams.resolveBaseUrl(this.context, "") + "/weshop/order/WsShopCartListSimple." + ApiParams.format;
      String str2 = ApiParams.buildQuery(this.context);
      this.cartResult = new CartSummary(NetworkHelper.getJsonCached(this.context, str1 + "?" + str2, 0, true, false));
    }
    catch (Exception localException)
    {
      // The exception is logged and swallowed, so cartResult stays unset and onPostExecute takes
      // the null branch.
      localException.printStackTrace();
    }
    return this.cartResult;
  }
}
