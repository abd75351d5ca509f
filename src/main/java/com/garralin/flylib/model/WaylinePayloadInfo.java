/*
 * Holds three integer payload settings that XStream reads and writes as the
 * wpml:payloadPositionIndex, wpml:payloadEnumValue and wpml:payloadSubEnumValue elements, using
 * the field aliases when annotations are processed for this class. A new instance starts at 0, 81
 * and 0. The setters replace values without checks, so null is kept as given. equals, canEqual and
 * hashCode compare all three fields by value, and toString prints them in declaration order.
 */
package com.garralin.flylib.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * The fields are package-private, so code in the same package can change them directly and skip
 * the setters.
 */
public class WaylinePayloadInfo {
    /**
     * <wpml:payloadPositionIndex></wpml:payloadPositionIndex>
     */
    @XStreamAlias("wpml:payloadPositionIndex")
    Integer payloadPositionIndex=0;
    /**
     * <wpml:payloadEnumValue></wpml:payloadEnumValue>
     */
    @XStreamAlias("wpml:payloadEnumValue")
    Integer payloadEnumValue=81;
    /**
     * <wpml:payloadSubEnumValue></wpml:payloadSubEnumValue>
     */
    @XStreamAlias("wpml:payloadSubEnumValue")
    Integer payloadSubEnumValue=0;

    public Integer getPayloadPositionIndex() {
        return this.payloadPositionIndex;
    }

    public Integer getPayloadEnumValue() {
        return this.payloadEnumValue;
    }

    public Integer getPayloadSubEnumValue() {
        return this.payloadSubEnumValue;
    }

    public void setPayloadPositionIndex(final Integer payloadPositionIndex) {
        this.payloadPositionIndex = payloadPositionIndex;
    }

    public void setPayloadEnumValue(final Integer payloadEnumValue) {
        this.payloadEnumValue = payloadEnumValue;
    }

    public void setPayloadSubEnumValue(final Integer payloadSubEnumValue) {
        this.payloadSubEnumValue = payloadSubEnumValue;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WaylinePayloadInfo)) return false;
        final WaylinePayloadInfo other = (WaylinePayloadInfo) o;
        // equals asks the other object's canEqual. A subclass that overrides canEqual to reject
        // this class then fails equality in both directions, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$payloadPositionIndex = this.getPayloadPositionIndex();
        final Object other$payloadPositionIndex = other.getPayloadPositionIndex();
        // Integer values are compared with equals, not ==, so two separate Integer objects holding
        // 81 count as equal.
        if (this$payloadPositionIndex == null ? other$payloadPositionIndex != null : !this$payloadPositionIndex.equals(other$payloadPositionIndex))
            return false;
        final Object this$payloadEnumValue = this.getPayloadEnumValue();
        final Object other$payloadEnumValue = other.getPayloadEnumValue();
        if (this$payloadEnumValue == null ? other$payloadEnumValue != null : !this$payloadEnumValue.equals(other$payloadEnumValue))
            return false;
        final Object this$payloadSubEnumValue = this.getPayloadSubEnumValue();
        final Object other$payloadSubEnumValue = other.getPayloadSubEnumValue();
        if (this$payloadSubEnumValue == null ? other$payloadSubEnumValue != null : !this$payloadSubEnumValue.equals(other$payloadSubEnumValue))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof WaylinePayloadInfo;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $payloadPositionIndex = this.getPayloadPositionIndex();
        // Each step multiplies the total by 59 and adds the field's hash, or 43 for null; an
        // Integer hashes to its own value. With the defaults 0, 81 and 0 this gives 1*59+0=59,
        // then 59*59+81=3562, then 3562*59+0=210158.
        result = result * PRIME + ($payloadPositionIndex == null ? 43 : $payloadPositionIndex.hashCode());
        final Object $payloadEnumValue = this.getPayloadEnumValue();
        result = result * PRIME + ($payloadEnumValue == null ? 43 : $payloadEnumValue.hashCode());
        final Object $payloadSubEnumValue = this.getPayloadSubEnumValue();
        result = result * PRIME + ($payloadSubEnumValue == null ? 43 : $payloadSubEnumValue.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null, so this never throws on unset
        // fields.
        return "WaylinePayloadInfo(payloadPositionIndex=" + this.getPayloadPositionIndex() + ", payloadEnumValue=" + this.getPayloadEnumValue() + ", payloadSubEnumValue=" + this.getPayloadSubEnumValue() + ")";
    }


}
