/*
 * Describes a display patch: ids, a WKT shape, its centre, area, elevation, angle and several
 * display values. getShowText picks the label, and isShapeSimple parses the WKT to tell single
 * shapes from multi shapes. getGeoPoint and getCoordinate give the centre as E6 integers and as a
 * JTS Coordinate. equals covers the ids, WKT, tag, centre, area and lastXfTime, but not angle,
 * elevation, zoom, altitude, rise or grid.
 */
package com.garralin.flylib;

import com.vividsolutions.jts.geom.Geometry;

import java.io.Serializable;
import java.util.Objects;

import org.locationtech.jts.geom.Coordinate;

/**
 * 展示图斑对象
 */
public class Tuban extends CoordinateAble implements Serializable {
    private String id;//图斑ID
    private String bizId;//业务ID
    private String bianhao;//业务编号
    private String wkt;//Wkt
    private String tag;//标识
    private double angle;
    private double centerLon;//中心点经度
    private double centerLat;//中心点纬度
    private double mj;//面积
    /**
     * -9999 stays until setElevation runs.
     */
    private double elevation = -9999;//中心点所在高程

    private long lastXfTime;

    private double zoom = 1d;//内部缩放比例

    private double altitude = 0;
    private double rise = 0;

    public boolean isGrid() {
        return grid;
    }

    public void setGrid(boolean grid) {
        this.grid = grid;
    }

    private boolean grid =false;


    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public double getRise() {
        return rise;
    }

    public void setRise(double rise) {
        this.rise = rise;
    }

    public double getZoom() {
        return zoom;
    }

    public void setZoom(double zoom) {
        this.zoom = zoom;
    }

    /**
     * ID
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWkt() {
        return wkt;
    }

    public void setWkt(String wkt) {
        this.wkt = wkt;
    }

    /**
     * 中心点经度
     */
    public double getCenterLon() {
        return centerLon;
    }

    public void setCenterLon(double centerLon) {
        this.centerLon = centerLon;
    }

    /**
     * 中心点纬度
     */
    public double getCenterLat() {
        return centerLat;
    }

    public void setCenterLat(double centerLat) {
        this.centerLat = centerLat;
    }

    /**
     * 图斑面积
     */
    public double getMj() {
        return mj;
    }

    public void setMj(double mj) {
        this.mj = mj;
    }

    public String getBianhao() {
        return bianhao;
    }

    public void setBianhao(String bianhao) {
        this.bianhao = bianhao;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getShowText() {
        // A null or empty bianhao falls back to id, which may itself be null.
        if (bianhao != null && bianhao.length() > 0) {
            return bianhao;
        } else {
            return id;
        }
    }

    public boolean isShapeSimple() {
        // A null or empty WKT counts as simple, as does one for which GeoUtil.getGeoFromWkt
        // returns null. Otherwise the type name is checked case-insensitively for "multi":
        // MultiPolygon gives false, while Polygon and GeometryCollection give true.
        if (wkt == null || wkt.length() == 0) {
            return true;
        } else {
            Geometry geometry = GeoUtil.getGeoFromWkt(wkt);
            if(geometry==null){
                return true;
            }
            String geoType = geometry.getGeometryType();
            if (geoType.toLowerCase().contains("multi")) {
                return false;
            } else {
                return true;
            }
        }
    }

    public long getLastXfTime() {
        return lastXfTime;
    }

    public void setLastXfTime(long lastXfTime) {
        this.lastXfTime = lastXfTime;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Uses getClass equality, so a subclass instance never equals a plain Tuban.
        if ((obj == null) || (obj.getClass() != this.getClass()))
            return false;
        Tuban tb = (Tuban) obj;
        // Centre and area compare as text, and String.valueOf and +"" yield the same form. So NaN
        // matches NaN, and 0.0 differs from -0.0.
        return Objects.equals(id, tb.getId()) &&
                Objects.equals(bizId, tb.getBizId()) &&
                Objects.equals(bianhao, tb.getBianhao()) &&
                Objects.equals(wkt, tb.getWkt()) &&
                Objects.equals(tag, tb.getTag())
                && Objects.equals(String.valueOf(centerLat), tb.getCenterLat() + "") &&
                Objects.equals(String.valueOf(centerLon), tb.getCenterLon() + "")
                && Objects.equals(String.valueOf(mj), tb.getMj()+"") &&
                lastXfTime == tb.getLastXfTime()
                ;

    }

    @Override
    public String toString() {
        return "Tuban{" +
                "id='" + id + '\'' +
                ", bizId='" + bizId + '\'' +
                ", bianhao='" + bianhao + '\'' +
                ", wkt='" + wkt + '\'' +
                ", tag='" + tag + '\'' +
                ", centerLon=" + centerLon +
                ", centerLat=" + centerLat +
                ", mj=" + mj +
                ", lastXfTime=" + lastXfTime +
                '}';
    }

    public double getElevation() {
        return elevation;
    }

    public void setElevation(double elevation) {
        this.elevation = elevation;
    }

    public GeoPoint getGeoPoint() {
        // Scales by 1e6 and truncates toward zero, passing latitude first, like
        // PhotoPoint.getGeoPoint.
        return new GeoPoint((int) (1e6 * centerLat), (int) (1e6 * centerLon));
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public double getAngle() {
        return angle;
    }

    @Override
    public Coordinate getCoordinate() {
        // x is the centre longitude and y the latitude, in degrees, with no SRID attached.
        return new Coordinate(centerLon, centerLat);
    }
}
