package com.garralin.flylib.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * 航线任务配置
 */
@Data
public class WaylineMissionConfig {

    /**
     * 飞向首航点模式，默认为"safely"
     */
    @XStreamAlias("wpml:flyToWaylineMode")
    String flyToWaylineMode = "safely";

    /**
     * 航线结束动作，默认为"goHome"
     */
    @XStreamAlias("wpml:finishAction")
    String finishAction = "goHome";

    /**
     * 失控是否继续执行航线，默认为"executeLostAction"
     */
    @XStreamAlias("wpml:exitOnRCLost")
    String exitOnRCLost = "executeLostAction";

    /**
     * 失控动作类型，默认为"goBack"
     */
    @XStreamAlias("wpml:executeRCLostAction")
    String executeRCLostAction = "goBack";

    /**
     * 全局航线过渡速度，默认为5
     */
    @XStreamAlias("wpml:globalTransitionalSpeed")
    Float globalTransitionalSpeed = 5f;

    /**
     * 负载机型信息
     */
    @XStreamAlias("wpml:payloadInfo")
    WaylinePayloadInfo payloadInfo = new WaylinePayloadInfo();
}
