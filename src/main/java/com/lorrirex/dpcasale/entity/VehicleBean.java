/*
 * Stores one vehicle entry: a nullable Long id, a primitive ownerId and twenty-four String fields
 * that pair ID values with display text, plus quantity, price, defeat and remark details, each
 * with a getter and setter. The object moves between Android components through Parcelable.
 * writeToParcel and the Parcel constructor handle id first, then ownerId, then the strings in
 * declaration order. Both methods must keep that identical sequence and the same Parcel call for
 * each slot, or values land in the wrong fields. Setters only store what they receive, and no ID
 * is checked against its display field.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class VehicleBean implements Parcelable {
    /**
     * Boxed so that an unset id can be null; writeValue and readValue carry that null across a
     * parcel, whereas ownerId, a primitive, stays 0 until set.
     */
    private Long id;
    private long ownerId;
    /**
     * Each ID field here has a matching text field further down, such as VBrandID with VBrand; the
     * two are set independently and nothing keeps them consistent.
     */
    private String VBrandID; //品牌ID
    private String VSeriesID; //品系ID
    private String VModelID; //车型ID
    private String OPartID; //配置ID
    private String VColorID; //颜色编码/途观专用色
    private String VinnerColorID; //内饰颜色
    private String VehicleType; //种类
    private String VehicleTypeID;
    private String VBrand; //品牌
    private String VSeries; //品系
    private String VModel; //车型
    private String OPart; //配置
    private String VColor; //颜色
    private String VIColor; //内饰颜色
    /**
     * Held as text and never parsed in this class, so an empty or non-numeric value is stored and
     * parceled as given.
     */
    private String IntentQty; //意向数量
    private String PriceQuoted; // 约定价格
    private String DefeatedVmodel; //战败车型
    private String DefeatedReason; //战败原因
    private String Remark; //备注
    private String KEYID; //车辆ID
    /**
     * ID counterparts of DefeatedVmodel and DefeatedReason, set and parceled separately from them.
     */
    private String DefeatedVmodelid;
    private String DefeatedReasonid;
    private String NegotiateID; //意向车辆ID
    private String TaskID; //商机号

    public String getVBrandID() {
        return VBrandID;
    }

    public void setVBrandID(String VBrandID) {
        this.VBrandID = VBrandID;
    }

    public String getVSeriesID() {
        return VSeriesID;
    }

    public void setVSeriesID(String VSeriesID) {
        this.VSeriesID = VSeriesID;
    }

    public String getVModelID() {
        return VModelID;
    }

    public void setVModelID(String VModelID) {
        this.VModelID = VModelID;
    }

    public String getOPartID() {
        return OPartID;
    }

    public void setOPartID(String OPartID) {
        this.OPartID = OPartID;
    }

    public String getVColorID() {
        return VColorID;
    }

    public void setVColorID(String VColorID) {
        this.VColorID = VColorID;
    }

    public String getVinnerColorID() {
        return VinnerColorID;
    }

    public void setVinnerColorID(String vinnerColorID) {
        VinnerColorID = vinnerColorID;
    }

    public String getVehicleType() {
        return VehicleType;
    }

    public void setVehicleType(String vehicleType) {
        VehicleType = vehicleType;
    }

    public String getVehicleTypeID() {
        return VehicleTypeID;
    }

    public void setVehicleTypeID(String vehicleTypeID) {
        VehicleTypeID = vehicleTypeID;
    }

    public String getVBrand() {
        return VBrand;
    }

    public void setVBrand(String VBrand) {
        this.VBrand = VBrand;
    }

    public String getVSeries() {
        return VSeries;
    }

    public void setVSeries(String VSeries) {
        this.VSeries = VSeries;
    }

    public String getVModel() {
        return VModel;
    }

    public void setVModel(String VModel) {
        this.VModel = VModel;
    }

    public String getOPart() {
        return OPart;
    }

    public void setOPart(String OPart) {
        this.OPart = OPart;
    }

    public String getVColor() {
        return VColor;
    }

    public void setVColor(String VColor) {
        this.VColor = VColor;
    }

    public String getVIColor() {
        return VIColor;
    }

    public void setVIColor(String VIColor) {
        this.VIColor = VIColor;
    }

    public String getIntentQty() {
        return IntentQty;
    }

    public void setIntentQty(String intentQty) {
        IntentQty = intentQty;
    }

    public String getPriceQuoted() {
        return PriceQuoted;
    }

    public void setPriceQuoted(String priceQuoted) {
        PriceQuoted = priceQuoted;
    }

    public String getDefeatedVmodel() {
        return DefeatedVmodel;
    }

    public void setDefeatedVmodel(String defeatedVmodel) {
        DefeatedVmodel = defeatedVmodel;
    }

    public String getDefeatedReason() {
        return DefeatedReason;
    }

    public void setDefeatedReason(String defeatedReason) {
        DefeatedReason = defeatedReason;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getKEYID() {
        return KEYID;
    }

    public void setKEYID(String KEYID) {
        this.KEYID = KEYID;
    }

    public String getDefeatedVmodelid() {
        return DefeatedVmodelid;
    }

    public void setDefeatedVmodelid(String defeatedVmodelid) {
        DefeatedVmodelid = defeatedVmodelid;
    }

    public String getDefeatedReasonid() {
        return DefeatedReasonid;
    }

    public void setDefeatedReasonid(String defeatedReasonid) {
        DefeatedReasonid = defeatedReasonid;
    }

    public String getNegotiateID() {
        return NegotiateID;
    }

    public void setNegotiateID(String negotiateID) {
        NegotiateID = negotiateID;
    }

    public String getTaskID() {
        return TaskID;
    }

    public void setTaskID(String taskID) {
        TaskID = taskID;
    }

    /**
     * ownerId is primitive, so this returns 0 rather than null when it was never set.
     */
    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Zero reports that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * flags is ignored. writeValue records a type tag before the Long so that null can be
     * represented, while writeLong writes a bare value; the reading side has to use the matching
     * call for each.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeLong(this.ownerId);
        dest.writeString(this.VBrandID);
        dest.writeString(this.VSeriesID);
        dest.writeString(this.VModelID);
        dest.writeString(this.OPartID);
        dest.writeString(this.VColorID);
        dest.writeString(this.VinnerColorID);
        dest.writeString(this.VehicleType);
        dest.writeString(this.VehicleTypeID);
        dest.writeString(this.VBrand);
        dest.writeString(this.VSeries);
        dest.writeString(this.VModel);
        dest.writeString(this.OPart);
        dest.writeString(this.VColor);
        dest.writeString(this.VIColor);
        dest.writeString(this.IntentQty);
        dest.writeString(this.PriceQuoted);
        dest.writeString(this.DefeatedVmodel);
        dest.writeString(this.DefeatedReason);
        dest.writeString(this.Remark);
        dest.writeString(this.KEYID);
        dest.writeString(this.DefeatedVmodelid);
        dest.writeString(this.DefeatedReasonid);
        dest.writeString(this.NegotiateID);
        dest.writeString(this.TaskID);
    }

    /**
     * Leaves id and every String null and ownerId at 0.
     */
    public VehicleBean() {
    }

    protected VehicleBean(Parcel in) {
        // readValue returns null when null was written and otherwise the Long, which the cast
        // accepts because the first item written is always id via writeValue. Both ends stay
        // aligned only while they use this tagged form.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        // ownerId is the second item and is read as a raw long to match writeLong.
        this.ownerId = in.readLong();
        this.VBrandID = in.readString();
        this.VSeriesID = in.readString();
        this.VModelID = in.readString();
        this.OPartID = in.readString();
        this.VColorID = in.readString();
        this.VinnerColorID = in.readString();
        this.VehicleType = in.readString();
        this.VehicleTypeID = in.readString();
        this.VBrand = in.readString();
        this.VSeries = in.readString();
        this.VModel = in.readString();
        this.OPart = in.readString();
        this.VColor = in.readString();
        this.VIColor = in.readString();
        this.IntentQty = in.readString();
        this.PriceQuoted = in.readString();
        this.DefeatedVmodel = in.readString();
        this.DefeatedReason = in.readString();
        this.Remark = in.readString();
        // A field added to the class must be appended here and in writeToParcel at the same
        // position; appending on only one side leaves the other reading or writing one string too
        // many.
        this.KEYID = in.readString();
        this.DefeatedVmodelid = in.readString();
        this.DefeatedReasonid = in.readString();
        this.NegotiateID = in.readString();
        this.TaskID = in.readString();
    }

    /**
     * Arguments follow field declaration order, which is also the parcel order, from id and
     * ownerId through TaskID.
     */
    public VehicleBean(Long id, long ownerId, String VBrandID, String VSeriesID, String VModelID, String OPartID, String VColorID, String VinnerColorID, String vehicleType, String vehicleTypeID, String VBrand, String VSeries, String VModel, String OPart, String VColor, String VIColor, String intentQty, String priceQuoted, String defeatedVmodel, String defeatedReason, String remark, String KEYID, String defeatedVmodelid, String defeatedReasonid, String negotiateID, String taskID) {
        this.id = id;
        this.ownerId = ownerId;
        this.VBrandID = VBrandID;
        this.VSeriesID = VSeriesID;
        this.VModelID = VModelID;
        this.OPartID = OPartID;
        this.VColorID = VColorID;
        this.VinnerColorID = VinnerColorID;
        // Lowercase parameter names let these bare assignments reach the capitalized fields
        // without this.
        VehicleType = vehicleType;
        VehicleTypeID = vehicleTypeID;
        this.VBrand = VBrand;
        this.VSeries = VSeries;
        this.VModel = VModel;
        this.OPart = OPart;
        this.VColor = VColor;
        this.VIColor = VIColor;
        IntentQty = intentQty;
        PriceQuoted = priceQuoted;
        DefeatedVmodel = defeatedVmodel;
        DefeatedReason = defeatedReason;
        Remark = remark;
        this.KEYID = KEYID;
        DefeatedVmodelid = defeatedVmodelid;
        DefeatedReasonid = defeatedReasonid;
        NegotiateID = negotiateID;
        TaskID = taskID;
    }

    /**
     * Android locates this public static field by name to rebuild instances; the unqualified
     * Creator resolves to Parcelable.Creator because the class implements Parcelable.
     */
    public static final Creator<VehicleBean> CREATOR = new Creator<VehicleBean>() {
        @Override
        public VehicleBean createFromParcel(Parcel source) {
            return new VehicleBean(source);
        }

        // Returns an array of the requested length with every slot null.
        @Override
        public VehicleBean[] newArray(int size) {
            return new VehicleBean[size];
        }
    };
}
