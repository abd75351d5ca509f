package com.garralin.flylib.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import lombok.Data;

import java.util.List;

/**
 * 航线参数配置
 */
@Data
public class KMLWaylineFolder implements KMLFolder {

    /**
     * 模板ID
     */
    @XStreamAlias("wpml:templateId")
    Integer templateId = 0;

    /**
     * 执行航线高度参考，默认为"relativeToStartPoint"
     */
    @XStreamAlias("wpml:executeHeightMode")
    String executeHeightMode = "relativeToStartPoint";

    /**
     * 航线ID
     */
    @XStreamAlias("wpml:waylineId")
    Integer waylineId = 0;

    /**
     * 航线飞行距离
     */
    @XStreamAlias("wpml:distance")
    Float distance = 0F;

    /**
     * 航线飞行时间
     */
    @XStreamAlias("wpml:duration")
    Float duration = 0F;

    /**
     * 飞行的自动巡航速度，默认为5
     */
    @XStreamAlias("wpml:autoFlightSpeed")
    Float autoFlightSpeed = 5f;

    /**
     * 航点对象集合
     */
    @XStreamAlias("Placemark")
    @XStreamImplicit
    List<KMLPlacemark> placemarks;

}
