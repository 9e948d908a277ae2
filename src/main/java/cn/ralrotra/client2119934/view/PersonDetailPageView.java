/*
 * Shows a person's profile page. bind locates the header, photo, info lines, three label/value
 * rows, tag list and action button, then posts a PersonDetailBinder that receives the model's
 * profile. Binding always goes through handler.post, so loadDetail can pass in a new profile from
 * any thread while the binder runs on the handler's looper thread. refreshPage shows the loading
 * dialog and starts the shared loader on a new thread unless the loading flag is set, which only
 * setLoading changes. The static accessors let code holding the view read its widgets and state
 * and replace the model.
 */
package cn.ralrotra.client2119934.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.MyListView;

import unnamed.ActionItem;
import unnamed.ApiStatus;
import unnamed.LoadingDialog;
import unnamed.PageDetail;
import unnamed.PersonDetailBinder;
import unnamed.PersonDetailDialogListener;
import unnamed.PersonDetailLoadTask;
import unnamed.PersonDetailRefresher;
import unnamed.PersonDetailUpdater;
import unnamed.UserProfilePage;

public class PersonDetailPageView extends LinearLayout {
    private BaseActivity activity;
    private LoadingDialog loadingDialog;
    /**
     * Bound to the looper of the constructing thread; every PersonDetailBinder is posted here.
     */
    private Handler handler = new Handler();
    private boolean loading = false;
    private ActionItem item;
    private PageDetail model;
    /**
     * A single loader instance is reused by every refreshPage call, each time on a new thread.
     */
    private Runnable loader = new PersonDetailLoadTask(this);
    private ScrollView scrollView;

    public PersonDetailPageView(Context context) {
        super(context);
        inflate(context, R.layout.persondetail, this);
    }

    /**
     * mod must be non-null and have a non-null cObject, since its profile is read below. Every
     * findViewById lookup finishes before postDetail, and the posted binder runs only after bind
     * returns.
     */
    public final void bind(BaseActivity act, ActionItem itm, PageDetail mod) {
        this.activity = act;
        this.item = itm;
        this.model = mod;

        // type holds the activity's screen width, not a kind code; getType returns this number.
        this.type = act.screenWidth;

        headerLayout = (RelativeLayout) findViewById(R.id.pdheadtable);
        avatarView = (ImageView) findViewById(R.id.pdavatar);
        nameView = (TextView) findViewById(R.id.pdname);
        sexView = (TextView) findViewById(R.id.pdsex);
        ageView = (TextView) findViewById(R.id.pdage);
        photoView = (ImageView) findViewById(R.id.pdphoto);
        infoView1 = (TextView) findViewById(R.id.pdinfo1);
        infoView2 = (TextView) findViewById(R.id.pdinfo2);
        layout2 = (RelativeLayout) findViewById(R.id.detail2);
        label1 = (TextView) findViewById(R.id.label1);
        value1 = (TextView) findViewById(R.id.value1);
        layout3 = (RelativeLayout) findViewById(R.id.detail3);
        label2 = (TextView) findViewById(R.id.label2);
        value2 = (TextView) findViewById(R.id.value2);
        layout4 = (RelativeLayout) findViewById(R.id.detail4);
        label3 = (TextView) findViewById(R.id.label3);
        value3 = (TextView) findViewById(R.id.value3);

        // 初始化列表(性取向+个性标签)
        listView = (MyListView) findViewById(R.id.pdtaglist);
        // Tag rows are separated by a 1-pixel divider.
        listView.setDividerHeight(1);
        actionButton = (Button) findViewById(R.id.pdinterest);
        scrollView = (ScrollView) findViewById(R.id.persondetailscroll);

        // 创建加载对话框
        loadingDialog = LoadingDialog.create(activity);

        // 加载页面信息
        postDetail(activity, model.cObject.profile);

        // 注册刷新标题和菜单事件
        activity.setResumeListener(new PersonDetailRefresher(this));

        // 注册刷新事件
        activity.setResultListener(new PersonDetailUpdater(this));

        // Asks the scroll view to bring the header into view, so the page opens at its top.
        scrollView.requestChildFocus(this.headerLayout, null);
    }

    /**
     * Wraps the profile and activity in a binder and queues it, instead of touching views directly
     * on the calling thread.
     */
    private void postDetail(final BaseActivity activity, final UserProfilePage data) {
        // 通过 Handler 刷新页面
        handler.post(new PersonDetailBinder(this, data, activity));
    }

    /**
     * Static entry point for replacing the shown profile; like bind, it only queues a new binder.
     */
    public static void loadDetail(PersonDetailPageView view, BaseActivity activity,
            UserProfilePage profile) {
        view.postDetail(activity, profile);
    }

    /**
     * Returns false in every case, whether or not a load was started. The loading flag is not set
     * here, so two calls made before anything calls setLoading each start a thread.
     */
    public static boolean refreshPage(PersonDetailPageView view, Context context) {
        if (!view.loading) {
            view.loadingDialog.show();
            Thread thread = new Thread(view.loader);
            thread.start();
        }

        return false;
    }

