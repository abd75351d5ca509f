/*
 * Provides static conversions between micro-degree GeoPoint values and decimal degrees, plus
 * formatting of a decimal degree as degrees, minutes and seconds. Conversions into GeoPoint
 * truncate toward zero after scaling by 1e6.
 */
package com.garralin.flylib;

import java.math.BigDecimal;
import java.util.Locale;

/**
 * 几何点扩展功能类
 */
public class GeoPointEx {
    /**
     * 将地理坐标点转换为地理点对象
     *
     * @param x 地理坐标点X坐标
     * @param y 地理坐标点Y坐标
     */
    public static GeoPoint Double2GeoPoint(double x, double y) {
        return new GeoPoint((int) (y * 1e6), (int) (x * 1e6));
    }

    /**
     * 获取指定地理点的单精度X坐标
     *
     * @param geo 原始地理点
     */
    public static float getfX(GeoPoint geo) {
        return geo.getLongitudeE6() / 1e6F;
    }

    /**
     * 获取指定地理点的双精度X坐标
     *
     * @param geo 原始地理点
     */
    public static double getdX(GeoPoint geo) {
        return geo.getLongitudeE6() / 1e6;
    }

    /**
     * 获取指定地理点的单精度Y坐标
     *
     * @param geo 原始地理点
     */
    public static float getfY(GeoPoint geo) {
        return geo.getLatitudeE6() / 1e6F;
    }

    /**
     * 获取指定地理点的双精度Y坐标
     *
     * @param geo 原始地理点
     */
    public static double getdY(GeoPoint geo) {
        return geo.getLatitudeE6() / 1e6;
    }

    /**
     * 获取地理点的双精度字符串表示
     *
     * @param geo 原始地理点
     */
    public static String toDoubleString(GeoPoint geo) {
        double d1 = getdX(geo);
        double d2 = getdY(geo);
        return Double.toString(d1) + "," + Double.toString(d2);
    }

    /**
     * 将十进制地理坐标转换为六十进制
     *
     * @param num 十进制地理坐标
     */
    public static String toSexagesimalString(double num) {
        // Works on the absolute value and adds the sign back as text. Example: -30.5 gives degrees
        // 30, temp 30.0, minute 30 and second 0.0, so the result is "-30°30′0.0″"; the decimal
        // separator of the seconds follows the default locale.
        int degrees = (int) (Math.floor(Math.abs(num)));
        double temp = getDecimalPoint(Math.abs(num)) * 60;
        int minute = (int) (Math.floor(temp));
        double second = getDecimalPoint(temp) * 60;
        String value = null;
        if (num < 0)
            value = String.format(Locale.getDefault(), "-%d°%d′%.1f″", degrees, minute, second);
        else
            value = String.format(Locale.getDefault(), "%d°%d′%.1f″", degrees, minute, second);

        return value;
    }
    /**
     * 获取浮点数的小数部分.
     *
     * @param num
     * @return num的小数部分
     */
    private static double getDecimalPoint(double num) {
        int fInt = (int) num;
        // Subtracting as BigDecimal built from Double.toString avoids binary rounding, e.g. 30.5
        // minus 30 gives exactly 0.5, but the result is narrowed through float, so only float
        // precision survives.
        BigDecimal b1 = new BigDecimal(Double.toString(num));
        BigDecimal b2 = new BigDecimal(Integer.toString(fInt));
        return b1.subtract(b2).floatValue();
    }
}
