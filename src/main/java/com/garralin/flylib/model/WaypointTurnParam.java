/*
 * Holds a waypoint turn mode string and a Float damping distance, defaulting to
 * toPointAndStopWithDiscontinuityCurvature and 0.2f. XStream maps them to the
 * wpml:waypointTurnMode and wpml:waypointTurnDampingDist elements when it processes the
 * annotations. Setters store values without checks. equals and hashCode look at the distance first
 * and then the mode, while toString prints the mode first.
 */
package com.garralin.flylib.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public class WaypointTurnParam {
    /**
     *<wpml:waypointTurnMode></wpml:waypointTurnMode>
     */
    @XStreamAlias("wpml:waypointTurnMode")
    String waypointTurnMode="toPointAndStopWithDiscontinuityCurvature";

    /**
     *<wpml:waypointTurnDampingDist></wpml:waypointTurnDampingDist>
     */
    @XStreamAlias("wpml:waypointTurnDampingDist")
    Float waypointTurnDampingDist=0.2f;

    public String getWaypointTurnMode() {
        return this.waypointTurnMode;
    }

    public Float getWaypointTurnDampingDist() {
        return this.waypointTurnDampingDist;
    }

    public void setWaypointTurnMode(final String waypointTurnMode) {
        this.waypointTurnMode = waypointTurnMode;
    }

    /**
     * A distance of any sign or size is accepted, and null is kept as given.
     */
    public void setWaypointTurnDampingDist(final Float waypointTurnDampingDist) {
        this.waypointTurnDampingDist = waypointTurnDampingDist;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WaypointTurnParam)) return false;
        final WaypointTurnParam other = (WaypointTurnParam) o;
        // Consulting the other side's canEqual keeps equals symmetric if a subclass narrows what
        // it will equal.
        if (!other.canEqual(this)) return false;
        final Object this$waypointTurnDampingDist = this.getWaypointTurnDampingDist();
        final Object other$waypointTurnDampingDist = other.getWaypointTurnDampingDist();
        // Float.equals compares bit patterns, so a computed distance that lands on a slightly
        // different float than 0.2f is unequal. It also treats 0.0f and -0.0f as different.
        if (this$waypointTurnDampingDist == null ? other$waypointTurnDampingDist != null : !this$waypointTurnDampingDist.equals(other$waypointTurnDampingDist))
            return false;
        final Object this$waypointTurnMode = this.getWaypointTurnMode();
        final Object other$waypointTurnMode = other.getWaypointTurnMode();
        if (this$waypointTurnMode == null ? other$waypointTurnMode != null : !this$waypointTurnMode.equals(other$waypointTurnMode))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof WaypointTurnParam;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $waypointTurnDampingDist = this.getWaypointTurnDampingDist();
        // The distance contributes Float.hashCode, which is derived from its raw int bits, so 0.0f
        // and -0.0f hash apart just as equals tells them apart. A null distance contributes 43.
        result = result * PRIME + ($waypointTurnDampingDist == null ? 43 : $waypointTurnDampingDist.hashCode());
        final Object $waypointTurnMode = this.getWaypointTurnMode();
        result = result * PRIME + ($waypointTurnMode == null ? 43 : $waypointTurnMode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Concatenation prints a null mode or distance as the text null.
        return "WaypointTurnParam(waypointTurnMode=" + this.getWaypointTurnMode() + ", waypointTurnDampingDist=" + this.getWaypointTurnDampingDist() + ")";
    }
}
