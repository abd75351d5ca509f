/*
 * Rounds a double to two decimals with half-up rounding, working on its decimal string.
 */
package com.garralin.flylib;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数值格式化功能类
 */
public class DigitUtil {
    /**
     * 四舍五入保留两位小数，例如 12.345 得 12.35
     *
     * @param num 原始数值
     */
    public static double format2(double num) {
        // Building the BigDecimal from Double.toString uses the shortest decimal form, so 12.345
        // is seen as exactly 12.345 and rounds up to 12.35 instead of slipping down through binary
        // error.
        return new BigDecimal(Double.toString(num)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
