/*
 * Handles a change to the end-time list preference. It shows the chosen value followed by a unit
 * string as the summary and stores the value under "endtime" in the app preferences.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.ralrotra.client2119934.LocalSettingsActivity;

public final class EndTimeChangeListener
	implements android.preference.Preference.OnPreferenceChangeListener
{

	public EndTimeChangeListener(LocalSettingsActivity activity, ListPreference listpreference)
	{
		this.activity = activity;
		preference = listpreference;
	}

	public final boolean onPreferenceChange(Preference preference, Object obj)
	{
		String value = (String)obj;
		String unit = activity.getString(0x7f070015);
		ListPreference listpreference = this.preference;
		// For example, a chosen value of 22 shows as 22 followed directly by the unit resource
		// text, with no space added.
		listpreference.setSummary((new StringBuilder()).append(value).append(unit).toString());
		SharedPreferences.Editor editor = activity.getSharedPreferences("cn.ralrotra.client2119934_preferences", 0).edit();
		editor.putString("endtime", value);
		editor.commit();
		// Returning true accepts the change, so the ListPreference also keeps the new value.
		return true;
	}

	private LocalSettingsActivity activity;
	private ListPreference preference;
}
