package cn.ralrotra.client2119934;

import android.content.Context;

// The "zhuievent" object the web views give their pages; the code calls none of its members.
public class JavascriptInterface {
	public JavascriptInterface(Context context) {
	}
}
