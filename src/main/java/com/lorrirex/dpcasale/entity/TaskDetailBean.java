/*
 * Groups four lists of nested Parcelable records and can be passed between components as one
 * Parcelable. Each list is written with writeTypedList and rebuilt with createTypedArrayList,
 * using the CREATOR of its element type, in one fixed order.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TaskDetailBean implements Parcelable {
    private List<ContactBean> RelationList;//联系人列表
    private List<DiscussBean> TaskList;//跟进记录列表
    private List<VehicleBean> VehicleList;//购买车型列表
    private List<DriveBean> DriveList;

    public List<ContactBean> getRelationList() {
        return RelationList;
    }

    public void setRelationList(List<ContactBean> relationList) {
        RelationList = relationList;
    }

    public List<DiscussBean> getTaskList() {
        return TaskList;
    }

    public void setTaskList(List<DiscussBean> taskList) {
        TaskList = taskList;
    }

    public List<VehicleBean> getVehicleList() {
        return VehicleList;
    }

    public void setVehicleList(List<VehicleBean> vehicleList) {
        VehicleList = vehicleList;
    }

    public void setDriveList(List<DriveBean> driveList) {
        DriveList = driveList;
    }

    public List<DriveBean> getDriveList() {
        return DriveList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the element count, then each element; a null list is written as
        // -1, and createTypedArrayList returns null for it, so a null list stays null after the
        // round trip.
        dest.writeTypedList(this.RelationList);
        dest.writeTypedList(this.TaskList);
        dest.writeTypedList(this.VehicleList);
        dest.writeTypedList(this.DriveList);
    }

    public TaskDetailBean() {
    }

    protected TaskDetailBean(Parcel in) {
        // Each list must be read with its own element type's CREATOR and in the same order as
        // written; swapping two of these lines would decode one list's records with another type's
        // CREATOR.
        this.RelationList = in.createTypedArrayList(ContactBean.CREATOR);
        this.TaskList = in.createTypedArrayList(DiscussBean.CREATOR);
        this.VehicleList = in.createTypedArrayList(VehicleBean.CREATOR);
        this.DriveList = in.createTypedArrayList(DriveBean.CREATOR);
    }

    /**
     * Parcelable requires this static CREATOR; createFromParcel delegates to the protected
     * constructor, and newArray returns an array of null slots.
     */
    public static final Creator<TaskDetailBean> CREATOR = new Creator<TaskDetailBean>() {
        @Override
        public TaskDetailBean createFromParcel(Parcel source) {
            return new TaskDetailBean(source);
        }

        @Override
        public TaskDetailBean[] newArray(int size) {
            return new TaskDetailBean[size];
        }
    };
}
