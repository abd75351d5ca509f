/*
 * Plans photo points around a set of Tuban items and orders them into a flight route.
 * generateGroupPhotoPoints2 gives each Tuban one zheng point over its center and one or two xie
 * points on a circle of radius altitude + rise around it. Those xie points are taken first from
 * the circle's crossings with the go lines, then from the return line, and are otherwise placed by
 * direction; each point is wrapped in its own GroupPhotoPoint. The go points are routed by
 * sortCoordinateAble, which starts with a greedy nearest-neighbour chain and improves it by moving
 * single stops, undoing crossing legs and permuting runs of three; the return points get only the
 * greedy chain. Circle work goes through GeoUtils projections keyed by a per-Tuban plane SRID,
 * while the route passes measure distances on raw coordinates.
 */
package com.garralin.flylib;

import cn.hutool.core.collection.ListUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.garralin.flylib.util.GeoUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import org.locationtech.jts.algorithm.Angle;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.GeometryFactory;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.LinearRing;
import org.locationtech.jts.geom.Point;
import org.locationtech.jts.geom.Polygon;
import org.locationtech.jts.triangulate.Segment;

public class FlyUtil {
    /**
     * Shared default factory for every point and line built here; lines it builds and measures
     * directly, as in reorderTriples and main, report length in raw coordinate units, and only
     * length() projects first.
     */
    private static final GeometryFactory geometryFactory = new GeometryFactory();
    /**
     * Yuntai value stamped on every zheng point; the xie value below is stamped by
     * generateXiePhotoPoint2.
     */
    public static final int YUNTAI_ZHENG_DEF = -90;
    private static final float YUNTAI_XIE_DEF = -45;

    /**
     * Builds one xie point at the given coordinate, aimed by GeoUtils.orientation from that
     * coordinate to the Tuban's coordinate, with yuntai -45 and altitude + rise as both elevation
     * and altitude. Each call draws a fresh random UUID, so two calls for the same spot give
     * distinct points.
     */
    public static PhotoPoint generateXiePhotoPoint2(Tuban tb, Coordinate coordinate) {
        PhotoPoint photoPoint_xie = new PhotoPoint();
        photoPoint_xie.setId(UUID.randomUUID().toString());
        photoPoint_xie.setGenFromTbId(tb.getId());
        photoPoint_xie.setElevation((float) (tb.getAltitude() + tb.getRise()));
        photoPoint_xie.setAltitude((float) (tb.getAltitude() + tb.getRise()));
        photoPoint_xie.setYuntai(YUNTAI_XIE_DEF);
        photoPoint_xie.setZoom(tb.getZoom());
        photoPoint_xie.setOrientation((float) GeoUtils.orientation(coordinate, tb.getCoordinate()));
        photoPoint_xie.setLat(coordinate.getY());
        photoPoint_xie.setLon(coordinate.getX());
        photoPoint_xie.setZheng(false);
        // A bizId holding a comma is split into several linked ids, e.g. "a,b" gives [a, b]; a
        // bizId without a comma, or an empty one, links only the Tuban's own id, not the bizId
        // itself.
        if (StrUtil.isNotEmpty(tb.getBizId()) && tb.getBizId().contains(",")) {
            photoPoint_xie.setLinkTbIds(StrUtil.split(tb.getBizId(), ","));
        } else {
            photoPoint_xie.setLinkTbIds(Collections.singletonList(tb.getId()));
        }
        return photoPoint_xie;
    }

    /**
     * Builds the zheng point at the Tuban center: yuntai -90, orientation from the Tuban angle
     * converted from radians to degrees, and the same height and link-id rule as the xie points.
     */
    public static PhotoPoint generateZhengPhotoPoint(Tuban tb) {
        PhotoPoint photoPoint_zheng = new PhotoPoint();
        photoPoint_zheng.setId(UUID.randomUUID().toString());
        photoPoint_zheng.setGenFromTbId(tb.getId());

        photoPoint_zheng.setLon(tb.getCenterLon());
        photoPoint_zheng.setLat(tb.getCenterLat());
        photoPoint_zheng.setAltitude((float) (tb.getAltitude() + tb.getRise()));
        photoPoint_zheng.setElevation((float) (tb.getAltitude() + tb.getRise()));
        photoPoint_zheng.setYuntai(YUNTAI_ZHENG_DEF);
        photoPoint_zheng.setOrientation((float) Math.toDegrees(tb.getAngle()));
        photoPoint_zheng.setZheng(true);
        photoPoint_zheng.setZoom(tb.getZoom());
        if (StrUtil.isNotEmpty(tb.getBizId()) && tb.getBizId().contains(",")) {
            photoPoint_zheng.setLinkTbIds(StrUtil.split(tb.getBizId(), ","));
        } else {
            photoPoint_zheng.setLinkTbIds(Collections.singletonList(tb.getId()));
        }
        return photoPoint_zheng;
    }

