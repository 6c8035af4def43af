package gov.va.med.fw.util;

import java.time.ZonedDateTime;
import java.util.TimeZone;

public class DateUtils {

	// The same instant in the user's time zone; null stays null.
	public static ZonedDateTime zonedDateTime2UserZone(ZonedDateTime dateTime, TimeZone userTimeZone) {
		// A null time zone throws NullPointerException when dateTime is not null.
		return dateTime == null ? null : dateTime.withZoneSameInstant(userTimeZone.toZoneId());
	}
}
