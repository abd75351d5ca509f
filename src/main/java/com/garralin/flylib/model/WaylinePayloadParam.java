/*
 * Holds one payload's capture settings: position index, image format, focus, metering, return and
 * scanning modes, and sampling rate. XStream maps each to a wpml: element through the field
 * aliases when it processes this class's annotations. Each field starts with a default, and the
 * setters overwrite it without checks, so null or any string is stored as given. equals and
 * hashCode cover all seven fields, checking the two Integer fields before the five String fields.
 * toString lists the fields in declaration order.
 */
package com.garralin.flylib.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * The fields are package-private, so same-package code can assign them directly and skip the
 * setters. In either case no value is validated.
 */
public class WaylinePayloadParam {
    /**
     * <wpml:payloadPositionIndex></wpml:payloadPositionIndex>
     * */
    @XStreamAlias("wpml:payloadPositionIndex")
     Integer payloadPositionIndex=0;

    /**
     * <wpml:imageFormat></wpml:imageFormat>
     * */
    @XStreamAlias("wpml:imageFormat")
     String imageFormat="visable";

    /**
     * <wpml:focusMode></wpml:focusMode>
     * */
    @XStreamAlias("wpml:focusMode")
     String focusMode="firstPoint";

    /**
     * <wpml:meteringMode></wpml:meteringMode>
     * */
    @XStreamAlias("wpml:meteringMode")
    String meteringMode="average";

    /**
     * <wpml:returnMode></wpml:returnMode>
     * */
    @XStreamAlias("wpml:returnMode")
    String returnMode="singleReturnFirst";

    /**
     * <wpml:samplingRate></wpml:samplingRate>
     * */
    @XStreamAlias("wpml:samplingRate")
    Integer samplingRate=240000;

    /**
     * <wpml:scanningMode></wpml:scanningMode>
     * */
    @XStreamAlias("wpml:scanningMode")
    String scanningMode="repetitive";

    public Integer getPayloadPositionIndex() {
        return this.payloadPositionIndex;
    }

    public String getImageFormat() {
        return this.imageFormat;
    }

    public String getFocusMode() {
        return this.focusMode;
    }

    public String getMeteringMode() {
        return this.meteringMode;
    }

    public String getReturnMode() {
        return this.returnMode;
    }

    public Integer getSamplingRate() {
        return this.samplingRate;
    }

    public String getScanningMode() {
        return this.scanningMode;
    }

    public void setPayloadPositionIndex(final Integer payloadPositionIndex) {
        this.payloadPositionIndex = payloadPositionIndex;
    }

    /**
     * Stores the string exactly as passed. Nothing here checks it against the focus, metering or
     * scanning settings.
     */
    public void setImageFormat(final String imageFormat) {
        this.imageFormat = imageFormat;
    }

    public void setFocusMode(final String focusMode) {
        this.focusMode = focusMode;
    }

    public void setMeteringMode(final String meteringMode) {
        this.meteringMode = meteringMode;
    }

    public void setReturnMode(final String returnMode) {
        this.returnMode = returnMode;
    }

    /**
     * Accepts any Integer, including null, zero and negative values, with no link to returnMode or
     * scanningMode.
     */
    public void setSamplingRate(final Integer samplingRate) {
        this.samplingRate = samplingRate;
    }

    public void setScanningMode(final String scanningMode) {
        this.scanningMode = scanningMode;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WaylinePayloadParam)) return false;
        final WaylinePayloadParam other = (WaylinePayloadParam) o;
        // canEqual runs on the other object, so a subclass that narrows canEqual is unequal to a
        // plain instance from either side.
        if (!other.canEqual(this)) return false;
        final Object this$payloadPositionIndex = this.getPayloadPositionIndex();
        final Object other$payloadPositionIndex = other.getPayloadPositionIndex();
        // The Integer fields are compared by value, so two separate Integer objects holding 240000
        // are equal even where == on them would be false.
        if (this$payloadPositionIndex == null ? other$payloadPositionIndex != null : !this$payloadPositionIndex.equals(other$payloadPositionIndex))
            return false;
        final Object this$samplingRate = this.getSamplingRate();
        final Object other$samplingRate = other.getSamplingRate();
        if (this$samplingRate == null ? other$samplingRate != null : !this$samplingRate.equals(other$samplingRate))
            return false;
        final Object this$imageFormat = this.getImageFormat();
        final Object other$imageFormat = other.getImageFormat();
        // The String fields are compared by exact content, so values that differ only in letter
        // case make the objects unequal.
        if (this$imageFormat == null ? other$imageFormat != null : !this$imageFormat.equals(other$imageFormat))
            return false;
        final Object this$focusMode = this.getFocusMode();
        final Object other$focusMode = other.getFocusMode();
        if (this$focusMode == null ? other$focusMode != null : !this$focusMode.equals(other$focusMode))
            return false;
        final Object this$meteringMode = this.getMeteringMode();
        final Object other$meteringMode = other.getMeteringMode();
        if (this$meteringMode == null ? other$meteringMode != null : !this$meteringMode.equals(other$meteringMode))
            return false;
        final Object this$returnMode = this.getReturnMode();
        final Object other$returnMode = other.getReturnMode();
        if (this$returnMode == null ? other$returnMode != null : !this$returnMode.equals(other$returnMode))
            return false;
        final Object this$scanningMode = this.getScanningMode();
        final Object other$scanningMode = other.getScanningMode();
        if (this$scanningMode == null ? other$scanningMode != null : !this$scanningMode.equals(other$scanningMode))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof WaylinePayloadParam;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $payloadPositionIndex = this.getPayloadPositionIndex();
        // Each step multiplies the running total by 59 and adds the next field's hash, or 43 for
        // null. With payloadPositionIndex 0 and samplingRate 240000 the first two steps give
        // 1*59+0=59 and 59*59+240000=243481. The String hashes then make later steps overflow int,
        // which wraps silently and does not affect correctness.
        result = result * PRIME + ($payloadPositionIndex == null ? 43 : $payloadPositionIndex.hashCode());
        final Object $samplingRate = this.getSamplingRate();
        result = result * PRIME + ($samplingRate == null ? 43 : $samplingRate.hashCode());
        final Object $imageFormat = this.getImageFormat();
        result = result * PRIME + ($imageFormat == null ? 43 : $imageFormat.hashCode());
        final Object $focusMode = this.getFocusMode();
        result = result * PRIME + ($focusMode == null ? 43 : $focusMode.hashCode());
        final Object $meteringMode = this.getMeteringMode();
        result = result * PRIME + ($meteringMode == null ? 43 : $meteringMode.hashCode());
        final Object $returnMode = this.getReturnMode();
        result = result * PRIME + ($returnMode == null ? 43 : $returnMode.hashCode());
        // Equal objects hash alike because equals compares exactly these seven fields. Adding a
        // field to one method without the other breaks that rule for hash-based collections.
        final Object $scanningMode = this.getScanningMode();
        result = result * PRIME + ($scanningMode == null ? 43 : $scanningMode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // String concatenation renders null fields as the text null, so unset values print instead
        // of throwing.
        return "WaylinePayloadParam(payloadPositionIndex=" + this.getPayloadPositionIndex() + ", imageFormat=" + this.getImageFormat() + ", focusMode=" + this.getFocusMode() + ", meteringMode=" + this.getMeteringMode() + ", returnMode=" + this.getReturnMode() + ", samplingRate=" + this.getSamplingRate() + ", scanningMode=" + this.getScanningMode() + ")";
    }
}
