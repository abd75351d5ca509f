/*
 * Plans a zigzag survey flight over a polygon given in longitude/latitude degrees, and computes
 * photo spacing and flight speed from camera geometry. drawFlyLines rotates the polygon about its
 * envelope centre so the route direction becomes horizontal. It then cuts the polygon with evenly
 * spaced horizontal scan lines through createInlinePoint, joins the crossings in alternating
 * directions, and turns the path back with createRotatePolyline. Rotation works on raw degrees
 * through transform, while line spacing is converted from metres with the haversine distance of
 * calculateLineDistance. main runs each step on sample values and prints the results.
 */
package com.garralin.flylib.util;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Envelope;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.LinearRing;
import org.locationtech.jts.geom.Polygon;
import org.locationtech.jts.io.ParseException;
import org.locationtech.jts.io.WKTReader;

public class DrawWayPointUtil2 {

  //地球半径
  private static final double EARTH_RADIUS = 6378137;

  /**
   * 计算满足重叠度的非重叠距离（航向间隔）
   *
   * @param height      相对高度，如飞行高度100米
   * @param frame       相机传感器，如15.6
   * @param focal       焦距，如12,25,35
   * @param overlapRate 点相重叠度，如0.8
   * @return
   */
  public static double calcNonOverlapDistance(double height, double frame, double focal, double overlapRate) {
    // A zero focal length would divide by zero below, so it falls back to 25, in the same
    // millimetre unit as the examples.
    if (focal == 0) {
      focal = 25;
    }
    // Frame and focal are both divided by 1000, so their ratio is unchanged and the ground
    // footprint comes out in the unit of height; for height 100, frame 15.6 and focal 25 it is
    // 0.0156 * 100 / 0.025 = 62.4.
    focal = focal / 1000;
    frame = frame / 1000;
    double calDistance = frame * height / focal;

    //重叠度
    double overlapDistance = overlapRate * calDistance;

    // The result is (1 - overlapRate) * footprint, the part not shared with the next photo; with
    // overlap 0.8 it is 62.4 - 49.92 = 12.48.
    return calDistance - overlapDistance;
  }

  /**
   * 计算飞行速度
   *
   * @param courseInterval 航向间隔
   * @param timeInterval   时间间隔
   * @return
   */
  public static double calcFlightSpeed(double courseInterval, double timeInterval) {
    // A zero interval yields speed 0 instead of the Infinity that double division would give.
    if (timeInterval == 0) {
      return 0;
    }
    // For example, 12.48 / 2 gives 6.24 distance units per time unit.
    return courseInterval / timeInterval;
  }

