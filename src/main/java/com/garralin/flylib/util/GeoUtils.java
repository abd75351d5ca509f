/*
 * Converts JTS geometries between CGCS2000 longitude/latitude (EPSG:4490) and CGCS2000 3-degree
 * Gauss-Krüger planes with proj4j, and measures directions on the GRS80 ellipsoid. sridTransForm
 * does the conversion. toPlane and fromPlane fix one side to 4490, and the one-argument toPlane
 * picks the zone from the first coordinate's longitude. Coordinate reference systems are created
 * by EPSG name on first use and kept in a concurrent cache shared by every call.
 */
package com.garralin.flylib.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.CoordinateFilter;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateReferenceSystem;
import org.locationtech.proj4j.CoordinateTransform;
import org.locationtech.proj4j.CoordinateTransformFactory;
import org.locationtech.proj4j.ProjCoordinate;
import org.locationtech.proj4j.geodesic.Geodesic;

/**
 * 坐标系转换工具类（proj4j），4490为CGCS2000经纬度，x为经度，y为纬度
 */
public class GeoUtils {

    private static final int SRID_4490 = 4490;

    private static final CRSFactory crsFactory = new CRSFactory();
    private static final CoordinateTransformFactory transformFactory = new CoordinateTransformFactory();
    private static final Map<Integer, CoordinateReferenceSystem> crsCache = new ConcurrentHashMap<>();

    //CGCS2000椭球（GRS80）
    private static final Geodesic geodesic = new Geodesic(6378137, 1 / 298.257222101);

    /**
     * CGCS2000 3度带高斯-克吕格投影的EPSG代码：75°E为4534，每3度加1，至135°E为4554
     */
    public static int getPlaneSrid(double lon) {
        // Example: longitude 120.19 gives (45.19)/3 = 15.06, rounded to zone 15, so EPSG 4549.
        // Zones are clamped to 0..20, so longitudes outside about 73.5..136.5 fall into the edge
        // zones.
        int zone = (int) Math.round((lon - 75) / 3);
        return 4534 + Math.max(0, Math.min(20, zone));
    }

    /**
     * 坐标系转换，返回新的几何对象，原对象不变
     */
    public static Geometry sridTransForm(Geometry g, int fromSrid, int toSrid) {
        // The transform is built per call, but its two CRS objects come from the cache.
        CoordinateTransform transform = transformFactory.createTransform(getCrs(fromSrid), getCrs(toSrid));
        // These two holders are reused for every vertex, so each coordinate is copied in and out
        // instead of allocating per point.
        ProjCoordinate src = new ProjCoordinate();
        ProjCoordinate dst = new ProjCoordinate();
        // The filter below rewrites coordinates in place, so it runs on a copy to leave the
        // caller's geometry untouched.
        Geometry result = g.copy();
        // Only x and y are projected; any z value stays as it was.
        result.apply((CoordinateFilter) c -> {
            src.x = c.x;
            src.y = c.y;
            transform.transform(src, dst);
            c.x = dst.x;
            c.y = dst.y;
        });
        // Coordinates were changed in place, so cached state such as the envelope must be
        // invalidated before the result is used.
        result.geometryChanged();
        result.setSRID(toSrid);
        return result;
    }

    /**
     * 4490经纬度转平面坐标
     */
    public static Geometry toPlane(Geometry g, int srid) {
        return sridTransForm(g, SRID_4490, srid);
    }

    /**
     * 4490经纬度转第一个点所在3度带的平面坐标
     */
    public static Geometry toPlane(Geometry g) {
        // The zone comes from the first coordinate only, so a geometry spanning several zones is
        // projected entirely into that one zone.
        return toPlane(g, getPlaneSrid(g.getCoordinate().getX()));
    }

    /**
     * 平面坐标转4490经纬度
     */
    public static Geometry fromPlane(Geometry g, int planeSrid) {
        return sridTransForm(g, planeSrid, SRID_4490);
    }

    /**
     * 方位角（度），正北为0，顺时针，范围-180..180
     */
    public static double orientation(Coordinate from, Coordinate to) {
        // Geodesic.Inverse takes latitude before longitude, hence Y then X. azi1 is the azimuth at
        // the start point.
        return geodesic.Inverse(from.getY(), from.getX(), to.getY(), to.getX()).azi1;
    }

    /**
     * 同一方向的弧度，正东为0，逆时针
     */
    public static double angle(Coordinate from, Coordinate to) {
        // Converts compass bearing to math angle: due east has orientation 90 and gives 0 rad; due
        // north has 0 and gives π/2.
        return Math.toRadians(90 - orientation(from, to));
    }

    private static CoordinateReferenceSystem getCrs(int srid) {
        // computeIfAbsent builds each SRID's CRS at most once per key, even under concurrent
        // calls.
        return crsCache.computeIfAbsent(srid, s -> crsFactory.createFromName("EPSG:" + s));
    }
}