    /**
     * Makes a one-member group around a point, copying its position, height, orientation and zoom,
     * and records the Tuban center as the group's target. The point itself is changed too: it gets
     * the group's id and is marked selected. A null point yields null.
     */
    private static GroupPhotoPoint wrapPhotoPoint(PhotoPoint photoPoint, Tuban tuban) {
        if (photoPoint == null) {
            return null;
        }
        GroupPhotoPoint groupPhotoPoint = new GroupPhotoPoint();
        groupPhotoPoint.setId(UUID.randomUUID().toString());
        groupPhotoPoint.setLon(photoPoint.getLon());
        groupPhotoPoint.setLat(photoPoint.getLat());

        groupPhotoPoint.setTbLon(tuban.getCenterLon());
        groupPhotoPoint.setTbLat(tuban.getCenterLat());

        groupPhotoPoint.setAltitude(photoPoint.getAltitude());
        groupPhotoPoint.setElevation(photoPoint.getElevation());
        groupPhotoPoint.setOrientation(photoPoint.getOrientation());

        photoPoint.setGroupId(groupPhotoPoint.getId());
        groupPhotoPoint.getPhotoPoints().add(photoPoint);
        groupPhotoPoint.setSubIndex(0L);
        groupPhotoPoint.setZoom(photoPoint.getZoom());
        photoPoint.setSel(true);

        return groupPhotoPoint;
    }

    /**
     * Greedy nearest-neighbour chain: from the start, it takes the closest remaining item by raw
     * Euclidean distance and continues from that item. Each pass removes one item from the passed
     * list, so the caller's list is empty afterwards and its items all appear in the result; an
     * empty list gives an empty result.
     */
    public static <T extends CoordinateAble> List<T> simpleSortCoordinateAble(Coordinate startCoordinate, List<T> coordinateAbles) {
        List<T> list = new ArrayList<>();

        T t = getNearest(startCoordinate, coordinateAbles);
        while (t != null) {
            list.add(t);
            coordinateAbles.remove(t);
            t = getNearest(t.getCoordinate(), coordinateAbles);
        }
        return list;
    }

    public static <T extends CoordinateAble> void angleSort(Coordinate deviceCoordinate, List<T> coordinateAbles) {
        // Sorts in place by the JTS angle of the vector from the device to each item, in radians
        // within -pi..pi counterclockwise from the positive x axis; so an item due east (0) sorts
        // before one due north (pi/2), and one just below the negative x axis comes first.
        coordinateAbles.sort(Comparator.comparingDouble(t -> Angle.angle(deviceCoordinate, t.getCoordinate())));
    }

    /**
     * Orders items into a route from startCoordinate to endCoordinate: greedy chain first, then
     * local improvements. The costlier passes run only on shorter lists: stop relocation up to 500
     * items, crossing removal up to 1000, and a second relocation up to 50. Like
     * simpleSortCoordinateAble it empties the passed list, and it needs at least one item for the
     * direction check at the end.
     */
    public static <T extends CoordinateAble> List<T> sortCoordinateAble(Coordinate startCoordinate,
                                                                        List<T> coordinateAbles, Coordinate endCoordinate) {
        //最邻近算法得初次排列
        List<T> list = simpleSortCoordinateAble(startCoordinate, coordinateAbles);
        //优化
        if (list.size() <= 500) {
            list = relocateStops(startCoordinate, endCoordinate, list);
        }
        if (list.size() <= 1000) {
            list = removeCrossings(startCoordinate, endCoordinate, list);
        }
        // reorderTriples edits the list in place and stops at its first improvement, so it is
        // called again until a pass finds nothing.
        boolean improved = reorderTriples(startCoordinate, endCoordinate, list);
        while (improved) {
            improved = reorderTriples(startCoordinate, endCoordinate, list);
        }
        if (list.size() <= 50) {
            list = relocateStops(startCoordinate, endCoordinate, list);
        }
        // Only the distance of each end to startCoordinate decides the direction, not
        // endCoordinate; e.g. first item 5 away and last item 2 away reverses the list so the
        // 2-away item leads.
        double lengthToStart1 = list.get(0).getCoordinate().distance(startCoordinate);
        double lengthToStart2 = list.get(list.size() - 1).getCoordinate().distance(startCoordinate);
        //如果起点更接近终点， 则翻转list
        if (lengthToStart1 > lengthToStart2) {
            Collections.reverse(list);
        }
        return list;
    }

