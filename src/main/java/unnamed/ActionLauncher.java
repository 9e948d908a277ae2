/*
 * Turns an ActionItem into a screen change or a background task. launchAction first sends any item
 * with a positive dynaId to ModulePageLoader, then switches on actionType: most types start an
 * AsyncTask-style task and return, and the rest build an Intent that a shared tail completes and
 * starts for a result. The public startAction and startActionWithOptions overloads feed
 * launchAction, with type 4 sent to ResultFetchThread behind a loading dialog. showMessage posts
 * alerts through the main-looper handler, showActionChooser lets the user pick one of several
 * items, and fetchItem and fetchRemote start loading tasks.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.ImageViewerActivity;
import cn.ralrotra.client2119934.MyApplication;
import cn.ralrotra.client2119934.MyCouponActivity;
import cn.ralrotra.client2119934.PaylistActivity;
import cn.ralrotra.client2119934.WeShopArgueActivity;

import com.google.zxing.client.android.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

public final class ActionLauncher
{
  /**
   * Bound to the main looper, so runnables posted by showMessage run on the UI thread whichever
   * thread calls it.
   */
  static Handler handler = new Handler(Looper.getMainLooper());

  /**
   * paramString is appended to the copied item's actionParam for intent-based types and is passed
   * to some tasks. Every branch that starts an activity casts paramContext to Activity, so a
   * non-Activity context on those paths throws ClassCastException.
   */
  private static void launchAction(Context paramContext, ActionItem paramActionItem, String paramString, int paramInt, ActionHolder paramItemInfo)
  {
    // A positive dynaId wins over actionType: such items always go to ModulePageLoader, whatever
    // their type.
    if (paramActionItem.dynaId > 0)
    {
      new ModulePageLoader(paramContext, paramActionItem, paramString, 1, paramItemInfo, null, null).execute();
      return;
    }
    // Intent-building cases set localIntent11 and bool5 and break to the shared tail. When bool5
    // is true the intent gets the full set of item extras; when it is false it gets a fixed flag
    // value instead.
    Intent localIntent11;
    boolean bool5;
    switch (paramActionItem.actionType)
    {
    // Task-based cases start their task and return, so they never reach the shared intent tail.
    case 1:
      new ListOpenTask(paramContext, paramActionItem, paramString, 1, paramItemInfo, null, null).execute();
      return;
    case 2:
      new ActionOpenTask(paramContext, paramActionItem, paramString, 1, paramItemInfo, null, null).execute();
      return;
    case 3:
      new ActionLoadTask(paramContext, paramActionItem, paramString, 0, 1, paramItemInfo, null, null).execute();
      return;
    case 10:
      localIntent11 = new Intent(paramContext, BaseActivity.class);
      bool5 = true;
      break;
    case 11:
      localIntent11 = new Intent(paramContext, ImageViewerActivity.class);
      bool5 = true;
      break;
    case 14:
      // Opens the installed app with the given package, or falls back to an in-app page.
      String str2 = paramActionItem.actionParam.replace("&PackageID=", "");
      Intent localIntent12 = new Intent("android.intent.action.MAIN", null);
      localIntent12.addCategory("android.intent.category.LAUNCHER");
      ApiClient.logDebug("CheckNewService", str2);
      // Lists the launcher activities of all installed apps and keeps the class name of the first
      // one whose package equals str2; str3 stays empty if none matches.
      List localList = paramContext.getPackageManager().queryIntentActivities(localIntent12, 0);
      String str3 = "";
      for (int i4 = 0; i4 < localList.size(); i4++)
      {
        ApiClient.logDebug("CheckNewService", ((ResolveInfo)localList.get(i4)).activityInfo.packageName);
        if (((ResolveInfo)localList.get(i4)).activityInfo.packageName.equals(str2))
        {
          str3 = ((ResolveInfo)localList.get(i4)).activityInfo.name;
          break;
        }
      }
      // No match falls back to BaseActivity with full extras. A match gets an explicit component
      // intent without those extras.
      if (str3.equals(""))
      {
        localIntent11 = new Intent(paramContext, BaseActivity.class);
        bool5 = true;
        break;
      }
      Intent localIntent4 = new Intent();
      localIntent4.setClassName(str2, str3);
      bool5 = false;
      localIntent11 = localIntent4;
      break;
    case 15:
      Intent localIntent5 = new Intent(paramContext, PaylistActivity.class);
      Bundle localBundle2 = new Bundle();
      localBundle2.putSerializable("ActionItem", paramActionItem);
      localIntent5.putExtras(localBundle2);
      bool5 = true;
      localIntent11 = localIntent5;
      break;
    case 16:
      // Type 16, like unknown types, leaves the intent null, so nothing is started.
      localIntent11 = null;
      bool5 = false;
      break;
    case 100:
      // sourceId is used as the phone number. The dial intent only fills in the number and does
      // not place the call.
      Uri localUri2 = Uri.parse("tel:" + paramActionItem.sourceId);
      localIntent11 = new Intent("android.intent.action.DIAL", localUri2);
      bool5 = false;
      break;
    case 101:
    case 102:
      Intent localIntent10 = new Intent("android.intent.action.VIEW");
      localIntent10.setData(Uri.parse(paramActionItem.sourceId));
      localIntent11 = localIntent10;
      bool5 = false;
      break;
    case 103:
      Intent localIntent8 = new Intent(paramContext, CaptureActivity.class);
      Bundle localBundle4 = new Bundle();
      localBundle4.putSerializable("ActionItem", paramActionItem);
      localIntent8.putExtras(localBundle4);
      localIntent11 = localIntent8;
      bool5 = true;
      break;
    case 104:
    case 105:
      // The share is stopped only when the API object exists and reports the app missing. If wxApi
      // is null, the share task still runs.
      if ((MyApplication.wxApi != null) && (!MyApplication.wxApi.isWXAppInstalled()))
      {
        showMessage((Activity)paramContext, paramContext.getString(2131165521), null);
        return;
      }
      // The last argument is true only for type 105; it is the only thing that separates the two
      // share types.
      new ShareWebpageTask(paramActionItem.image, paramActionItem.sourceId, paramActionItem.description, paramActionItem.actionName, paramActionItem.actionType == 105).execute();
      return;
    case 202:
      new ItemDetailLoadTask(paramContext, paramActionItem, 1, paramItemInfo, null, null).execute();
      return;
    case 203:
      new FavoriteListTask(paramContext, paramActionItem, 1, paramItemInfo, null, null).execute();
      return;
    case 210:
      new ActionLaunchTask(paramContext, paramActionItem, 1, paramItemInfo, null, null).execute();
      return;
    case 220:
    case 222:
      new CommentLoadTask(paramContext, paramActionItem, 1, paramItemInfo, null, null).execute();
      return;
    case 230:
      new OrderSubmitTask(paramContext, paramActionItem, 1, paramItemInfo, null, null).execute();
      return;
    case 231:
      new PayTask(paramContext, paramActionItem).execute();
      return;
    case 232:
      new MyOrderTask(paramContext, paramActionItem, 1, paramItemInfo, null, null).execute();
      return;
    case 233:
      new LogisticTask(paramContext, paramActionItem, 1, paramItemInfo, null, null).execute();
      return;
    case 234:
      // Starts the activity directly with request code 60235 and without InnerItem, unlike the
      // shared tail, which uses 60234.
      Intent localIntent7 = new Intent(paramContext, BaseActivity.class);
      localIntent7.putExtra("ActionItem", paramActionItem);
      ((Activity)paramContext).startActivityForResult(localIntent7, 60235);
      return;
    case 235:
      new OrderCloseTask(paramContext, paramActionItem, paramString).execute();
      return;
    case 237:
      new NotifySendGoodsTask(paramContext, paramActionItem).execute();
      return;
    case 238:
      new OrderDetailTask(paramContext, paramActionItem, 1, null, null, null).execute();
      return;
    case 240:
      new ChatSendTask(paramContext, paramActionItem, 1, paramItemInfo, null, null).execute();
      return;
    case 241:
      new MessageLastLoadTask(paramContext, paramActionItem, 1, paramItemInfo, null, null).execute();
      return;
    case 244:
    case 245:
      Intent localIntent6 = new Intent(paramContext, WeShopArgueActivity.class);
      localIntent6.putExtra("ActionItem", paramActionItem);
      bool5 = false;
      localIntent11 = localIntent6;
      break;
    case 250:
      new ShopCartTask(paramContext, paramActionItem, 1, paramItemInfo, null, null).execute();
      return;
    case 260:
      new OpenDetailTask(paramContext, paramActionItem, paramString, 1, paramItemInfo, null, null).execute();
      return;
    case 261:
      new ListOpenTask(paramContext, paramActionItem, paramString, 1, paramItemInfo, null, null).execute();
      return;
    case 262:
      new FriendDynamicLoadTask(paramContext, paramActionItem, 1, paramItemInfo, null, null).execute();
      return;
    case 270:
      Intent localIntent2 = new Intent(paramContext, MyCouponActivity.class);
      ((Activity)paramContext).startActivity(localIntent2);
      return;
    case 271:
      new UseCouponTask(paramContext, paramActionItem, 1, paramItemInfo, null, null).execute();
      return;
    case 280:
      // The shop list task starts with a fresh, empty list.
      new ShopListLoadTask(paramContext, paramActionItem, 1, new ArrayList(), 1, paramItemInfo, null, null).execute();
      return;
    case 281:
      new AroundShopDetailTask(paramContext, paramActionItem, 1, 0, paramItemInfo, null, null).execute();
      return;
    case 200008:
      new OrderCartConfirmTask(paramContext, paramActionItem, 1, paramItemInfo, null, null).execute();
      return;
    case 200009:
      new HomePageLoadTask(paramContext, paramActionItem, 1, paramItemInfo, null, null).execute();
      return;
    case 200010:
      new ShopHomeLoadTask(paramContext, paramActionItem, 1, paramItemInfo, null, null).execute();
      return;
    default:
      localIntent11 = null;
      bool5 = false;
      break;
    }
    // InnerItem is attached to every intent that reaches this point, whatever the value of bool5.
    if (localIntent11 != null)
    {
      localIntent11.putExtra("InnerItem", paramItemInfo);
      if (bool5)
      {
        // The copy leaves the caller's item unchanged. With actionParam "&a=1" and paramString
        // "&p=2", the copy carries "&a=1&p=2", while the separate ActionParam extra keeps the
        // original "&a=1".
        ActionItem localActionItem = paramActionItem.copy();
        localActionItem.actionParam = (paramActionItem.actionParam + paramString);
        localIntent11.putExtra("ActionItem", localActionItem);
        localIntent11.putExtra("ZID", paramActionItem.zid);
        localIntent11.putExtra("ActionID", paramActionItem.actionId);
        localIntent11.putExtra("SourceID", paramActionItem.sourceId);
        localIntent11.putExtra("ActionParam", paramActionItem.actionParam);
        // Items whose uiBack is false get one extra launch flag added to the intent.
        if (!paramActionItem.uiBack)
          localIntent11.setFlags(1073741824);
        boolean bool6 = paramActionItem.uiWindows;
      }
      else
      {
        // On the false path, setFlags replaces all of the intent's flags with this fixed value.
        localIntent11.setFlags(10239);
      }
      ((Activity)paramContext).startActivityForResult(localIntent11, 60234);
    }
  }

  /**
   * This Activity overload goes through startActionWithOptions with an empty suffix and no files,
   * so type 4 takes the ResultFetchThread path here.
   */
  public static int startAction(Activity paramActivity, ActionItem paramActionItem, ActionHolder paramItemInfo)
  {
    return startActionWithOptions(paramActivity, paramActionItem, "", null, paramItemInfo);
  }

  /**
   * This Context overload calls launchAction directly, so type 4 falls to the default case and
   * starts nothing unless dynaId is positive. It always returns 0.
   */
  public static int startAction(Context paramContext, ActionItem paramActionItem, ActionHolder paramItemInfo)
  {
    launchAction(paramContext, paramActionItem, "", 1, paramItemInfo);
    return 0;
  }

  /**
   * Type 4 shows a LoadingDialog and hands it, the files and the item to ResultFetchThread, which
   * runs on its own thread. Every other type goes to launchAction without the files. The return
   * value is always 0.
   */
  public static int startActionWithOptions(Activity paramActivity, ActionItem paramActionItem, String paramString, MultipartFile[] paramArrayOfMultipartFile, ActionHolder paramItemInfo)
  {
    if (paramActionItem.actionType != 4)
    {
      launchAction(paramActivity, paramActionItem, paramString, 1, paramItemInfo);
    }
    else if (paramActionItem.actionType == 4)
    {
      LoadingDialog localLoadingDialog = LoadingDialog.create(paramActivity);
      localLoadingDialog.show();
      new ResultFetchThread(paramArrayOfMultipartFile, paramActivity, paramActionItem, paramString, paramItemInfo, localLoadingDialog).start();
    }
    return 0;
  }

  /**
   * paramApiStatus may be null, as in the share-check and generic-error paths. It is passed on to
   * AlertDialogRunnable together with the activity and the text.
   */
  static void showMessage(Activity paramActivity, String paramString, ApiStatus paramApiStatus)
  {
    handler.post(new AlertDialogRunnable(paramApiStatus, paramActivity, paramString));
  }

  public static void showActionChooser(Activity paramActivity, ArrayList paramArrayList, ActionHolder paramItemInfo)
  {
    // One extra slot holds a trailing entry from a string resource. Two items give an array of
    // three, with the actionNames at 0 and 1 and the extra entry at 2. An empty list shows only
    // that entry.
    CharSequence[] arrayOfCharSequence = new CharSequence[1 + paramArrayList.size()];
    for (int i = 0; i < paramArrayList.size(); i++)
      arrayOfCharSequence[i] = ((ActionItem)paramArrayList.get(i)).actionName;
    arrayOfCharSequence[(-1 + arrayOfCharSequence.length)] = paramActivity.getString(2131165222);
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(paramActivity);
    localBuilder.setTitle(paramActivity.getString(2131165321));
    // ItemClickListener receives the labels, the activity, the item list and the holder, and uses
    // them to handle the chosen index.
    localBuilder.setItems(arrayOfCharSequence, new ItemClickListener(arrayOfCharSequence, paramActivity, paramArrayList, paramItemInfo));
    // If building or showing the dialog throws, the exception is caught and no chooser appears.
    try
    {
      AlertDialog localAlertDialog = localBuilder.create();
      localAlertDialog.show();
      return;
    }
    catch (Exception localException)
    {
    }
  }

  public static void fetchItem(Activity paramActivity, long paramLong)
  {
    // The id is boxed into a one-element Long array, which becomes the task's argument.
    new ActionItemTask(paramActivity).execute(new Long[] { Long.valueOf(paramLong) });
  }

  public static void fetchRemote(Activity paramActivity, String paramString1, String paramString2)
  {
    // The two strings go to the task in reverse order: paramString2 first, then paramString1.
    new RemoteFetchTask(paramActivity).execute(new String[] { paramString2, paramString1 });
  }
}
