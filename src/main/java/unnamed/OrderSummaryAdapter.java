/*
 * Backs a list of coupons and turns each one into a single text row. getView reuses recycled rows
 * through a SimpleTextHolder stored as the row's tag. It picks the row text by couponType. Type 1
 * fills a resource format with the minimum-fee and fee prices, type 3 fills one with the fee price
 * alone, and type 0 shows a fixed resource string.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopOrderSubmitView;

import java.util.ArrayList;

public final class OrderSummaryAdapter extends BaseAdapter {
    /**
     * Elements are cast to Coupon in getView, so the list must hold only Coupon objects.
     */
    private ArrayList items;
    private Context context;
    private LayoutInflater inflater;
    private WeShopOrderSubmitView view;

    public OrderSummaryAdapter(WeShopOrderSubmitView view, Context c, ArrayList arraylist) {
        super();
        this.view = view;
        items = arraylist;
        context = c;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // The position doubles as the id, so an id follows the row's place in the list, not the
        // coupon itself.
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup) {
        SimpleTextHolder simpletextholder = null;
        Coupon coupon = (Coupon) items.get(i);
        if (view == null) {
            simpletextholder = new SimpleTextHolder(this.view);
            // A new row is inflated without a parent and tagged with its holder so later calls can
            // reuse it.
            View view1 = inflater.inflate(2130903075, null);
            simpletextholder.textView = (TextView) view1.findViewById(R.id.txtRow);
            view1.setTag(simpletextholder);
            view = view1;
        } else {
            // A recycled row brings back the holder that was attached when it was first inflated.
            simpletextholder = (SimpleTextHolder) view.getTag();
        }
        simpletextholder.textView = (TextView) view.findViewById(R.id.txtRow);
        // Example: for type 1, feeMin.price fills the first placeholder and fee.price the second,
        // in that order.
        if (coupon.couponType == 1) {
            String s = String.format(this.view.getResources().getString(2131165673), coupon.feeMin.price, coupon.fee.price);
            simpletextholder.textView.setText(s);
        } else if (coupon.couponType == 3) {
            String s1 = String.format(this.view.getResources().getString(2131165674), coupon.fee.price);
            simpletextholder.textView.setText(s1);
        } else if (coupon.couponType == 0) {
            // Type 0 reads its string through the context's resources, while the other types use
            // the submit view's resources.
            simpletextholder.textView.setText(context.getResources().getString(2131165677));
        }
        return view;
    }
}