    /**
     * While findCross reports two crossing legs {j, i}, the stops j through i are reversed, which
     * reconnects the two legs the other way. E.g. [A, B, C, D] with {1, 2}: legs A-B and C-D
     * cross, and reversing B..C gives [A, C, B, D] with legs A-C and B-D. A new list is built each
     * round; reversing subList2, a view, also reorders the list that was passed in.
     */
    private static <T extends CoordinateAble> List<T> removeCrossings(Coordinate startCoordinate, Coordinate endCoordinate, List<T> list) {
        int[] cross = findCross(startCoordinate, endCoordinate, list);
        while (cross[0] >= 0) {

            List<T> subList1 = list.subList(0, cross[0]);
            List<T> subList2 = list.subList(cross[0], cross[1] + 1);
            List<T> subList3 = list.subList(cross[1] + 1, list.size());
            Collections.reverse(subList2);
            List<T> newList = new ArrayList<>(subList1);
            newList.addAll(subList2);
            newList.addAll(subList3);
            list = newList;

            cross = findCross(startCoordinate, endCoordinate, list);
        }
        return list;
    }

    /**
     * Repeatedly moves the one stop whose move shortens the route most, as chosen by
     * findBetterPosition, until no move helps. A pair {i, j} means take stop i out and put it into
     * gap j, the gap just before old element j.
     */
    private static <T extends CoordinateAble> List<T> relocateStops(Coordinate startCoordinate, Coordinate endCoordinate, List<T> list) {
        int[] betterPosition = findBetterPosition(startCoordinate, endCoordinate, list);
        while (betterPosition[0] >= 0) {
            // Moving backwards: [a, b, c, d, e] with {4, 1} becomes [a, e, b, c, d], so e now sits
            // between a and b.
            if (betterPosition[0] > betterPosition[1]) {
                List<T> subList1 = list.subList(0, betterPosition[1]);
                List<T> subList2 = list.subList(betterPosition[1], betterPosition[0]);
                T toMove = list.get(betterPosition[0]);
                List<T> subList3 = list.subList(betterPosition[0] + 1, list.size());
                List<T> newList = new ArrayList<>(subList1);

                newList.add(toMove);
                newList.addAll(subList2);
                newList.addAll(subList3);
                list = newList;
            } else {
                // Moving forwards: [a, b, c, d, e] with {0, 3} becomes [b, c, a, d, e]. Taking
                // stop i out shifts later items left, so the stop lands before old element j,
                // between c and d.
                List<T> subList1 = list.subList(0, betterPosition[0]);
                T toMove = list.get(betterPosition[0]);
                List<T> subList2 = list.subList(betterPosition[0] + 1, betterPosition[1]);
                List<T> subList3 = list.subList(betterPosition[1], list.size());
                List<T> newList = new ArrayList<>(subList1);
                newList.addAll(subList2);
                newList.add(toMove);
                newList.addAll(subList3);
                list = newList;
            }

            betterPosition = findBetterPosition(startCoordinate, endCoordinate, list);
        }
        return list;
    }

    /**
     * Route length from start through every item to end, measured after GeoUtils.toPlane, so it is
     * in the plane's units, unlike the raw distances the sorting passes use. An empty list still
     * yields the direct start-to-end leg.
     */
    public static <T extends CoordinateAble> double length(Coordinate startCoordinate, List<T> list, Coordinate endCoordinate) {
        List<Coordinate> coordinateList = new ArrayList<>();
        coordinateList.add(startCoordinate);
        for (T t : list) {
            coordinateList.add(t.getCoordinate());
        }
        coordinateList.add(endCoordinate);
        Coordinate[] coordinates = coordinateList.toArray(new Coordinate[]{});

        final LineString lineString = geometryFactory.createLineString(coordinates);
        LineString lineStringPlane = (LineString) GeoUtils.toPlane(lineString);
        return lineStringPlane.getLength();
    }

    /**
     * Finds the single best stop move. For stop i, decrease is what the route saves when i is
     * taken out and its neighbours are joined. For gap j (between item j-1 and item j, with the
     * start before index 0 and the end after the last item), increase is the extra distance of
     * putting i there. E.g. neighbours (0,0) and (4,0) around a stop at (0,3) give decrease 3 + 5
     * - 4 = 4. Only a strictly positive net gain is kept, the largest wins, and {-1, -1} means no
     * move.
     */
    private static <T extends CoordinateAble> int[] findBetterPosition(Coordinate startCoordinate, Coordinate endCoordinate, List<T> list) {
        int[] betterPosition = {-1, -1};
        double tmpDecrease = 0;
        for (int i = 0; i < list.size(); i++) {
            Coordinate coordinate = list.get(i).getCoordinate();
            Coordinate lastCoordinate = i == 0 ? startCoordinate : list.get(i - 1).getCoordinate();
            Coordinate nextCoordinate = i == list.size() - 1 ? endCoordinate : list.get(i + 1).getCoordinate();
            double decrease = coordinate.distance(lastCoordinate) + coordinate.distance(nextCoordinate) - lastCoordinate.distance(nextCoordinate);
            for (int j = 0; j <= list.size(); j++) {
                // Gaps i-1 through i+2 are skipped; gaps i and i+1 are the stop's own two sides,
                // where a move would change nothing.
                if (j < i - 1 || j > i + 2) {
                    Coordinate firstCoordinate = j == 0 ? startCoordinate : list.get(j - 1).getCoordinate();
                    Coordinate secondCoordinate = j == list.size() ? endCoordinate : list.get(j).getCoordinate();
                    double increase = coordinate.distance(firstCoordinate) + coordinate.distance(secondCoordinate) - firstCoordinate.distance(secondCoordinate);
                    if (increase < decrease && decrease - increase > tmpDecrease) {
                        tmpDecrease = decrease - increase;
                        betterPosition[0] = i;
                        betterPosition[1] = j;
                    }
                }
            }
        }
        return betterPosition;
    }

