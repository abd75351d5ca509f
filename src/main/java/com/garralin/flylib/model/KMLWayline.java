package com.garralin.flylib.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * 根节点模型
 */
@Data
public class KMLWayline implements KMLDocument {

    /**
     * 航线任务配置
     */
    @XStreamAlias("wpml:missionConfig")
    private WaylineMissionConfig missionConfig;

    /**
     * 航线Folder
     */
    @XStreamAlias("Folder")
    private KMLWaylineFolder folder;

}
