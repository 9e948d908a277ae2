/*
 * Applies a logistics query result to the logistic view. On success it walks the traces in order
 * and gives a trace a date label only when its day differs from the day stored on the view, which
 * it then updates. It hands the list to the adapter and writes the days and hours since the last
 * trace into the time view. On failure it posts an error runnable to the view's handler.
 */
package unnamed;

import cn.ralrotra.client2119934.R;
import cn.ralrotra.client2119934.view.WeShopLogisticView;

import java.text.ParseException;
import java.util.Date;

final class LogisticResultRunnable implements Runnable {
	
	final LogisticQueryRunnable task;
	
	final LogisticsResult response;
	
	LogisticResultRunnable(LogisticQueryRunnable task, LogisticsResult vs) {
		this.task = task;
		this.response = vs;
	}

	@Override
	public final void run() {
		if(response.status.success) {
			for(int i = 0; i < response.logisticInfo.traces.size(); i++) {
				try {
					LogisticsTrace o = (LogisticsTrace) response.logisticInfo.traces.get(i);
					Date date = WeShopLogisticView.getDateFormat(task.listener.view).parse(o.fTime);
					if(i == 0) {
						WeShopLogisticView.setYear(task.listener.view, date.getYear());
						WeShopLogisticView.setMonth(task.listener.view, date.getMonth());
						WeShopLogisticView.setDay(task.listener.view, date.getDate());
						
						// The label is the text between the first hyphen and the first space, so a
						// time of the form year-month-day hour:minute:second yields month-day.
						o.text = o.fTime.substring(o.fTime.indexOf("-") + 1, o.fTime.indexOf(" "));
					}
					else {
						if(WeShopLogisticView.getYear(task.listener.view) == date.getYear() && WeShopLogisticView.getMonth(task.listener.view) == date.getMonth() 
								&& WeShopLogisticView.getDay(task.listener.view) == date.getDate()) {
							// This trace falls on the same day as the previous labelled one, so
							// its date header is hidden.
							o.text = "";
						}
						else {
							WeShopLogisticView.setYear(task.listener.view, date.getYear());
							WeShopLogisticView.setMonth(task.listener.view, date.getMonth());
							WeShopLogisticView.setDay(task.listener.view, date.getDate());
							
							o.text = o.fTime.substring(o.fTime.indexOf("-") + 1, o.fTime.indexOf(" "));
						}
						// today or yesterday
						if(!o.text.equals("")) {
							Date now = new Date();
							if(date.getYear() == now.getYear() && date.getMonth() == now.getMonth() 
									&& date.getDate() == now.getDate()) {
								o.text = WeShopLogisticView.getActivity(task.listener.view).getString(R.string.today);
							}
							// If the day after this trace's date is today, the trace is from
							// yesterday and the label becomes the maybe_reach string.
							CalendarDate nextDay = new CalendarDate(date);
							nextDay.addDays(1);
							if(nextDay.getYear() == now.getYear() && nextDay.getMonth() == now.getMonth() 
									&& nextDay.getDate() == now.getDate()) {
								o.text = WeShopLogisticView.getActivity(task.listener.view).getString(R.string.maybe_reach);
							}
						}
					}
				} catch (ParseException e) {
					e.printStackTrace();
				}
			}
			
			WeShopLogisticView.getAdapter(task.listener.view).setItems(response.logisticInfo.traces);
			WeShopLogisticView.getAdapter(task.listener.view).notifyDataSetChanged();

			try {
				if (response.logisticInfo.traces.size() > 0) {
					
					Date date = new Date();
					WeShopLogisticView.setYear(task.listener.view, date.getYear());
					WeShopLogisticView.setMonth(task.listener.view, date.getMonth());
					WeShopLogisticView.setDay(task.listener.view, date.getDate());
					
					Date finalDate = WeShopLogisticView.getDateFormat(task.listener.view).parse(((LogisticsTrace) response.logisticInfo.traces.get(response.logisticInfo.traces.size()-1)).fTime);
					// A gap of 100,800,000 ms gives day = 1 and hour = 28 - 24 = 4, which replace
					// # and * in the wayside string.
					long day = (date.getTime() - finalDate.getTime())/1000L/24L/60L/60L;
					long hour = (date.getTime() - finalDate.getTime())/1000L/60L/60L - day*24L;
					
					WeShopLogisticView.getTimeView(task.listener.view).setText(WeShopLogisticView.getActivity(task.listener.view).getString(R.string.wayside)
							.replace("#", String.valueOf(day)).replace("*", String.valueOf(hour)));
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
			
		}
		else { //error
			WeShopLogisticView.getHandler(task.listener.view).post(new LogisticErrorRunnable(this));
		}
	}

}
