/*
 * Computes a photo's ground footprint as four corners. The inputs are the aircraft's EPSG:3857
 * position, altitude, heading, gimbal value, angle of view, aspect ratio and zoom.
 * get4490Coordinates does the work: it projects the position to EPSG:4490 and then to a plane SRID
 * picked from the longitude. It lays out the corners in plane units around the aircraft, rotates
 * them by the heading, converts them back to 4490 and closes the ring. The other public methods
 * reshape that result and return null when it is null, which happens when yuntai is 0 or above.
 */
package com.garralin.flylib;

import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.garralin.flylib.util.GeoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Envelope;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.geom.util.AffineTransformation;

public class PhotoRangeCalculate {

    private static final GeometryFactory geometryFactory = new GeometryFactory();

    public static void main(String[] args) {

        getEnvelope();
    }

    /**
     * Prints the far-edge and near-edge offsets from diff for a fixed 71° view and a 3:4 ratio,
     * using the steps of the tilted branch of get4490Coordinates.
     */
    private static void getDistance(double yuntai, double h, double zoom) {
        double viewAngleWidth = 71;
        double rw = Math.toRadians(viewAngleWidth / 2);
        double R = h * Math.tan(rw) / (zoom);
        double r = R * (3d / 4);
        double rw1 = Math.atan(R / h);
        double rh1 = Math.atan(r / h);

        double a = Math.toRadians(90 + yuntai);
        double[] diff = diff(h, a + rh1, rw1);
        double[] diff1 = diff(h, a - rh1, rw1);
        System.out.println(diff[0] + " " + diff[1]);
        System.out.println(diff1[0] + " " + diff1[1]);
    }

    /**
     * Reads only aircraft, altitude, orientation, yuntai and zoom from the sample JSON; the view
     * angle is fixed at 71 and the ratio at 0.75.
     */
    private static void getEnvelope() {
        String value = "{\n" +
                "  \"aircraft\": {\n" +
                "    \"x\": 13173546.384774055,\n" +
                "    \"y\": 4841148.25596041\n" +
                "  },\n" +
                "  \"altitude\": 152.245,\n" +
                "  \"angleOfView\": 71,\n" +
                "  \"isFollowOrientation\": true,\n" +
                "  \"orientation\": -142.9,\n" +
                "  \"yuntai\": -45.2,\n" +
                "  \"zoom\": 6.3\n" +
                "}";


        JSONObject jsonObject = JSONUtil.parseObj(value);


        JSONObject aircraft = jsonObject.getJSONObject("aircraft");
        Double x = aircraft.getDouble("x");
        Double y = aircraft.getDouble("y");
        Coordinate coordinate = new Coordinate(x, y);

        Point point3857 = geometryFactory.createPoint(coordinate);
        point3857.setSRID(3857);
        Point point4490 = (Point) GeoUtils.sridTransForm(point3857, 3857, 4490);

        //飞机高度
        double altitude = jsonObject.getDouble("altitude");
        //航向角度
        double orientation = jsonObject.getDouble("orientation");
        //云台角度
        double yuntai = jsonObject.getDouble("yuntai");
        //缩放
        double zoom = jsonObject.getDouble("zoom");

        //返回4490的hull
        double viewAngleWidth =71;
        List<Coordinate> coordinates = get4490Coordinates(
                new MapPos3857(coordinate.getX(),coordinate.getY()),
                altitude,orientation,
                yuntai,viewAngleWidth, 0.75, zoom);

        // The aircraft point goes in front, so the printed LINESTRING runs from the aircraft
        // through the four corners and back to the first corner.
        coordinates.add(0, point4490.getCoordinate());

        LineString lineString = geometryFactory.createLineString(coordinates.toArray(new Coordinate[]{}));
        System.out.println(lineString.toText());

    }

    public static List<MapPos3857> getPhoto3857RangePosList(MapPos3857 mapPos3857, double altitude,double orientation,double yuntai,double angleOfView,float ratio,double zoom){
        List<Coordinate> coordinates = get4490Coordinates(mapPos3857,altitude,orientation,yuntai,angleOfView,ratio,zoom);
        if(coordinates==null){
            return null;
        }
        // Drops the closing point that get4490Coordinates appends, leaving the four corners in the
        // order left-top, right-top, right-bottom, left-bottom.
        coordinates.remove(coordinates.size()-1);
        return coordinates.stream().map(c-> MapPos3857.fromGeography(c.getX(),c.getY())).collect(Collectors.toList());
    }

    /**
     * 获得平面正射图的矩形范围
     */
    public static Envelope getObverseEnvelope(MapPos3857 mapPos3857,double altitude,double angleOfView,double ratio,int zoom){
        // A heading of 0 and the straight value skip both the tilted branch and the rotation, so
        // the footprint is the 2R by 2r rectangle. The closing point that getPlaneCoordinates
        // keeps lets createLinearRing accept the list.
        List<Coordinate> coordinates = getPlaneCoordinates(mapPos3857,altitude
                ,0,FlyUtil.YUNTAI_ZHENG_DEF,angleOfView,ratio,zoom);
        if(coordinates==null){
            return null;
        }

        return  geometryFactory.createLinearRing(coordinates.toArray(new Coordinate[]{})).getEnvelopeInternal();
    }


