/*
 * Lowers the count shown in a MyRange's edit field by one when clicked, then tells the range's
 * minus listener. Text that is not a number is reset to 1.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.component.MyRange;

/**
 * 递减事件
 *
 */
public final class RangeDecrementListener implements View.OnClickListener {
    private MyRange range;
    public RangeDecrementListener(MyRange aRange){
         this.range = aRange;
    }

    @Override public final void onClick(View v) {
        try {
            int current = Integer.parseInt(MyRange.getCountEdit(range).getText().toString());
            // Only values above 1 are lowered, so 5 becomes 4 while 1 (or anything smaller) is
            // left unchanged.
            if (current > 1) {
                MyRange.getCountEdit(range).setText("" + (current - 1));
                MyRange.getCountEdit(range).setSelection(MyRange.getCountEdit(range).getText().length());    // 将光标移至文字末尾
            }
            // onClose runs after every successful parse, even when the count did not change.
            if (MyRange.getMinusClickListener(range) != null) {
                MyRange.getMinusClickListener(range).onClose();
                Integer.parseInt(MyRange.getCountEdit(range).getText().toString());
            }
        } catch (NumberFormatException e) {
            // Text that is empty or not an int, such as "abc", becomes 1, and the minus listener
            // is skipped.
            MyRange.getCountEdit(range).setText("1");
            MyRange.getCountEdit(range).setSelection(MyRange.getCountEdit(range).getText().length());    // 将光标移至文字末尾
        }
    }
}
