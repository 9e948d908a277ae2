/*
 * Sets the vibrate checkbox summary to one of two string resources, chosen by the new value, and
 * puts that value under "vibrate" in the app preferences editor.
 */
package unnamed;

import android.preference.CheckBoxPreference;
import android.preference.Preference;

import cn.ralrotra.client2119934.LocalSettingsActivity;

public final class VibrateChangeListener
	implements android.preference.Preference.OnPreferenceChangeListener
{

	public VibrateChangeListener(LocalSettingsActivity activity, CheckBoxPreference checkboxpreference)
	{
		this.activity = activity;
		preference = checkboxpreference;
	}

	public final boolean onPreferenceChange(Preference preference, Object obj)
	{
		Object obj1;
		// true picks the first summary resource and false the second, the same pair used by
		// BackgroundNotifyChangeListener.
		if(((Boolean)obj).booleanValue())
			obj1 = activity.getString(0x7f07009a);
        else
        	obj1 = activity.getString(0x7f07009b);
        CheckBoxPreference checkboxpreference = this.preference;
        checkboxpreference.setSummary(((CharSequence) (obj1)));
        activity.getSharedPreferences("cn.ralrotra.client2119934_preferences", 0).edit().putBoolean("vibrate", ((Boolean)obj));
        // Returning true accepts the change, so the checkbox keeps its new checked state.
        return true;
	}

	private LocalSettingsActivity activity;
	private CheckBoxPreference preference;
}
