/*
 * Holds a waypoint's heading settings: a mode string, a Double angle, a PoiPoint string, a path
 * mode string and an Integer PoiIndex. Each is mapped by its alias to a wpml: element when XStream
 * processes this class's annotations. The defaults are followWayline, 0.0, a comma-separated
 * triple of zeros, followBadArc and 0. Setters overwrite them without parsing or checks. equals
 * and hashCode compare the two numeric fields first and then the three strings, while toString
 * follows declaration order.
 */
package com.garralin.flylib.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class WaypointHeadingParam {
    /**
     * wpml:waypointHeadingMode
     */
    @XStreamAlias("wpml:waypointHeadingMode")
    String waypointHeadingMode="followWayline";
    /**
     * wpml:waypointHeadingAngle
     */
    @XStreamAlias("wpml:waypointHeadingAngle")
    Double waypointHeadingAngle=0.0d;
    /**
     * wpml:waypointPoiPoint
     */
    @XStreamAlias("wpml:waypointPoiPoint")
    String waypointPoiPoint="0.000000,0.000000,0.000000";
    /**
     * wpml:waypointHeadingPathMode
     */
    @XStreamAlias("wpml:waypointHeadingPathMode")
    String waypointHeadingPathMode="followBadArc";
    /**
     * wpml:waypointHeadingPoiIndex
     */
    @XStreamAlias("wpml:waypointHeadingPoiIndex")
    Integer waypointHeadingPoiIndex=0;

    public String getWaypointHeadingMode() {
        return this.waypointHeadingMode;
    }

    public Double getWaypointHeadingAngle() {
        return this.waypointHeadingAngle;
    }

    public String getWaypointPoiPoint() {
        return this.waypointPoiPoint;
    }

    public String getWaypointHeadingPathMode() {
        return this.waypointHeadingPathMode;
    }

    public Integer getWaypointHeadingPoiIndex() {
        return this.waypointHeadingPoiIndex;
    }

    public void setWaypointHeadingMode(final String waypointHeadingMode) {
        this.waypointHeadingMode = waypointHeadingMode;
    }

    /**
     * Any Double is stored, including null, NaN and values beyond a full turn. No normalization
     * happens here.
     */
    public void setWaypointHeadingAngle(final Double waypointHeadingAngle) {
        this.waypointHeadingAngle = waypointHeadingAngle;
    }

    /**
     * The point is kept as one string. Nothing here splits it on commas or checks how many parts
     * it has, so a malformed value stays as given.
     */
    public void setWaypointPoiPoint(final String waypointPoiPoint) {
        this.waypointPoiPoint = waypointPoiPoint;
    }

    public void setWaypointHeadingPathMode(final String waypointHeadingPathMode) {
        this.waypointHeadingPathMode = waypointHeadingPathMode;
    }

    public void setWaypointHeadingPoiIndex(final Integer waypointHeadingPoiIndex) {
        this.waypointHeadingPoiIndex = waypointHeadingPoiIndex;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WaypointHeadingParam)) return false;
        final WaypointHeadingParam other = (WaypointHeadingParam) o;
        // The other object's canEqual is consulted, so a subclass that narrows canEqual stays
        // unequal to a base instance in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$waypointHeadingAngle = this.getWaypointHeadingAngle();
        final Object other$waypointHeadingAngle = other.getWaypointHeadingAngle();
        // Double.equals compares bit patterns, so 0.0 and -0.0 are unequal and NaN equals NaN,
        // unlike == on primitive doubles.
        if (this$waypointHeadingAngle == null ? other$waypointHeadingAngle != null : !this$waypointHeadingAngle.equals(other$waypointHeadingAngle))
            return false;
        final Object this$waypointHeadingPoiIndex = this.getWaypointHeadingPoiIndex();
        final Object other$waypointHeadingPoiIndex = other.getWaypointHeadingPoiIndex();
        if (this$waypointHeadingPoiIndex == null ? other$waypointHeadingPoiIndex != null : !this$waypointHeadingPoiIndex.equals(other$waypointHeadingPoiIndex))
            return false;
        final Object this$waypointHeadingMode = this.getWaypointHeadingMode();
        final Object other$waypointHeadingMode = other.getWaypointHeadingMode();
        // The mode strings are compared by exact, case-sensitive content.
        if (this$waypointHeadingMode == null ? other$waypointHeadingMode != null : !this$waypointHeadingMode.equals(other$waypointHeadingMode))
            return false;
        final Object this$waypointPoiPoint = this.getWaypointPoiPoint();
        final Object other$waypointPoiPoint = other.getWaypointPoiPoint();
        if (this$waypointPoiPoint == null ? other$waypointPoiPoint != null : !this$waypointPoiPoint.equals(other$waypointPoiPoint))
            return false;
        final Object this$waypointHeadingPathMode = this.getWaypointHeadingPathMode();
        final Object other$waypointHeadingPathMode = other.getWaypointHeadingPathMode();
        if (this$waypointHeadingPathMode == null ? other$waypointHeadingPathMode != null : !this$waypointHeadingPathMode.equals(other$waypointHeadingPathMode))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof WaypointHeadingParam;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $waypointHeadingAngle = this.getWaypointHeadingAngle();
        // Double.hashCode of 0.0 is 0, so the defaults give 1*59+0=59 after the angle and
        // 59*59+0=3481 after the PoiIndex, before the three String hashes are mixed in. -0.0 has a
        // non-zero hash, which matches equals treating it as different from 0.0.
        result = result * PRIME + ($waypointHeadingAngle == null ? 43 : $waypointHeadingAngle.hashCode());
        final Object $waypointHeadingPoiIndex = this.getWaypointHeadingPoiIndex();
        result = result * PRIME + ($waypointHeadingPoiIndex == null ? 43 : $waypointHeadingPoiIndex.hashCode());
        final Object $waypointHeadingMode = this.getWaypointHeadingMode();
        result = result * PRIME + ($waypointHeadingMode == null ? 43 : $waypointHeadingMode.hashCode());
        final Object $waypointPoiPoint = this.getWaypointPoiPoint();
        result = result * PRIME + ($waypointPoiPoint == null ? 43 : $waypointPoiPoint.hashCode());
        final Object $waypointHeadingPathMode = this.getWaypointHeadingPathMode();
        result = result * PRIME + ($waypointHeadingPathMode == null ? 43 : $waypointHeadingPathMode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, so this can describe partly filled objects.
        return "WaypointHeadingParam(waypointHeadingMode=" + this.getWaypointHeadingMode() + ", waypointHeadingAngle=" + this.getWaypointHeadingAngle() + ", waypointPoiPoint=" + this.getWaypointPoiPoint() + ", waypointHeadingPathMode=" + this.getWaypointHeadingPathMode() + ", waypointHeadingPoiIndex=" + this.getWaypointHeadingPoiIndex() + ")";
    }
}
