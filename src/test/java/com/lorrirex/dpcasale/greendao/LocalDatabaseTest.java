/*
 * Exercises the local greenDAO database through DaoManager with the same writes and reads the
 * screens perform: saving users and matching them for offline log-in, replacing base-data tables
 * with one UpdateStatusBean row per type, and storing a reception with its child lists. DaoManager
 * is closed before and after every test. reopen closes it and fetches a new session, so assertions
 * read what was persisted rather than beans the old session still holds. Private helpers perform
 * the writes, and each test then queries back the way the reading screen does.
 */
package com.lorrirex.dpcasale.greendao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lorrirex.dpcasale.entity.CustomAnswerBean;
import com.lorrirex.dpcasale.entity.DriveBean;
import com.lorrirex.dpcasale.entity.ReceptionDetailBean;
import com.lorrirex.dpcasale.entity.ReceptionInfoBean;
import com.lorrirex.dpcasale.entity.UserBean;
import com.lorrirex.dpcasale.entity.VehicleBean;
import com.lorrirex.dpcasale.entity.basic.CityBean;
import com.lorrirex.dpcasale.entity.basic.UpdateStatusBean;
import com.lorrirex.dpcasale.greendao.gen.CityBeanDao;
import com.lorrirex.dpcasale.greendao.gen.DaoSession;
import com.lorrirex.dpcasale.greendao.gen.ReceptionDetailBeanDao;
import com.lorrirex.dpcasale.greendao.gen.UpdateStatusBeanDao;
import com.lorrirex.dpcasale.greendao.gen.UserBeanDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The local database as the screens use it: offline log-in, base-data sync, offline receptions.
 * Each step goes through DaoManager and the DAOs in the calls LoginActivity, BaseDataUpdateUtil,
 * AddReceptionActivity and OfflineReceptionActivity make.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalDatabaseTest {

    /**
     * DaoManager is reached through static methods, so an open database can outlive one test
     * unless it is closed; hence closeDb.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Runs both before and after each test, so a session opened earlier never carries into the
     * next test.
     */
    @Before
    @After
    public void closeDb() {
        DaoManager.close();
    }

    /** Closes and reopens the database, as after the app restarts. */
    private DaoSession reopen() {
        // Closing first makes getInstance open the database anew, so later reads come from stored
        // rows and not from entities the previous session still holds.
        DaoManager.close();
        return DaoManager.getInstance(ctx).getSession();
    }

    // LoginActivity: the log-in result is saved with its password's hash
    private void saveAtLogIn(String uid, String pwd, String name) {
        UserBean bean = new UserBean();
        bean.setUID(uid);
        bean.setEMPLOYEENAME(name);
        bean.setPWD(pwd);
        // The replacement test relies on a second save for the same UID overwriting this row
        // rather than adding another.
        DaoManager.getInstance(ctx).getSession().getUserBeanDao().insertOrReplace(bean);
    }

    // LoginActivity: offline reception log-in
    private List<UserBean> offlineLogIn(String uid, String pwd) {
        // UID and PWD must both match in the same row. limit(1) gives an empty list on a miss and
        // at most one user otherwise.
        return DaoManager.getInstance(ctx).getSession().getUserBeanDao().queryBuilder()
                .where(UserBeanDao.Properties.UID.eq(uid), UserBeanDao.Properties.PWD.eq(pwd)).limit(1).list();
    }

    @Test
    public void userSavedAtLogInIsFoundByIdAndPasswordOnly() {
        saveAtLogIn("zhang", "pw1", "张三");
        // Reopening shows the user survived closing the database, not just the session.
        reopen();

        List<UserBean> found = offlineLogIn("zhang", "pw1");
        assertEquals(1, found.size());
        assertEquals("张三", found.get(0).getEMPLOYEENAME());
        // A wrong password and an unknown UID both come back empty, so neither field alone is
        // enough to log in.
        assertTrue(offlineLogIn("zhang", "wrong").isEmpty());
        assertTrue(offlineLogIn("li", "pw1").isEmpty());
    }

    @Test
    public void logInWithChangedPasswordReplacesTheSavedUser() {
        saveAtLogIn("zhang", "old", "张三");
        saveAtLogIn("zhang", "new", "张三");
        DaoSession session = reopen();

        // One row after two saves: the new password replaced the old record instead of adding a
        // second user.
        assertEquals(1, session.getUserBeanDao().count());
        assertTrue(offlineLogIn("zhang", "old").isEmpty());
        assertEquals(1, offlineLogIn("zhang", "new").size());
    }

    /** BaseDataUpdateUtil.update: the rows replace the table, then the status row is saved. */
    private static void sync(DaoSession session, AbstractDao dao, List<?> rows, UpdateStatusBean status, Date time) {
        // deleteAll before insertInTx makes each sync a full replacement, so rows from the
        // previous sync disappear even when the new list omits them.
        dao.deleteAll();
        dao.insertInTx(rows);
        status.setUpdateTime(time);
        // getTablename gives the DAO's table name; for CityBeanDao the test later expects
        // CITY_BEAN.
        status.setTableName(dao.getTablename());
        status.setStatus(1);
        status.setIp("backend-a");
        // insertOrReplace lets a repeat sync of the same type overwrite the stored status, because
        // statusOf handed back the stored bean with its key.
        session.getUpdateStatusBeanDao().insertOrReplace(status);
    }

    /** BaseDataUpdateUtil.getBaseDataList: the stored status of one type, or a new one. */
    private static UpdateStatusBean statusOf(DaoSession session, String type, String title) {
        UpdateStatusBeanDao dao = session.getUpdateStatusBeanDao();
        // detachAll empties the DAO's identity scope, so loadAll builds fresh beans from the rows
        // instead of returning cached instances.
        dao.detachAll();
        for (UpdateStatusBean bean : dao.loadAll()) {
            if (type.equals(bean.getType())) return bean;
        }
        // A type seen for the first time gets a new bean with a null key, so insertOrReplace
        // inserts it. Its status is -1 until sync sets 1.
        return new UpdateStatusBean(null, "backend-a", "", type, title, null, -1);
    }

    @Test
    public void syncReplacesTheTableAndRecordsItsStatus() {
        DaoSession session = DaoManager.getSession(ctx);
        CityBeanDao dao = session.getCityBeanDao();
        sync(session, dao, Arrays.asList(new CityBean(null, "p1", "c1", "旧城", "000001")),
                statusOf(session, "CITY", "城市"), new Date(1000L));
        // Second sync of CITY: the old city 旧城 must be gone, and the CITY status row must be
        // updated to time 2000 rather than duplicated.
        sync(session, dao, Arrays.asList(new CityBean(null, "p1", "c2", "北京", "100000"),
                new CityBean(null, "p2", "c3", "上海", "200000")),
                statusOf(session, "CITY", "城市"), new Date(2000L));
        session = reopen();

        List<CityBean> cities = session.getCityBeanDao().loadAll();
        assertEquals(2, cities.size());
        // The assertion expects loadAll to return rows in insertion order, so 北京, the first of the
        // second sync, comes first.
        assertEquals("北京", cities.get(0).getNAME());
        // BaseDataQueryUtil looks rows up offline by the upper-cased parameter name
        List<CityBean> inP2 = session.getCityBeanDao().queryRaw("where 1=1 and PROVINCEID=?", "p2");
        // queryRaw appends the given clause after the DAO's SELECT; with p2 bound to PROVINCEID
        // only 上海 matches.
        assertEquals(1, inP2.size());
        assertEquals("上海", inP2.get(0).getNAME());

        List<UpdateStatusBean> statuses = session.getUpdateStatusBeanDao().loadAll();
        // Two syncs of one type leave one status row, because the second sync reused the stored
        // bean.
        assertEquals(1, statuses.size());
        UpdateStatusBean status = statuses.get(0);
        assertEquals(1, status.getStatus());
        assertEquals("CITY_BEAN", status.getTableName());
        assertEquals("城市", status.getTypeName());
        assertEquals("backend-a", status.getIp());
        // The update time holds the later sync's value, 2000 ms.
        assertEquals(2000L, status.getUpdateTime().getTime());
    }

    @Test
    public void oldestSyncComesFirstByUpdateTime() {
        DaoSession session = DaoManager.getSession(ctx);
        // Empty row lists still record a status. CITY is stamped 5000 ms and PROVINCE 3000 ms, so
        // PROVINCE is the older one.
        sync(session, session.getCityBeanDao(), new ArrayList<CityBean>(),
                statusOf(session, "CITY", "城市"), new Date(5000L));
        sync(session, session.getProvinceBeanDao(), new ArrayList<CityBean>(),
                statusOf(session, "PROVINCE", "省份"), new Date(3000L));

        // MainActivity.checkBaseValueUpdate takes the first row as the oldest sync
        List<UpdateStatusBean> list = session.getUpdateStatusBeanDao().queryBuilder()
                .orderAsc(UpdateStatusBeanDao.Properties.UpdateTime).list();
        // Ascending by UpdateTime puts 3000 before 5000, so PROVINCE comes first.
        assertEquals("PROVINCE", list.get(0).getType());
        assertEquals("CITY", list.get(1).getType());
    }

    /** AddReceptionActivity.saveLocal */
    private void saveLocal(ReceptionDetailBean detail, List<CustomAnswerBean> answers) {
        DaoSession session = DaoManager.getInstance(ctx).getSession();
        // insertOrReplace returns the detail's row id. Every child is given it as ownerId so the
        // detail's lists can find them when read back.
        long id = session.getReceptionDetailBeanDao().insertOrReplace(detail);
        // Only the first TV entry receives the owner id; newReception always supplies exactly one.
        detail.getTVList().get(0).setOwnerId(id);
        session.getReceptionInfoBeanDao().insertOrReplaceInTx(detail.getTVList());
        for (VehicleBean v : detail.getVehicleList()) v.setOwnerId(id);
        session.getVehicleBeanDao().insertOrReplaceInTx(detail.getVehicleList());
        for (DriveBean d : detail.getDriveList()) d.setOwnerId(id);
        session.getDriveBeanDao().insertOrReplaceInTx(detail.getDriveList());
        // Answers are stored in their own table and come back through getProblemList on the
        // detail.
        for (CustomAnswerBean a : answers) a.setOwnerId(id);
        session.getCustomAnswerBeanDao().insertOrReplaceInTx(answers);
    }

    private static ReceptionDetailBean newReception(String creator, String customer) {
        ReceptionDetailBean detail = new ReceptionDetailBean();
        ReceptionInfoBean info = new ReceptionInfoBean();
        info.setCustomerName(customer);
        info.setPhone("13800000000");
        // The lists are mutable ArrayLists because the test adds a vehicle and a drive to them
        // after creation.
        detail.setTVList(new ArrayList<>(Arrays.asList(info)));
        detail.setVehicleList(new ArrayList<VehicleBean>());
        detail.setDriveList(new ArrayList<DriveBean>());
        detail.setCreator(creator);
        return detail;
    }

    @Test
    public void offlineReceptionIsStoredAndReadBackWhole() {
        ReceptionDetailBean detail = newReception("zhang", "王五");
        VehicleBean car = new VehicleBean();
        car.setVModel("朗逸");
        car.setIntentQty("2");
        detail.getVehicleList().add(car);
        DriveBean drive = new DriveBean();
        drive.setVMODELNAME("速腾");
        drive.setDRIVETIME("2024-05-01 10:00");
        detail.getDriveList().add(drive);
        CustomAnswerBean answer = new CustomAnswerBean("Q1");
        answer.setANSWER("A");
        saveLocal(detail, new ArrayList<>(Arrays.asList(answer)));
        // A second reception by another creator makes the creator filter matter, not just the row
        // count.
        saveLocal(newReception("li", "赵六"), new ArrayList<CustomAnswerBean>());

        // OfflineReceptionActivity.reload and the row click
        ReceptionDetailBeanDao dao = reopen().getReceptionDetailBeanDao();
        // detachAll makes the queried detail and its lists load from the tables rather than reuse
        // the beans saved above.
        dao.detachAll();
        List<ReceptionDetailBean> mine = dao.queryBuilder()
                .where(ReceptionDetailBeanDao.Properties.Creator.eq("zhang")).list();
        assertEquals(1, mine.size());
        ReceptionDetailBean read = mine.get(0);
        assertEquals("王五", read.getTVList().get(0).getCustomerName());
        assertEquals("13800000000", read.getTVList().get(0).getPhone());
        assertEquals(1, read.getVehicleList().size());
        assertEquals("朗逸", read.getVehicleList().get(0).getVModel());
        assertEquals("2", read.getVehicleList().get(0).getIntentQty());
        assertEquals(1, read.getDriveList().size());
        assertEquals("速腾", read.getDriveList().get(0).getVMODELNAME());
        assertEquals(1, read.getProblemList().size());
        assertEquals("Q1", read.getProblemList().get(0).getPROBLEMID());
        assertEquals("A", read.getProblemList().get(0).getANSWER());
        assertNotNull(read.getInnerId());
    }
}