    /**
     * 显示模块提交错误信息
     * @param parent
     * @param status
     */
    public final void showItemsDialog(Context parent, ApiStatus status) {
        // Sizing example: 3 suggestions with noRetry false give 5 slots, with cancel at 3 and
        // report at 4. With noRetry true there are 4 slots and report is at 3.
        int count = status.suggestActionItems.size() + 1;
        CharSequence[] items = new CharSequence[status.noRetry.booleanValue() == false ? count + 1 : count];

        for (int i = 0; i < status.suggestActionItems.size(); i++) {
            items[i] = status.suggestActionItems.get(i).actionName;
        }

        if (status.noRetry.booleanValue() == false) {
            items[items.length - 2] = parent.getString(R.string.issue_cancel);
        }

        items[items.length - 1] = parent.getString(R.string.issue_report);

        AlertDialog.Builder saveImageDialog = new AlertDialog.Builder(parent);
        saveImageDialog.setTitle(parent.getString(R.string.issue_title) + ":" + status.returnCode);
        saveImageDialog.setIcon(R.drawable.information);
        saveImageDialog.setItems(items, new PersonDetailDialogListener(this, status,
                parent, items));

        // Failures while creating or showing the dialog are swallowed, so nothing is shown and
        // nothing is reported.
        try {
            AlertDialog imageDialog;
            imageDialog = saveImageDialog.create();
            imageDialog.show();
        } catch (Exception e) { }
    }

    /**
     * Returns the stored flag so a caller can set and test it in one step.
     */
    public static boolean setLoading(PersonDetailPageView view, boolean flag) {
        view.loading = flag;
        return flag;
    }

    public static BaseActivity getActivity(PersonDetailPageView view) {
        return view.activity;
    }

    public static boolean isLoading(PersonDetailPageView view) {
        return view.loading;
    }

    public static ActionItem getItem(PersonDetailPageView view) {
        return view.item;
    }

    public static Handler getHandler(PersonDetailPageView view) {
        return view.handler;
    }

    public static LoadingDialog getLoadingDialog(PersonDetailPageView view) {
        return view.loadingDialog;
    }

    public static Runnable getLoader(PersonDetailPageView view) {
        return view.loader;
    }

    public static PageDetail getModel(PersonDetailPageView view) {
        return view.model;
    }

    public static PageDetail setModel(PersonDetailPageView view, PageDetail model2) {
        view.model = model2;
        return model2;
    }

    public static Button getActionButton(PersonDetailPageView view) {
        return view.actionButton;
    }

    /**
     * Child views assigned in bind; they stay null until bind runs, so the getters below return
     * null before then.
     */
    private RelativeLayout headerLayout;
    private ImageView avatarView;
    private TextView nameView;
    private TextView sexView;
    private TextView ageView;
    private ImageView photoView;
    private TextView infoView1;
    private TextView infoView2;
    private RelativeLayout layout2;
    private TextView label1;
    private TextView value1;
    private RelativeLayout layout3;
    private TextView label2;
    private TextView value2;
    private RelativeLayout layout4;
    private TextView label3;
    private TextView value3;
    private MyListView listView;
    private Button actionButton;
    /**
     * Set from BaseActivity.screenWidth in bind.
     */
    private int type;

    public static RelativeLayout getHeaderLayout(PersonDetailPageView view) {
        return view.headerLayout;
    }

    public static ImageView getAvatarView(PersonDetailPageView view) {
        return view.avatarView;
    }

    public static TextView getAgeView(PersonDetailPageView view) {
        return view.ageView;
    }

    public static ImageView getPhotoView(PersonDetailPageView view) {
        return view.photoView;
    }

    public static TextView getInfoView1(PersonDetailPageView view) {
        return view.infoView1;
    }

    public static TextView getInfoView2(PersonDetailPageView view) {
        return view.infoView2;
    }

    public static RelativeLayout getLayout3(PersonDetailPageView view) {
        return view.layout3;
    }

    public static int getType(PersonDetailPageView view) {
        return view.type;
    }

    public static RelativeLayout getLayout2(PersonDetailPageView view) {
        return view.layout2;
    }

    public static RelativeLayout getLayout4(PersonDetailPageView view) {
        return view.layout4;
    }

    public static TextView getValue2(PersonDetailPageView view) {
        return view.value2;
    }

    public static TextView getValue1(PersonDetailPageView view) {
        return view.value1;
    }

    public static TextView getLabel1(PersonDetailPageView view) {
        return view.label1;
    }

    public static TextView getLabel2(PersonDetailPageView view) {
        return view.label2;
    }

    public static TextView getLabel3(PersonDetailPageView view) {
        return view.label3;
    }

    public static TextView getValue3(PersonDetailPageView view) {
        return view.value3;
    }

    public static TextView getNameView(PersonDetailPageView view) {
        return view.nameView;
    }

    public static TextView getSexView(PersonDetailPageView view) {
        return view.sexView;
    }

    /**
     * Returns the tag list whose divider height bind sets to 1.
     */
    public static MyListView getListView(PersonDetailPageView view) {
        return view.listView;
    }
}
