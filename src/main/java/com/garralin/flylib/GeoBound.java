/*
 * Keeps a rectangular bound in micro-degree integers as a center point plus longitude and latitude
 * spans, and derives the four edges from them on demand. The constructor and both union methods
 * recompute center and spans from edges, while getLeft, getRight, getTop and getBottom go back
 * from center and span, so every operation passes through the integer edges. Top is the larger
 * latitude and bottom the smaller, so the latitude span is stored as bottom minus top and is zero
 * or negative. A null center marks an empty bound; the edge getters then return 0 and union adopts
 * the other input.
 */
package com.garralin.flylib;

import java.util.ArrayList;

/**
 * 几何范围对象类，用于记录地理对象的最小外包对象
 */

public class GeoBound {
    public GeoPoint mGeoCenter;
    public int mLongSpanE6;
    public int mLatSpanE6;

    /**
     * 构造几何范围对象
     *
     * @param latlons 输入点列表
     */
    public GeoBound(ArrayList<GeoPoint> latlons) {
        double left;
        double right;
        double top;
        double bottom;

        // Null or empty input leaves mGeoCenter null, so the bound stays invalid.
        if (latlons == null || latlons.size() == 0)
            return;

        left = getdX(latlons.get(0));
        right = left;
        top = getdY(latlons.get(0));
        bottom = top;
        // The first point seeds all four edges, so the else branches are enough: since left never
        // exceeds right, a value can't be both a new minimum and a new maximum.
        for (GeoPoint pos : latlons) {
            double tempX = getdX(pos);
            double tempY = getdY(pos);
            if (left > tempX) {
                left = tempX;
            } else {
                if (right < tempX)
                    right = tempX;
            }

            if (top < tempY) {
                top = tempY;
            } else {
                if (bottom > tempY)
                    bottom = tempY;
            }
        }

        double centerX = (left + right) / 2;
        double centerY = (top + bottom) / 2;

        mGeoCenter = Double2GeoPoint(centerX, centerY);
        // Example: points (lon 10, lat 20) and (lon 12, lat 25) give center GeoPoint(22500000,
        // 11000000), longitude span 2000000 and latitude span -5000000, and getTop then returns
        // 22500000 + 2500000 = 25000000.
        mLongSpanE6 = (int) ((right - left) * 1e6);
        mLatSpanE6 = (int) ((bottom - top) * 1e6);
    }

    /**
     * 合并两个几何范围对象
     *
     * @param bound 原始几何范围对象
     */
    public void union(GeoBound bound) {
        if (bound == null || !bound.isValid())
            return;

        // An empty bound takes a copy of the other bound's center and spans instead of merging
        // with its zero edges.
        if (!isValid()) {
            mGeoCenter = new GeoPoint(bound.mGeoCenter.getLatitudeE6(), bound.mGeoCenter.getLongitudeE6());
            mLongSpanE6 = bound.mLongSpanE6;
            mLatSpanE6 = bound.mLatSpanE6;

            return;
        }

        int left = bound.getLeft();
        int right = bound.getRight();
        int top = bound.getTop();
        int bottom = bound.getBottom();

        int leftSrc = getLeft();
        int rightSrc = getRight();
        int topSrc = getTop();
        int bottomSrc = getBottom();
        if (left > leftSrc)
            left = leftSrc;
        if (right < rightSrc)
            right = rightSrc;
        if (top < topSrc)
            top = topSrc;
        if (bottom > bottomSrc)
            bottom = bottomSrc;

        // Edges are widened to the union, then center and spans are recomputed with integer
        // halving.
        mGeoCenter = new GeoPoint((top + bottom) / 2, (left + right) / 2);
        mLongSpanE6 = right - left;
        mLatSpanE6 = bottom - top;
    }

    /**
     * 合并点与几何范围对象
     *
     * @param point 原始点对象
     */
    public void union(GeoPoint point) {
        if (point == null)
            return;

        // The first point added to an empty bound gives a zero-size bound centered on it.
        if (!isValid()) {
            mGeoCenter = new GeoPoint(point.getLatitudeE6(), point.getLongitudeE6());
            mLongSpanE6 = 0;
            mLatSpanE6 = 0;

            return;
        }

        int left = getLeft();
        int right = getRight();
        int top = getTop();
        int bottom = getBottom();
        if (left > point.getLongitudeE6())
            left = point.getLongitudeE6();
        if (right < point.getLongitudeE6())
            right = point.getLongitudeE6();

        if (top < point.getLatitudeE6())
            top = point.getLatitudeE6();
        if (bottom > point.getLatitudeE6())
            bottom = point.getLatitudeE6();

        mGeoCenter = new GeoPoint((top + bottom) / 2, (left + right) / 2);
        mLongSpanE6 = right - left;
        mLatSpanE6 = bottom - top;
    }

    /**
     * 判断两个几何范围是否有相交部分
     *
     * @param bound 原始几何范围对象
     */
    public boolean intersects(GeoBound bound) {
        // Strict comparisons mean bounds that only share an edge don't intersect; the latitude
        // test relies on top being the larger value.
        return (getLeft() < bound.getRight()
                && bound.getLeft() < getRight()
                && getTop() > bound.getBottom()
                && bound.getTop() > getBottom());
    }

    /**
     * 判断当前几何范围对象是否有效
     *
     */
    public boolean isValid() {
        if (mGeoCenter == null)
            return false;

        return true;
    }

    /**
     * 清空当前几何范围对象
     *
     */
    public void clear() {
        mGeoCenter = null;
        mLongSpanE6 = 0;
        mLatSpanE6 = 0;
    }

    /**
     * 获取几何范围左边界
     *
     */
    public int getLeft() {
        if (!isValid())
            return 0;

        // Halving the span truncates, so an odd span loses one unit: center 1000 with span 3 gives
        // left 999 and right 1001.
        return mGeoCenter.getLongitudeE6() - mLongSpanE6 / 2;
    }

    /**
     * 获取几何范围右边界
     *
     */
    public int getRight() {
        if (!isValid())
            return 0;

        return mGeoCenter.getLongitudeE6() + mLongSpanE6 / 2;
    }

    /**
     * 获取几何范围上边界
     *
     */
    public int getTop() {
        if (!isValid())
            return 0;

        return mGeoCenter.getLatitudeE6() - mLatSpanE6 / 2;
    }

    /**
     * 获取几何范围下边界
     *
     */
    public int getBottom() {
        if (!isValid())
            return 0;

        return mGeoCenter.getLatitudeE6() + mLatSpanE6 / 2;
    }

    /**
     * 获取指定地理点的X坐标
     *
     * @param geo 原始地理点
     */
    public static double getdX(GeoPoint geo) {
        return geo.getLongitudeE6() / 1e6;
    }

    /**
     * 获取指定地理点的Y坐标
     *
     * @param geo 原始地理点
     */
    public static double getdY(GeoPoint geo) {
        return geo.getLatitudeE6() / 1e6;
    }

    /**
     * 将地理坐标点转换为地理点对象
     *
     * @param x 地理坐标点X坐标
     * @param y 地理坐标点Y坐标
     */
    public static GeoPoint Double2GeoPoint(double x, double y) {
        return new GeoPoint((int) (y * 1e6), (int) (x * 1e6));
    }
}
