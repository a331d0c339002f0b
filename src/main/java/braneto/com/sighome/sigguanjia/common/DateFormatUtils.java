/*
 * Static helpers that convert between epoch values, Date and Timestamp objects and text, using the
 * device's default time zone and locale through Calendar and SimpleDateFormat.
 */
package braneto.com.sighome.sigguanjia.common;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class DateFormatUtils {
    /**
     * 返回星期（周日指一周的第一天，周六为最后一天）
     */
    public static String weekdayName(long date) {
        String weekDays[] = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Date date1 = new Date(date);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes
        // weekDays directly; a Monday gives 2 - 1 = 1, "周一".
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (w < 0)
            w = 0;
        return weekDays[w];
    }

    public static String formatTime(long d, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date dt = new Date(d);
        return sdf.format(dt);
    }

    /**
     * Formats UNIX seconds with the given format; empty text is read as "0".
     */
    public static String formatSeconds(SimpleDateFormat format, String seconds) {
        // Seconds are held as a long before being multiplied by 1000, so "90" becomes 90000
        // milliseconds; non-numeric text throws NumberFormatException.
        long value = TextUtils.isEmpty(seconds) ? 0 : Long.valueOf(seconds);
        return format.format(new Date(value * 1000));
    }

    /**
     * 格式化UNIX时间戳
     *
     * @param l UNIX时间戳
     */
    public static String formatUnixSeconds(String l) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy- MM- dd HH:mm");
        Long.valueOf(l);
        // The text must fit in an int; multiplying by 1000L promotes the result to long so the
        // milliseconds cannot overflow, e.g. "60" gives 60000.
        int i = Integer.parseInt(l);
        return sdf.format(new Date(i * 1000L));
    }

    /**
     * 时间内容转成时间戳
     *
     * @param d date日期
     */
    public static Timestamp toTimestamp(Date d) {
        Timestamp ts = new Timestamp(d.getTime());
        return ts;
    }

    /**
     * 毫秒时间戳转成日期
     *
     * @param dMiles 毫秒时间戳字符串
     */
    public static Date toDateFromMillis(String dMiles) {
        // Long.valueOf throws NumberFormatException for text that is not a whole number.
        Date date = new Date(Long.valueOf(dMiles));//单位毫秒
        return date;
    }

    /**
     * 日期字符串转成UNIX时间戳
     *
     * @param date 日期字符串
     * @throws ParseException
     */
    public static long parseUnixSeconds(String date) throws ParseException {
        Timestamp ts = toTimestamp(parseDay(date));
        // parseDay yields local midnight of that day, and integer division by 1000 turns its
        // milliseconds into whole seconds.
        long unixTime = ts.getTime() / 1000;
        return unixTime;
    }

    /**
     * 日期字符串转成日期
     *
     * @param date 日期字符串
     */
    public static Date parseDay(String date) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Text that does not begin with a yyyy-MM-dd date throws ParseException; parse stops after
        // the date and ignores any trailing characters.
        Date d = sdf.parse(date);
        return d;
    }
}