    /**
     * Finds the first pair of route legs that intersect. Leg i runs from item i to item i+1, or to
     * endCoordinate for the last item. Each earlier leg j runs into item j, starting from
     * startCoordinate when j is 0. The result is {j, i}, or {-1, -1} when no legs cross; lists of
     * fewer than two items always give {-1, -1}.
     */
    private static <T extends CoordinateAble> int[] findCross(Coordinate startCoordinate, Coordinate endCoordinate, List<T> list) {
        int[] crossIndexArr = {-1, -1};
        for (int i = 1; i <= list.size() - 1; i++) {
            Segment segment;
            if (i == list.size() - 1) {
                segment = new Segment(list.get(i).getCoordinate(), endCoordinate);
            } else {
                segment = new Segment(list.get(i).getCoordinate(), list.get(i + 1).getCoordinate());
            }
            for (int j = 0; j <= i - 1; j++) {
                Segment segment1;
                if (j == 0) {
                    segment1 = new Segment(startCoordinate, list.get(j).getCoordinate());
                } else {
                    segment1 = new Segment(list.get(j - 1).getCoordinate(), list.get(j).getCoordinate());
                }
                // Legs that share an end point, by coordinate equality, would always meet at that
                // stop, so they are not tested.
                if (segment1.getEnd().equals(segment.getStart()) || segment1.getStart().equals(segment.getEnd())) {
                    continue;
                }
                // JTS Segment.intersection returns the meeting point, or null when the two
                // segments do not meet.
                if (segment.intersection(segment1) != null) {
                    crossIndexArr[0] = j;
                    crossIndexArr[1] = i;
                    break;
                }
            }
            if (crossIndexArr[0] >= 0) {
                break;
            }
        }
        return crossIndexArr;
    }

    /**
     * Tries every other order of three consecutive items, for runs starting at index 1, and
     * compares route length from start to end in raw coordinates. Permutations are written
     * straight into the passed list. At the first shorter order it returns true and leaves that
     * order in place; otherwise the three items are put back and the next run is tried. Lists of
     * four or fewer items are left unchanged and return false.
     */
    private static <T extends CoordinateAble> boolean reorderTriples(Coordinate startCoordinate, Coordinate endCoordinate, List<T> list) {
        Coordinate[] coordinates = list.stream().map(CoordinateAble::getCoordinate).toArray(Coordinate[]::new);
        coordinates = ArrayUtil.append(coordinates, endCoordinate);
        coordinates = ArrayUtil.insert(coordinates, 0, startCoordinate);
        LineString lineString = geometryFactory.createLineString(coordinates);
        double lastLength = lineString.getLength();
        boolean better = false;

        for (int i = 1; i < list.size() - 3; i++) {
            T t0 = list.get(i);
            T t1 = list.get(i + 1);
            T t2 = list.get(i + 2);

            // Each row gives the new offsets of t0, t1 and t2; {0,2,1} puts t0 at i, t2 at i+1 and
            // t1 at i+2. All three slots are rewritten for each row, so no undo is needed between
            // rows.
            for (Integer[] arr : new Integer[][]{{0, 2, 1}, {1, 0, 2}, {1, 2, 0}, {2, 0, 1}, {2, 1, 0}}) {
                ListUtil.setOrAppend(list, i + arr[0], t0);
                ListUtil.setOrAppend(list, i + arr[1], t1);
                ListUtil.setOrAppend(list, i + arr[2], t2);
                Coordinate[] tmpCoordinates = list.stream().map(CoordinateAble::getCoordinate).toArray(Coordinate[]::new);
                tmpCoordinates = ArrayUtil.insert(tmpCoordinates, 0, startCoordinate);
                tmpCoordinates = ArrayUtil.append(tmpCoordinates, endCoordinate);
                LineString tmpLineString = geometryFactory.createLineString(tmpCoordinates);
                // Only a strictly shorter route counts, so an equal-length order is never reported
                // as better.
                if ((tmpLineString.getLength() - lastLength) < 0) {
                    lastLength = tmpLineString.getLength();
                    better = true;
                    break;
                }
            }
            if (better) {
                break;
            } else {
                ListUtil.setOrAppend(list, i, t0);
                ListUtil.setOrAppend(list, i + 1, t1);
                ListUtil.setOrAppend(list, i + 2, t2);
            }
        }

        return better;
    }

