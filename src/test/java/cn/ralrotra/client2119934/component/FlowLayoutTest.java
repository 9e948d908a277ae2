package cn.ralrotra.client2119934.component;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;

import org.robolectric.RuntimeEnvironment;

import cn.ralrotra.client2119934.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlowLayoutTest {

    private static View box(Context context) {
        return new View(context) {
            @Override
            protected void onMeasure(int w, int h) {
                setMeasuredDimension(40, 20);
            }
        };
    }

    @Test
    public void placesChildrenInRowsAndWrapsAtTheWidth() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("client2119934", context.getString(R.string.app_name));
        FlowLayout layout = new FlowLayout(context);
        layout.setPAD_H(3);
        layout.setPAD_V(3);
        View first = box(context), second = box(context), third = box(context);
        layout.addView(first);
        layout.addView(second);
        layout.addView(third);

        layout.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());

        assertEquals(0, first.getLeft());
        assertEquals(43, second.getLeft());
        assertEquals(0, second.getTop());
        assertEquals(0, third.getLeft());
        assertEquals(23, third.getTop());
        assertEquals(23 + 23 + 5, layout.getMeasuredHeight());
    }
}
