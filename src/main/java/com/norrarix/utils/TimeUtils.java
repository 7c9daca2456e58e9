package com.norrarix.utils;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具: the current time as text, such text back to a millisecond timestamp, a millisecond
 * duration split into days/hours/minutes/seconds, and timestamps formatted for display.
 * Several names mean the same thing; each hands on to one implementation.
 */
public class TimeUtils {

	private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";
	private static final String MINUTE_TIME = "yyyy-MM-dd HH:mm";
	private static final String DATE = "yyyy-MM-dd";

	private static final long SECOND = 1000L;
	private static final long MINUTE = 60 * SECOND;
	private static final long HOUR = 60 * MINUTE;
	/**
	 * 86,400,000 ms; all the units are long, so no multiplication overflows.
	 */
	private static final long DAY = 24 * HOUR;

	/**
	 * 当前时间, "yyyy-MM-dd HH:mm:ss" in the device's time zone.
	 */
	public static String getCurrentTime() {
		return format(System.currentTimeMillis(), DATE_TIME);
	}

	public static String now() {
		return getCurrentTime();
	}

	public static String currentTime() {
		return getCurrentTime();
	}

	/**
	 * Parses "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd" or a plain millisecond number
	 * in the device's time zone. Null or unreadable text gives 0.
	 */
	public static long toMillis(String time) {
		if (TextUtils.isEmpty(time)) {
			return 0L;
		}
		String text = time.trim();
		// Digits alone are taken as milliseconds, e.g. "1500" gives 1500.
		if (text.matches("\\d+")) {
			return Long.parseLong(text);
		}
		// Longest pattern first: parse need not use up the whole text, so "yyyy-MM-dd" would
		// accept a full time and drop its hours and minutes.
		String[] patterns = {DATE_TIME, MINUTE_TIME, DATE};
		for (String pattern : patterns) {
			try {
				// A new formatter on each try, because SimpleDateFormat must not be shared between
				// threads.
				SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
				// Strict, so month 13 or minute 61 fails here instead of rolling over.
				format.setLenient(false);
				return format.parse(text).getTime();
			} catch (Exception e) {
				// 试下一种格式
			}
		}
		return 0L;
	}

	public static long parseTime(String time) {
		return toMillis(time);
	}

	public static long toTimestamp(String time) {
		return toMillis(time);
	}

	public static long toLocal(String time) {
		return toMillis(time);
	}

	/**
	 * Whole days in a millisecond duration.
	 */
	public static long toDays(long time) {
		return time / DAY;
	}

	/**
	 * Hours left over after the whole days, 0 to 23.
	 */
	public static long toHours(long time) {
		// Example: 90,061,000 ms is 1 day, 1 hour, 1 minute and 1 second. A negative duration
		// gives negative parts, because % keeps the sign.
		return time % DAY / HOUR;
	}

	/**
	 * Minutes left over after the whole hours, 0 to 59.
	 */
	public static long toMinutes(long time) {
		return time % HOUR / MINUTE;
	}

	/**
	 * Seconds left over after the whole minutes, 0 to 59.
	 */
	public static long toSeconds(long time) {
		return time % MINUTE / SECOND;
	}

	public static long getDays(long time) {
		return toDays(time);
	}

	public static long getHours(long time) {
		return toHours(time);
	}

	public static long getMinutes(long time) {
		return toMinutes(time);
	}

	public static long getSeconds(long time) {
		return toSeconds(time);
	}

	/**
	 * The duration as {days, hours, minutes, seconds}.
	 */
	public static long[] splitDuration(long time) {
		return new long[]{toDays(time), toHours(time), toMinutes(time), toSeconds(time)};
	}

	/**
	 * "yyyy-MM-dd HH:mm"
	 */
	public static String formatTime(long time) {
		return format(time, MINUTE_TIME);
	}

	public static String formatDoneTime(long time) {
		return formatTime(time);
	}

	/**
	 * "yyyy-MM-dd HH:mm:ss"
	 */
	public static String formatDateTime(long time) {
		return format(time, DATE_TIME);
	}

	/**
	 * "yyyy-MM-dd"
	 */
	public static String formatDate(long time) {
		return format(time, DATE);
	}

	/**
	 * How long ago the release time was, e.g. "3小时前" (see TimeUtils2.formatRelativeTime).
	 */
	public static String formatReleaseTime(long releaseTime) {
		// A release time in the future gives a negative difference.
		return TimeUtils2.formatRelativeTime(System.currentTimeMillis() - releaseTime);
	}

	static String format(long time, String pattern) {
		// New formatter on each call; the text uses the device's time zone.
		return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
	}
}
