/*
 * Maps a KML Placemark element to and from XML through XStream annotations. It holds a point and a
 * set of wpml-prefixed waypoint settings, and its field initializers supply defaults when a
 * placemark is built in code. Lombok generates the accessors, equals and hashCode.
 */
package com.garralin.flylib.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import lombok.Data;

import java.util.List;

@Data
@XStreamAlias("Placemark")
public class KMLPlacemark {
    @XStreamAlias("Point")
    KMLPoint point;

    @XStreamAlias("wpml:index")
    Integer index = 0;

    @XStreamAlias("wpml:ellipsoidHeight")
    Float ellipsoidHeight = 30f;

    @XStreamAlias("wpml:height")
    Float height = 30f;

    @XStreamAlias("wpml:executeHeight")
    Float executeHeight = 30f;

    @XStreamAlias("wpml:waypointSpeed")
    Float waypointSpeed = 5f;

    @XStreamAlias("wpml:waypointHeadingParam")
    WaypointHeadingParam waypointHeadingParam = new WaypointHeadingParam();

    @XStreamAlias("wpml:waypointTurnParam")
    WaypointTurnParam waypointTurnParam = new WaypointTurnParam();

    @XStreamAlias("wpml:useGlobalHeight")
    Integer useGlobalHeight = 1;

    @XStreamAlias("wpml:useGlobalSpeed")
    Integer useGlobalSpeed = 1;

    @XStreamAlias("wpml:useGlobalHeadingParam")
    Integer useGlobalHeadingParam = 1;

    @XStreamAlias("wpml:useGlobalTurnParam")
    Integer useGlobalTurnParam = 1;

    @XStreamAlias("wpml:useStraightLine")
    Integer useStraightLine = 1;

    @XStreamAlias("wpml:actionGroup")
    @XStreamImplicit
    List<WaylineActionGroup> actionGroups;

    @XStreamAlias("wpml:isRisky")
    Integer isRisky = 0;
}
