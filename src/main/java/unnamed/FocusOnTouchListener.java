package unnamed;

import android.view.MotionEvent;
import android.view.View;

import cn.ralrotra.client2119934.main;

public final class FocusOnTouchListener implements View.OnTouchListener {
	
    public FocusOnTouchListener(main aActivity) {
		
	}

	public final boolean onTouch(View v, MotionEvent event) {
        switch(event.getAction()){
        case MotionEvent.ACTION_DOWN:
        case MotionEvent.ACTION_UP:
            if(!v.hasFocus()){ 
                v.requestFocus();
            } 
            break;
        }
        return false;
    }
}
