package com.garralin.flylib.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import lombok.Data;

import java.util.List;

/**
 * <Folder>配置
 */
@Data
public class KMLTemplateFolder implements KMLFolder {

    /**
     * 航线类型，默认为"waypoint"
     */
    @XStreamAlias("wpml:templateType")
    String templateType = "waypoint";

    /**
     * 模板ID
     */
    @XStreamAlias("wpml:templateId")
    Integer templateId = 0;

    /**
     * 航线坐标系参数配置
     */
    @XStreamAlias("wpml:waylineCoordinateSysParam")
    WaylineCoordinateParam waylineCoordinateSysParam = new WaylineCoordinateParam();

    /**
     * 全局配置：飞行的巡航速度, 默认为5
     */
    @XStreamAlias("wpml:autoFlightSpeed")
    Float autoFlightSpeed = 5f;

    /**
     * 全局航线高度，默认为30
     */
    @XStreamAlias("wpml:globalHeight")
    Float globalHeight = 30f;

    /**
     * 是否使用校准飞行，默认为0
     */
    @XStreamAlias("wpml:caliFlightEnable")
    Integer caliFlightEnable = 0;

    /**
     * 航点飞行时云台俯仰角模式，默认为"usePointSetting"
     */
    @XStreamAlias("wpml:gimbalPitchMode")
    String gimbalPitchMode = "usePointSetting";

    /**
     * 航线全局航点朝向参数配置
     */
    @XStreamAlias("wpml:globalWaypointHeadingParam")
    WaypointHeadingParam globalWaypointHeadingParam;

    /**
     * 航线全局航点类型，默认为"toPointAndStopWithDiscontinuityCurvature"
     */
    @XStreamAlias("wpml:globalWaypointTurnMode")
    String globalWaypointTurnMode = "toPointAndStopWithDiscontinuityCurvature";

    /**
     * 全局航段轨迹是否尽量贴合直线，默认为1
     */
    @XStreamAlias("wpml:globalUseStraightLine")
    Integer globalUseStraightLine = 1;

    /**
     * 航点集群
     */
    @XStreamAlias("Placemark")
    @XStreamImplicit
    List<KMLPlacemark> placemarks;

    /**
     * 负载参数配置
     */
    @XStreamAlias("wpml:payloadParam")
    WaylinePayloadParam payloadParam = new WaylinePayloadParam();
}
