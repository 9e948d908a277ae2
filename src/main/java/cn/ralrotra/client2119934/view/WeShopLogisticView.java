/*
 * Renders a shipment-tracking screen from a LogisticsResult. load binds the inflated views and
 * builds one row per action item into the track container. It then writes the time elapsed since
 * the last trace, gives each trace a day heading, and hands the trace list to a
 * LogisticTimelineAdapter. While labeling, the year, month and day fields hold the date of the
 * last heading written, so each calendar day is headed once. Static accessors let other classes
 * reach the private state, and its views stay null until load has run.
 */
package cn.ralrotra.client2119934.view;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.ralrotra.client2119934.BaseActivity;
import cn.ralrotra.client2119934.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import unnamed.ActionItem;
import unnamed.CalendarDate;
import unnamed.DismissDialogListener5;
import unnamed.LoadingDialog;
import unnamed.LogisticItemClickListener;
import unnamed.LogisticTimelineAdapter;
import unnamed.LogisticsResult;
import unnamed.LogisticsTrace;

public class WeShopLogisticView extends LinearLayout {

	private BaseActivity activity;
	private LayoutInflater inflater = null;
	private LogisticTimelineAdapter adapter;
	private LinearLayout trackLayout;
	private ListView listView;
	private TextView timeView;
	private LogisticsResult data;
	private LoadingDialog loader;
	/**
	 * Must match the fTime strings of the traces; a timestamp in another shape throws
	 * ParseException, which load catches and logs.
	 */
	private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private List events = new ArrayList();
	private Handler handler = new Handler();
	private List items = new ArrayList();

	/**
	 * Date of the most recent day heading, in java.util.Date terms: the year counts from 1900 and
	 * the month is zero-based.
	 */
	private int year;
	private int month;
	private int day;
	
	public WeShopLogisticView(Context context) {
		super(context);
		new HashMap();
		inflate(context, 2130903193, this);
	}

