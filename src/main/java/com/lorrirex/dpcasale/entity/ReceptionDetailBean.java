package com.lorrirex.dpcasale.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorrirex.dpcasale.greendao.gen.CustomAnswerBeanDao;
import com.lorrirex.dpcasale.greendao.gen.DaoSession;
import com.lorrirex.dpcasale.greendao.gen.DriveBeanDao;
import com.lorrirex.dpcasale.greendao.gen.ReceptionDetailBeanDao;
import com.lorrirex.dpcasale.greendao.gen.ReceptionInfoBeanDao;
import com.lorrirex.dpcasale.greendao.gen.VehicleBeanDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Entity whose four child lists load lazily from the DAO session while they are null. Only innerId
 * and creator are plain columns. The lists travel through a Parcel, but the session does not.
 */
public class ReceptionDetailBean implements Parcelable {
    private Long innerId;
    private String creator;
    private List<ReceptionInfoBean> TVList;
    private List<VehicleBean> VehicleList;
    private List<DriveBean> DriveList;
    private List<CustomAnswerBean> ProblemList;

    public void setTVList(List<ReceptionInfoBean> TVList) {
        this.TVList = TVList;
    }

    public void setVehicleList(List<VehicleBean> vehicleList) {
        VehicleList = vehicleList;
    }

    public void setDriveList(List<DriveBean> driveList) {
        DriveList = driveList;
    }

    public void setProblemList(List<CustomAnswerBean> problemList) {
        ProblemList = problemList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format and must match the Parcel constructor field for
        // field. writeValue lets a null innerId round-trip.
        dest.writeValue(this.innerId);
        dest.writeString(this.creator);
        // A null list is written as a count of -1 and read back as null, so the receiving instance
        // may attempt a lazy load again.
        dest.writeTypedList(this.TVList);
        dest.writeTypedList(this.VehicleList);
        dest.writeTypedList(this.DriveList);
        // ProblemList uses the untyped writeList, unlike the three lists above. The reader must
        // therefore stay on readList with CustomAnswerBean's class loader.
        dest.writeList(this.ProblemList);
    }
    public Long getInnerId() {
        return this.innerId;
    }
    public void setInnerId(Long innerId) {
        this.innerId = innerId;
    }
    public String getCreator() {
        return this.creator;
    }
    public void setCreator(String creator) {
        this.creator = creator;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Returns null while the entity is detached from a DAO session.
     */
    public List<ReceptionInfoBean> getTVList() {
        if (TVList == null) {
            // The session is copied to a local so a concurrent __setDaoSession cannot swap it
            // between the null check and the DAO call.
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                return null;
            }
            ReceptionInfoBeanDao targetDao = daoSession.getReceptionInfoBeanDao();
            // The query runs outside the lock, so two threads may both query. The re-check below
            // keeps whichever result was stored first and drops the other.
            List<ReceptionInfoBean> TVListNew = targetDao._queryReceptionDetailBean_TVList(innerId);
            synchronized (this) {
                if (TVList == null) {
                    TVList = TVListNew;
                }
            }
        }
        return TVList;
    }


    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetTVList() {
        // Clearing the field is what triggers a fresh query on the next get. Calling
        // setTVList(null) has the same effect.
        TVList = null;
    }


    /**
     * To-many relationship, resolved on first access (and after reset).
     * Returns null while the entity is detached from a DAO session.
     */
    public List<VehicleBean> getVehicleList() {
        // Same pattern as getTVList: null while detached, otherwise queried by innerId once and
        // cached until reset.
        if (VehicleList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                return null;
            }
            VehicleBeanDao targetDao = daoSession.getVehicleBeanDao();
            List<VehicleBean> VehicleListNew = targetDao._queryReceptionDetailBean_VehicleList(innerId);
            synchronized (this) {
                if (VehicleList == null) {
                    VehicleList = VehicleListNew;
                }
            }
        }
        return VehicleList;
    }


    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetVehicleList() {
        VehicleList = null;
    }


    /**
     * To-many relationship, resolved on first access (and after reset).
     * Returns null while the entity is detached from a DAO session.
     */
    public List<DriveBean> getDriveList() {
        if (DriveList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                return null;
            }
            DriveBeanDao targetDao = daoSession.getDriveBeanDao();
            List<DriveBean> DriveListNew = targetDao._queryReceptionDetailBean_DriveList(innerId);
            synchronized (this) {
                if (DriveList == null) {
                    DriveList = DriveListNew;
                }
            }
        }
        return DriveList;
    }


    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetDriveList() {
        DriveList = null;
    }


    /**
     * To-many relationship, resolved on first access (and after reset).
     * Returns null while the entity is detached from a DAO session.
     */
    public List<CustomAnswerBean> getProblemList() {
        if (ProblemList == null) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                return null;
            }
            CustomAnswerBeanDao targetDao = daoSession.getCustomAnswerBeanDao();
            List<CustomAnswerBean> ProblemListNew = targetDao
                    ._queryReceptionDetailBean_ProblemList(innerId);
            synchronized (this) {
                if (ProblemList == null) {
                    ProblemList = ProblemListNew;
                }
            }
        }
        return ProblemList;
    }


    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetProblemList() {
        ProblemList = null;
    }


    /** Used to resolve relations */
    private transient DaoSession daoSession;


    /** Used for active entity operations. */
    private transient ReceptionDetailBeanDao myDao;


    public void delete() {
        // Detached means __setDaoSession was never called or was last called with null.
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }


    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }


    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }


    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session clears both references and detaches the entity.
        myDao = daoSession != null ? daoSession.getReceptionDetailBeanDao() : null;
    }


    public ReceptionDetailBean() {
    }

    protected ReceptionDetailBean(Parcel in) {
        this.innerId = (Long) in.readValue(Long.class.getClassLoader());
        this.creator = in.readString();
        // The lists are restored from the parcelled data alone, and no DAO query is involved.
        this.TVList = in.createTypedArrayList(ReceptionInfoBean.CREATOR);
        this.VehicleList = in.createTypedArrayList(VehicleBean.CREATOR);
        this.DriveList = in.createTypedArrayList(DriveBean.CREATOR);
        // readList only fills an existing list, so the list is created first. A null ProblemList
        // on the writing side arrives as an empty list, which the getter will not replace with a
        // query.
        this.ProblemList = new ArrayList<>();
        in.readList(this.ProblemList, CustomAnswerBean.class.getClassLoader());
    }

    /**
     * The lists stay null here, so each one loads on its first get once a session is attached.
     */
    public ReceptionDetailBean(Long innerId, String creator) {
        this.innerId = innerId;
        this.creator = creator;
    }

    /**
     * Android looks up this static field by the name CREATOR when unparcelling.
     */
    public static final Creator<ReceptionDetailBean> CREATOR = new Creator<ReceptionDetailBean>() {
        @Override
        public ReceptionDetailBean createFromParcel(Parcel source) {
            return new ReceptionDetailBean(source);
        }

        @Override
        public ReceptionDetailBean[] newArray(int size) {
            return new ReceptionDetailBean[size];
        }
    };
}
