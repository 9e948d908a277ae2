/*
 * Gives a grid item the clicked-item color when the item gains focus and sets it back to
 * transparent when it loses focus. Focus movement therefore shows the same highlight that
 * GridTouchListener shows for a touch.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.MyGridImageTextItem;

/**
 * 处理焦点事件.
 *
 */
public final class GridFocusListener implements View.OnFocusChangeListener {
    public GridFocusListener(MyGridImageTextItem item){

    }

    @Override public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            view.setBackgroundColor(view.getResources().getColor(R.color.item_clicked_bg));
        } else {
            view.setBackgroundColor(view.getResources().getColor(R.color.transparent));
        }
    }
}
