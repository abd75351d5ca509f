/*
 * Holds a planar x/y position in SRID 3857 and converts to and from SRID 4490 longitude/latitude
 * by building a JTS Point tagged with the source SRID and handing it to GeoUtils.
 */
package com.garralin.flylib;

import com.garralin.flylib.util.GeoUtils;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.Point;

/**
 * MapPos3857
 */
public class MapPos3857 {

    private static final GeometryFactory geometryFactory = new GeometryFactory();

    private double x;
    private double y;
    public MapPos3857(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public static MapPos3857 fromGeography(Double lon, Double lat){
        // If either value is null both are replaced with the fallback 118.0, 30.0, so a half-given
        // position is not kept.
        if(lon == null || lat == null) {
            lon = 118.0;
            lat = 30.0;
        }
        Point point = geometryFactory.createPoint(new Coordinate(lon, lat));
        point.setSRID(4490);
        Point planePoint = (Point) GeoUtils.toPlane(point, 3857);
        return new MapPos3857(planePoint.getX(), planePoint.getY());
    }

    /**
     * 转换为4490经纬度坐标
     */
    public Coordinate get4490Coordinate(){
        Point point = geometryFactory.createPoint(new Coordinate(x, y));
        point.setSRID(3857);
        // Casting to Point relies on the transform returning a point geometry; anything else
        // throws ClassCastException.
        Point point1 = (Point) GeoUtils.sridTransForm(point, 3857, 4490);
        return point1.getCoordinate();
    }

}
