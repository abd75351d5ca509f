package com.garralin.flylib.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * <Point>航点位置
 */
@Data
public class KMLPoint {

    /**
     * 航点经纬度，格式为"经度,纬度"
     */
    @XStreamAlias("coordinates")
    String coordinates;
}
