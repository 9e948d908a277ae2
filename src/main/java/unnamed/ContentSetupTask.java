/*
 * Fills the main screen from the activity's content info. When both orgHtml and modulePage are
 * empty, it shows the item maps in a grid or a list, chosen by uiControl. Otherwise it loads the
 * HTML into the web view or binds the module page into the scroll view. It then sizes and fills
 * the shortcut grid from the entry list, starting background tasks only when that grid's adapter
 * is first made. Finally it clears the loading state, with the contentShown flag carrying the
 * branch choice to the closing view switch.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import cn.ralrotra.client2119934.MyApplication;
import cn.ralrotra.client2119934.main;

public final class ContentSetupTask implements Runnable {
   private main activity;

   public ContentSetupTask(main activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      // Stays false only on the grid or list path, so the view switch near the end runs only
      // there.
      Boolean contentShown = Boolean.valueOf(false);
      if(main.getContentInfo(this.activity).orgHtml.equals("") && main.getContentInfo(this.activity).modulePage == null) {
         // A uiControl of 0 picks the grid with image and text cells; any other value picks the
         // list, which also binds ItemComment.
         if(main.getContentInfo(this.activity).uiControl == 0) {
            MapListAdapter gridAdapter = new MapListAdapter(this.activity, main.getItemMaps(this.activity), 2130903081, new String[]{"ItemImage", "ItemText"}, new int[]{2131361831, 2131361832});
            main.getListView(this.activity).setVisibility(View.GONE);
            main.getGridView(this.activity).setVisibility(View.VISIBLE);
            main.getGridView(this.activity).setAdapter(gridAdapter);
            main.getGridView(this.activity).setOnItemClickListener(new ItemClickListener3(this.activity));
         } else {
            MapListAdapter listAdapter = new MapListAdapter(this.activity, main.getItemMaps(this.activity), 2130903107, new String[]{"ItemImage", "ItemText", "ItemComment"}, new int[]{2131362041, 2131362008, 2131362044});
            main.getGridView(this.activity).setVisibility(View.GONE);
            main.getListView(this.activity).setVisibility(View.VISIBLE);
            main.getListView(this.activity).setAdapter(listAdapter);
            main.getListView(this.activity).setOnItemClickListener(new ItemClickListener3(this.activity));
         }
      } else {
         ((TextView)this.activity.findViewById(2131362067)).setText(2131165397);
         // HTML takes precedence: when orgHtml is non-empty the module page is never read.
         // Reaching the else means orgHtml is empty, so the outer test guarantees modulePage is
         // non-null there.
         if(!main.getContentInfo(this.activity).orgHtml.equals("")) {
            main.runWebViewSetup(this.activity);
            main.getWebView(this.activity).loadDataWithBaseURL(ApiParams.resolveBaseUrl(this.activity, ""), main.getContentInfo(this.activity).orgHtml, "text/html", "utf-8", "");
         } else {
            // A bgColor of 0 leaves the scroll view's background as it was.
            if(main.getContentInfo(this.activity).modulePage.bgColor != 0) {
               main.getScrollView(this.activity).setBackgroundColor(main.getContentInfo(this.activity).modulePage.bgColor);
            }

            if(main.getContentInfo(this.activity).modulePage.bgImage != null && !main.getContentInfo(this.activity).modulePage.bgImage.equals("")) {
               (new AvatarLoadTask(this.activity, main.getScrollView(this.activity), main.getContentInfo(this.activity).modulePage.bgImage)).execute();
            }

            ApiClient.printDebug("addModulePage           2");
            // The views switch here only when bindModules returns true; on false they stay
            // unchanged until the shared calls at the end of run.
            if(main.getPageLayout(this.activity).bindModules(main.getContentInfo(this.activity).modulePage, null)) {
               main.getScrollView(this.activity).setVisibility(View.VISIBLE);
               this.activity.findViewById(2131362066).setVisibility(View.GONE);
               this.activity.findViewById(2131362073).setVisibility(View.GONE);
               this.activity.findViewById(2131362070).setVisibility(View.VISIBLE);
               this.activity.findViewById(2131362072).setVisibility(View.VISIBLE);
               main.setGoHome(true);
               main.setContentLoading(this.activity, false);
            }
         }

         contentShown = Boolean.valueOf(true);
      }

      if(main.getEntryList(this.activity).size() > 0) {
         // The column count equals the entry count, so every entry sits on a single row.
         main.getShortcutGrid(this.activity).setNumColumns(main.getEntryList(this.activity).size());
         this.activity.getWindowManager().getDefaultDisplay().getWidth();
         main.getEntryList(this.activity).size();
         DisplayMetrics metrics = new DisplayMetrics();
         this.activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
         // Column width scales with the screen width.
         int columnWidth;
         // Worked example: a width of 480 gives (480 - 40) / 4 = 110; any width up to 320 gives a
         // fixed 60; above 480 gives a fixed 120.
         if(metrics.widthPixels <= 320) {
            columnWidth = 60;
         } else if(metrics.widthPixels <= 480) {
            columnWidth = (metrics.widthPixels - 40) / 4;
         } else {
            columnWidth = 120;
         }

         main.getShortcutGrid(this.activity).setColumnWidth(columnWidth);
         // Because of this null check, the adapter, the click listener and both background tasks
         // are set up only once; later runs just resize the grid.
         if(main.getGridAdapter(this.activity) == null) {
            main.setGridAdapter(this.activity, new ItemListAdapter(this.activity, this.activity, main.getEntryList(this.activity)));
            main.getShortcutGrid(this.activity).setAdapter(main.getGridAdapter(this.activity));
            main.getShortcutGrid(this.activity).setOnItemClickListener(new ItemClickListener3(this.activity));
            if(main.hasPinned(this.activity)) {
               main.setAdapterTask(this.activity, new CartCountTask(this.activity, null, main.getGridAdapter(this.activity), false));
               // On API 11 and later the task goes to the thread pool executor so it can run
               // alongside other AsyncTasks; older versions fall back to execute.
               if(Build.VERSION.SDK_INT >= 11) {
                  main.getAdapterTask(this.activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
               } else {
                  main.getAdapterTask(this.activity).execute();
               }
            }

            // The login check starts only while the weshopLoggedIn flag is false.
            if(!MyApplication.weshopLoggedIn) {
               main.setBgTask(this.activity, new LoginCheckTask(this.activity));
               if(Build.VERSION.SDK_INT >= 11) {
                  main.getBgTask(this.activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
               } else {
                  main.getBgTask(this.activity).execute();
               }
            }
         }
      } else {
         main.getShortcutGrid(this.activity).setVisibility(View.GONE);
      }

      if(!contentShown.booleanValue()) {
         this.activity.findViewById(2131362065).setBackgroundResource(2130837784);
         this.activity.findViewById(2131362066).setVisibility(View.GONE);
         this.activity.findViewById(2131362070).setVisibility(View.VISIBLE);
         this.activity.findViewById(2131362072).setVisibility(View.VISIBLE);
      }

      // These calls repeat the ones in the module branch so that loading ends on every path,
      // including when bindModules returned false.
      main.setGoHome(true);
      main.setContentLoading(this.activity, false);
   }
}