    /**
     * Closest item by raw Euclidean distance; on ties the earlier item wins, and an empty list
     * gives null. A minDist of -1 marks that no item has been seen yet.
     */
    public static <T extends CoordinateAble> T getNearest(Coordinate startCoordinate, List<T> coordinateAbles) {
        double minDist = -1D;
        T result = null;
        for (T t : coordinateAbles) {
            double distance = t.getCoordinate().distance(startCoordinate);
            if (minDist < 0 || distance < minDist) {
                minDist = distance;
                result = t;
            }
        }
        return result;
    }

    /**
     * Farthest item by raw distance. Every distance is at least 0, so the first item always beats
     * the -1 start; ties keep the earlier item, and an empty list gives null.
     */
    public static <T extends CoordinateAble> T getFarthest(Coordinate startCoordinate, List<T> coordinateAbles) {
        double maxDist = -1D;
        T result = null;
        for (T t : coordinateAbles) {
            double distance = t.getCoordinate().distance(startCoordinate);
            if (distance > maxDist) {
                maxDist = distance;
                result = t;
            }
        }
        return result;
    }

    /**
     * Plans all photo points. For each Tuban it adds a zheng point to the go list, then needs one
     * xie point for a grid Tuban or two otherwise. Candidates come from the circle's crossings
     * with every go line, then with the return line (those go to the back list), and as a last
     * resort are placed by direction. The go list is routed with sortCoordinateAble, and the back
     * list is appended after it.
     */
    public static List<GroupPhotoPoint> generateGroupPhotoPoints2(List<Tuban> tubans, List<LineString> tubanLineStrings, LineString backLineString, double xieMinAngle) {

        List<GroupPhotoPoint> goPoints = new ArrayList<>();
        List<GroupPhotoPoint> backPoints = new ArrayList<>();

        for (int i = 0; i < tubans.size(); i++) {
            Tuban tuban = tubans.get(i);
            int xieNeed = tuban.isGrid() ? 1 : 2;
            double realAltitude = tuban.getAltitude() + tuban.getRise();

            //生成斜点,且第一第二点间角度需要大于等于xieMinAngle

            //generate正点
            PhotoPoint photoPointZheng = FlyUtil.generateZhengPhotoPoint(tuban);
            goPoints.add(wrapPhotoPoint(photoPointZheng, tuban));

            Point point = geometryFactory.createPoint(tuban.getCoordinate());


            // The plane SRID is chosen from the Tuban's longitude, and the same SRID is used for
            // the circle, the line projections and the way back, so all candidates for one Tuban
            // share one plane.
            int planeSrid = GeoUtils.getPlaneSrid(point.getX());
            Point pointPlane = (Point) GeoUtils.toPlane(point, planeSrid);

            // Buffering a point gives a polygon that approximates a circle; its exterior ring is
            // what the lines are intersected with, so candidates lie about realAltitude from the
            // Tuban in the projected plane.
            Polygon polygon = (Polygon) pointPlane.buffer(realAltitude);
            LinearRing ring = polygon.getExteriorRing();

            // count holds the xie points accepted for this Tuban. The first candidate is always
            // accepted; only a second one is checked against xieMinAngle.
            int count = 0;
            boolean back = false;
            // 生成去程斜点
            for (LineString lineString : tubanLineStrings) {
                // All go lines are scanned in order for every Tuban, and the first lines that
                // cross its circle supply the points.
                List<GroupPhotoPoint> photoPointsXies = findPhotoPointsXie(planeSrid, lineString, ring, tuban);
                for (GroupPhotoPoint photoPointsXie : photoPointsXies) {
                    //有效
                    if (count == 1) {
                        // With count at 1 in this loop, the last go point is the xie point just
                        // accepted, so a second candidate must differ from it in orientation by at
                        // least xieMinAngle.
                        GroupPhotoPoint lastPhotoPointXie = goPoints.get(goPoints.size() - 1);
                        if (valid(lastPhotoPointXie, photoPointsXie, xieMinAngle)) {
                            goPoints.add(photoPointsXie);
                            count++;
                        }
                    } else {
                        goPoints.add(photoPointsXie);
                        count++;
                    }
                    if (count == xieNeed) {
                        break;
                    }
                }
                if (count == xieNeed) {
                    break;
                }
            }

            if (count != xieNeed) {
                // 生成返程斜点

                List<GroupPhotoPoint> backPhotoPointsXies = findPhotoPointsXie(planeSrid, backLineString, ring, tuban);
                for (GroupPhotoPoint backPhotoPointsXie : backPhotoPointsXies) {
                    //有效
                    if (count == 1) {
                        // The earlier xie point is in the back list if one was taken there;
                        // otherwise it is the last go point from the scan above.
                        GroupPhotoPoint lastPhotoPointXie = back ? backPoints.get(backPoints.size() - 1) : goPoints.get(goPoints.size() - 1);
                        if (valid(lastPhotoPointXie, backPhotoPointsXie, xieMinAngle)) {
                            backPoints.add(backPhotoPointsXie);
                            back = true;
                            count++;
                        }
                    } else {
                        backPoints.add(backPhotoPointsXie);
                        back = true;
                        count++;
                    }
                    if (count == xieNeed) {
                        break;
                    }
                }

                if (count != xieNeed) {
                    //生成第一个点
                    LineString lineString = tubanLineStrings.get(i);
                    Coordinate[] coordinates = lineString.getCoordinates();
                    double radian;
                    // With one xie point already found, the direction runs from that point to the
                    // line's second coordinate; otherwise it runs along the line's first leg. cos
                    // and sin below read GeoUtils.angle's result as radians.
                    if (count == 1) {
                        //另一个是有效斜点，所以该点需要和这个比较形成角度
                        GroupPhotoPoint lastPhotoPointXie = back ? backPoints.get(backPoints.size() - 1) : goPoints.get(goPoints.size() - 1);
                        radian = GeoUtils.angle(new Coordinate(lastPhotoPointXie.getLon(), lastPhotoPointXie.getLat()), coordinates[1]);
                    } else {
                        radian = GeoUtils.angle(new Coordinate(coordinates[0]), coordinates[1]);
                    }

                    // The new point lies realAltitude from the Tuban center in that direction,
                    // e.g. realAltitude 100 with direction 0 gives a point 100 plane units along
                    // +x, which fromPlane then maps back.
                    Coordinate coordinatePlane = new Coordinate(pointPlane.getX() + realAltitude * Math.cos(radian), pointPlane.getY() + realAltitude * Math.sin(radian));
                    Point point1 = (Point) GeoUtils.fromPlane(geometryFactory.createPoint(coordinatePlane), planeSrid);
                    PhotoPoint photoPointXie = FlyUtil.generateXiePhotoPoint2(tuban, point1.getCoordinate());

                    // This fallback point always joins the go list, even when the other xie point
                    // came from the return line.
                    goPoints.add(wrapPhotoPoint(photoPointXie, tuban));
                    count++;

                    // When no xie point was found at all, the second is placed on the opposite
                    // side of the circle, 180 degrees from the first, so this pair is not checked
                    // against xieMinAngle.
                    if (count == 1 && xieNeed == 2) {
                        //生成第二个点
                        Coordinate coordinatePlane2 = new Coordinate(pointPlane.getX() - realAltitude * Math.cos(radian), pointPlane.getY() - realAltitude * Math.sin(radian));
                        Point point2 = (Point) GeoUtils.fromPlane(geometryFactory.createPoint(coordinatePlane2), planeSrid);
                        PhotoPoint photoPointXie2 = FlyUtil.generateXiePhotoPoint2(tuban, point2.getCoordinate());

                        goPoints.add(wrapPhotoPoint(photoPointXie2, tuban));
                    }
                }
            }

        }

        //使用最近邻算法对返程点排列
        Coordinate startCoordinate = backLineString.getCoordinates()[1];
        // Back points are chained from the return line's second coordinate and then reversed, so
        // the back leg ends at the item nearest that coordinate.
        List<GroupPhotoPoint> sortedBackPhotoPoints = FlyUtil.simpleSortCoordinateAble(startCoordinate, backPoints);
        Collections.reverse(sortedBackPhotoPoints);

        // The go route is asked to end where the reversed back chain begins, so the two lists join
        // into one route; with no back points it ends at the start coordinate.
        Coordinate endStartCoordinate = startCoordinate;
        if (!sortedBackPhotoPoints.isEmpty()) {
            endStartCoordinate = sortedBackPhotoPoints.get(0).getCoordinate();
        }

        //优化和合并
        List<GroupPhotoPoint> sortedGoPhotoPoints = FlyUtil.sortCoordinateAble(startCoordinate, goPoints, endStartCoordinate);
        // sortCoordinateAble empties goPoints, so the returned list is what holds the go points.
        sortedGoPhotoPoints.addAll(sortedBackPhotoPoints);

        return sortedGoPhotoPoints;
    }

