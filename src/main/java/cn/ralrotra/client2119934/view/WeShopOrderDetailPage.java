/*
 * Shows one order's details inside a layout it inflates. The constructor inflates the layout and
 * creates a handler and a reload task. init must be called next: it stores the activity and order,
 * looks up the views, registers a result listener and calls bindOrder. bindOrder fills the text
 * rows, turns the first default action into the pay button, shows up to two of the remaining
 * actions in clickable rows, and attaches the item list adapter. Static accessors let the
 * listener, task and adapter classes read the page's activity, order, handler and refresh task and
 * replace its order.
 */
package cn.ralrotra.client2119934.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;

import unnamed.ActionItem;
import unnamed.OrderDetail;
import unnamed.OrderItem;
import unnamed.OrderDetailResultListener;
import unnamed.OrderDetailLoadTask;
import unnamed.DialogDismissListener3;
import unnamed.OrderDetailActionClickListener;
import unnamed.OrderDetailSecondActionClickListener;
import unnamed.OrderDetailRetryClickListener;
import unnamed.ShopDetailListAdapter;

public class WeShopOrderDetailPage extends LinearLayout
{
    private ListView itemList;
    private BaseActivity activity;
    private ImageView firstIcon, secondIcon;
    private RelativeLayout remarkRow;
    private TextView remarkView,receiverView,addressView,payTypeView,firstLabel,secondLabel;
    private LinearLayout secondDeliveryRow, firstDeliveryRow;
    private OrderDetail order;
    private ShopDetailListAdapter itemAdapter;
    private Handler handler;
    private Runnable refreshTask;

    // Accessors used by the listener and adapter classes
    public static OrderDetail setOrder(WeShopOrderDetailPage page, OrderDetail order) {
        page.order = order;
        return order;
    }

    /**
     * Hands out the single OrderDetailLoadTask created in the constructor, so every caller gets
     * the same runnable for this page.
     */
    public static Runnable getRefreshTask(WeShopOrderDetailPage page) {
        return page.refreshTask;
    }

    /**
     * The dialog is built on the given context rather than the page's, and its OK button is wired
     * to a DialogDismissListener3 bound to this page.
     */
    public static void showErrorDialog(WeShopOrderDetailPage page, Context context, String message) {
        new AlertDialog.Builder(context).setIcon(R.drawable.icon).setTitle(R.string.alert_title_warning)
                .setMessage(message).setNeutralButton(R.string.alert_button_ok, new DialogDismissListener3(page)).show();
    }

    public static BaseActivity getActivity(WeShopOrderDetailPage page) {
        return page.activity;
    }

    public static OrderDetail getOrder(WeShopOrderDetailPage page) {
        return page.order;
    }

    public static Handler getHandler(WeShopOrderDetailPage page) {
        return page.handler;
    }

    /**
     * The view fields stay null here because they are looked up only in init.
     */
    public WeShopOrderDetailPage(Context context){
        super(context);
        itemAdapter = null;
        handler = new Handler();
        refreshTask = new OrderDetailLoadTask(this);
        inflate(context, R.layout.weshop_order_detail, this);
    }

    /**
     * Must run before bindOrder, which dereferences the activity, the order and every view field
     * set here; the order passed in must not be null.
     */
    public final void init(BaseActivity baseactivity, OrderDetail orderresult) {
        activity = baseactivity;
        order = orderresult;
        remarkRow = (RelativeLayout)findViewById(R.id.discount_combine_layout);
        remarkView = (TextView)findViewById(R.id.discount_info);
        receiverView = (TextView)findViewById(R.id.ship_method);
        addressView = (TextView)findViewById(R.id.consignee_info);
        payTypeView = (TextView)findViewById(R.id.pay_method);
        firstDeliveryRow = (LinearLayout)findViewById(R.id.trace_row);
        firstIcon = (ImageView)findViewById(R.id.order_icon);
        firstLabel = (TextView)findViewById(R.id.action_label);
        secondDeliveryRow = (LinearLayout)findViewById(R.id.trace_row2);
        secondIcon = (ImageView)findViewById(R.id.order_icon2);
        secondLabel = (TextView)findViewById(R.id.action_label2);
        itemList = (ListView)findViewById(R.id.order_list);
        activity.setActivityResultHandler(new OrderDetailResultListener(this));
        bindOrder();
    }

