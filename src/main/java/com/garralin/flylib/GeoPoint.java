/*
 * Stores a point as integer latitude and longitude in millionths of a degree, with equality on
 * both values and a hash taken from its "lon,lat" string.
 */
package com.garralin.flylib;

/**
 * 几何点对象类，用于存储几何点的信息
 */
public class GeoPoint {
    public int mLat;
    public int mLon;

    /**
     * 构造几何点对象
     *
     * @param latitudeE6 点对象纬度
     * @param longitudeE6 点对象经度
     */
    public GeoPoint(int latitudeE6, int longitudeE6) {
        this.mLat = latitudeE6;
        this.mLon = longitudeE6;
    }

    /**
     * 获取点对象纬度
     *
     */
    public int getLatitudeE6() {
        return mLat;
    }

    /**
     * 获取点对象经度
     *
     */
    public int getLongitudeE6() {
        return mLon;
    }

    /**
     * 比较两个对象是否相同
     *
     * @param o 输入对象
     */
    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;

        // Exact class comparison means a subclass instance never equals a plain GeoPoint.
        if (o.getClass() != this.getClass())
            return false;

        return ((GeoPoint) o).mLat == mLat && ((GeoPoint) o).mLon == mLon;
    }

    /**
     * 获取当前点HashCode
     *
     */
    @Override
    public int hashCode() {
        // Hashing the toString text, which is built from the same two ints that equals compares,
        // keeps equal points on equal hashes.
        return toString().hashCode();
    }

    /**
     * 获取点对象的字符串表示
     *
     */
    @Override
    public String toString() {
        return mLon + "," + mLat;
    }

    /**
     * 获取双精度的字符串表示
     *
     */
    public String toDoubleString() {
        double d1 = mLon / 1e6;
        double d2 = mLat / 1e6;
        return Double.toString(d1) + "," + Double.toString(d2);
    }
}
