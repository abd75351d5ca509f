/*
 * Holds a gimbal pitch angle and a yaw angle as Integers, both starting at 0. XStream maps them to
 * the wpml:waypointGimbalPitchAngle and wpml:waypointGimbalYawAngle elements when it processes the
 * annotations. Setters replace the values without range checks. equals and hashCode compare both
 * angles by value, and toString prints them.
 */
package com.garralin.flylib.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class WaypointGimbalHeadingParam {
    /**
     * <wpml:waypointGimbalPitchAngle></wpml:waypointGimbalPitchAngle>
     */
    @XStreamAlias("wpml:waypointGimbalPitchAngle")
    Integer waypointGimbalPitchAngle=0;
    /**
     * <wpml:waypointGimbalYawAngle></wpml:waypointGimbalYawAngle>
     */
    @XStreamAlias("wpml:waypointGimbalYawAngle")
    Integer waypointGimbalYawAngle=0;

    public Integer getWaypointGimbalPitchAngle() {
        return this.waypointGimbalPitchAngle;
    }

    public Integer getWaypointGimbalYawAngle() {
        return this.waypointGimbalYawAngle;
    }

    /**
     * No range is enforced, so values such as 400, -400 or null are stored unchanged.
     */
    public void setWaypointGimbalPitchAngle(final Integer waypointGimbalPitchAngle) {
        this.waypointGimbalPitchAngle = waypointGimbalPitchAngle;
    }

    public void setWaypointGimbalYawAngle(final Integer waypointGimbalYawAngle) {
        this.waypointGimbalYawAngle = waypointGimbalYawAngle;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WaypointGimbalHeadingParam)) return false;
        final WaypointGimbalHeadingParam other = (WaypointGimbalHeadingParam) o;
        // Asking the other side's canEqual keeps equals symmetric when a subclass restricts what
        // it will equal.
        if (!other.canEqual(this)) return false;
        final Object this$waypointGimbalPitchAngle = this.getWaypointGimbalPitchAngle();
        final Object other$waypointGimbalPitchAngle = other.getWaypointGimbalPitchAngle();
        if (this$waypointGimbalPitchAngle == null ? other$waypointGimbalPitchAngle != null : !this$waypointGimbalPitchAngle.equals(other$waypointGimbalPitchAngle))
            return false;
        final Object this$waypointGimbalYawAngle = this.getWaypointGimbalYawAngle();
        final Object other$waypointGimbalYawAngle = other.getWaypointGimbalYawAngle();
        if (this$waypointGimbalYawAngle == null ? other$waypointGimbalYawAngle != null : !this$waypointGimbalYawAngle.equals(other$waypointGimbalYawAngle))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof WaypointGimbalHeadingParam;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $waypointGimbalPitchAngle = this.getWaypointGimbalPitchAngle();
        // With both angles at the default 0 the result is 1*59+0=59, then 59*59+0=3481. A null
        // angle adds 43 instead, so a null pitch with a yaw of 0 gives 1*59+43=102, then
        // 102*59+0=6018.
        result = result * PRIME + ($waypointGimbalPitchAngle == null ? 43 : $waypointGimbalPitchAngle.hashCode());
        final Object $waypointGimbalYawAngle = this.getWaypointGimbalYawAngle();
        result = result * PRIME + ($waypointGimbalYawAngle == null ? 43 : $waypointGimbalYawAngle.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null angles print as the text null through string concatenation.
        return "WaypointGimbalHeadingParam(waypointGimbalPitchAngle=" + this.getWaypointGimbalPitchAngle() + ", waypointGimbalYawAngle=" + this.getWaypointGimbalYawAngle() + ")";
    }
}