  /**
   * 通过经纬度计算两点经纬度之间直线距离
   *
   * @return
   */
  public static double calculateLineDistance(Coordinate latLng1, Coordinate latLng2) {
    // Coordinates are read as x = longitude and y = latitude, both in degrees.
    double radLat1 = getRadian(latLng1.getY());
    double radLat2 = getRadian(latLng2.getY());
    double latDiff = radLat1 - radLat2;
    double lngDiff = getRadian(latLng1.getX()) - getRadian(latLng2.getX());

    // Haversine formula: the central angle in radians between the two points on a sphere, which is
    // then scaled by EARTH_RADIUS to metres.
    double distance = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(latDiff / 2), 2)
        + Math.cos(radLat1) * Math.cos(radLat2)
        * Math.pow(Math.sin(lngDiff / 2), 2)));
    distance = distance * EARTH_RADIUS;
    return distance;
  }

  /**
   * 通过角度获得弧度
   *
   * @param degree
   * @return
   */
  public static double getRadian(double degree) {
    return degree * Math.PI / 180.0;
  }

  /**
   * lineInterval is the spacing between parallel lines in metres, and routeAngle is in degrees
   * about the envelope centre; only the exterior ring is used.
   */
  public static LineString drawFlyLines(Polygon polygon, double lineInterval, int routeAngle) {
    //获取图斑的地理包络矩形
    Envelope bound = polygon.getEnvelopeInternal();
    //计算旋转多边形
    Polygon rotatedPolygon = createRotatePolygon(polygon, bound.centre(), (-1) * routeAngle);
    //计算旋转多边形的包络矩形
    Envelope newBound = rotatedPolygon.getEnvelopeInternal();
    //计算包络矩形左上角点维度和左下角点维度
    Coordinate c1 = new Coordinate(newBound.getMinX(), newBound.getMaxY());
    // The left edge of the rotated envelope is measured in metres so that lineInterval divides it
    // into a fractional step count; in main the rectangle spans about 181.5 m, so 181.5 / 32 ≈
    // 5.67, which rounds up to 6 scan lines about 0.000287 degrees apart.
    Coordinate c2 = new Coordinate(newBound.getMinX(), newBound.getMinY());
    //算出计算包络矩形左上角和左下角中间直线距离
    double steps2 = calculateLineDistance(c1, c2) / lineInterval;

    //(y1-y2)/步骤数 为每条线段之间在Y轴上的间隔

    //Y轴间隔
    double latInterval = (c1.getY() - c2.getY()) / steps2;
    //根据步骤数计算  间隔的数量(向上取整)
    int steps = (int) Math.ceil(steps2);
    // Holds the two end points of each kept scan line in visiting order, forming one continuous
    // path.
    List<Coordinate> polylineList = new ArrayList<>();
    for (int i = 1; i < steps + 1; i++) {
      List<Coordinate> lines = new ArrayList<>();
      // Scan line i lies at maxY + 2/3 * spacing - i * spacing, so the first sits a third of a
      // spacing below the top; in main the sixth sits 5.33 spacings down, still inside the 5.67
      // span.
      double fen = latInterval / 3 * 2;
      for (int j = 0; j < rotatedPolygon.getExteriorRing().getCoordinates().length; j++) {
        // si wraps j + 1 to 0 at the end; since the ring is closed, that last pair is two equal
        // points, for which createInlinePoint returns null.
        int si = si(j + 1, rotatedPolygon.getExteriorRing().getCoordinates().length);
        Coordinate checklatlng = createInlinePoint(
            rotatedPolygon.getExteriorRing().getCoordinates()[j]
            , rotatedPolygon.getExteriorRing().getCoordinates()[si],
            c1.getY() + fen - i * latInterval
        );
        // A crossing at a vertex is reported by both of its edges, so it is added once.
        if (checklatlng != null && !lines.contains(checklatlng)) {
          lines.add(checklatlng);
        }
      }
      // Scan lines with fewer than two crossings, such as ones outside the polygon, add nothing;
      // only the first two crossings found are used.
      if (lines.size() >= 2 && lines.get(0) != lines.get(1)) {
        // Odd lines run from larger to smaller x and even lines from smaller to larger, so each
        // line starts on the side where the previous one ended.
        if (i % 2 == 0) {
          double min2 = Math.min(lines.get(0).getX(), lines.get(1).getX());

          Coordinate latLng1 = new Coordinate(
              min2, lines.get(0).getY());
          double max1 = Math.max(lines.get(0).getX(), lines.get(1).getX());
          Coordinate latLng2 = new Coordinate(
              max1, lines.get(0).getY());
          polylineList.add(latLng1);
          polylineList.add(latLng2);
        } else {
          double max1 = Math.max(lines.get(0).getX(), lines.get(1).getX());
          Coordinate latLng1 = new Coordinate(
              max1, lines.get(0).getY());
          double min2 = Math.min(lines.get(0).getX(), lines.get(1).getX());
          Coordinate latLng2 = new Coordinate(
              min2, lines.get(0).getY());
          polylineList.add(latLng1);
          polylineList.add(latLng2);
        }
      }

    }
    GeometryFactory geometryFactory = new GeometryFactory();
    LineString lineString = geometryFactory.createLineString(polylineList.toArray(new Coordinate[0]));
    // Rotating by +routeAngle about the same centre as the first rotation returns the path to the
    // polygon's orientation.
    return createRotatePolyline(lineString, bound.centre(), routeAngle);

  }

  /**
   * 使图斑绕中心点偏移一定的角度（与地心坐标系旋转不同）
   *
   * @param polygon
   * @param angle
   * @return
   */
  public static Polygon createRotatePolygon(Polygon polygon, Coordinate center, int angle) {
    // Holes are dropped; the closing coordinate equals the first, so both rotate to equal points
    // and the ring stays closed as createLinearRing requires.
    LinearRing ring = polygon.getExteriorRing();
    Coordinate[] coords = new Coordinate[ring.getCoordinates().length];
    //算出的旋转坐标进行赋值
    for (int i = 0; i < coords.length; i++) {
      double[] res = transform(ring.getCoordinates()[i].x, ring.getCoordinates()[i].y, center.getX(), center.getY(), angle, 0, 0);
      coords[i] = new Coordinate(res[0], res[1]);
    }
    GeometryFactory geometryFactory = new GeometryFactory();
    LinearRing linearRing = geometryFactory.createLinearRing(coords);
    return geometryFactory.createPolygon(linearRing, null);
  }

  /**
   * 使折线绕中心点偏移一定的角度（与地心坐标系旋转不同）
   *
   * @param polyline
   * @param angle
   * @return
   */
  public static LineString createRotatePolyline(LineString polyline, Coordinate center, int angle) {
    // Each vertex is rotated about center without scaling, keeping the vertex count and order.
    Coordinate[] coords = new Coordinate[polyline.getCoordinates().length];
    //算出的旋转坐标进行赋值
    for (int i = 0; i < coords.length; i++) {
      double[] res = transform(
          polyline.getCoordinates()[i].x,
          polyline.getCoordinates()[i].y, center.getX(), center.getY(), angle, 0, 0);
      coords[i] = new Coordinate(res[0], res[1]);
    }
    GeometryFactory geometryFactory = new GeometryFactory();
    return geometryFactory.createLineString(coords);
  }

  /**
   * 平面坐标变换（平移，旋转，缩放）
   *
   * @param x   源x坐坐标
   * @param y   源y坐坐标
   * @param tx  平移的x距离
   * @param ty  平移的y距离
   * @param deg 旋转的角度
   * @param sx  x方向的缩放系数
   * @param sy  y方向的缩放系数
   * @return
   */
  public static double[] transform(double x, double y, double tx, double ty, int deg, int sx,
      int sy) {
    double[] doubles = new double[2];
    // The point is shifted so (tx, ty) is the pivot, rotated counterclockwise for positive deg,
    // then shifted back; rotating (1, 0) about (0, 0) by 90 gives about (0, 1).
    double sdeg = deg * Math.PI / 180;
    // Scale factors of 0 count as 1, so passing 0, 0 gives a pure rotation.
    if (sy == 0) {
      sy = 1;
    }
    if (sx == 0) {
      sx = 1;
    }
    doubles[0] = sx * ((x - tx) * Math.cos(sdeg) - (y - ty) * Math.sin(sdeg)) + tx;
    doubles[1] = sy * ((x - tx) * Math.sin(sdeg) + (y - ty) * Math.cos(sdeg)) + ty;
    return doubles;
  }

  //将下标循环映射到 [0, len) 范围内
  public static int si(int i, int len) {
    // Wraps by only one length, so it is valid for i from -len to 2 * len - 1; with len 5, 5 maps
    // to 0 and -1 maps to 4.
    if (i > len - 1) {
      return i - len;
    } else if (i < 0) {
      return len + i;
    } else {
      return i;
    }
  }

  /**
   * 获取某个直线middleY输入横坐标经度上是否存在点，并存在输出点
   *
   * @param latLng1
   * @param latLng2
   * @return
   */
  public static Coordinate createInlinePoint(Coordinate latLng1, Coordinate latLng2, double y) {
    //拿到上下两点的Y  -- up  和  down
    double s = latLng1.getY() - latLng2.getY();
    //两点的Y不相等时才进if
    if (s > 0 || s < 0) {
      //   ((upY - middle) * (middle X - up X) ÷ 上下两点 + 上面点X
      // 算出距离上下两点的一个百分比*间距   再加上上面点x  是在平面坐标算出的线段距离
      double x = (y - latLng1.getY()) * (latLng1.getX() - latLng2.getX()) / s + latLng1.getX();
      //x 同时大于或同时小于两个端点的X  就表示线段没有被切过
      if (x > latLng1.getX() && x > latLng2.getX()) {
        // The crossing must lie within the edge's x range; a point right of both end points or
        // left of both means the scan line misses this edge.
        return null;
      }
      if (x < latLng1.getX() && x < latLng2.getX()) {
        return null;
      }

      return new Coordinate(x, y);
    }
    // Horizontal edges, whose end points share y, give null because they have no single crossing
    // with a horizontal scan line.
    return null;

  }

  public static void main(String[] args) throws ParseException {
    // Photo spacing for height 100, frame 15.6, focal 25 and overlap 0.8 is 12.48.
    double courseInterval = DrawWayPointUtil2.calcNonOverlapDistance(100.00,
        15.6, 25, 0.8);
    System.out.println("拍摄间距（航向间隔）：" + courseInterval);
    double flightSpeed = DrawWayPointUtil2.calcFlightSpeed(courseInterval, 2);
    System.out.println("拍摄速度：" + flightSpeed);
    // Spacing between flight lines uses the 23.5 frame and overlap 0.7: 94 * 0.3 = 28.2.
    double lineInterval = DrawWayPointUtil2.calcNonOverlapDistance(
        100, 23.5, 25, 0.7);
    System.out.println("航线间距离：" + lineInterval);

    System.out.println("\n\n");


    /**
     *  这是地球上 两点之间的距离计算
     *  航线的长短  要以地球的表面  走的那条线的最短  所以是这个逻辑
     */
    Coordinate latLngA = new Coordinate(116.39586567878723, 39.926954548891196);
    Coordinate latLngB = new Coordinate(116.39715984463693, 39.92582530825492);

    double distance = DrawWayPointUtil2.calculateLineDistance(latLngA, latLngB);
    System.out.println("两点之间的距离1  " + distance);
    // Rounds the distance to one decimal place.
    distance = Math.round(distance * 10) / 10.0;
    System.out.println("两点之间的距离2  " + distance);

    String tuban = "POLYGON ((106.57546018700003 29.288830714000028, 106.57546018700003 29.290461203000064, 106.57883087700009 29.290461203000064, 106.57883087700009 29.288830714000028, 106.57546018700003 29.288830714000028))";
    Polygon polygon = (Polygon) new WKTReader().read(tuban);
    int interval = 32;
    // An angle of 0 leaves the rotations without effect, so the scan lines run east to west.
    LineString drawFlyLines = DrawWayPointUtil2.drawFlyLines(polygon, interval, 0);
    System.out.println("航线结果：");
    System.out.println(drawFlyLines.toText());
    double len = 0;
    Coordinate[] pos = drawFlyLines.getCoordinates();
    // Sums the great-circle length of every segment between consecutive path points.
    for (int i = 1; i < pos.length; i++) {
      System.out.println(pos[i].getX() + "" + pos[i].getY() + ObjectUtils.isEmpty(pos[i].getZ()));
      len += calculateLineDistance(pos[i - 1], pos[i]);
    }
    System.out.println("航线距离：" + len);
    // The same route measured in metres on its Gauss-Krüger plane.
    System.out.println("航线距离：" + GeoUtils.toPlane(drawFlyLines).getLength());

  }
}
