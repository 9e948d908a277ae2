/*
 * Configures the activity window from the web mode settings in the content info. It then schedules
 * a SplashSwitcher and loads a page from the bundled www assets into the Cordova web view. The
 * full-screen setting chooses the window flags and whether a title is set. Landscape is checked
 * before portrait, so landscape wins when both are set.
 */
package unnamed;

import android.os.Handler;

import cn.ralrotra.client2119934.main;

import org.apache.cordova.CordovaWebView;

public final class WindowSetupTask implements Runnable {
   final main activity;

   public WindowSetupTask(main activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      if(main.getContentInfo(this.activity).webModeConfig.fullScreen) {
         this.activity.getWindow().clearFlags(2048);
         this.activity.requestWindowFeature(1);
         this.activity.getWindow().setFlags(1024, 1024);
      } else {
         this.activity.getWindow().setFlags(2048, 2048);
         this.activity.setTitle(2131165327);
      }

      if(main.getContentInfo(this.activity).webModeConfig.fixLandscape) {
         this.activity.setRequestedOrientation(0);
      } else if(main.getContentInfo(this.activity).webModeConfig.fixPortrait) {
         this.activity.setRequestedOrientation(1);
      }

      int delay;
      // A delay that is not positive falls back to 3000 ms. For example, 0 or -5 becomes 3000,
      // while 1500 stays 1500. The handler created next binds to the current thread's looper.
      if((delay = main.getContentInfo(this.activity).webModeConfig.splashScreenDelay) <= 0) {
         delay = 3000;
      }

      (new Handler()).postDelayed(new SplashSwitcher(this), delay);
      // The URL is the configured uri appended to the fixed asset www prefix, so uri index.html
      // loads that file from the assets.
      this.activity.cordovaWebView = (CordovaWebView)this.activity.findViewById(2131362069);
      this.activity.cordovaWebView.loadUrl("file:///android_asset/www/" + main.getContentInfo(this.activity).webModeConfig.uri);
   }
}
