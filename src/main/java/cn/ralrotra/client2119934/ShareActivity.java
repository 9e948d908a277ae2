/*
 * Shows a grid of share targets and keeps the title, image URL, description and ActionItem read
 * from the launching intent. The adapter and the item click listener both receive this activity.
 * The static accessors let those helpers read and update its state: the busy flag, the fetched
 * FormResponse, the shared Handler and the LoadingDialog. A finished touch that no view handles
 * closes the screen.
 */
package cn.ralrotra.client2119934;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.widget.GridView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShareAdapter;
import unnamed.ShareCancelListener;
import unnamed.ShareItem;
import unnamed.ShareItemClickListener;
import unnamed.ActionItem;
import unnamed.FormResponse;
import unnamed.LoadingDialog;

public class ShareActivity extends Activity {

	private ActionItem actionItem;
	
	private String title;
    private String imageUrl;
    private String description;
    
    private List items;
    private GridView gridView;
    
    /**
     * Starts false and is only read or changed through isBusy and setBusy.
     */
    private boolean busy = false;

    private FormResponse shareData;
    private Handler handler = new Handler();
    
    /**
     * Stays null until a helper stores a dialog through setPayHelper.
     */
    private LoadingDialog payHelper = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		MyApplication.instance.registerActivity(this);
		
		setContentView(2130903159);
		gridView = (GridView)findViewById(R.id.g_share);
		
		items = new ArrayList();
        // The first two share targets are added only when MyApplication.wxApi is set, so the grid
        // holds either two or four items.
        if (MyApplication.wxApi != null)
        {
	        items.add(new ShareItem(this, 2130837633, this.getString(2131165306), 1));
	        items.add(new ShareItem(this, 2130837621, this.getString(2131165307), 2));
        }
        items.add(new ShareItem(this, 2130837628, this.getString(2131165308), 3));
        items.add(new ShareItem(this, 2130837629, this.getString(2131165309), 4));
        ShareAdapter shareAdapter = new ShareAdapter(
        		this,
        		this,
                items);
        gridView.setAdapter(shareAdapter);
        
        gridView.setOnItemClickListener(new ShareItemClickListener(this));
        
        Bundle bundle = getIntent().getExtras();
        // A missing key falls back to an empty string, so these three getters return "" rather
        // than null when the extras lack them.
        this.title = bundle.containsKey("Title") ? bundle.getString("Title") : "";
        this.imageUrl = bundle.containsKey("ImageURL") ? bundle.getString("ImageURL") : "";
        this.description = bundle.containsKey("Description") ? bundle.getString("Description") : "";
        // ActionItem has no fallback and stays null when the extra is absent.
        this.actionItem = (ActionItem)getIntent().getSerializableExtra("ActionItem");

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning true consumes every touch reaching the activity, and only ACTION_UP finishes
		// it, so a completed tap outside any handling view dismisses the sheet.
		if (event.getAction() == MotionEvent.ACTION_UP)
		{
			this.finish();
		}
		return true;
	}

	
	
	public static String getTitle(ShareActivity activity)
	{
		return activity.title;
	}
	public static String getImageUrl(ShareActivity activity)
	{
		return activity.imageUrl;
	}
	public static String getDescription(ShareActivity activity)
	{
		return activity.description;
	}
	public static ActionItem getActionItem(ShareActivity activity)
	{
		return activity.actionItem;
	}
	/**
	 * The context is used only to build the dialog, while the negative button gets a
	 * ShareCancelListener bound to the activity.
	 */
	public static void showErrorDialog(ShareActivity activity, Context context, String msg)
	{
        new AlertDialog.Builder(context).setIcon(2130837672).setTitle(
        		2131165224).setMessage(msg)
                .setNegativeButton(2131165225, new ShareCancelListener(activity)).show();
	}
	public static List getItems(ShareActivity activity)
	{
		return activity.items;
	}
	public static boolean isBusy(ShareActivity activity)
	{
		return activity.busy;
	}
	/**
	 * Returns the stored value, so a caller can set and test the flag in one expression.
	 */
	public static boolean setBusy(ShareActivity activity, boolean value)
	{
		activity.busy = value;
		return value;
	}
	public static FormResponse setShareData(ShareActivity activity, FormResponse value)
	{
		activity.shareData = value;
		return value;
	}
	public static FormResponse getShareData(ShareActivity activity)
	{
		return activity.shareData;
	}
	public static Handler getHandler(ShareActivity activity)
	{
		return activity.handler;
	}
	public static LoadingDialog getPayHelper(ShareActivity activity)
	{
		return activity.payHelper;
	}
	/**
	 * Returns the stored dialog so the caller can assign and use it in one expression.
	 */
	public static LoadingDialog setPayHelper(ShareActivity activity, LoadingDialog value)
	{
		activity.payHelper = value;
		return value;
	}
}
