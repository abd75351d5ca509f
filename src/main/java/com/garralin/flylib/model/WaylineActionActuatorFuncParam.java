/*
 * Holds the parameters of one payload action as plain mutable fields, each mapped by an XStream
 * alias to a "wpml:"-prefixed XML element name. The aliases take effect only when an XStream
 * instance processes this class's annotations. Several fields start with preset values (0 for most
 * integers, focalLength 24, orientedCameraType 80, targetAngle 0, payloadLensIndex "visable",
 * orientedPhotoMode "normalPhoto"). The three gimbal angles, aircraftHeading, actionUUID and
 * orientedFilePath start as null. The accessors read and write those fields directly, and equals,
 * hashCode and toString all cover the same full set of fields.
 */
package com.garralin.flylib.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * @Description 负载动作参数
 */
public class WaylineActionActuatorFuncParam {
    //俯仰相对位移角度
    @XStreamAlias("wpml:gimbalPitchRotateAngle")
    Float gimbalPitchRotateAngle;
    //横滚相对位移角度
    @XStreamAlias("wpml:gimbalRollRotateAngle")
    Float gimbalRollRotateAngle;
    //偏航相对位移角度
    @XStreamAlias("wpml:gimbalYawRotateAngle")
    Float gimbalYawRotateAngle;
    //对焦X轴坐标
    @XStreamAlias("wpml:focusX")
    Integer focusX = 0;
    //对焦Y轴坐标
    @XStreamAlias("wpml:focusY")
    Integer focusY = 0;
    //对焦区域宽度
    @XStreamAlias("wpml:focusRegionWidth")
    Integer focusRegionWidth = 0;
    //对焦区域高度
    @XStreamAlias("wpml:focusRegionHeight")
    Integer focusRegionHeight = 0;
    //镜头焦距
    @XStreamAlias("wpml:focalLength")
    Integer focalLength = 24;
    //航向角
    @XStreamAlias("wpml:aircraftHeading")
    Float aircraftHeading;
    // 是否准确提取拍照帧
    @XStreamAlias("wpml:accurateFrameValid")
    Integer accurateFrameValid = 0;
    // 负载云台挂载位置
    @XStreamAlias("wpml:payloadPositionIndex")
    Integer payloadPositionIndex = 0;
    // 是否使用全局相机镜头
    @XStreamAlias("wpml:useGlobalPayloadLensIndex")
    Integer useGlobalPayloadLensIndex = 0;
    // 相机镜头
    @XStreamAlias("wpml:payloadLensIndex")
    String payloadLensIndex = "visable";

    // 目标角度
    @XStreamAlias("wpml:targetAngle")
    Double targetAngle = 0d;

    // 绑定动作的uuid
    @XStreamAlias("wpml:actionUUID")
    String actionUUID;

    // 图像宽度
    @XStreamAlias("wpml:imageWidth")
    Integer imageWidth = 0;
    // 图像高度
    @XStreamAlias("wpml:imageHeight")
    Integer imageHeight = 0;
    // 对焦点
    @XStreamAlias("wpml:AFPos")
    Integer AFPos = 0;
    // orientedShoot
    // 云台通道号
    @XStreamAlias("wpml:gimbalPort")
    Integer gimbalPort = 0;
    // 相机类型
    @XStreamAlias("wpml:orientedCameraType")
    Integer orientedCameraType = 80;
    // 拍照文件路径
    @XStreamAlias("wpml:orientedFilePath")
    String orientedFilePath;
    // 文件md5
    @XStreamAlias("wpml:orientedFileMD5")
    String orientedFileMD5 = "";
    // 文件大小
    @XStreamAlias("wpml:orientedFileSize")
    Integer orientedFileSize = 0;
    // 拍照模式
    @XStreamAlias("wpml:orientedPhotoMode")
    String orientedPhotoMode = "normalPhoto";
    
    /**
     * Returns the stored boxed value, which is null until a setter or deserialisation assigns one,
     * so a caller that unboxes it to a primitive float gets a NullPointerException on an unset
     * instance.
     */
    public Float getGimbalPitchRotateAngle() {
    	return this.gimbalPitchRotateAngle;
    }
    
    public Float getGimbalRollRotateAngle() {
    	return this.gimbalRollRotateAngle;
    }
    
    public Float getGimbalYawRotateAngle() {
    	return this.gimbalYawRotateAngle;
    }
    
