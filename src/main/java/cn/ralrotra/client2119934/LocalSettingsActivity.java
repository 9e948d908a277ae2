package cn.ralrotra.client2119934;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import unnamed.BackgroundNotifyChangeListener;
import unnamed.EndTimeChangeListener;
import unnamed.IntervalChangeListener;
import unnamed.StartTimeChangeListener;
import unnamed.VibrateChangeListener;

// notice settings, kept in cn.ralrotra.client2119934_preferences (the default preferences of the package)
public class LocalSettingsActivity extends PreferenceActivity
{
	public String[] intervalValues;
	public String[] intervalLabels;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		intervalValues = getResources().getStringArray(R.array.interval_values);
		intervalLabels = getResources().getStringArray(R.array.interval_labels);
		setPreferenceScreen(getPreferenceManager().createPreferenceScreen(this));

		CheckBoxPreference bgnotification = new CheckBoxPreference(this);
		add(bgnotification, "bgnotification", R.string.pref_bgnotification, getString(R.string.bgnotification).equals("1"));
		bgnotification.setSummary(bgnotification.isChecked() ? R.string.switched_on : R.string.switched_off);
		bgnotification.setOnPreferenceChangeListener(new BackgroundNotifyChangeListener(this, bgnotification));

		CheckBoxPreference vibrate = new CheckBoxPreference(this);
		add(vibrate, "vibrate", R.string.pref_vibrate, false);
		vibrate.setSummary(vibrate.isChecked() ? R.string.switched_on : R.string.switched_off);
		vibrate.setOnPreferenceChangeListener(new VibrateChangeListener(this, vibrate));

		String[] hours = new String[24];
		for (int i = 0; i < hours.length; i++)
		{
			hours[i] = String.valueOf(i);
		}
		ListPreference starttime = hourPreference("starttime", R.string.pref_starttime, "7", hours);
		starttime.setOnPreferenceChangeListener(new StartTimeChangeListener(this, starttime));
		ListPreference endtime = hourPreference("endtime", R.string.pref_endtime, "20", hours);
		endtime.setOnPreferenceChangeListener(new EndTimeChangeListener(this, endtime));

		ListPreference interval = new ListPreference(this);
		interval.setEntries(intervalLabels);
		interval.setEntryValues(intervalValues);
		add(interval, "interval", R.string.pref_interval, intervalValues[intervalValues.length - 1]);
		interval.setSummary(interval.getEntry());
		interval.setOnPreferenceChangeListener(new IntervalChangeListener(this, interval));
	}

	private ListPreference hourPreference(String key, int title, String defaultValue, String[] hours)
	{
		ListPreference preference = new ListPreference(this);
		preference.setEntries(hours);
		preference.setEntryValues(hours);
		add(preference, key, title, defaultValue);
		preference.setSummary(preference.getValue() + getString(R.string.hour_unit));
		return preference;
	}

	private void add(Preference preference, String key, int title, Object defaultValue)
	{
		preference.setKey(key);
		preference.setTitle(title);
		preference.setDefaultValue(defaultValue);
		getPreferenceScreen().addPreference(preference);
	}
}
