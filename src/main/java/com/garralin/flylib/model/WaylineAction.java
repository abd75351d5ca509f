package com.garralin.flylib.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

/**
 * 航点动作模型
 */
@Data
@XStreamAlias("wpml:action")
public class WaylineAction {

    /**
     * 航点动作ID
     */
    @XStreamAlias("wpml:actionId")
    Integer actionId;

    /**
     * 默认orientedShoot
     */
    @XStreamAlias("wpml:actionActuatorFunc")
    String actionActuatorFunc = "orientedShoot";

    /**
     * 动作执行器参数
     */
    @XStreamAlias("wpml:actionActuatorFuncParam")
    WaylineActionActuatorFuncParam actionActuatorFuncParam;
}