    /**
     * Starts at 0 rather than null, so a fresh instance already reports a value here; the same
     * holds for the other focus-region, image-size, AFPos, gimbalPort and file-size getters.
     */
    public Integer getFocusX() {
    	return this.focusX;
    }
    
    public Integer getFocusY() {
    	return this.focusY;
    }
    
    public Integer getFocusRegionWidth() {
    	return this.focusRegionWidth;
    }
    
    public Integer getFocusRegionHeight() {
    	return this.focusRegionHeight;
    }
    
    /**
     * Yields 24 on a new instance unless a setter or a parsed document replaces it.
     */
    public Integer getFocalLength() {
    	return this.focalLength;
    }
    
    /**
     * Like the gimbal angle getters, this is null until assigned, unlike most of the numeric
     * fields beside it.
     */
    public Float getAircraftHeading() {
    	return this.aircraftHeading;
    }
    
    public Integer getAccurateFrameValid() {
    	return this.accurateFrameValid;
    }
    
    public Integer getPayloadPositionIndex() {
    	return this.payloadPositionIndex;
    }
    
    public Integer getUseGlobalPayloadLensIndex() {
    	return this.useGlobalPayloadLensIndex;
    }
    
    /**
     * Returns the string exactly as stored, "visable" by default; no normalisation or check
     * against allowed values happens here.
     */
    public String getPayloadLensIndex() {
    	return this.payloadLensIndex;
    }
    
    public Double getTargetAngle() {
    	return this.targetAngle;
    }
    
    /**
     * Null by default; the class itself never generates an identifier, so any value comes from a
     * setter or from parsed XML.
     */
    public String getActionUUID() {
    	return this.actionUUID;
    }
    
    public Integer getImageWidth() {
    	return this.imageWidth;
    }
    
    public Integer getImageHeight() {
    	return this.imageHeight;
    }
    
    public Integer getAFPos() {
    	return this.AFPos;
    }
    
    public Integer getGimbalPort() {
    	return this.gimbalPort;
    }
    
    /**
     * Defaults to 80; the number is passed through unchanged and nothing here interprets it.
     */
    public Integer getOrientedCameraType() {
    	return this.orientedCameraType;
    }
    
    /**
     * Null until set, in contrast to the neighbouring oriented-shot fields, which all have
     * non-null defaults.
     */
    public String getOrientedFilePath() {
    	return this.orientedFilePath;
    }
    
    public String getOrientedFileMD5() {
    	return this.orientedFileMD5;
    }
    
    public Integer getOrientedFileSize() {
    	return this.orientedFileSize;
    }
    
    public String getOrientedPhotoMode() {
    	return this.orientedPhotoMode;
    }
    
    /**
     * Stores the reference as given with no range check, so any Float, including null or NaN, is
     * accepted.
     */
    public void setGimbalPitchRotateAngle(final Float gimbalPitchRotateAngle) {
    	this.gimbalPitchRotateAngle = gimbalPitchRotateAngle;
    }
    
    public void setGimbalRollRotateAngle(final Float gimbalRollRotateAngle) {
    	this.gimbalRollRotateAngle = gimbalRollRotateAngle;
    }
    
    public void setGimbalYawRotateAngle(final Float gimbalYawRotateAngle) {
    	this.gimbalYawRotateAngle = gimbalYawRotateAngle;
    }
    
    /**
     * Accepts null, which replaces the 0 default; equals and hashCode then treat the field as null
     * rather than 0, so the two states are not equal.
     */
    public void setFocusX(final Integer focusX) {
    	this.focusX = focusX;
    }
    
    public void setFocusY(final Integer focusY) {
    	this.focusY = focusY;
    }
    
    public void setFocusRegionWidth(final Integer focusRegionWidth) {
    	this.focusRegionWidth = focusRegionWidth;
    }
    
    public void setFocusRegionHeight(final Integer focusRegionHeight) {
    	this.focusRegionHeight = focusRegionHeight;
    }
    
    /**
     * Overwrites the default of 24 with whatever is passed, null included; there is no validation
     * of the focal length value.
     */
    public void setFocalLength(final Integer focalLength) {
    	this.focalLength = focalLength;
    }
    
    public void setAircraftHeading(final Float aircraftHeading) {
    	this.aircraftHeading = aircraftHeading;
    }
    
    public void setAccurateFrameValid(final Integer accurateFrameValid) {
    	this.accurateFrameValid = accurateFrameValid;
    }
    
    public void setPayloadPositionIndex(final Integer payloadPositionIndex) {
    	this.payloadPositionIndex = payloadPositionIndex;
    }
    
