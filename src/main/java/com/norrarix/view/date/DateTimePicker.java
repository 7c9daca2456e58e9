package com.norrarix.view.date;

import android.os.Build;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.norrarix.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期时间选择：布局 timepicker 里的日期（dp_date）和时间（tp_time，24 小时制）。
 * 不要时间时隐藏时间选择。选中的时间格式是 "yyyy-MM-dd HH:mm"。
 */
public class DateTimePicker {

    /**
     * 开奖时间至少在现在的 30 分钟以后。
     */
    private static final long MIN_AHEAD_MILLIS = 30 * 60 * 1000L;

    /**
     * The screen height in pixels, given by the caller; the platform pickers size themselves, so it
     * is only kept.
     */
    public int screenHeight;

    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private final boolean hasTime;

    public DateTimePicker(View view, boolean hasTime) {
        this.hasTime = hasTime;
        datePicker = (DatePicker) view.findViewById(R.id.dp_date);
        timePicker = (TimePicker) view.findViewById(R.id.tp_time);
        // 24-hour view, so the hour read back is always 0 to 23.
        timePicker.setIs24HourView(true);
        if (!hasTime) {
            // When hidden, getSelectedTime always gives 00:00.
            timePicker.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the given time; month counts from 0 as in Calendar. Values out of range roll over (minute
     * 60 is the next hour, hour 24 the next day).
     */
    public void setTime(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // Clears the fields, so seconds and milliseconds are 0 rather than those of now.
        calendar.clear();
        // Calendar is lenient: hour 23, minute 60 becomes 00:00 of the next day.
        calendar.set(year, month, day, hour, minute);
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        // setHour and setMinute exist only from API 23; older devices use the deprecated setters.
        if (Build.VERSION.SDK_INT >= 23) {
            timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(calendar.get(Calendar.MINUTE));
        } else {
            timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        }
    }

    /**
     * The selected time as "yyyy-MM-dd HH:mm" (00:00 when the time is hidden).
     */
    public String getSelectedTime() {
        int hour = 0;
        int minute = 0;
        if (hasTime) {
            if (Build.VERSION.SDK_INT >= 23) {
                hour = timePicker.getHour();
                minute = timePicker.getMinute();
            } else {
                hour = timePicker.getCurrentHour();
                minute = timePicker.getCurrentMinute();
            }
        }
        // DatePicker months count from 0, so month 0, day 5 prints as "-01-05".
        return String.format("%04d-%02d-%02d %02d:%02d", datePicker.getYear(),
                datePicker.getMonth() + 1, datePicker.getDayOfMonth(), hour, minute);
    }

    /**
     * True when the time parses and lies at least 30 minutes ahead of now.
     */
    public boolean isSelectedTimeValid(String time) {
        try {
            // Read in the device's time zone, like the picker fields; unparseable text gives
            // false.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time);
            // 30 minutes is 1,800,000 ms. Seconds count: at 10:00:20, 10:30 is only 29 min 40 s
            // ahead and gives false.
            return date.getTime() - System.currentTimeMillis() >= MIN_AHEAD_MILLIS;
        } catch (ParseException e) {
            return false;
        }
    }
}
