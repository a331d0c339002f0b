/*
 * Formats a double with a DecimalFormat built from the pattern on each call, e.g. "#.##" and
 * 3.14159 give "3.14".
 */
package braneto.com.sighome.sigguanjia.utils;

import java.text.DecimalFormat;

/**
 * 数字格式化
 */
public class NumberFormatUtils {

    /**
     * @param pattern DecimalFormat格式，如"#.##"
     */
    public static String format(String pattern, double value) {
        return new DecimalFormat(pattern).format(value);
    }
}
