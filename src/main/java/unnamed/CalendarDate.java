package unnamed;

import java.util.Date;

public final class CalendarDate extends Date {
	public CalendarDate(Date date) {
		super(date.getTime());
	}

	public final void addDays(int days) {
		setTime(getTime() + days * 86400000L);
	}
}