    public void setUseGlobalPayloadLensIndex(final Integer useGlobalPayloadLensIndex) {
    	this.useGlobalPayloadLensIndex = useGlobalPayloadLensIndex;
    }
    
    /**
     * Any string is stored verbatim, so a misspelt lens name is carried through to equals,
     * hashCode and toString unchanged.
     */
    public void setPayloadLensIndex(final String payloadLensIndex) {
    	this.payloadLensIndex = payloadLensIndex;
    }
    
    public void setTargetAngle(final Double targetAngle) {
    	this.targetAngle = targetAngle;
    }
    
    /**
     * Replaces the identifier with no format check; null or a duplicate value is accepted as is.
     */
    public void setActionUUID(final String actionUUID) {
    	this.actionUUID = actionUUID;
    }
    
    public void setImageWidth(final Integer imageWidth) {
    	this.imageWidth = imageWidth;
    }
    
    public void setImageHeight(final Integer imageHeight) {
    	this.imageHeight = imageHeight;
    }
    
    public void setAFPos(final Integer AFPos) {
    	this.AFPos = AFPos;
    }
    
    public void setGimbalPort(final Integer gimbalPort) {
    	this.gimbalPort = gimbalPort;
    }
    
    public void setOrientedCameraType(final Integer orientedCameraType) {
    	this.orientedCameraType = orientedCameraType;
    }
    
    /**
     * Stores the path string only; nothing here touches the file system or checks that the path
     * exists.
     */
    public void setOrientedFilePath(final String orientedFilePath) {
    	this.orientedFilePath = orientedFilePath;
    }
    
    /**
     * Kept independently of the file path and size; nothing in this class computes or checks the
     * digest against a file.
     */
    public void setOrientedFileMD5(final String orientedFileMD5) {
    	this.orientedFileMD5 = orientedFileMD5;
    }
    
    public void setOrientedFileSize(final Integer orientedFileSize) {
    	this.orientedFileSize = orientedFileSize;
    }
    
    /**
     * Replaces the "normalPhoto" default with the given string, null included.
     */
    public void setOrientedPhotoMode(final String orientedPhotoMode) {
    	this.orientedPhotoMode = orientedPhotoMode;
    }
    
