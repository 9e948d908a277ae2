/*
 * Does the same press-and-restore background handling as AdapterTouchListener, for a
 * ModuleItemAdapter and without a wide mode. A press paints the clicked color. Any action other
 * than a press or a move restores the look through applyStyle, and types 8 and 9 add row colors
 * chosen by the parity of the position. Returning false lets the click still fire.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.component.ModulePageLayout;

final class ModuleTouchListener implements View.OnTouchListener {
    private ModuleItemAdapter owner;
    /**
     * Adapter position; only its parity is used, to choose between even and odd row colors.
     */
    private int position;
    ModuleTouchListener(ModuleItemAdapter moduleItemAdapter, int pos) {
        owner = moduleItemAdapter;
        position = pos;
    }

    @Override public final boolean onTouch(View v, MotionEvent event) {
        // 0 is ACTION_DOWN and 2 is ACTION_MOVE; moves keep the pressed color.
        if (event.getAction() == 0) {
            v.setBackgroundColor(v.getResources().getColor(R.color.page_item_clicked_bg));
        } else if (event.getAction() != 2) {
            // Type 0 skips the reset to the default item color and relies on applyStyle alone.
            if (owner.style.bgColorType != 0) {
                v.setBackgroundColor(v.getResources().getColor(R.color.page_item_bg));
            }
            ModulePageLayout.applyStyle(owner.page, v, owner.style.bgColorType);
            if (owner.style.bgColorType > 7) {    // 色彩方案背景色
                if (owner.style.bgColorType == 8) {
                    if (position % 2 == 0) {
                        v.setBackgroundColor(ModulePageLayout.getColorScheme(owner.page).evenRowColor);
                    } else {
                        v.setBackgroundColor(ModulePageLayout.getColorScheme(owner.page).oddRowColor);
                    }
                } else if (owner.style.bgColorType == 9) {
                    if (position % 2 == 0) {
                        v.setBackgroundColor(ModulePageLayout.getColorScheme(owner.page).evenRowColorAlt);
                    } else {
                        v.setBackgroundColor(ModulePageLayout.getColorScheme(owner.page).oddRowColorAlt);
                    }
                }
            }
        }
        return false;
    }
}
