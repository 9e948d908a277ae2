/*
 * Raises the count shown in a MyRange's edit field by one when clicked, then tells the range's add
 * listener. Text that is not a number is reset to 1.
 */
package unnamed;

import android.view.View;

import cn.ralrotra.client2119934.component.MyRange;

/**
 * 递增事件
 *
 */
public final class RangeIncrementListener implements View.OnClickListener {
    private MyRange range;

    public RangeIncrementListener(MyRange aRange){
        this.range = aRange;
    }

    @Override
    public final void onClick(View v) {
        try {
            // The count grows only while it is below both the fixed 99999 cap and MyRange.getMax;
            // with a max of 10, 9 becomes 10 and 10 stays 10.
            if (Integer.parseInt(MyRange.getCountEdit(range).getText().toString()) < 99999) {
                if (Integer.parseInt(MyRange.getCountEdit(range).getText().toString()) < MyRange.getMax(range)) {
                    MyRange.getCountEdit(range).setText("" + (Integer.parseInt(MyRange.getCountEdit(range).getText().toString()) + 1));
                }
            }
            MyRange.getCountEdit(range).setSelection(MyRange.getCountEdit(range).getText().length());    // 将光标移至文字末尾
            // onClose runs even when the count was already at its limit and stayed the same.
            if (MyRange.getAddClickListener(range) != null) {
                MyRange.getAddClickListener(range).onClose();
                Integer.parseInt(MyRange.getCountEdit(range).getText().toString());
            }
        } catch (NumberFormatException e) {
            // Unparseable text, including an empty field, becomes 1, and the add listener is
            // skipped.
            MyRange.getCountEdit(range).setText("1");
            MyRange.getCountEdit(range).setSelection(MyRange.getCountEdit(range).getText().length());

        }
    }
}
