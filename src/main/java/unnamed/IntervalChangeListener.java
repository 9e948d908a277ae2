/*
 * Reacts to a new check-interval choice. It updates the preference summary and saves the value
 * under "interval". When the CheckNew string resource equals "http", it also stops and restarts
 * CheckNewService.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.ListPreference;
import android.preference.Preference;

import cn.ralrotra.client2119934.CheckNewService;
import cn.ralrotra.client2119934.LocalSettingsActivity;
import cn.ralrotra.client2119934.R;

public final class IntervalChangeListener implements
		ListPreference.OnPreferenceChangeListener {
	private LocalSettingsActivity activity;
	private ListPreference preference;

	public IntervalChangeListener(LocalSettingsActivity activity,
			ListPreference preference) {
		this.activity = activity;
		this.preference = preference;
	}

	public final boolean onPreferenceChange(Preference preference2,
			Object newValue) {
		int i = 0;
		// Linear search over the first three values; with no match, i stops at 3 and the fourth
		// label is read.
		while (i < 3 && !activity.intervalValues[i].equals(newValue)) {
			i++;
		}
		preference.setSummary(activity.intervalLabels[i]);
		SharedPreferences.Editor editor = activity.getSharedPreferences(
				"cn.ralrotra.client2119934_preferences", Context.MODE_PRIVATE)
				.edit();
		editor.putString("interval", (String) newValue);
		// commit writes synchronously, so the value is stored before the service is restarted.
		editor.commit();
		if (activity.getString(R.string.CheckNew).equals("http")) {
			activity.stopService(new Intent(activity, CheckNewService.class));
			activity.startService(new Intent(activity, CheckNewService.class));
		}
		// Returning true lets the ListPreference keep the new value as well.
		return true;
	}
}
