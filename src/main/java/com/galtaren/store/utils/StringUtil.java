/*
 * Stateless static helpers for string checks (empty, phone, email, integer, decimal, URL, date
 * layout), null-to-empty conversion, current date and time text, date parsing and arithmetic,
 * HTML-style escaping, splitting, zero padding and random strings. Each method builds its own
 * SimpleDateFormat, Calendar or Random per call, so no state is shared between calls. The date
 * helpers chain: getDate parses year-month-day text into a calendar, compareCalendar and
 * calendarValue compare two such calendars, and getCountByDay turns the millisecond gap into whole
 * days.
 */
package com.galtaren.store.utils;

import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Random;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

    /**
     * 将String转换为"1"或"0"
     */
    public static String getBooleanStr(String flag) {
        // Only the exact lower-case text "true" gives "1". "TRUE", "yes" or anything else gives
        // "0", and a null flag throws a NullPointerException.
        if (flag.equals("true")) {
            return "1";
        }
        return "0";
    }

    /**
     * 将空字符串或NULL转换为""
     */
    public static String getNotNullValue(String value) {
        // Whitespace-only text also counts as empty here, but a non-empty value comes back
        // untrimmed, so " a " stays " a ".
        if (!isNotEmpty(value)) {
            value = "";
        }
        return value;
    }

    /**
     * 将String转换为布尔值
     */
    public static Boolean getBoolean(String flag) {
        // Case-sensitive like getBooleanStr, and a null flag throws rather than giving false.
        return flag.equals("true");
    }

    /**
     * 手机号验证
     *
     * @param str
     * @return 验证通过返回true
     */
    public static boolean isPhone(String str) {
        // Only the leading "1" and a length of exactly 11 are checked. The other characters are
        // not tested for digits.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        if (!str.startsWith("1")) {
            return false;
        }
        if (str.length() == 11) {
            return true;
        }
        return false;
    }


    /**
     * 验证日期YYYY-MM-DD
     *
     * @param str
     * @return
     */
    public static boolean isDate(String str) {
        // Only the digit layout is checked, so month 99 or day 00 still matches. The value is not
        // tested as a real calendar day.
        Pattern p = Pattern.compile("^\\d{4}\\-\\d{2}\\-\\d{2}$");
        Matcher m = p.matcher(str);
        String s = m.matches() ? "ok" : "no";
        if (s.equals("ok")) {
            return true;
        }
        return false;


    }

    public static boolean isEmail(String email) {
        // The local part allows word characters and the listed symbols in dot-separated runs. The
        // domain needs at least one dot, and each label starts and ends with a word character.
        // matches() requires the whole input to fit.
        String str = "[\\w!#$%&'*+/=?^_`{|}~-]+(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]+)*@(?:[\\w](?:[\\w-]*[\\w])?\\.)+[\\w](?:[\\w-]*[\\w])?";
        Pattern p = Pattern.compile(str);
        Matcher m = p.matcher(email);
        return m.matches();
    }

    /**
     * 验证是否是一个整数类型
     *
     * @param str 值
     * @return
     */
    public static boolean isInt(String str) {
        // Scans from the last character backwards, and reaching index -1 means every character was
        // a digit. "123" returns true, "-5" and "1.0" fail on the sign or the dot, and null
        // throws.
        int i = str.length();
        if (i == 0) {
            return false;
        }
        do {
            if (--i < 0) {
                return true;
            }
        } while (Character.isDigit(str.charAt(i)));
        return false;


    }

    /**
     * 验证是否是一个小数
     *
     * @param str
     * @return
     */
    public static boolean isDecimal(String str) {
        try {
            // Accepts anything BigDecimal parses, so "-1.5", "+3" and "1E3" all count. Any
            // exception, including one from a null argument, gives false.
            BigDecimal d1 = new BigDecimal(str);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 利用正则表达式验证一个值
     *
     * @param rule 验证规则
     * @param str  值
     * @return
     */
    public static boolean checkRuleExp(String rule, String str) {
        // rule is compiled on every call and must match the whole of str, not just part of it.
        Pattern p = Pattern.compile(rule);
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * 验证url
     *
     * @param str
     * @return
     */
    public static boolean checkUrl(String str) {
        // Only the plain http scheme matches. The host needs at least one dot and may be followed
        // by a numeric port and a path without whitespace.
        return str.matches("http://[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+(:\\d+)?(/\\S*)?");

    }


    /**
     * 获取唯一性标示
     *
     * @return
     */
    public static String getOrderSn() {
        // With dashes, colons and the space removed, the result is 20 digits: 4 for the year, 2
        // each for month, day, hour, minute and second, and 6 for the milliseconds, zero-padded on
        // the left.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSSSSS");
        String string = df.format(new java.util.Date());
        return string.replace("-", "").replace(":", "").replace(" ", "").trim();
    }

    /**
     * 判断字符是空的
     *
     * @param str
     * @return true：空的    false：不是空的
     */
    public static boolean isEmpty(String str) {
        // Whitespace-only text counts as empty because the string is trimmed first.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 判断字符不是空的
     *
     * @param str
     * @return true：不是空   false：是空
     */
    public static boolean isNotEmpty(String str) {
        return !(str == null || str.trim().length() == 0);
    }

    /**
     * 获取一个字符*，过滤NULL
     *
     * @param str
     * @return
     */
    public static String getString(Object str) {
        if (str == null) return "";
        // A non-null object goes through String.valueOf and then the String overload, so the
        // result is trimmed and whitespace-only text becomes "".
        return getString(String.valueOf(str));
    }

    /**
     * 获取一个字符*，过滤NULL
     *
     * @param str
     * @return
     */
    public static String getString(String str) {
        if (isEmpty(str))
            return "";
        return str.trim();
    }

    /**
     * @param fileUrl
     * @return true：存在
     */
    public static boolean fileIsExists(String fileUrl) {
        // Null or "" gives false without touching the file system.
        if (fileUrl != null && !fileUrl.equals("")) {
            File f = new File(fileUrl);
            if (f.exists())
                return true;
        }
        return false;
    }

    /**
     * 获取配置文件的值
     *
     * @param urlname
     * @param name
     * @return
     */
    public static String getPropValue(String urlname, String name) {
        Properties props = new Properties();
        // The name is looked up as a resource on the current thread's context class loader, not as
        // a file path. A missing resource returns null.
        InputStream inputStream = Thread.currentThread().getContextClassLoader().getResourceAsStream(urlname);
        if (inputStream == null) {
            return null;
        }
        try {
            props.load(inputStream);
            inputStream.close();

        } catch (IOException e) {
            // A read error is only printed, and getProperty still runs on whatever was loaded.
            e.printStackTrace();
        }

        return props.getProperty(name);
    }

    /**
     * 返回该年的 yyyy/01/01
     *
     * @param year 年
     * @return
     */
    public static String getMaxData(String year) {
        return year + "/01/01";
    }

    /**
     * 返回该年的 yyyy/12/31
     *
     * @param year 年
     * @return
     */
    public static String getMinData(String year) {
        return year + "/12/31";
    }

    /**
     * 获得当前日期
     *
     * @return
     */
    public static String getToday() {
        Calendar tCal = new GregorianCalendar();
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        return sd.format(tCal.getTime());
    }

    /**
     * 获取当前时间
     *
     * @return
     */
    public static String getTodaytime() {
        Calendar tCal = new GregorianCalendar();
        // The fields are not zero-padded, so a time of 9:05:03 becomes "9:5:3 ", and a trailing
        // space follows the seconds.
        String time = tCal.get(Calendar.HOUR_OF_DAY) + ":" + tCal.get(Calendar.MINUTE) + ":" + tCal.get(Calendar.SECOND) + " ";
        return getToday() + " " + time;
    }

    /**
     * 获取当前时间
     *
     * @return
     */
    public static String getTime() {
        Calendar tCal = new GregorianCalendar();
        return tCal.get(Calendar.HOUR_OF_DAY) + ":" + tCal.get(Calendar.MINUTE) + ":" + tCal.get(Calendar.SECOND) + " ";
    }

    /**
     * 获取当前时
     *
     * @return
     */
    public static int getHour() {
        Calendar calendar = new GregorianCalendar();
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 获得当前日期
     *
     * @return
     */
    public static String getNoFormatToday() {
        Calendar tCal = new GregorianCalendar();
        SimpleDateFormat sd = new SimpleDateFormat("yyyyMMdd");
        return sd.format(tCal.getTime());
    }

    /**
     * 获得当前时间
     *
     * @return
     */
    public static String getNoFormatTime() {
        SimpleDateFormat sd = new SimpleDateFormat("HHmmss");
        Calendar tCal = new GregorianCalendar();
        return sd.format(tCal.getTime());

    }

    /**
     * 获取今天的年
     *
     * @return
     */
    public static String getYear() {
        // Slices the yyyyMMdd text: characters 0-3 are the year, as getMonth takes 4-5 and getDay
        // 6-7.
        return getNoFormatToday().substring(0, 4);
    }

    /**
     * 获取今天的月
     *
     * @return
     */
    public static String getMonth() {
        return getNoFormatToday().substring(4, 6);
    }

    /**
     * 获取今天的日
     *
     * @return
     */
    public static String getDay() {
        return getNoFormatToday().substring(6, 8);
    }

    public static String getYesterday() {
        Calendar calendar = new GregorianCalendar();
        // add() rolls over month and year boundaries, so on the first day of a month the result is
        // the last day of the previous month.
        calendar.add(Calendar.DATE, -1);
        return getStrByCalendar(calendar);
    }

    /**
     * @param calendar
     */
    public static String getStrByCalendar(Calendar calendar) {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        return sd.format(calendar.getTime());
    }

    public static String getChnDateString(String strDate) {
        if (strDate == null)
            return null;

        String tmpDate = strDate.trim();

        // A seven-character year-month value gets day 01 appended before it is split.
        if (tmpDate.length() == 7)
            tmpDate += "-01";


        StringTokenizer st = new StringTokenizer(tmpDate, "-");
        // These defaults stay for any token that is missing or fails to parse. The first failure
        // stops parsing, so a good year with a bad month keeps month index 0 and day 1.
        int intYear = 2100, intMonth = 0, intDate = 1;
        try {
            intYear = Integer.parseInt(st.nextToken());


            // Converts the month to the zero-based index GregorianCalendar expects, so token 5
            // becomes 4.
            intMonth = Integer.parseInt(st.nextToken()) - 1;


            intDate = Integer.parseInt(st.nextToken());
        } catch (Exception e) {
            e.printStackTrace();

        }
        // GregorianCalendar is lenient by default, so out-of-range parts roll over: month token 13
        // becomes January of the following year.
        Calendar calendar = new GregorianCalendar(intYear, intMonth, intDate);

        // MONTH is zero-based, so 1 is added back for display.
        return calendar.get(Calendar.YEAR) + "年" + (calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日";
    }

    /**
     * 获取一个月的最大一天 yyyy-MM-dd
     *
     * @param year  年
     * @param month 月
     * @return
     */
    public static String getMaxDayOfMonth(int year, int month) {
        // The one-based month becomes a zero-based index. getActualMaximum then reflects the
        // month's length and leap years, giving 29 for a leap-year February.
        Calendar calendar = new GregorianCalendar(year, month - 1, 1);
        int max = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, max);
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        return sd.format(calendar.getTime());

    }

    /**
     * 获取一个月的最大一天 dd
     *
     * @param year  年
     * @param month 月
     * @return
     */
    public static int getDayOfMonth(int year, int month) {
        // Takes the third dash-separated part of the yyyy-MM-dd text, for example "30" for a
        // thirty-day month.
        String s = getMaxDayOfMonth(year, month).split("-")[2].trim();
        return Integer.valueOf(s);
    }

    /**
     * 获取一个月的最小一天 yyyy-MM-dd
     *
     * @param year  年
     * @param month 月
     * @return
     */
    public static String getMinDayOfMonth(int year, int month) {
        Calendar calendar = new GregorianCalendar(year, month - 1, 1);
        // getActualMinimum gives 1 here, so the result is the first of the month.
        int min = calendar.getActualMinimum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, min);
        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        return sd.format(calendar.getTime());
    }

    /**
     * 返回当前中文日期
     */
    public static String getChineseToDay() {
        // E prints the weekday name, in Chinese because of Locale.CHINESE. getChineseToDayTime
        // adds a for the AM/PM marker.
        SimpleDateFormat sd = new SimpleDateFormat("yyyy年MM月dd日 E", Locale.CHINESE);
        Calendar tCal = new GregorianCalendar();
        return sd.format(tCal.getTime());
    }

    /**
     * 返回中国时间加上Ａ
     *
     * @return yyyy年MM月dd日 星期 上午/下午
     */
    public static String getChineseToDayTime() {
        SimpleDateFormat sd = new SimpleDateFormat("yyyy年MM月dd日 E a", Locale.CHINESE);
        Calendar tCal = new GregorianCalendar();
        return sd.format(tCal.getTime());
    }

    /**
     * 返回一个calendar对象
     */
    public static Calendar getDate(String strDate) {
        // Parses like getChnDateString: a seven-character year-month gets day 01, and failed
        // tokens keep the defaults of year 2100, month index 0 and day 1. Only a null input
        // returns null.
        if (strDate == null)
            return null;

        String tmpDate = strDate.trim();

        if (tmpDate.length() == 7)
            tmpDate += "-01";


        StringTokenizer st = new StringTokenizer(tmpDate, "-");
        int intYear = 2100, intMonth = 0, intDate = 1;
        try {
            intYear = Integer.parseInt(st.nextToken());


            intMonth = Integer.parseInt(st.nextToken()) - 1;


            intDate = Integer.parseInt(st.nextToken());
        } catch (Exception e) {
            e.printStackTrace();

        }

        return new GregorianCalendar(intYear, intMonth, intDate);

    }

    public static String dateFormat(String format, Date date) {
        if (date == null)
            return "";

        // A null or blank format falls back to the full date-time pattern.
        if (isEmpty(format))
            format = "yyyy-MM-dd HH:mm:ss";

        SimpleDateFormat formatter = new SimpleDateFormat(format);
        return formatter.format(date);
    }

    public static String getDateString(Calendar c) {
        if (c == null) return "";

        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
        return sd.format(c.getTime());
    }

    public static String getDateString(String s) {
        if (isEmpty(s)) return "";

        // s must be "yyyy-MM-dd HH:mm:ss". Any other form gives "".
        Date date = string2Date(s);
        if (date == null) return "";
        return new SimpleDateFormat("yyyy-MM-dd").format(date.getTime());
    }

    public static Date string2Date(String d) {
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            // DateFormat.parse(String) may stop before the end of the text, so anything after the
            // seconds is ignored.
            return simpleDateFormat.parse(d);
        } catch (Exception e) {
            e.printStackTrace();

        }
        // A parse failure returns null.
        return null;
    }

    public static String getYearMonth(Calendar c) {
        if (c == null) return "";

        SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM");
        return sd.format(c.getTime());
    }

    /**
     * calendar比较
     * 返回 -2表示有日期为空</br>
     * -1表示startdate早于enddate</br>
     * 0表示startdate与enddate相等</br>
     * 1表示startdate晚于enddate</br>
     */
    public static int compareCalendar(String startdate, String enddate) {
        Calendar c1 = getDate(startdate);
        Calendar c2 = getDate(enddate);
        // getDate returns null only for a null string, so -2 means one argument was null.
        // Otherwise Calendar.compareTo gives a negative, zero or positive value for earlier, equal
        // or later.
        if (c1 == null || c2 == null) return -2;
        return c1.compareTo(c2);
    }

    /**
     * 两个日期相差的毫秒数（绝对值）
     */
    public static long calendarValue(String startdate, String enddate) {
        Calendar c1 = getDate(startdate);
        Calendar c2 = getDate(enddate);
        long c3 = 0;
        // A null date leaves the difference at 0, the same result as two equal dates.
        if (c1 != null && c2 != null) {
            c3 = c2.getTimeInMillis() - c1.getTimeInMillis();
        }
        // The sign is dropped, so the order of the arguments does not matter.
        if (c3 < 0) {
            c3 = c3 * (-1);
        }
        return c3;
    }

    /**
     * 返回天数
     */
    public static int getCountByDay(long millis) {
        // Integer division by 86,400,000 ms per day truncates, so 129,600,000 ms (1.5 days) gives
        // 1.
        return new Long(millis / (60 * 60 * 1000 * 24)).intValue();
    }

    /**
     * 字符转换编码
     */

    public static String transcoding(String obj) {

        // & is escaped first, because the & of every entity added by the following lines would
        // otherwise be escaped again. replaceAll treats each first argument as a regex, and these
        // characters have no special regex meaning.
        String result = obj.replaceAll("&", "&amp;");
        result = result.replaceAll("'", "&#39");
        result = result.replaceAll("'", "&#34");
        result = result.replace("\r", "\\");
        result = result.replaceAll("\"", "&quot;");
        result = result.replaceAll("'", "&quot;");
        result = result.replaceAll("<", "&lt;");
        result = result.replaceAll(">", "&gt;");
        result = result.replaceAll(" ", "&nbsp;");
        result = result.replaceAll("  ", "&nbsp;&nbsp;");
        result = result.replaceAll("\t", "&nbsp;&nbsp;");
        return result;
    }

    /**
     * 功能描述：是与transcoding相反的方法，
     * 之用于读取的字符串要转换为本来的格式时就要调用本方法进行转换
     *
     * @param obj 要解析的字符串
     * @return String
     */
    public static String reverseTranscoding(String obj) {
        // Uses literal replace, unlike the replaceAll calls in transcoding. Each &nbsp; becomes a
        // single space.
        String result = obj.replace("&amp;", "&");
        result = result.replace("&quot;", "\"");
        result = result.replace("&quot;", "'");
        result = result.replace("&lt;", "<");
        result = result.replace("&gt;", ">");
        result = result.replace("&nbsp;", " ");
        result = result.replace("&nbsp;&nbsp;", "  ");
        result = result.replace("&nbsp;&nbsp;", "\t");
        return result;
    }

    /**
     * 随机生成count位字符串型Key
     *
     * @return String
     */
    public static String getRandomStr(int count) {
        Random r = new Random();
        String randomStr = "";
        int i = 0;
        for (i = 0; i < count; i++) {
            // nextInt(62) returns 0 to 61, matching the 62-character alphabet, so charAt stays in
            // range. A count of zero or less returns "".
            int n = r.nextInt(62);
            try {
                randomStr += "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(n);
            } catch (Exception e) {
                randomStr = randomStr + "0";
            }
        }
        return randomStr;
    }

    /**
     * 将String Array转成Long Array
     *
     * @param objStr
     * @return
     */
    public static Long[] ConvertStrArrayToLongArray(String[] objStr) {
        List<Long> objLong = new ArrayList<Long>();

        for (String item : objStr) {
            // Each item must be a decimal long. A non-numeric or null item throws
            // NumberFormatException, and a null array throws NullPointerException.
            objLong.add(Long.valueOf(item));
        }

        return objLong.toArray(new Long[objLong.size()]);
    }

    public static String trim(Object obj) {
        // Unlike getString, null stays null instead of becoming "".
        if (obj == null) return null;

        return obj.toString().trim();
    }

    /**
     * 对字符传使用分隔符切割成数组
     * 如指定的数组长度大于0，且数组中的元素小于指定的长度，则用空字符串补齐
     *
     * @param str       字符串
     * @param separator 符合可以是用正则表达式
     * @param length    指定数组的长度
     */
    public static String[] split(String str, String separator, int length) {
        String[] s = split(str, separator);
        // A null or empty split result is returned as is, without padding.
        if (s == null || s.length == 0) return s;

        // The result has exactly length slots: shorter input is padded with "" and longer input is
        // cut. Splitting "a,b" by "," with length 4 gives a, b, "", "", and with length 1 gives
        // only a.
        String[] ret = new String[length];
        for (int i = 0; i < length; i++) {
            if (i < s.length) {
                ret[i] = s[i];
            } else {
                ret[i] = "";
            }
        }
        return ret;
    }

    /**
     * 对字符传使用分隔符切割成数组
     */
    public static String[] split(String str, String separator) {
        if (str == null) return null;

        // An empty string or a missing separator gives an empty array. The separator is a regex,
        // so "." or "|" must be escaped, and String.split drops trailing empty parts, so "a,b,,"
        // gives two elements.
        if (str.length() == 0 || separator == null || separator.length() == 0) return new String[0];
        return str.split(separator);
    }

    /**
     * 对字符串进行补零，使字符串的长度达到指定的长度
     * 如：将字符串addZero2Len("1", 3)返回的结果为"001"
     */
    public static String addLeftZero2Len(String str, int repairLen) {
        // Blank input is treated as "1", so ("", 3) gives "001".
        if (isEmpty(str))
            return zero2Len(repairLen - 1) + "1";

        // ("12", 5) gives "00012". When str is already longer than repairLen, zero2Len gets a
        // negative count and str comes back unchanged.
        return zero2Len(repairLen - str.length()) + str;
    }

    public static String zero2Len(int count) {
        StringBuffer s = new StringBuffer();
        // A count of zero or less appends nothing, so the result is "".
        for (int i = 0; i < count; i++) {
            s.append("0");
        }
        return s.toString();
    }

    /**
     * 将object转成String
     */
    public static String toString(Object obj) {
        try {
            // A null obj throws a NullPointerException here, which is caught, so the method
            // returns "".
            return obj.toString();
        } catch (Exception e) {
        }
        return "";
    }

    public static String getCurrentDateTimeStr() {
        Date currentDate = new Date();
        // Only the date part is formatted, with no time.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        return df.format(currentDate);
    }

    public static String getResultCode(String data) {
        // Returns the text after the last slash: "a/b/c" gives "c", and a trailing slash gives "".
        // Text without a slash, blank text or null comes back unchanged.
        if (isNotEmpty(data) && data.indexOf("/") != -1) {
            return data.substring(data.lastIndexOf("/") + 1);
        } else {
            return data;
        }
    }

    public static String getFourRandom() {

        Random random = new Random();
        StringBuilder sRand = new StringBuilder();
        // nextInt(10000) gives 0 to 9999, and the loop below pads it with left zeros to four
        // digits, so 7 becomes "0007".
        String rand = String.valueOf(random.nextInt(10000));
        sRand.append(rand);
        int length = sRand.length();
        if (length < 4) {
            for (int i = 1; i <= 4 - length; i++) {
                sRand.insert(0, "0");
            }
        }

        return sRand.toString();
    }

}
