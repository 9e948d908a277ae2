/*
 * Highlights and then restores the background of one grid cell made by ModuleItemAdapter2 as
 * touches arrive. A press paints the clicked color. Any action other than a press or a move brings
 * back the resting look, which depends on the adapter's wide flag and its style's bgColorType,
 * with alternating row colors picked from the cell's position. Returning false leaves the event
 * unconsumed, so the click listener set beside it still runs.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.ModulePageLayout;

final class AdapterTouchListener implements View.OnTouchListener {
    /**
     * Adapter whose wide flag, config and layout decide the resting background.
     */
    private ModuleItemAdapter2 owner;
    /**
     * Adapter position, used only for its parity when picking even or odd row colors.
     */
    private int position;

    AdapterTouchListener(ModuleItemAdapter2 aAdapter2, int pos) {
        owner = aAdapter2;
        position = pos;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {    // 处理TouchUp事件
        // Action 0 is MotionEvent.ACTION_DOWN and 2 is ACTION_MOVE, so moves keep the pressed
        // color and every other action restores.
        if (event.getAction() == 0) {    // mouse down
            v.setBackgroundColor(v.getResources().getColor(R.color.page_item_clicked_bg));
        } else if (event.getAction() != 2) {
            if (owner.wide) {
                v.setBackgroundColor(v.getResources().getColor(R.color.page_item_bg));
            } else {
                // Non-zero types first reset to the default item color, so applyStyle and the
                // row-color branch start from it; type 0 relies on applyStyle alone.
                if (owner.config.bgColorType != 0)
                    v.setBackgroundColor(v.getResources().getColor(R.color.page_item_bg));
                ModulePageLayout.applyStyle(owner.layout, v, owner.config.bgColorType);
                if (owner.config.bgColorType > 7) {    // 色彩方案背景色
                    if (owner.config.bgColorType == 8) {
                        // Example: position 4 gets the even color and position 5 the odd one.
                        if (position % 2 == 0) {
                            v.setBackgroundColor(ModulePageLayout.getColorScheme(owner.layout).evenRowColor);
                        } else {
                            v.setBackgroundColor(ModulePageLayout.getColorScheme(owner.layout).oddRowColor);
                        }
                    } else if (owner.config.bgColorType == 9) {
                        if (position % 2 == 0) {
                            v.setBackgroundColor(ModulePageLayout.getColorScheme(owner.layout).evenRowColorAlt);
                        } else {
                            v.setBackgroundColor(ModulePageLayout.getColorScheme(owner.layout).oddRowColorAlt);
                        }
                    }
                }
            }
        }
        return false;
    }
}
