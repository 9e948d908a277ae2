/*
 * Keeps a MyRange count field to at most five characters and at most the range's maximum while the
 * user types. Once the text has changed, it passes the value to the range's change listener if the
 * value parses.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import cn.ralrotra.client2119934.component.MyRange;

/**
 * The type Range text watcher.
 *
 *
 */
public final class RangeTextWatcher implements TextWatcher {
    private MyRange range;

    /**
     * Instantiates a new Range text watcher.
     *
     * @param aRange the a range
     */
    public RangeTextWatcher(MyRange aRange){
         range = aRange;
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Example: typing a sixth digit after "12345" sets the field back to its first five
        // characters.
        if (s.length() > 5) MyRange.getCountEdit(range).setText(s.subSequence(0, 5));
        if (s.length() != 0) {
            // Text above the maximum is replaced with the maximum; with a maximum of 50, "75"
            // becomes "50".
            if (Integer.parseInt(s.toString()) > MyRange.getMax(range)) {
                MyRange.getCountEdit(range).setText("" + MyRange.getMax(range));
            }
        }
        MyRange.getCountEdit(range).setSelection(MyRange.getCountEdit(range).getText().length());    // 将光标移至文字末尾
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Empty or non-numeric text makes parseInt throw; the exception is swallowed, so the
        // listener is simply not called.
        try {
            if (MyRange.getChangeListener(range) != null) {
                MyRange.getChangeListener(range).onValueChanged(Integer.parseInt(MyRange.getCountEdit(range).getText().toString()));
            }
        } catch (NumberFormatException e) {
        }
    }
}