    public final void bindOrder(){
        // An empty OrderItem is appended to the order's items, so the adapter built at the end of
        // this method sees one more entry than the order arrived with.
        OrderItem item = new OrderItem();
        order.orderItems.add(item);
        activity.showListPage(order.title, null);
        // The remark row appears only for a non-null, non-empty status name; otherwise it is
        // removed from the layout entirely.
        if(order.statusName != null && !order.statusName.equals(""))
        {
            remarkRow.setVisibility(View.VISIBLE);
            remarkView.setText(order.statusName);
        } else
        {
            remarkRow.setVisibility(View.GONE);
        }
        receiverView.setText(order.freight);
        addressView.setText(order.realPay.formatPrice());
        boolean hasDefaultAction = false;
        // Only the first action flagged as default becomes the pay button, and it is removed from
        // the list so the rows below do not show it again. With actions [A, B(default), C], the
        // button shows B, the list becomes [A, C], the first row shows A and the second shows C.
        for(int i = 0; i < order.actionItems.size(); i++)
        {
            ActionItem actionItem = (ActionItem)order.actionItems.get(i);
            if(!actionItem.defaultAction)
                continue;
            hasDefaultAction = true;
            payTypeView.setText(actionItem.actionName);
            payTypeView.setOnClickListener(new OrderDetailActionClickListener(this, actionItem));
            order.actionItems.remove(i);
            break;
        }

        if(hasDefaultAction)
            payTypeView.setVisibility(View.VISIBLE);
        else
            payTypeView.setVisibility(View.GONE);

        if(order.actionItems != null)
        {
            if(order.actionItems.size() > 0 && order.actionItems.get(0) != null)
            {
                ActionItem actionItem = null;
                actionItem = (ActionItem)order.actionItems.get(0);
                firstDeliveryRow.setVisibility(View.VISIBLE);
                firstIcon.setImageResource(iconForStatus(actionItem));
                firstLabel.setText(actionItem.actionName);
                // The first row's listener receives the action it shows.
                firstDeliveryRow.setOnClickListener(new OrderDetailSecondActionClickListener(this, actionItem));
            } else
            {
                firstDeliveryRow.setVisibility(View.GONE);
            }
            if(order.actionItems.size() > 1 && order.actionItems.get(1) != null)
            {
                ActionItem actionItem = null;
                actionItem = (ActionItem)order.actionItems.get(1);
                secondDeliveryRow.setVisibility(View.VISIBLE);
                secondIcon.setImageResource(iconForStatus(actionItem));
                secondLabel.setText(actionItem.actionName);
                // Unlike the first row, this listener is given only the page, not the action shown
                // in the row.
                secondDeliveryRow.setOnClickListener(new OrderDetailRetryClickListener(this));
            } else
            {
                secondDeliveryRow.setVisibility(View.GONE);
            }
        }
        // The adapter is built last, so it sees the order after the extra item was added and the
        // default action was removed.
        itemAdapter = new ShopDetailListAdapter(this, activity, order);
        itemList.setAdapter(itemAdapter);
    }

    /**
     * Maps two action types to drawables and returns 0 for every other type.
     */
    private static int iconForStatus(ActionItem actionitem)
    {
        int i = 0;
        switch(actionitem.actionType)
        {
        default:
            break;

        case 235: 
            i = R.drawable.ic_my_question;
            break;

        case 240: 
            i = R.drawable.ic_my_delivery;
            break;
        }
        return i;
    }

}