	/**
	 * Expects result.logisticInfo and its traces list to be non-null; an empty traces list leaves
	 * the elapsed-time text unset and gives the adapter an empty list.
	 */
	public final void load(BaseActivity act, LogisticsResult result) {
		this.activity = act;
		this.data = result;

		listView = (ListView) findViewById(R.id.logisticsTimelineList);
		timeView = (TextView) findViewById(R.id.submitTimeSpanView);
		trackLayout = (LinearLayout) findViewById(R.id.trackContainer);

		loader = LoadingDialog.create(activity);

		// 获取动作项
		if (data.logisticInfo.actionItems != null && data.logisticInfo.actionItems.size() > 0) {
			items = data.logisticInfo.actionItems;
			addTrackItems(items, trackLayout);
		}

		try {
			if (data.logisticInfo.traces.size() > 0) {
				Date now = new Date();
				year = now.getYear();
				this.month = now.getMonth();
				day = now.getDate();

				Date last = dateFormat
						.parse(((LogisticsTrace) data.logisticInfo.traces
								.get(data.logisticInfo.traces.size() - 1)).fTime);
				// Whole days and leftover hours since the last trace, both truncated: for 50 hours
				// elapsed, days is 2 and hours is 50 - 2*24 = 2.
				long days = (now.getTime() - last.getTime()) / 1000 / 24 / 60
						/ 60;

				long hours = (now.getTime() - last.getTime()) / 1000 / 60 / 60
						- days * 24;

				// The template string gets the day count in place of # and the hour count in place
				// of *.
				timeView.setText(activity.getString(
						2131165606).replace("#",
						String.valueOf(days)).replace("*",
						String.valueOf(hours)));
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// 设置日期
		for (int i = 0; i < data.logisticInfo.traces.size(); i++) {
			try {
				LogisticsTrace trace = (LogisticsTrace) data.logisticInfo.traces.get(i);
				Date date = dateFormat.parse(trace.fTime);
				if (i == 0) {
					year = date.getYear();
					this.month = date.getMonth();
					day = date.getDate();

					// The heading is the text between the first '-' and the first space, which in
					// the yyyy-MM-dd HH:mm:ss format is the MM-dd part.
					trace.text = trace.fTime.substring(trace.fTime
							.indexOf("-") + 1, trace.fTime.indexOf(" "));
				} else {
					if (year == date.getYear() && this.month == date.getMonth()
							&& day == date.getDate()) {
						trace.text = "";
					} else {
						year = date.getYear();
						this.month = date.getMonth();
						day = date.getDate();

						trace.text = trace.fTime.substring(trace.fTime
								.indexOf("-") + 1, trace.fTime.indexOf(" "));
					}

					// Only a newly headed day after the first trace is compared with the current
					// date, so the first trace keeps its MM-dd text.
					if (!trace.text.equals("")) {
						Date today = new Date();

						if (date.getYear() == today.getYear()
								&& date.getMonth() == today.getMonth()
								&& date.getDate() == today.getDate()) {
							trace.text = activity
									.getString(2131165607);
						}

						// When the trace date moved on by addDays(1) matches today's date, the
						// text is replaced with the other string.
						CalendarDate selected = new CalendarDate(date);
						selected.addDays(1);

						if (selected.getYear() == today.getYear()
								&& selected.getMonth() == today.getMonth()
								&& selected.getDate() == today.getDate()) {
							trace.text = activity
									.getString(2131165608);
						}
					}
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		events = data.logisticInfo.traces;

		adapter = new LogisticTimelineAdapter(this, activity, events);
		listView.setAdapter(adapter);

		activity.showListPage(result.title, null);

	}

	/**
	 * Replaces the rows in trackLayout with one inflated row per ActionItem; a single item gets an
	 * unnumbered title, while several get their 1-based position appended.
	 */
	public final void addTrackItems(List tracks, LinearLayout trackLayout) {
		inflater = LayoutInflater.from(this.activity);
		// Clears earlier rows so that repeated calls do not stack duplicates.
		trackLayout.removeAllViewsInLayout();

		if (tracks.size() == 1) {

			View convertView = inflater.inflate(2130903082,
					null);

			TextView txtLabel = (TextView) convertView
					.findViewById(R.id.titleText);
			TextView txtDesc = (TextView) convertView
					.findViewById(R.id.descText);
			TextView sourceIdView = (TextView) convertView
					.findViewById(R.id.sourceIdText);

			ActionItem action = (ActionItem) tracks.get(0);
			txtLabel.setText(activity.getResources().getString(
					2131165246));
			txtDesc.setText(action.actionName);
			sourceIdView.setText(action.sourceId);

			convertView.setSelected(true);

			trackLayout.addView(convertView);

		} else if (tracks.size() > 1) {
			for (int i = 0; i < tracks.size(); i++) {

				View convertView = inflater.inflate(2130903082,
						null);

				TextView txtLabel = (TextView) convertView
						.findViewById(R.id.titleText);
				TextView txtDesc = (TextView) convertView
						.findViewById(R.id.descText);
				TextView sourceIdView = (TextView) convertView
						.findViewById(R.id.sourceIdText);

				ActionItem action = (ActionItem) tracks.get(i);
				txtLabel.setText(activity.getResources().getString(
						2131165246)
						+ (i + 1));
				txtDesc.setText(action.actionName);
				sourceIdView.setText(action.sourceId);

				// Rows after the first get weight 1 and a 20-pixel left margin.
				if (i > 0) {
					LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
							ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
					param.setMargins(20, 0, 0, 0);
					convertView.setLayoutParams(param);
				}

				if (action.enabled) {
					convertView.setSelected(true);
				} else {
					convertView.setSelected(false);
				}

				// The scan reaches its last index without breaking only when no item is enabled.
				// In that case only the row whose sourceId equals the shipment lid is selected.
				// Example: with three disabled items where the second matches lid, only the second
				// row ends up selected.
				for (int j = 0; j < tracks.size(); j++) {
					if (((ActionItem) tracks.get(j)).enabled) {
						break;
					}

					if (j == (tracks.size() - 1)
							&& !((ActionItem) tracks.get(j)).enabled) {
						if (data.logisticInfo.lid.equals(action.sourceId)) {
							convertView.setSelected(true);
						} else {
							convertView.setSelected(false);
						}
					}
				}

				convertView.setOnClickListener(new LogisticItemClickListener(
						this, tracks, action));

				trackLayout.addView(convertView);
			}
		}
	}

	/**
	 * Static pass-throughs to the private fields for other classes; each setter returns the value
	 * it assigns.
	 */
	public static LinearLayout getTrackLayout(WeShopLogisticView arg0) {
		return arg0.trackLayout;
	}

	public static LoadingDialog getLoader(WeShopLogisticView arg0) {
		return arg0.loader;
	}

	public static BaseActivity getActivity(WeShopLogisticView arg0) {
		return arg0.activity;
	}

	public static DateFormat getDateFormat(WeShopLogisticView arg0) {
		return arg0.dateFormat;
	}

	public static int getYear(WeShopLogisticView arg0) {
		return arg0.year;
	}

	public static int getMonth(WeShopLogisticView arg0) {
		return arg0.month;
	}

	public static int getDay(WeShopLogisticView arg0) {
		return arg0.day;
	}

	public static TextView getTimeView(WeShopLogisticView arg0) {
		return arg0.timeView;
	}

	public static Handler getHandler(WeShopLogisticView arg0) {
		return arg0.handler;
	}

	public static LogisticTimelineAdapter getAdapter(WeShopLogisticView arg0) {
		return arg0.adapter;
	}

	public static int setYear(WeShopLogisticView arg0, int arg1) {
		arg0.year = arg1;
		return arg1;
	}

	public static void showDialog(WeShopLogisticView arg0, Context arg1,
			String arg2) {
		new AlertDialog.Builder(arg1).setIcon(2130837672)
				.setTitle(2131165224).setMessage(arg2)
				.setNeutralButton(2131165225,
						new DismissDialogListener5(arg0)).show();
	}

	public static int setMonth(WeShopLogisticView arg0, int arg1) {
		arg0.month = arg1;
		return arg1;
	}

	public static int setDay(WeShopLogisticView arg0, int arg1) {
		arg0.day = arg1;
		return arg1;
	}
}