    /**
     * Compares every field null-safely and stops at the first difference, so two instances are
     * equal only when all fields match pairwise.
     */
    @Override
    public boolean equals(final Object o) {
    	// Identity shortcut: the same reference is always equal to itself, and the field checks
    	// are skipped.
    	if (o == this)
    		return true;
    	// Rejects null and unrelated types; instanceof is false for null, so no separate null
    	// check is needed.
    	if (!(o instanceof WaylineActionActuatorFuncParam))
    		return false;
    	WaylineActionActuatorFuncParam other = (WaylineActionActuatorFuncParam) o;
    	// Asks the other object whether it accepts this one, so a subclass that overrides canEqual
    	// can refuse equality with a plain instance; this keeps a.equals(b) and b.equals(a) in
    	// agreement.
    	if (!other.canEqual(this))
    		return false;
    	// Values are read through the getters rather than the fields, so a subclass that overrides
    	// a getter changes what is compared.
    	Object this$gimbalPitchRotateAngle = getGimbalPitchRotateAngle();
    	Object other$gimbalPitchRotateAngle = other.getGimbalPitchRotateAngle();
    	// Null-safe test: both null counts as equal, one null is a mismatch, and otherwise
    	// Float.equals decides. Float.equals compares bit patterns, so NaN equals NaN while 0.0f
    	// and -0.0f differ.
    	if (this$gimbalPitchRotateAngle == null ? other$gimbalPitchRotateAngle != null
    			: !this$gimbalPitchRotateAngle.equals(other$gimbalPitchRotateAngle))
    		return false;
    	Object this$gimbalRollRotateAngle = getGimbalRollRotateAngle();
    	Object other$gimbalRollRotateAngle = other.getGimbalRollRotateAngle();
    	if (this$gimbalRollRotateAngle == null ? other$gimbalRollRotateAngle != null
    			: !this$gimbalRollRotateAngle.equals(other$gimbalRollRotateAngle))
    		return false;
    	Object this$gimbalYawRotateAngle = getGimbalYawRotateAngle();
    	Object other$gimbalYawRotateAngle = other.getGimbalYawRotateAngle();
    	if (this$gimbalYawRotateAngle == null ? other$gimbalYawRotateAngle != null
    			: !this$gimbalYawRotateAngle.equals(other$gimbalYawRotateAngle))
    		return false;
    	Object this$focusX = getFocusX();
    	Object other$focusX = other.getFocusX();
    	// Integer.equals compares values, not references, so two separately boxed Integers holding
    	// 300 still match here.
    	if (this$focusX == null ? other$focusX != null : !this$focusX.equals(other$focusX))
    		return false;
    	Object this$focusY = getFocusY();
    	Object other$focusY = other.getFocusY();
    	if (this$focusY == null ? other$focusY != null : !this$focusY.equals(other$focusY))
    		return false;
    	Object this$focusRegionWidth = getFocusRegionWidth();
    	Object other$focusRegionWidth = other.getFocusRegionWidth();
    	if (this$focusRegionWidth == null ? other$focusRegionWidth != null
    			: !this$focusRegionWidth.equals(other$focusRegionWidth))
    		return false;
    	Object this$focusRegionHeight = getFocusRegionHeight();
    	Object other$focusRegionHeight = other.getFocusRegionHeight();
    	if (this$focusRegionHeight == null ? other$focusRegionHeight != null
    			: !this$focusRegionHeight.equals(other$focusRegionHeight))
    		return false;
    	Object this$focalLength = getFocalLength();
    	Object other$focalLength = other.getFocalLength();
    	if (this$focalLength == null ? other$focalLength != null : !this$focalLength.equals(other$focalLength))
    		return false;
    	Object this$aircraftHeading = getAircraftHeading();
    	Object other$aircraftHeading = other.getAircraftHeading();
    	if (this$aircraftHeading == null ? other$aircraftHeading != null
    			: !this$aircraftHeading.equals(other$aircraftHeading))
    		return false;
    	Object this$accurateFrameValid = getAccurateFrameValid();
    	Object other$accurateFrameValid = other.getAccurateFrameValid();
    	if (this$accurateFrameValid == null ? other$accurateFrameValid != null
    			: !this$accurateFrameValid.equals(other$accurateFrameValid))
    		return false;
    	Object this$payloadPositionIndex = getPayloadPositionIndex();
    	Object other$payloadPositionIndex = other.getPayloadPositionIndex();
    	if (this$payloadPositionIndex == null ? other$payloadPositionIndex != null
    			: !this$payloadPositionIndex.equals(other$payloadPositionIndex))
    		return false;
    	Object this$useGlobalPayloadLensIndex = getUseGlobalPayloadLensIndex();
    	Object other$useGlobalPayloadLensIndex = other.getUseGlobalPayloadLensIndex();
    	if (this$useGlobalPayloadLensIndex == null ? other$useGlobalPayloadLensIndex != null
    			: !this$useGlobalPayloadLensIndex.equals(other$useGlobalPayloadLensIndex))
    		return false;
    	// Double.equals follows the same bit-pattern rule as Float, so targetAngle -0.0 is not
    	// equal to the default 0.0.
    	Object this$targetAngle = getTargetAngle();
    	Object other$targetAngle = other.getTargetAngle();
    	if (this$targetAngle == null ? other$targetAngle != null : !this$targetAngle.equals(other$targetAngle))
    		return false;
    	Object this$imageWidth = getImageWidth();
    	Object other$imageWidth = other.getImageWidth();
    	if (this$imageWidth == null ? other$imageWidth != null : !this$imageWidth.equals(other$imageWidth))
    		return false;
    	Object this$imageHeight = getImageHeight();
    	Object other$imageHeight = other.getImageHeight();
    	if (this$imageHeight == null ? other$imageHeight != null : !this$imageHeight.equals(other$imageHeight))
    		return false;
    	Object this$AFPos = getAFPos();
    	Object other$AFPos = other.getAFPos();
    	if (this$AFPos == null ? other$AFPos != null : !this$AFPos.equals(other$AFPos))
    		return false;
    	Object this$gimbalPort = getGimbalPort();
    	Object other$gimbalPort = other.getGimbalPort();
    	if (this$gimbalPort == null ? other$gimbalPort != null : !this$gimbalPort.equals(other$gimbalPort))
    		return false;
    	Object this$orientedCameraType = getOrientedCameraType();
    	Object other$orientedCameraType = other.getOrientedCameraType();
    	if (this$orientedCameraType == null ? other$orientedCameraType != null
    			: !this$orientedCameraType.equals(other$orientedCameraType))
    		return false;
    	Object this$orientedFileSize = getOrientedFileSize();
    	Object other$orientedFileSize = other.getOrientedFileSize();
    	if (this$orientedFileSize == null ? other$orientedFileSize != null
    			: !this$orientedFileSize.equals(other$orientedFileSize))
    		return false;
    	// The string fields are compared after all numeric ones; this order affects only which
    	// mismatch ends the method first, never the result.
    	Object this$payloadLensIndex = getPayloadLensIndex();
    	Object other$payloadLensIndex = other.getPayloadLensIndex();
    	if (this$payloadLensIndex == null ? other$payloadLensIndex != null
    			: !this$payloadLensIndex.equals(other$payloadLensIndex))
    		return false;
    	Object this$actionUUID = getActionUUID();
    	Object other$actionUUID = other.getActionUUID();
    	if (this$actionUUID == null ? other$actionUUID != null : !this$actionUUID.equals(other$actionUUID))
    		return false;
    	Object this$orientedFilePath = getOrientedFilePath();
    	Object other$orientedFilePath = other.getOrientedFilePath();
    	if (this$orientedFilePath == null ? other$orientedFilePath != null
    			: !this$orientedFilePath.equals(other$orientedFilePath))
    		return false;
    	Object this$orientedFileMD5 = getOrientedFileMD5();
    	Object other$orientedFileMD5 = other.getOrientedFileMD5();
    	if (this$orientedFileMD5 == null ? other$orientedFileMD5 != null
    			: !this$orientedFileMD5.equals(other$orientedFileMD5))
    		return false;
    	Object this$orientedPhotoMode = getOrientedPhotoMode();
    	Object other$orientedPhotoMode = other.getOrientedPhotoMode();
    	if (this$orientedPhotoMode == null ? other$orientedPhotoMode != null
    			: !this$orientedPhotoMode.equals(other$orientedPhotoMode))
    		return false;
    	// Reached only when every field pair has matched.
    	return true;
    }
    
