/*
 * Converts between WKT text, WKB bytes, JTS geometries and micro-degree GeoPoint values, using the
 * com.vividsolutions JTS types rather than the org.locationtech ones used by the other classes.
 * Parsing methods catch ParseException, print its stack trace and return null, and null or empty
 * input also yields null, so callers must check results. The splitting helpers reduce a geometry
 * to its Polygon parts by recursing through MultiPolygon members, and the point helpers scale
 * coordinates by 1e6 with truncation, taking Y as latitude and X as longitude.
 */
package com.garralin.flylib;

import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.MultiPolygon;
import com.vividsolutions.jts.geom.Polygon;
import com.vividsolutions.jts.io.ParseException;
import com.vividsolutions.jts.io.WKBReader;
import com.vividsolutions.jts.io.WKBWriter;
import com.vividsolutions.jts.io.WKTReader;
import com.vividsolutions.jts.io.WKTWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * 地理几何对象转换功能类
 */
public class GeoUtil {
    /**
     * 获取简单几何对象列表（从复杂几何对象中进行分离）
     *
     * @param geom 原始空间几何对象
     */
    public static List<Geometry> getSimpleGeomListFromGeom(Geometry geom) {
        List<Geometry> simpleGeomList = new ArrayList<>();

        if (geom == null)
            return simpleGeomList;

        String geometryType = geom.getGeometryType();
        // Only Polygon and MultiPolygon are handled; any other type, like a null input, yields an
        // empty list rather than null.
        if (geometryType.equalsIgnoreCase("Polygon")) {
            simpleGeomList.add(geom);
        } else if (geometryType.equalsIgnoreCase("MultiPolygon")) {
            MultiPolygon mPolygon = (MultiPolygon) geom;

            int count = mPolygon.getNumGeometries();

            for (int i = 0; i < count; i++) {
                Geometry subGeom = mPolygon.getGeometryN(i);
                // Each member goes through the same type check, so only its Polygon parts are
                // added.
                simpleGeomList.addAll(getSimpleGeomListFromGeom(subGeom));
            }
        }

        return simpleGeomList;
    }