    /**
     * Compares the angle between the two orientations, at most 180. For example, 30 and 100 give
     * 70, and 170 and -170 give 20.
     */
    private static boolean valid(GroupPhotoPoint lastPhotoPointXie, GroupPhotoPoint photoPointsXie, double xieMinAngle) {
        double orientation = lastPhotoPointXie.getOrientation();
        double orientation1 = photoPointsXie.getOrientation();
        double diff = Math.abs(orientation - orientation1);
        if (diff > 180) {
            diff = 360 - diff;
        }

        // An xieMinAngle of 0 or less accepts every pair.
        return diff >= xieMinAngle;
    }

    /**
     * Turns the crossings of one line with a Tuban's circle into wrapped xie points. The line is
     * projected with the Tuban's plane SRID so it matches the ring, and the intersection is mapped
     * back before each of its coordinates becomes a point. An empty intersection gives an empty
     * list; if part of the line runs along the ring, the intersection holds line pieces, and each
     * of their vertices becomes a candidate.
     */
    private static List<GroupPhotoPoint> findPhotoPointsXie(int planeSrid, LineString lineString, LinearRing ring, Tuban tuban) {
        List<GroupPhotoPoint> result = new ArrayList<>();
        LineString lineStringPlane = (LineString) GeoUtils.toPlane(lineString, planeSrid);
        Geometry intersectionPlane = lineStringPlane.intersection(ring);
        if (intersectionPlane == null || intersectionPlane.isEmpty()) {
            return result;
        }
        Geometry intersection = GeoUtils.fromPlane(intersectionPlane, planeSrid);
        for (Coordinate coordinate : intersection.getCoordinates()) {
            PhotoPoint photoPoint = FlyUtil.generateXiePhotoPoint2(tuban, coordinate);
            result.add(wrapPhotoPoint(photoPoint, tuban));
        }
        return result;
    }