    public static List<Coordinate> getPlaneCoordinates(MapPos3857 mapPos3857, double altitude,double orientation,
                                                       double yuntai,double angleOfView, double ratio, double zoom){

        List<Coordinate> coordinates = get4490Coordinates(mapPos3857,altitude,orientation,yuntai,angleOfView,ratio,zoom);
        if(coordinates==null){
            return null;
        }
        // The plane SRID is picked again from the first corner's longitude, not the aircraft's,
        // and each corner is overwritten in place.
        int planeSrid = GeoUtils.getPlaneSrid(coordinates.get(0).getX());
        coordinates.forEach(c->{
            Point point = geometryFactory.createPoint(new Coordinate(c.x,c.y));
            Point pointPlane = (Point) GeoUtils.toPlane(point,planeSrid);
            c.setX(pointPlane.getX());
            c.setY(pointPlane.getY());
        });
        return coordinates;
    }

    /**
     * 返回4490的hull
     */
    public static List<Coordinate> get4490Coordinates(MapPos3857 mapPos3857, double altitude,double orientation,
                                                      double yuntai,double angleOfView, double ratio, double zoom){
        Point point3857 = geometryFactory.createPoint(new Coordinate(mapPos3857.getX(), mapPos3857.getY()));
        Point point4490 = (Point) GeoUtils.sridTransForm(point3857, 3857, 4490);

        //映射到平面
        int planeSrid = GeoUtils.getPlaneSrid(point4490.getX());
        Point pointPlane = (Point) GeoUtils.sridTransForm(point4490, 4490, planeSrid);
        // The check comes after the projection above, so those transforms still run before null is
        // returned.
        if(yuntai>=0){
            return null;
        }

        // R is the half-width straight below, shrunk by zoom, and r is the half-height through
        // ratio; rw1 and rh1 turn them back into half-angles. Example: altitude 100, angleOfView
        // 90, zoom 1 and ratio 0.75 give R 100, r 75, rw1 45° and rh1 about 36.87°.
        double rw = Math.toRadians(angleOfView / 2);
        double R = altitude * Math.tan(rw) / (zoom);
        double r = R * ratio;
        double rw1 = Math.atan(R / altitude);
        double rh1 = Math.atan(r / altitude);

        List<Coordinate> coordinates = new ArrayList<>();

        // Needs an exact double match with FlyUtil.YUNTAI_ZHENG_DEF; only then is the footprint
        // the centred ±R by ±r rectangle.
        if(yuntai==FlyUtil.YUNTAI_ZHENG_DEF){
            Coordinate cLeftTop = new Coordinate(pointPlane.getX() - R, pointPlane.getY() + r);
            Coordinate cRightTop = new Coordinate(pointPlane.getX() + R, pointPlane.getY() + r);
            Coordinate cRightBottom = new Coordinate(pointPlane.getX() + R, pointPlane.getY() - r);
            Coordinate cLeftBottom = new Coordinate(pointPlane.getX() - R, pointPlane.getY() - r);
            coordinates.add(cLeftTop);
            coordinates.add(cRightTop);
            coordinates.add(cRightBottom);
            coordinates.add(cLeftBottom);
        }else{
            // a is the tilt of the view centre from vertical, 0 at yuntai -90 and 45° at -45. The
            // far edge lies at a + rh1 and the near edge at a - rh1.
            double a = Math.toRadians(90 + yuntai);

            double rh2 = a + rh1;
            // With altitude 100, a 45° and rh1 36.87°, the far edge lies about 700 ahead with
            // half-width about 707, and the near edge about 14.3 ahead with half-width about 101.
            // The far offset grows without bound as a + rh1 nears 90°.
            double[] diff = diff(altitude, rh2, rw1);

            Coordinate cLeftTop = new Coordinate(pointPlane.getX() - diff[0], pointPlane.getY() + diff[1]);
            Coordinate cRightTop = new Coordinate(pointPlane.getX() + diff[0], pointPlane.getY() + diff[1]);
            coordinates.add(cLeftTop);
            coordinates.add(cRightTop);

            double rh3 = a - rh1;
            double[] diff1 = diff(altitude, rh3, rw1);
            Coordinate cRightBottom = new Coordinate(pointPlane.getX() + diff1[0], pointPlane.getY() + diff1[1]);
            Coordinate cLeftBottom = new Coordinate(pointPlane.getX() - diff1[0], pointPlane.getY() + diff1[1]);
            coordinates.add(cRightBottom);
            coordinates.add(cLeftBottom);
        }



        if (orientation != 0) {
            AffineTransformation at = new AffineTransformation();
            // JTS turns positive angles counterclockwise, so the negation turns the corners
            // clockwise by orientation. At 90, a corner 100 ahead (y +100) moves to x +100.
            at.rotate(-Math.toRadians(orientation), pointPlane.getX(),pointPlane.getY());
            coordinates.forEach(mp -> {
                Point point = geometryFactory.createPoint(mp);
                point.apply(at);
                mp.setX(point.getX());
                mp.setY(point.getY());
            });
        }



        coordinates.forEach(mp ->
        {
            Point point = geometryFactory.createPoint(mp);
            Point point1 = (Point) GeoUtils.sridTransForm(point, planeSrid, 4490);
            mp.setX(point1.getX());
            mp.setY(point1.getY());
        });


        // Copying the first corner closes the ring as five points; callers that need four drop it.
        coordinates.add(new Coordinate(coordinates.get(0).getX(), coordinates.get(0).getY()));
        return coordinates;
    }


    /**
     * Returns {half-width across, forward ground distance} for a ray rh from vertical. The forward
     * distance is h·tan(rh), and the width spreads by tan(rw) over the slant length h/cos(rh).
     */
    private static double[] diff(double h, double rh, double rw) {
        double ywDiff = h * Math.tan(rh);
        double yDiff = h / Math.cos(rh);
        double xwDiff = yDiff * Math.tan(rw);
        return new double[]{xwDiff, ywDiff};
    }

}