    /**
     * Hook for the symmetric check in equals; a subclass that adds fields overrides it so that it
     * matches only its own type.
     */
    protected boolean canEqual(final Object other) {
    	return other instanceof WaylineActionActuatorFuncParam;
    }
    
    /**
     * Folds each field into a running hash, so objects that are equal by equals always get the
     * same value, because both methods use the same fields.
     */
    @Override
    public int hashCode() {
    	// 59 multiplies the running result before each field is added. Fields are folded in the
    	// order below, so swapping two values changes the hash.
    	int PRIME = 59;
    	// Seed for the fold. When the first field is null, result becomes 1 * 59 + 43 = 102.
    	int result = 1;
    	Object $gimbalPitchRotateAngle = getGimbalPitchRotateAngle();
    	// A null field contributes 43. A field holding Integer 0 contributes 0, since
    	// Integer.hashCode returns the value itself, so null and 0 hash differently, matching how
    	// equals treats them.
    	result = result * PRIME + ($gimbalPitchRotateAngle == null ? 43 : $gimbalPitchRotateAngle.hashCode());
    	Object $gimbalRollRotateAngle = getGimbalRollRotateAngle();
    	result = result * PRIME + ($gimbalRollRotateAngle == null ? 43 : $gimbalRollRotateAngle.hashCode());
    	Object $gimbalYawRotateAngle = getGimbalYawRotateAngle();
    	result = result * PRIME + ($gimbalYawRotateAngle == null ? 43 : $gimbalYawRotateAngle.hashCode());
    	Object $focusX = getFocusX();
    	// Multiplication can overflow the int range; Java wraps the value silently, which is fine
    	// because only consistency with equals matters.
    	result = result * PRIME + ($focusX == null ? 43 : $focusX.hashCode());
    	Object $focusY = getFocusY();
    	result = result * PRIME + ($focusY == null ? 43 : $focusY.hashCode());
    	Object $focusRegionWidth = getFocusRegionWidth();
    	result = result * PRIME + ($focusRegionWidth == null ? 43 : $focusRegionWidth.hashCode());
    	Object $focusRegionHeight = getFocusRegionHeight();
    	result = result * PRIME + ($focusRegionHeight == null ? 43 : $focusRegionHeight.hashCode());
    	Object $focalLength = getFocalLength();
    	result = result * PRIME + ($focalLength == null ? 43 : $focalLength.hashCode());
    	// Float.hashCode derives from the same bits Float.equals compares, so NaN and -0.0f hash
    	// consistently with equality.
    	Object $aircraftHeading = getAircraftHeading();
    	result = result * PRIME + ($aircraftHeading == null ? 43 : $aircraftHeading.hashCode());
    	Object $accurateFrameValid = getAccurateFrameValid();
    	result = result * PRIME + ($accurateFrameValid == null ? 43 : $accurateFrameValid.hashCode());
    	Object $payloadPositionIndex = getPayloadPositionIndex();
    	result = result * PRIME + ($payloadPositionIndex == null ? 43 : $payloadPositionIndex.hashCode());
    	Object $useGlobalPayloadLensIndex = getUseGlobalPayloadLensIndex();
    	result = result * PRIME + ($useGlobalPayloadLensIndex == null ? 43 : $useGlobalPayloadLensIndex.hashCode());
    	Object $targetAngle = getTargetAngle();
    	result = result * PRIME + ($targetAngle == null ? 43 : $targetAngle.hashCode());
    	Object $imageWidth = getImageWidth();
    	result = result * PRIME + ($imageWidth == null ? 43 : $imageWidth.hashCode());
    	Object $imageHeight = getImageHeight();
    	result = result * PRIME + ($imageHeight == null ? 43 : $imageHeight.hashCode());
    	Object $AFPos = getAFPos();
    	result = result * PRIME + ($AFPos == null ? 43 : $AFPos.hashCode());
    	Object $gimbalPort = getGimbalPort();
    	result = result * PRIME + ($gimbalPort == null ? 43 : $gimbalPort.hashCode());
    	Object $orientedCameraType = getOrientedCameraType();
    	result = result * PRIME + ($orientedCameraType == null ? 43 : $orientedCameraType.hashCode());
    	Object $orientedFileSize = getOrientedFileSize();
    	result = result * PRIME + ($orientedFileSize == null ? 43 : $orientedFileSize.hashCode());
    	Object $payloadLensIndex = getPayloadLensIndex();
    	result = result * PRIME + ($payloadLensIndex == null ? 43 : $payloadLensIndex.hashCode());
    	Object $actionUUID = getActionUUID();
    	result = result * PRIME + ($actionUUID == null ? 43 : $actionUUID.hashCode());
    	Object $orientedFilePath = getOrientedFilePath();
    	result = result * PRIME + ($orientedFilePath == null ? 43 : $orientedFilePath.hashCode());
    	Object $orientedFileMD5 = getOrientedFileMD5();
    	result = result * PRIME + ($orientedFileMD5 == null ? 43 : $orientedFileMD5.hashCode());
    	Object $orientedPhotoMode = getOrientedPhotoMode();
    	result = result * PRIME + ($orientedPhotoMode == null ? 43 : $orientedPhotoMode.hashCode());
    	// The final value depends on all 24 fields in fold order.
    	return result;
    }
    
