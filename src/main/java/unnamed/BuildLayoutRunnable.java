/*
 * Fills an ActionView with the widgets for its section and then marks the view ready. For form
 * type 0 it adds one field per item, links dependent fields and appends a row with one button per
 * action item; other form types go whole to addSection. It then shows the title, sets the ready
 * flag and replays any stored attachment result.
 */
package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;

import cn.ralrotra.client2119934.view.ActionView;

import java.util.ArrayList;

public final class BuildLayoutRunnable
    implements Runnable
{

    public BuildLayoutRunnable(ActionView actionview)
    {
        view = actionview;
    }

    @Override
    public final void run()
    {
        if(ActionView.getSection(view).formType == 0)
        {
            int i = ActionView.getSection(view).items.size();
            // Each field is added inside its own try, so an exception skips only that item and the
            // loop goes on with the next index.
            for(int j = 0; j < i; j++)
                try
                {
                    ActionView.addField(view, ActionView.getContainer(view), ActionView.getSection(view).items.get(j), j);
                }
                catch(Exception exception)
                {
                }

            // Runs after the loop, so every field it may link already exists in the container.
            ActionView.bindDependentFields(view);
            LinearLayout linearlayout = new LinearLayout(ActionView.getActivity(view));
            linearlayout.setLayoutParams(new android.widget.LinearLayout.LayoutParams(-1, -1));
            linearlayout.setOrientation(0);
            linearlayout.setGravity(53);
            if(ActionView.getSection(view).actionItems != null && ActionView.getSection(view).actionItems.size() > 0)
            {
                for(int k = 0; k < ActionView.getSection(view).actionItems.size(); k++)
                {
                    Button button = new Button(ActionView.getActivity(view));
                    button.setBackgroundResource(2130837650);
                    button.setTextColor(view.getResources().getColor(2131230831));
                    button.setText(((ActionItem)ActionView.getSection(view).actionItems.get(k)).actionName);
                    button.setTextSize(20F);
                    button.setPadding(60, 15, 60, 15);
                    ActionItem actionitem = (ActionItem)ActionView.getSection(view).actionItems.get(k);
                    ArrayList arraylist = ActionView.getSection(view).items;
                    // Each listener gets its own action and a reference to the section's items
                    // list.
                    button.setOnClickListener(new ButtonClickListener(this, actionitem, arraylist));
                    android.widget.LinearLayout.LayoutParams layoutparams = new android.widget.LinearLayout.LayoutParams(-2, -2);
                    layoutparams.setMargins(0, 20, 8, 0);
                    linearlayout.addView(button, layoutparams);
                    // addView throws if the row already has a parent, so the row is removed before
                    // each re-add and ends up last in the container.
                    ActionView.getContainer(view).removeView(linearlayout);
                    ActionView.getContainer(view).addView(linearlayout, new android.widget.LinearLayout.LayoutParams(-1, -2));
                }

            }
        } else
        {
            ActionView.addSection(view, ActionView.getContainer(view), ActionView.getSection(view));
        }
        ActionView.getActivity(view).showListPage(ActionView.getSection(view).title, null);
        // The ready flag is set before the replay below, so onActivityResult sees the view as
        // ready; the attachment flag is then cleared so the stored result is replayed only once.
        ActionView.setReady(view, Boolean.valueOf(true));
        if(ActionView.getHasAttachment(view))
        {
            view.onActivityResult(ActionView.getResultCode(view), ActionView.getSelectedIndex(view), ActionView.getPendingIntent(view));
            ActionView.setHasAttachment(view, Boolean.valueOf(false));
        }
    }

    final ActionView view;
}
