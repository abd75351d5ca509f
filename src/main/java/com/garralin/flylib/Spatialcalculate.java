/*
 * Measures great-circle distance between two GeoPoints with the haversine formula on a sphere of
 * radius 6378137 m, and converts metres to radians on that sphere. PosInfo holds a lon/lat pair in
 * degrees and can parse one from text.
 */
package com.garralin.flylib;

/**
 * 空间计算类
 */
public class Spatialcalculate {
    /**
     * 两个经纬度中心点之间的距离
     */
    public static float toMeters(GeoPoint point1, GeoPoint point2) {
        double lng1 = 1d * point1.getLongitudeE6() / 1e6;
        double lat1 = 1d * point1.getLatitudeE6() / 1e6;
        double lng2 = 1d * point2.getLongitudeE6() / 1e6;
        double lat2 = 1d * point2.getLatitudeE6() / 1e6;

        double radLat1 = MAPPROJECT_RAD(lat1);
        double radLat2 = MAPPROJECT_RAD(lat2);
        double a = radLat1 - radLat2;
        double b = MAPPROJECT_RAD(lng1) - MAPPROJECT_RAD(lng2);
        // s is the central angle. Points 0.001° of latitude apart give about 1.745e-5 rad, which
        // becomes 111.3195 m after the radius and four-decimal rounding.
        double s = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
                + Math.cos(radLat1) * Math.cos(radLat2)
                * Math.pow(Math.sin(b / 2), 2)));
        s = s * MAPPROJECT_EARTH_RADIUS;
        s = Math.round(s * 10000) / 10000.0;
        return (float) s;
    }

    private static double MAPPROJECT_PI = Math.PI;
    private static double MAPPROJECT_EARTH_RADIUS = 6378137.0;

    //角度转弧度
    private static double MAPPROJECT_RAD(double d) {
        return d * MAPPROJECT_PI / 180.0;
    }

    public static double meterToRad(double mi) {
        // Metres along the sphere of toMeters to the central angle they span, in radians.
        return mi / MAPPROJECT_EARTH_RADIUS;
    }

    public static class PosInfo {
        public double mLon;
        public double mLat;

        public PosInfo() {
        }

        public PosInfo(GeoPoint geoPoint) {
            mLon = GeoPointEx.getdX(geoPoint);
            mLat = GeoPointEx.getdY(geoPoint);
        }

        public PosInfo(double dx, double dy) {
            mLon = dx;
            mLat = dy;
        }

        public GeoPoint getPoint() {
            return GeoPointEx.Double2GeoPoint(mLon, mLat);
        }

        /**
         * Uses exact == on both values. This overload takes a PosInfo, so equals(Object) still
         * means identity.
         */
        public boolean equals(PosInfo info) {
            return mLat == info.mLat && mLon == info.mLon;
        }

        /**
         * Splits at the first comma, so "116.4,39.9" sets lon 116.4 and lat 39.9. With no comma,
         * both reset to 0 and the result is false. A part that is not a number throws
         * NumberFormatException.
         */
        public boolean parse(String lonlat) {
            int position = lonlat.indexOf(",");
            if (position != -1) {
                mLon = Double.parseDouble(lonlat.substring(0, position));
                mLat = Double.parseDouble(lonlat.substring(position + 1));
                return true;
            }
            mLon = 0;
            mLat = 0;
            return false;
        }

        /**
         * The point 0,0 counts as unset.
         */
        public boolean isValid() {
            if (mLon != 0 || mLat != 0) {
                return true;
            }
            return false;
        }
    }
}
