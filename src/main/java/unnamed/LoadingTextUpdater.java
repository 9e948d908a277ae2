/*
 * Sets a text view on the given activity to a prefix string, then the name in double quotes, then
 * an ellipsis. It touches a view, so it has to run on the UI thread.
 */
package unnamed;

import android.widget.TextView;

import cn.ralrotra.client2119934.main;

public final class LoadingTextUpdater implements Runnable {
   private main activity;
   private String name;

   public LoadingTextUpdater(main activity, String name) {
      this.activity = activity;
      this.name = name;
   }

   @Override
   public final void run() {
      ((TextView)this.activity.findViewById(2131362067)).setText(this.activity.getString(2131165276) + "\"" + this.name + "\"" + "...");
   }
}
