package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.RelativeLayout;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.component.LayoutRelative;
import cn.ralrotra.client2119934.view.WeShopMessageLastListView;

//载入最近消息列表并显示
public final class MessageLastLoadTask extends AsyncTask {
    private Context context;
    private ActionItem item;
    private int mode;
    private ActionHolder innerItem;
    private LayoutRelative container;
    private RelativeLayout.LayoutParams layoutParams;
    private LoadingDialog loadingDialog;

    public MessageLastLoadTask(Context context, ActionItem item, int mode, ActionHolder innerItem, LayoutRelative container, RelativeLayout.LayoutParams layoutParams) {
        this.context = context;
        this.item = item;
        this.mode = mode;
        this.innerItem = innerItem;
        this.container = container;
        this.layoutParams = layoutParams;
        this.loadingDialog = LoadingDialog.create(context);
        this.loadingDialog.show();
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        try {
            return ApiClient.fetchMsgLastList(this.context, 20, 1);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected final void onPostExecute(Object res) {
        LastMsgResult result = (LastMsgResult) res;
        if (result == null) {
            ActionLauncher.showMessage((Activity) this.context, this.context.getString(2131165199), null);
        } else if (!result.status.success) {
            ActionLauncher.showMessage((Activity) this.context, result.status.returnCode, result.status);
        } else if (this.mode >= 0) {
            Intent intent = new Intent(this.context, BaseActivity.class);
            intent.putExtra("LastMsgItemInfo", result);
            intent.putExtra("ActionItem", this.item);
            intent.putExtra("InnerItem", this.innerItem);
            if (this.mode == 0) {
                this.context.startActivity(intent);
            } else {
                ((Activity) this.context).startActivityForResult(intent, 60234);
            }
        } else {
            WeShopMessageLastListView view = new WeShopMessageLastListView(this.context);
            view.setLayoutParams(this.layoutParams);
            view.init((BaseActivity) this.context, result);
            this.container.addView(view);
        }
        this.loadingDialog.dismiss();
    }
}