    /**
     * 将 WKB 转换成几何对象
     *
     * @param wkb WKB 数据
     */
    public static Geometry getGeoFromWkb(byte[] wkb) {
        if (wkb == null || wkb.length == 0) {
            return null;
        }

        WKBReader reader = new WKBReader();

        try {
            return reader.read(wkb);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将 WKT 转换成几何对象
     *
     * @param wkt WKT 数据
     */
    public static Geometry getGeoFromWkt(String wkt) {
        if (wkt == null || wkt.length() == 0) {
            return null;
        }

        WKTReader reader = new WKTReader();

        try {
            return reader.read(wkt);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 将 WKB 转换成 WKT
     *
     * @param wkb WKB 数据
     */
    public static String getWktFromWkb(byte[] wkb) {
        if (wkb == null || wkb.length == 0)
            return null;

        WKBReader reader = new WKBReader();

        Geometry geometry;
        try {
            // Parsing and writing share one try block, so bad WKB returns null without reaching
            // the writer.
            geometry = reader.read(wkb);
            WKTWriter writer = new WKTWriter();
            return writer.write(geometry);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 将 WKT 转换成 WKB
     *
     * @param wkt WKT 数据
     */
    public static byte[] getWkbFromWkt(String wkt) {
        if (wkt == null || wkt.length() == 0)
            return null;

        WKTReader reader = new WKTReader();

        Geometry geometry;
        try {
            geometry = reader.read(wkt);
            WKBWriter writer = new WKBWriter();
            return writer.write(geometry);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 将 WKT 转换成简单几何对象
     *
     * @param wkt WKT 数据
     */
    public static List<Geometry> getSimpleGeometries(String wkt) {
        Geometry geometry = getGeoFromWkt(wkt);
        // An unparsable or empty WKT becomes a null geometry, so this overload returns null for
        // it.
        return getSimpleGeometries(geometry);
    }

    /**
     * 将 几何对象 转换成简单几何对象
     *
     * @param geometry 原始几何对象
     */
    public static List<Geometry> getSimpleGeometries(Geometry geometry) {
        // Unlike getSimpleGeomListFromGeom, a null geometry returns null here; other non-polygon
        // types still give an empty list.
        if (geometry == null)
            return null;

        List<Geometry> geometryList = new ArrayList<>();

        String geometryType = geometry.getGeometryType();
        if (geometryType.equalsIgnoreCase("MultiPolygon")) {
            MultiPolygon mPolygon = (MultiPolygon) geometry;
            int count = mPolygon.getNumGeometries();
            for (int i = 0; i < count; i++) {
                Geometry subGeom = mPolygon.getGeometryN(i);
                List<Geometry> subGeometryList = getSimpleGeometries(subGeom);
                if (subGeometryList != null && subGeometryList.size() > 0)
                    geometryList.addAll(subGeometryList);
            }
        } else if (geometryType.equalsIgnoreCase("Polygon")) {
            geometryList.add(geometry);
        }

        return geometryList;
    }

    /**
     * 获取空间几何对象的中心点
     *
     * @param geom 几何对象
     */
    public static GeoPoint getCenterPoint(Geometry geom) {
        if (geom == null)
            return null;

        // The centroid's Y becomes latitude and its X longitude, each scaled by 1e6 and truncated
        // toward zero.
        if (geom.getCentroid() != null)
            return new GeoPoint((int) (geom.getCentroid().getY() * 1e6), (int) (geom.getCentroid().getX() * 1e6));
        else
            return null;
    }

    /**
     * 获取指定 WKT 数据的中心点
     *
     * @param shape WKT 数据
     */
    public static GeoPoint getCenterPoint(String shape) {
        // Blank input short-circuits before parsing; a string that fails to parse still returns
        // null through the Geometry overload.
        if (shape == null || shape.equals("")) return null;

        Geometry geometry = getGeoFromWkt(shape);
        return getCenterPoint(geometry);
    }

    /**
     * 从 WKT 数据中获取点对象列表
     *
     * @param wkt WKT 数据
     */
    public static List<GeoPoint> getListPointsFromWkt(String wkt) {
        if (wkt == null || wkt.length() == 0)
            return null;

        WKTReader reader = new WKTReader();

        Geometry geometry = null;
        try {
            geometry = reader.read(wkt);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

        if (geometry == null)
            return null;

        // The parsed geometry is handed to getListPoints, which decides the point order by
        // geometry type.
        return getListPoints(geometry);
    }

    /**
     * 从空间几何对象中获取点对象列表
     *
     * @param geom 几何对象
     */
    public static List<GeoPoint> getListPoints(Geometry geom) {
        if (geom == null)
            return null;

        ArrayList<GeoPoint> geoPoints = new ArrayList<>();
        String geometryType = geom.getGeometryType();
        if (geometryType.equalsIgnoreCase("Polygon")) {
            Polygon py = (Polygon) geom;
            // Exterior ring points come first, then each interior ring in order; rings are closed,
            // so a square yields five points with the first repeated last.
            Coordinate[] coordinate = py.getExteriorRing().getCoordinates();
            for (int i = 0; i < coordinate.length; i++) {
                geoPoints.add(new GeoPoint((int) (coordinate[i].y * 1e6), (int) (coordinate[i].x * 1e6)));
            }
            for (int i = 0; i < py.getNumInteriorRing(); i++) {
                Coordinate[] inCoordinate = py.getInteriorRingN(i).getCoordinates();
                for (int j = 0; j < inCoordinate.length; j++) {
                    geoPoints.add(new GeoPoint((int) (inCoordinate[j].y * 1e6), (int) (inCoordinate[j].x * 1e6)));
                }
            }

        } else if (geometryType.equalsIgnoreCase("MultiPolygon")) {
            MultiPolygon mPolygon = (MultiPolygon) geom;
            int count = mPolygon.getNumGeometries();
            for (int i = 0; i < count; i++) {
                Geometry subGeom = mPolygon.getGeometryN(i);
                // Member polygons are appended in the order the MultiPolygon returns them.
                geoPoints.addAll(getListPoints(subGeom));
            }
        } else {
            // Every other geometry type contributes all its coordinates in order, e.g. a
            // LineString gives one GeoPoint per vertex.
            Coordinate[] coordinates = geom.getCoordinates();
            if (coordinates != null) {
                for (int i = 0; i < coordinates.length; i++) {
                    geoPoints.add(new GeoPoint((int) (coordinates[i].y * 1e6), (int) (coordinates[i].x * 1e6)));
                }
            }
        }

        return geoPoints;
    }

    /**
     * 判断指定的纬度和经度是否为中国的 GPS 坐标
     *
     * @param latitude 纬度
     * @param longitude 经度
     */
    //判断是否位于中国的坐标
    public static boolean checkGpsCoordination(double latitude, double longitude) {
        // All four bounds are exclusive, so latitude exactly 0 or 60 and longitude exactly 70 or
        // 140 return false.
        return (latitude > 0 && latitude < 60
                && longitude > 70 && longitude < 140);
    }

    public static GeoPoint getGeoPoint(double lat, double lon) {
        // Example: lat 39.9087654321 becomes 39908765, with the extra digits truncated.
        return new GeoPoint((int) (lat * 1E6), (int) (lon * 1E6));
    }

    public static Coordinate getCoordFromGeoPoint(GeoPoint gp) {
        if (gp == null)
            return null;

        // Inverse of the 1e6 scaling, e.g. longitudeE6 116397000 gives x 116.397; a null point
        // maps to a null coordinate.
        return new Coordinate(1.0 * gp.getLongitudeE6() / 1E6, 1.0 * gp.getLatitudeE6() / 1E6);
    }

    /**
     * 由坐标集合创建Geometry对象
     *
     * @param gps 点坐标集合
     */
    public static Geometry getGeometryFromGps(List<GeoPoint> gps) {
        if (gps == null || gps.size() == 0)
            return null;

        // Each GeoPoint becomes one coordinate in list order, so the list order is the line or
        // ring order.
        Coordinate[] coordinates = new Coordinate[gps.size()];
        for (int i = 0; i < gps.size(); i++) {
            coordinates[i] = getCoordFromGeoPoint(gps.get(i));
        }
        GeometryFactory geometryFactory = new GeometryFactory();
        // One point gives a Point, two give a LineString and more give a Polygon. The polygon's ring
        // needs its first point repeated as the last one, or JTS throws IllegalArgumentException.
        if (gps.size() == 1)
            return geometryFactory.createPoint(coordinates[0]);
        else if (gps.size() == 2)
            return geometryFactory.createLineString(coordinates);
        else
            return geometryFactory.createPolygon(geometryFactory.createLinearRing(coordinates), null);
    }

    /**
     * 将几何对象转换为指定的 WKT 字符串
     *
     * @param jtsGeometry 几何对象
     */
    public static String getJtsGeoWkt(Geometry jtsGeometry) {
        if (jtsGeometry == null)
            return null;

        // Any exception from writing, not only parse errors, is printed and turned into a null
        // result.
        try {
            WKTWriter writer = new WKTWriter();
            return writer.write(jtsGeometry);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    // 地球半径
    public static final double EARTH_RADIUS = 6378137;
}
