/*
 * Fills in an order result page. setup picks a success or failure message from isSucceed, and it
 * uses orderId to decide what the action button says and does. It also installs back-key and close
 * listeners on the activity. The listener classes reach the activity only through the static
 * getActivity, so setup must run before any of them fires.
 */
package cn.ralrotra.client2119934.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;

import unnamed.FinishViewBackListener;
import unnamed.FinishViewConfirmListener;
import unnamed.FollowClickListener;
import unnamed.OrderFinishClickListener;
import unnamed.ReturnHomeClickListener;

/**
 * 确认完成页面视图
 * 
 * 
 */
public class WeShopFinishView extends LinearLayout {
	private BaseActivity activity;
	// 描述消息
	private TextView messageText;
	// 返回按钮
	private TextView backButton;
	// 操作按钮
	private TextView actionButton;

	/**
	 * 构造方法
	 * 
	 * @param context
	 */
	public WeShopFinishView(Context context) {
		super(context);
		inflate(context, R.layout.v_order_finish, this);
	}

	/**
	 * 初始化
	 * 
	 * @param activity
	 * @param orderId
	 * @param isSucceed
	 */
	public final void setup(BaseActivity activity, long orderId, boolean isSucceed) {
		this.activity = activity;
		this.backButton = ((TextView) findViewById(R.id.order_back_button));
		this.actionButton = ((TextView) findViewById(R.id.order_action));
		this.activity.showListPage(this.activity.getString(R.string.order_action_add), null);

		this.messageText = ((TextView) findViewById(R.id.order_msg));
		if (isSucceed) {
			this.messageText.setText(R.string.order_send_success);
		} else {
			this.messageText.setText(R.string.order_send_failure);
		}

		this.backButton.setOnClickListener(new OrderFinishClickListener(this));
		// An orderId of -1 switches the action button to a return-home listener. Any other id,
		// including 0, gets a FollowClickListener that carries the id.
		if (orderId == -1L) {
			this.actionButton.setText(R.string.order_add_return);
			this.actionButton.setOnClickListener(new ReturnHomeClickListener(this));
		} else {
			this.actionButton.setText(R.string.order_add_follow);
			this.actionButton.setOnClickListener(new FollowClickListener(this, orderId));
		}
		
		this.activity.setKeyListener(new FinishViewBackListener(this));
		this.activity.setCloseListener(new FinishViewConfirmListener(this));
	}

	public static BaseActivity getActivity(WeShopFinishView view) {
		return view.activity;
	}
}
