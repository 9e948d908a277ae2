/*
 * Loads the shopping cart in the background, then shows it either as a new BaseActivity screen or
 * as a WeShopCartView added to a given container. The constructor shows a LoadingDialog at once.
 * doInBackground fetches the cart through ApiClient into the shopCartInfo field, and onPostExecute
 * reads that field to build the view and dismisses the dialog on every path. Failures show an
 * alert through ActionLauncher.showMessage, using the server's return code or a generic string
 * resource.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.component.LayoutRelative;
import cn.ralrotra.client2119934.view.WeShopCartView;

public final class ShopCartTask extends AsyncTask
{
  /**
   * Set by loadShopCart and read by onPostExecute; it stays null if the fetch throws before
   * assigning it.
   */
  private CartSellerList shopCartInfo;
  private Context context;
  private ActionItem actionItem;
  /**
   * 0 starts a screen and 1 starts it for a result. Any other non-negative value builds the intent
   * but starts nothing.
   */
  private int mode;
  private Intent intent;
  private ActionHolder innerItem;
  /**
   * Only read for negative modes; ActionLauncher passes null here because it always uses mode 1.
   */
  private LayoutRelative container;
  private android.widget.RelativeLayout.LayoutParams layoutParams;
  private LoadingDialog progressDialog;

  public ShopCartTask(Context paramContext, ActionItem paramActionItem, int paramInt, ActionHolder paramItemInfo, LayoutRelative paramLayoutRelative, android.widget.RelativeLayout.LayoutParams paramLayoutParams)
  {
    this.context = paramContext;
    this.actionItem = paramActionItem;
    this.mode = paramInt;
    this.innerItem = paramItemInfo;
    this.container = paramLayoutRelative;
    this.layoutParams = paramLayoutParams;
    this.progressDialog = LoadingDialog.create(paramContext);
    this.progressDialog.show();
  }

  protected final void onPostExecute(Object paramObject)
  {
    // A null result means the fetch threw or returned nothing. A non-null result is then checked
    // for statusInfo.success.
    CartSellerList localCouponInfo = (CartSellerList)paramObject;
    if (localCouponInfo != null)
    {
      if (localCouponInfo.statusInfo.success)
      {
        // A negative mode shows the cart inside the container instead of opening a new screen.
        if (this.mode >= 0)
        {
          this.intent = new Intent(this.context, BaseActivity.class);
          this.intent.putExtra("ShopCartListInfo", this.shopCartInfo);
          this.intent.putExtra("ActionItem", this.actionItem);
          this.intent.putExtra("ZID", this.actionItem.zid);
          this.intent.putExtra("ActionID", this.actionItem.actionId);
          this.intent.putExtra("SourceID", this.actionItem.sourceId);
          this.intent.putExtra("ActionParam", this.actionItem.actionParam);
          this.intent.putExtra("InnerItem", this.innerItem);
          if (!this.actionItem.uiBack)
            this.intent.setFlags(1073741824);
          // Mode 1 needs an Activity context and returns with request code 60234, the same code
          // ActionLauncher's shared tail uses.
          if (this.mode == 0)
            this.context.startActivity(this.intent);
          else if (this.mode == 1)
            ((Activity)this.context).startActivityForResult(this.intent, 60234);
        }
        else
        {
          WeShopCartView localWeShopCartView = new WeShopCartView(this.context);
          localWeShopCartView.setLayoutParams(this.layoutParams);
          // The context must be a BaseActivity on this path.
          localWeShopCartView.init((BaseActivity)this.context, this.shopCartInfo);
          this.container.addView(localWeShopCartView);
        }
      }
      else
      {
        // The server's returnCode is shown as the message text, and the status object is passed
        // along with it.
        ActionLauncher.showMessage((Activity)this.context, localCouponInfo.statusInfo.returnCode, localCouponInfo.statusInfo);
      }
    }
    else
    {
      ActionLauncher.showMessage((Activity)this.context, this.context.getString(2131165199), null);
    }
    // Dismissed after every branch, so the dialog opened in the constructor never stays up.
    this.progressDialog.dismiss();
    super.onPostExecute(localCouponInfo);
  }

  protected final Object doInBackground(Object[] paramArrayObject)
  {
    return loadShopCart();
  }

  private CartSellerList loadShopCart()
  {
    try
    {
      this.shopCartInfo = ApiClient.fetchShopCart(this.context);
    }
    catch (Exception localException)
    {
      // The error is only printed. shopCartInfo stays null, and onPostExecute reports that with
      // the generic message.
      localException.printStackTrace();
    }
    return this.shopCartInfo;
  }
}
