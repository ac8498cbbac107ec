/*
 * Parcelable message record holding ID, title, body, read flag and creation time, all as strings.
 * writeToParcel writes the five strings in a fixed order and the Parcel constructor reads them
 * back in that same order, so a MessageBean can pass between screens in an Intent.
 */
package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息（20011210 列表 / 20011211 详情）
 */
public class MessageBean implements Parcelable {

    /**
     * MessageID : 1
     * Title : 标题
     * Message : 内容
     * IsRead : "1" 已读，其它未读
     * CreateTime : 2017-06-01 10:20
     */

    private String MessageID;
    private String Title;
    private String Message;
    private String IsRead;
    private String CreateTime;

    public String getMessageID() {
        return MessageID;
    }

    public void setMessageID(String messageID) {
        MessageID = messageID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    /**
     * Returns the raw string; callers compare it themselves, so a null or any unexpected value
     * counts as unread.
     */
    public String getIsRead() {
        return IsRead;
    }

    public void setIsRead(String isRead) {
        IsRead = isRead;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    /**
     * Leaves every field null until the setters run.
     */
    public MessageBean() {
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel strings carry no field names, so this order must match the constructor exactly;
        // swapping two writes would silently swap those fields. Null strings survive the round
        // trip as null.
        dest.writeString(this.MessageID);
        dest.writeString(this.Title);
        dest.writeString(this.Message);
        dest.writeString(this.IsRead);
        dest.writeString(this.CreateTime);
    }

    protected MessageBean(Parcel in) {
        // Reads in the same order as writeToParcel.
        this.MessageID = in.readString();
        this.Title = in.readString();
        this.Message = in.readString();
        this.IsRead = in.readString();
        this.CreateTime = in.readString();
    }

    public static final Creator<MessageBean> CREATOR = new Creator<MessageBean>() {
        @Override
        public MessageBean createFromParcel(Parcel source) {
            return new MessageBean(source);
        }

        @Override
        public MessageBean[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new MessageBean[size];
        }
    };
}
