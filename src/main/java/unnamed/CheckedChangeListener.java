/*
 * For each multi-choice field, keeps a comma-terminated string of the checked option values in the
 * ActionView's list of TextPair entries, keyed by the field's itemId.
 */
package unnamed;

import android.widget.CompoundButton;

import cn.ralrotra.client2119934.view.ActionView;

public final class CheckedChangeListener
    implements android.widget.CompoundButton.OnCheckedChangeListener
{

    public CheckedChangeListener(ActionView actionview, InputField inputfield)
    {
        view = actionview;
        item = inputfield;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundbutton, boolean checked)
    {
        Option option = (Option)compoundbutton.getTag();
        if(checked)
        {
            if(ActionView.getCheckStates(view) == null || ActionView.getCheckStates(view).size() <= 0)
            {
                ActionView.getCheckStates(view).add(new TextPair(view, item.itemId, (new StringBuilder(String.valueOf(option.value))).append(",").toString()));
            } else
            {
                boolean found = false;
                for(int i = 0; i < ActionView.getCheckStates(view).size(); i++)
                    if(((TextPair)ActionView.getCheckStates(view).get(i)).first.equals(item.itemId))
                    {
                        found = true;
                        TextPair textpair = (TextPair)ActionView.getCheckStates(view).get(i);
                        // A comma is prefixed so the first value can match too. With "a,b," and
                        // value b, ",a,b," contains ",b,", so checking b again adds nothing, while
                        // checking c gives "a,b,c,".
                        if(("," + textpair.second).indexOf("," + option.value + ",") < 0)
                            textpair.second = (new StringBuilder(String.valueOf(textpair.second))).append(option.value).append(",").toString();
                    }

                // A field with no entry yet gets a new one holding just this value.
                if(!found)
                    ActionView.getCheckStates(view).add(new TextPair(view, item.itemId, (new StringBuilder(String.valueOf(option.value))).append(",").toString()));
            }
        } else
        {
            for(int j = 0; j < ActionView.getCheckStates(view).size(); j++)
                if(((TextPair)ActionView.getCheckStates(view).get(j)).first.equals(item.itemId) && ("," + ((TextPair)ActionView.getCheckStates(view).get(j)).second).indexOf("," + option.value + ",") >= 0)
                {
                    TextPair textpair = (TextPair)ActionView.getCheckStates(view).get(j);
                    // Unchecking b in "a,b,c," works on ",a,b,c,", which becomes ",a,c," and then
                    // "a,c," once the leading comma is dropped; a field without the value is left
                    // as it is.
                    textpair.second = ("," + textpair.second).replace("," + option.value + ",", ",").substring(1);
                }

        }
    }

    private ActionView view;
    private InputField item;
}
