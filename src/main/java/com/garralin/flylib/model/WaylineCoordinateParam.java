package com.garralin.flylib.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * 航线坐标系参数配置
 */
@Data
public class WaylineCoordinateParam {

    /**
     * 经纬度坐标系，默认为"WGS84"
     */
    @XStreamAlias("wpml:coordinateMode")
    String coordinateMode = "WGS84";

    /**
     * 航点高程参考平面，默认为"relativeToStartPoint"
     */
    @XStreamAlias("wpml:heightMode")
    String heightMode = "relativeToStartPoint";
}
