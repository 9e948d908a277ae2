/*
 * Runs the startup sequence: it shows a loading label, installs a preference store from the
 * "login" preferences and picks a path by the saved login string. A saved login starts polling and
 * releases the content latch. With no saved login, it posts either a choice dialog or an
 * auto-registration task, depending on a resource string. It then blocks on the latch and loads
 * content only if the login string is not empty. Because it blocks and posts its UI work to the
 * main handler, it must run off the UI thread.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import cn.ralrotra.client2119934.main;

public final class StartupController implements Runnable {
   final main activity;

   public StartupController(main activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      try {
         ApiClient.logDebug("ZhuiDebug", "StartUpMonitor:ReadyLoadContent_First");
         main.getMainHandler().post(new StartupLoadingLabel(this));
         SharedPreferences prefs = this.activity.getSharedPreferences("login", 0);
         main.setPrefStore(this.activity, new PrefsStore(prefs));
         String loginStr = main.getPrefStore(this.activity).getString("loginstr");
         // This field is set before branching because the check after the await reads it.
         ApiParams.encryptUserInfo = loginStr;
         // A login is saved but loggedIn is not yet set: mark it, start polling and release the
         // latch.
         if(!loginStr.equals("") && !main.loggedIn) {
            ApiClient.printDebug("has reg");
            main.loggedIn = true;
            ApiParams.encryptUserInfo = loginStr;
            main.startPolling((Context)this.activity);
            main.getContentLatch().countDown();
            ApiClient.logDebug("ZhuiDebug", "latch.countDown()");
         } else if(loginStr.equals("") && this.activity.getString(2131165719).equals("")) {
            ApiClient.printDebug("no reg,no reg");
            main.getMainHandler().post(new DialogHost(this));
         } else if(loginStr.equals("") && !this.activity.getString(2131165719).equals("")) {
            ApiClient.printDebug("no reg,auto reg");
            main.getMainHandler().post(new AutoRegisterRunnable(this));
         } else {
            ApiClient.printDebug("has login");
            ApiParams.encryptUserInfo = loginStr;
            main.startPolling((Context)this.activity);
            main.getContentLatch().countDown();
            ApiClient.logDebug("ZhuiDebug", "latch.countDown()");
         }

         ApiClient.logDebug("ZhuiDebug", "latch.await()");
         // Every path meets here. The first and last branches have already counted down, so the
         // await returns at once for them.
         main.getContentLatch().await();
         ApiClient.logDebug("ZhuiDebug", "username = " + prefs.getString("username", ""));
         if(!ApiParams.encryptUserInfo.equals("")) {
            main.loadContent(this.activity);
         }
      } catch (Exception e) {
         e.printStackTrace();
         main.setContentLoading(this.activity, false);
         main.getMainHandler().post(new ErrorDialogRunnable(this, e));
         return;
      }

      ApiClient.logDebug("ZhuiDebug", "StartUpMonitor:ContentLoad_End");
   }
}