    /**
     * Demonstration: reads longitude and latitude pairs from an inline JSON array into Tubans. It
     * prints the tour in input order and its length, then the optimized tour and its length for
     * comparison. Both lengths are in raw coordinate units, because neither line is projected.
     */
    public static void main(String[] args) {
        String json = "[\n" +
                "  {\n" +
                "    \"x\": 120.18954,\n" +
                "    \"y\": 30.40691,\n" +
                "    \"z\": 29.7451,\n" +
                "    \"m\": \"NaN\",\n" +
                "    \"valid\": true\n" +
                "  },\n" +

                "  {\n" +
                "    \"x\": 120.18954,\n" +
                "    \"y\": 30.40691,\n" +
                "    \"z\": 224.7451,\n" +
                "    \"m\": \"NaN\",\n" +
                "    \"valid\": true\n" +
                "  },\n" +

                "  {\n" +
                "    \"x\": 120.191852299,\n" +
                "    \"y\": 30.411713386,\n" +
                "    \"z\": 228.40174672851563,\n" +
                "    \"m\": \"NaN\",\n" +
                "    \"valid\": true\n" +
                "  },\n" +
                "  {\n" +
                "    \"x\": 120.190958798,\n" +
                "    \"y\": 30.40985736,\n" +
                "    \"z\": 229.89967153320313,\n" +
                "    \"m\": \"NaN\",\n" +
                "    \"valid\": true\n" +
                "  },\n" +
                "  {\n" +
                "    \"x\": 120.189774913,\n" +
                "    \"y\": 30.410836114,\n" +
                "    \"z\": 230.98565480957032,\n" +
                "    \"m\": \"NaN\",\n" +
                "    \"valid\": true\n" +
                "  },\n" +
                "  {\n" +
                "    \"x\": 120.181443698,\n" +
                "    \"y\": 30.40731738,\n" +
                "    \"z\": 204.24288747558595,\n" +
                "    \"m\": \"NaN\",\n" +
                "    \"valid\": true\n" +
                "  },\n" +
                "  {\n" +
                "    \"x\": 120.179623197,\n" +
                "    \"y\": 30.406548377,\n" +
                "    \"z\": 205.4407787109375,\n" +
                "    \"m\": \"NaN\",\n" +
                "    \"valid\": true\n" +
                "  },\n" +
                "  {\n" +
                "    \"x\": 120.178195809,\n" +
                "    \"y\": 30.405294705,\n" +
                "    \"z\": 206.39486501464845,\n" +
                "    \"m\": \"NaN\",\n" +
                "    \"valid\": true\n" +
                "  },\n" +
                "  {\n" +
                "    \"x\": 120.177542428,\n" +
                "    \"y\": 30.400508927,\n" +
                "    \"z\": 203.41625783691407,\n" +
                "    \"m\": \"NaN\",\n" +
                "    \"valid\": true\n" +
                "  },\n" +
                "  {\n" +
                "    \"x\": 120.177328557,\n" +
                "    \"y\": 30.400403834,\n" +
                "    \"z\": 203.7659740234375,\n" +
                "    \"m\": \"NaN\",\n" +
                "    \"valid\": true\n" +
                "  },\n" +
                "  {\n" +
                "    \"x\": 120.172981532,\n" +
                "    \"y\": 30.400714607,\n" +
                "    \"z\": 203.64791677246095,\n" +
                "    \"m\": \"NaN\",\n" +
                "    \"valid\": true\n" +
                "  },\n" +
                "  {\n" +
                "    \"x\": 120.171554314,\n" +
                "    \"y\": 30.399460861,\n" +
                "    \"z\": 203.4195384765625,\n" +
                "    \"m\": \"NaN\",\n" +
                "    \"valid\": true\n" +
                "  },\n" +
                "  {\n" +
                "    \"x\": 120.173538585,\n" +
                "    \"y\": 30.39949922,\n" +
                "    \"z\": 204.4981975341797,\n" +
                "    \"m\": \"NaN\",\n" +
                "    \"valid\": true\n" +
                "  },\n" +
                "  {\n" +
                "    \"x\": 120.173583142,\n" +
                "    \"y\": 30.399500081,\n" +
                "    \"z\": 204.4931926513672,\n" +
                "    \"m\": \"NaN\",\n" +
                "    \"valid\": true\n" +
                "  },\n" +
                "  {\n" +
                "    \"x\": 120.175567415,\n" +
                "    \"y\": 30.399538409,\n" +
                "    \"z\": 203.07475087890626,\n" +
                "    \"m\": \"NaN\",\n" +
                "    \"valid\": true\n" +
                "  },\n" +
                "  {\n" +
                "    \"x\": 120.175781282,\n" +
                "    \"y\": 30.399643505,\n" +
                "    \"z\": 203.37037465820313,\n" +
                "    \"m\": \"NaN\",\n" +
                "    \"valid\": true\n" +
                "  },\n" +
                "  {\n" +
                "    \"x\": 120.178901297,\n" +
                "    \"y\": 30.399206071,\n" +
                "    \"z\": 204.9871654296875,\n" +
                "    \"m\": \"NaN\",\n" +
                "    \"valid\": true\n" +
                "  },\n" +
                "  {\n" +
                "    \"x\": 120.17927668,\n" +
                "    \"y\": 30.398846153,\n" +
                "    \"z\": 204.07600209960938,\n" +
                "    \"m\": \"NaN\",\n" +
                "    \"valid\": true\n" +
                "  },\n" +
                "  {\n" +
                "    \"x\": 120.180635503,\n" +
                "    \"y\": 30.397543279,\n" +
                "    \"z\": 203.02697561035157,\n" +
                "    \"m\": \"NaN\",\n" +
                "    \"valid\": true\n" +
                "  },\n" +
                "  {\n" +
                "    \"x\": 120.181922408,\n" +
                "    \"y\": 30.398897136,\n" +
                "    \"z\": 203.59179494628907,\n" +
                "    \"m\": \"NaN\",\n" +
                "    \"valid\": true\n" +
                "  }\n" +
                "]";

        // Only x and y are read, as center longitude and latitude; z, m and valid are ignored. The
        // first two entries share the same x and y.
        List<Tuban> tubans = JSONUtil.parseArray(json).stream().map(j -> {
            Double x = ((JSONObject) j).getDouble("x");
            Double y = ((JSONObject) j).getDouble("y");
            Tuban tuban = new Tuban();
            tuban.setCenterLon(x);
            tuban.setCenterLat(y);
            return tuban;
        }).collect(Collectors.toList());

        Coordinate[] coordinates = tubans.stream().map(Tuban::getCoordinate).toArray(Coordinate[]::new);
        // The first coordinate is repeated at the end so the baseline tour returns to its start.
        coordinates = ArrayUtil.append(coordinates, coordinates[0]);
        LineString lineString = geometryFactory.createLineString(coordinates);

        System.out.println(lineString.toText());
        System.out.println(lineString.getLength());

        Coordinate start = tubans.get(0).getCoordinate();
        // Start and end are both the first Tuban's coordinate. The sort empties tubans, so only
        // list holds the items afterwards.
        List<Tuban> list = FlyUtil.sortCoordinateAble(start, tubans, start);
        // Drops the final stop, so the second printed line has one point fewer than the input
        // list.
        list.remove(list.size() - 1);

        Coordinate[] coordinates1 = list.stream().map(Tuban::getCoordinate).toArray(Coordinate[]::new);
        LineString lineString1 = geometryFactory.createLineString(coordinates1);

        System.out.println(lineString1.toText());
        System.out.println(lineString1.getLength());
    }
}
