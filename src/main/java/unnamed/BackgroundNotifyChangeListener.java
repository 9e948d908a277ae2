/*
 * Reacts to the background-notification checkbox by starting or stopping a background service,
 * setting the checkbox summary and storing the choice under "bgnotification" in the app's shared
 * preferences. Which service is affected depends on a string resource that is read again at each
 * change.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.ralrotra.client2119934.CheckNewService;
import cn.ralrotra.client2119934.LocalSettingsActivity;
import cn.ralrotra.push.TuisongService;

public final class BackgroundNotifyChangeListener
	implements android.preference.Preference.OnPreferenceChangeListener
{

	public BackgroundNotifyChangeListener(LocalSettingsActivity activity, CheckBoxPreference checkboxpreference)
	{
		this.activity = activity;
		preference = checkboxpreference;
	}

	public final boolean onPreferenceChange(Preference preference, Object obj)
	{
		// Mode 0 is private mode; the editor is committed in each branch below.
		SharedPreferences.Editor editor = activity.getSharedPreferences("cn.ralrotra.client2119934_preferences", 0).edit();
		// The new checkbox value arrives as a Boolean; the cast fails on any other type.
		if(((Boolean)obj).booleanValue())
        {
			// Both checks read the same resource, so at most one service is started. A value other
			// than "http" or "socket" starts none but still saves the flag.
			if(activity.getString(0x7f07021d).equals("http"))
				activity.startService(new Intent(activity, CheckNewService.class));
			if(activity.getString(0x7f07021d).equals("socket"))
	            activity.startService(new Intent(activity, TuisongService.class));
            this.preference.setSummary(activity.getString(0x7f07009a));
            editor.putBoolean("bgnotification", true);
            editor.commit();
        } else
        {
        	if(activity.getString(0x7f07021d).equals("http"))
        		activity.stopService(new Intent(activity, CheckNewService.class));
			if(activity.getString(0x7f07021d).equals("socket"))
	            activity.stopService(new Intent(activity, TuisongService.class));
            this.preference.setSummary(activity.getString(0x7f07009b));
            editor.putBoolean("bgnotification", false);
            editor.commit();
        }
        // Returning true accepts the change, so the checkbox also keeps its new state.
        return true;
	}

	private LocalSettingsActivity activity;
	private CheckBoxPreference preference;
}
