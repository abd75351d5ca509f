package com.garralin.flylib.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;
import lombok.Data;

import java.util.List;

/**
 * 航点动作组
 */
@Data
@XStreamAlias("wpml:actionGroup")
public class WaylineActionGroup {

    /**
     * 动作组ID
     */
    @XStreamAlias("wpml:actionGroupId")
    Integer actionGroupId = 0;

    /**
     * 动作组开始生效的航点
     */
    @XStreamAlias("wpml:actionGroupStartIndex")
    Integer actionGroupStartIndex = 0;

    /**
     * 动作组结束生效的航点
     */
    @XStreamAlias("wpml:actionGroupEndIndex")
    Integer actionGroupEndIndex = 0;

    /**
     * 动作执行模式，默认为"sequence"
     */
    @XStreamAlias("wpml:actionGroupMode")
    String actionGroupMode = "sequence";

    /**
     * 动作组触发器
     */
    @XStreamAlias("wpml:actionTrigger")
    ActionTrigger actionTrigger = new ActionTrigger();

    /**
     * 动作列表，每个动作直接写为组下的<wpml:action>
     */
    @XStreamImplicit
    List<WaylineAction> actions;

    /**
     * 动作触发器
     */
    @Data
    public static class ActionTrigger {

        /**
         * 触发器类型，默认为"reachPoint"
         */
        @XStreamAlias("wpml:actionTriggerType")
        String actionTriggerType = "reachPoint";
    }
}