    /**
     * Builds a one-line text form listing every field name and value, read through the getters
     * like equals and hashCode.
     */
    @Override
    public String toString() {
    	// String concatenation writes a null field as the text "null", so unset angles or
    	// identifiers show up literally rather than being left out.
    	return "WaylineActionActuatorFuncParam(gimbalPitchRotateAngle=" + getGimbalPitchRotateAngle()
    			+ ", gimbalRollRotateAngle=" + getGimbalRollRotateAngle() + ", gimbalYawRotateAngle="
    			+ getGimbalYawRotateAngle() + ", focusX=" + getFocusX() + ", focusY=" + getFocusY()
    			+ ", focusRegionWidth=" + getFocusRegionWidth() + ", focusRegionHeight=" + getFocusRegionHeight()
    			+ ", focalLength=" + getFocalLength() + ", aircraftHeading=" + getAircraftHeading()
    			+ ", accurateFrameValid=" + getAccurateFrameValid() + ", payloadPositionIndex="
    			+ getPayloadPositionIndex() + ", useGlobalPayloadLensIndex=" + getUseGlobalPayloadLensIndex()
    			+ ", payloadLensIndex=" + getPayloadLensIndex() + ", targetAngle=" + getTargetAngle() + ", actionUUID="
    			+ getActionUUID() + ", imageWidth=" + getImageWidth() + ", imageHeight=" + getImageHeight() + ", AFPos="
    			+ getAFPos() + ", gimbalPort=" + getGimbalPort() + ", orientedCameraType=" + getOrientedCameraType()
    			+ ", orientedFilePath=" + getOrientedFilePath() + ", orientedFileMD5=" + getOrientedFileMD5()
    			+ ", orientedFileSize=" + getOrientedFileSize() + ", orientedPhotoMode=" + getOrientedPhotoMode() + ")";
    }
}
