/*
 * Builds and holds one data-access object (DAO) for each of 24 entity classes, under an
 * AbstractDaoSession that owns the Database passed in. The constructor first copies each DAO
 * class's config from the caller's map and gives each copy an identity scope of the requested
 * type. It then builds each DAO on its copy, with this session as owner, and registers the DAO
 * under its entity class. Callers either take a specific DAO from its getter or use the inherited
 * entity-generic methods, which find the DAO by the entity's class. clear() empties every identity
 * scope at once through the kept config fields.
 */
package com.lorrirex.dpcasale.greendao.gen;

import com.lorrirex.dpcasale.entity.CustomAnswerBean;
import com.lorrirex.dpcasale.entity.DistrictBean;
import com.lorrirex.dpcasale.entity.DriveBean;
import com.lorrirex.dpcasale.entity.ReceptionDetailBean;
import com.lorrirex.dpcasale.entity.ReceptionInfoBean;
import com.lorrirex.dpcasale.entity.UserBean;
import com.lorrirex.dpcasale.entity.VehicleBean;
import com.lorrirex.dpcasale.entity.basic.CABean;
import com.lorrirex.dpcasale.entity.basic.CarBrandBean;
import com.lorrirex.dpcasale.entity.basic.CarInColorBean;
import com.lorrirex.dpcasale.entity.basic.CarOptionalGroupBean;
import com.lorrirex.dpcasale.entity.basic.CarOutColorBean;
import com.lorrirex.dpcasale.entity.basic.CarSeriesBean;
import com.lorrirex.dpcasale.entity.basic.CarTypeBean;
import com.lorrirex.dpcasale.entity.basic.CityBean;
import com.lorrirex.dpcasale.entity.basic.ConfigItemBean;
import com.lorrirex.dpcasale.entity.basic.CustomQuestionBean;
import com.lorrirex.dpcasale.entity.basic.InfoSourceBean;
import com.lorrirex.dpcasale.entity.basic.InteractTypeBean;
import com.lorrirex.dpcasale.entity.basic.LevelBean;
import com.lorrirex.dpcasale.entity.basic.ProvinceBean;
import com.lorrirex.dpcasale.entity.basic.SectionBean;
import com.lorrirex.dpcasale.entity.basic.UpdateStatusBean;
import com.lorrirex.dpcasale.entity.basic.UseNatureBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Adding an entity needs all of these: a config field, a clone-and-scope pair, a DAO field, the
 * construction, a registerDao call, a clearIdentityScope call and a getter. If one is left out,
 * that entity drops out of that path only.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Session-private copies of the caller's configs. Each one holds the identity scope its DAO
     * caches entities in, and clear() reaches those scopes through these fields rather than
     * through the DAOs.
     */
    private final DaoConfig cABeanDaoConfig;
    private final DaoConfig carBrandBeanDaoConfig;
    private final DaoConfig carInColorBeanDaoConfig;
    private final DaoConfig carOptionalGroupBeanDaoConfig;
    private final DaoConfig carOutColorBeanDaoConfig;
    private final DaoConfig carSeriesBeanDaoConfig;
    private final DaoConfig carTypeBeanDaoConfig;
    private final DaoConfig cityBeanDaoConfig;
    private final DaoConfig configItemBeanDaoConfig;
    private final DaoConfig customQuestionBeanDaoConfig;
    private final DaoConfig infoSourceBeanDaoConfig;
    private final DaoConfig interactTypeBeanDaoConfig;
    private final DaoConfig levelBeanDaoConfig;
    private final DaoConfig provinceBeanDaoConfig;
    private final DaoConfig sectionBeanDaoConfig;
    private final DaoConfig updateStatusBeanDaoConfig;
    private final DaoConfig useNatureBeanDaoConfig;
    private final DaoConfig customAnswerBeanDaoConfig;
    private final DaoConfig districtBeanDaoConfig;
    private final DaoConfig driveBeanDaoConfig;
    private final DaoConfig receptionDetailBeanDaoConfig;
    private final DaoConfig receptionInfoBeanDaoConfig;
    private final DaoConfig userBeanDaoConfig;
    private final DaoConfig vehicleBeanDaoConfig;

    /**
     * One DAO per entity, built once in the constructor and returned unchanged by the getters, so
     * every user of this session shares the same DAO instance and its cache.
     */
    private final CABeanDao cABeanDao;
    private final CarBrandBeanDao carBrandBeanDao;
    private final CarInColorBeanDao carInColorBeanDao;
    private final CarOptionalGroupBeanDao carOptionalGroupBeanDao;
    private final CarOutColorBeanDao carOutColorBeanDao;
    private final CarSeriesBeanDao carSeriesBeanDao;
    private final CarTypeBeanDao carTypeBeanDao;
    private final CityBeanDao cityBeanDao;
    private final ConfigItemBeanDao configItemBeanDao;
    private final CustomQuestionBeanDao customQuestionBeanDao;
    private final InfoSourceBeanDao infoSourceBeanDao;
    private final InteractTypeBeanDao interactTypeBeanDao;
    private final LevelBeanDao levelBeanDao;
    private final ProvinceBeanDao provinceBeanDao;
    private final SectionBeanDao sectionBeanDao;
    private final UpdateStatusBeanDao updateStatusBeanDao;
    private final UseNatureBeanDao useNatureBeanDao;
    private final CustomAnswerBeanDao customAnswerBeanDao;
    private final DistrictBeanDao districtBeanDao;
    private final DriveBeanDao driveBeanDao;
    private final ReceptionDetailBeanDao receptionDetailBeanDao;
    private final ReceptionInfoBeanDao receptionInfoBeanDao;
    private final UserBeanDao userBeanDao;
    private final VehicleBeanDao vehicleBeanDao;

    /**
     * daoConfigMap must hold an entry for each of the 24 DAO classes. A missing key makes get
     * return null, so the following clone throws a NullPointerException and construction stops.
     * type applies to all DAOs alike: IdentityScopeType.None leaves every config without a cache,
     * while Session gives each its own cache.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // Hands the Database to AbstractDaoSession, which uses it for session-level work such as
        // transactions run through this session.
        super(db);

        // Cloning leaves the map's entry untouched, so several sessions built from the same map
        // each get their own identity scope instead of sharing one cache. Without the copy,
        // initIdentityScope would replace the scope on the caller's config.
        cABeanDaoConfig = daoConfigMap.get(CABeanDao.class).clone();
        // The scope has to exist before the matching DAO is built below, because each DAO takes
        // its cache from the config it is given at construction.
        cABeanDaoConfig.initIdentityScope(type);

        carBrandBeanDaoConfig = daoConfigMap.get(CarBrandBeanDao.class).clone();
        carBrandBeanDaoConfig.initIdentityScope(type);

        carInColorBeanDaoConfig = daoConfigMap.get(CarInColorBeanDao.class).clone();
        carInColorBeanDaoConfig.initIdentityScope(type);

        carOptionalGroupBeanDaoConfig = daoConfigMap.get(CarOptionalGroupBeanDao.class).clone();
        carOptionalGroupBeanDaoConfig.initIdentityScope(type);

        carOutColorBeanDaoConfig = daoConfigMap.get(CarOutColorBeanDao.class).clone();
        carOutColorBeanDaoConfig.initIdentityScope(type);

        carSeriesBeanDaoConfig = daoConfigMap.get(CarSeriesBeanDao.class).clone();
        carSeriesBeanDaoConfig.initIdentityScope(type);

        carTypeBeanDaoConfig = daoConfigMap.get(CarTypeBeanDao.class).clone();
        carTypeBeanDaoConfig.initIdentityScope(type);

        cityBeanDaoConfig = daoConfigMap.get(CityBeanDao.class).clone();
        cityBeanDaoConfig.initIdentityScope(type);

        configItemBeanDaoConfig = daoConfigMap.get(ConfigItemBeanDao.class).clone();
        configItemBeanDaoConfig.initIdentityScope(type);

        customQuestionBeanDaoConfig = daoConfigMap.get(CustomQuestionBeanDao.class).clone();
        customQuestionBeanDaoConfig.initIdentityScope(type);

        infoSourceBeanDaoConfig = daoConfigMap.get(InfoSourceBeanDao.class).clone();
        infoSourceBeanDaoConfig.initIdentityScope(type);

        interactTypeBeanDaoConfig = daoConfigMap.get(InteractTypeBeanDao.class).clone();
        interactTypeBeanDaoConfig.initIdentityScope(type);

        levelBeanDaoConfig = daoConfigMap.get(LevelBeanDao.class).clone();
        levelBeanDaoConfig.initIdentityScope(type);

        provinceBeanDaoConfig = daoConfigMap.get(ProvinceBeanDao.class).clone();
        provinceBeanDaoConfig.initIdentityScope(type);

        sectionBeanDaoConfig = daoConfigMap.get(SectionBeanDao.class).clone();
        sectionBeanDaoConfig.initIdentityScope(type);

        updateStatusBeanDaoConfig = daoConfigMap.get(UpdateStatusBeanDao.class).clone();
        updateStatusBeanDaoConfig.initIdentityScope(type);

        useNatureBeanDaoConfig = daoConfigMap.get(UseNatureBeanDao.class).clone();
        useNatureBeanDaoConfig.initIdentityScope(type);

        customAnswerBeanDaoConfig = daoConfigMap.get(CustomAnswerBeanDao.class).clone();
        customAnswerBeanDaoConfig.initIdentityScope(type);

        districtBeanDaoConfig = daoConfigMap.get(DistrictBeanDao.class).clone();
        districtBeanDaoConfig.initIdentityScope(type);

        driveBeanDaoConfig = daoConfigMap.get(DriveBeanDao.class).clone();
        driveBeanDaoConfig.initIdentityScope(type);

        receptionDetailBeanDaoConfig = daoConfigMap.get(ReceptionDetailBeanDao.class).clone();
        receptionDetailBeanDaoConfig.initIdentityScope(type);

        receptionInfoBeanDaoConfig = daoConfigMap.get(ReceptionInfoBeanDao.class).clone();
        receptionInfoBeanDaoConfig.initIdentityScope(type);

        userBeanDaoConfig = daoConfigMap.get(UserBeanDao.class).clone();
        userBeanDaoConfig.initIdentityScope(type);

        vehicleBeanDaoConfig = daoConfigMap.get(VehicleBeanDao.class).clone();
        vehicleBeanDaoConfig.initIdentityScope(type);

        // DAOs are created only after all 24 configs are scoped. Each one receives this session so
        // it can refer back to the session that owns it.
        cABeanDao = new CABeanDao(cABeanDaoConfig, this);
        carBrandBeanDao = new CarBrandBeanDao(carBrandBeanDaoConfig, this);
        carInColorBeanDao = new CarInColorBeanDao(carInColorBeanDaoConfig, this);
        carOptionalGroupBeanDao = new CarOptionalGroupBeanDao(carOptionalGroupBeanDaoConfig, this);
        carOutColorBeanDao = new CarOutColorBeanDao(carOutColorBeanDaoConfig, this);
        carSeriesBeanDao = new CarSeriesBeanDao(carSeriesBeanDaoConfig, this);
        carTypeBeanDao = new CarTypeBeanDao(carTypeBeanDaoConfig, this);
        cityBeanDao = new CityBeanDao(cityBeanDaoConfig, this);
        configItemBeanDao = new ConfigItemBeanDao(configItemBeanDaoConfig, this);
        customQuestionBeanDao = new CustomQuestionBeanDao(customQuestionBeanDaoConfig, this);
        infoSourceBeanDao = new InfoSourceBeanDao(infoSourceBeanDaoConfig, this);
        interactTypeBeanDao = new InteractTypeBeanDao(interactTypeBeanDaoConfig, this);
        levelBeanDao = new LevelBeanDao(levelBeanDaoConfig, this);
        provinceBeanDao = new ProvinceBeanDao(provinceBeanDaoConfig, this);
        sectionBeanDao = new SectionBeanDao(sectionBeanDaoConfig, this);
        updateStatusBeanDao = new UpdateStatusBeanDao(updateStatusBeanDaoConfig, this);
        useNatureBeanDao = new UseNatureBeanDao(useNatureBeanDaoConfig, this);
        customAnswerBeanDao = new CustomAnswerBeanDao(customAnswerBeanDaoConfig, this);
        districtBeanDao = new DistrictBeanDao(districtBeanDaoConfig, this);
        driveBeanDao = new DriveBeanDao(driveBeanDaoConfig, this);
        receptionDetailBeanDao = new ReceptionDetailBeanDao(receptionDetailBeanDaoConfig, this);
        receptionInfoBeanDao = new ReceptionInfoBeanDao(receptionInfoBeanDaoConfig, this);
        userBeanDao = new UserBeanDao(userBeanDaoConfig, this);
        vehicleBeanDao = new VehicleBeanDao(vehicleBeanDaoConfig, this);

        // registerDao records each entity class against its DAO in the superclass. This is how
        // inherited generic calls such as insert(entity) or load(Class, key) pick a DAO. An entity
        // class left out here fails through those calls, even though its getter still works.
        registerDao(CABean.class, cABeanDao);
        registerDao(CarBrandBean.class, carBrandBeanDao);
        registerDao(CarInColorBean.class, carInColorBeanDao);
        registerDao(CarOptionalGroupBean.class, carOptionalGroupBeanDao);
        registerDao(CarOutColorBean.class, carOutColorBeanDao);
        registerDao(CarSeriesBean.class, carSeriesBeanDao);
        registerDao(CarTypeBean.class, carTypeBeanDao);
        registerDao(CityBean.class, cityBeanDao);
        registerDao(ConfigItemBean.class, configItemBeanDao);
        registerDao(CustomQuestionBean.class, customQuestionBeanDao);
        registerDao(InfoSourceBean.class, infoSourceBeanDao);
        registerDao(InteractTypeBean.class, interactTypeBeanDao);
        registerDao(LevelBean.class, levelBeanDao);
        registerDao(ProvinceBean.class, provinceBeanDao);
        registerDao(SectionBean.class, sectionBeanDao);
        registerDao(UpdateStatusBean.class, updateStatusBeanDao);
        registerDao(UseNatureBean.class, useNatureBeanDao);
        registerDao(CustomAnswerBean.class, customAnswerBeanDao);
        registerDao(DistrictBean.class, districtBeanDao);
        registerDao(DriveBean.class, driveBeanDao);
        registerDao(ReceptionDetailBean.class, receptionDetailBeanDao);
        registerDao(ReceptionInfoBean.class, receptionInfoBeanDao);
        registerDao(UserBean.class, userBeanDao);
        registerDao(VehicleBean.class, vehicleBeanDao);
    }

    /**
     * Empties every DAO's identity scope in one call. Later loads then read rows again and build
     * new instances instead of returning cached ones, while entities already handed out keep their
     * field values. A config scoped with None has no scope, so the call does nothing for it.
     */
    public void clear() {
        cABeanDaoConfig.clearIdentityScope();
        carBrandBeanDaoConfig.clearIdentityScope();
        carInColorBeanDaoConfig.clearIdentityScope();
        carOptionalGroupBeanDaoConfig.clearIdentityScope();
        carOutColorBeanDaoConfig.clearIdentityScope();
        carSeriesBeanDaoConfig.clearIdentityScope();
        carTypeBeanDaoConfig.clearIdentityScope();
        cityBeanDaoConfig.clearIdentityScope();
        configItemBeanDaoConfig.clearIdentityScope();
        customQuestionBeanDaoConfig.clearIdentityScope();
        infoSourceBeanDaoConfig.clearIdentityScope();
        interactTypeBeanDaoConfig.clearIdentityScope();
        levelBeanDaoConfig.clearIdentityScope();
        provinceBeanDaoConfig.clearIdentityScope();
        sectionBeanDaoConfig.clearIdentityScope();
        updateStatusBeanDaoConfig.clearIdentityScope();
        useNatureBeanDaoConfig.clearIdentityScope();
        customAnswerBeanDaoConfig.clearIdentityScope();
        districtBeanDaoConfig.clearIdentityScope();
        driveBeanDaoConfig.clearIdentityScope();
        receptionDetailBeanDaoConfig.clearIdentityScope();
        receptionInfoBeanDaoConfig.clearIdentityScope();
        userBeanDaoConfig.clearIdentityScope();
        vehicleBeanDaoConfig.clearIdentityScope();
    }

    /**
     * Each getter returns the DAO built in the constructor, with no new DAO or config made per
     * call, so the same instance comes back for the life of this session.
     */
    public CABeanDao getCABeanDao() {
        return cABeanDao;
    }

    public CarBrandBeanDao getCarBrandBeanDao() {
        return carBrandBeanDao;
    }

    public CarInColorBeanDao getCarInColorBeanDao() {
        return carInColorBeanDao;
    }

    public CarOptionalGroupBeanDao getCarOptionalGroupBeanDao() {
        return carOptionalGroupBeanDao;
    }

    public CarOutColorBeanDao getCarOutColorBeanDao() {
        return carOutColorBeanDao;
    }

    public CarSeriesBeanDao getCarSeriesBeanDao() {
        return carSeriesBeanDao;
    }

    public CarTypeBeanDao getCarTypeBeanDao() {
        return carTypeBeanDao;
    }

    public CityBeanDao getCityBeanDao() {
        return cityBeanDao;
    }

    public ConfigItemBeanDao getConfigItemBeanDao() {
        return configItemBeanDao;
    }

    public CustomQuestionBeanDao getCustomQuestionBeanDao() {
        return customQuestionBeanDao;
    }

    public InfoSourceBeanDao getInfoSourceBeanDao() {
        return infoSourceBeanDao;
    }

    public InteractTypeBeanDao getInteractTypeBeanDao() {
        return interactTypeBeanDao;
    }

    public LevelBeanDao getLevelBeanDao() {
        return levelBeanDao;
    }

    public ProvinceBeanDao getProvinceBeanDao() {
        return provinceBeanDao;
    }

    public SectionBeanDao getSectionBeanDao() {
        return sectionBeanDao;
    }

    public UpdateStatusBeanDao getUpdateStatusBeanDao() {
        return updateStatusBeanDao;
    }

    public UseNatureBeanDao getUseNatureBeanDao() {
        return useNatureBeanDao;
    }

    public CustomAnswerBeanDao getCustomAnswerBeanDao() {
        return customAnswerBeanDao;
    }

    /**
     * Returns the DAO for DistrictBean rows, whose String key and column layout are set in
     * DistrictBeanDao.
     */
    public DistrictBeanDao getDistrictBeanDao() {
        return districtBeanDao;
    }

    public DriveBeanDao getDriveBeanDao() {
        return driveBeanDao;
    }

    public ReceptionDetailBeanDao getReceptionDetailBeanDao() {
        return receptionDetailBeanDao;
    }

    public ReceptionInfoBeanDao getReceptionInfoBeanDao() {
        return receptionInfoBeanDao;
    }

    public UserBeanDao getUserBeanDao() {
        return userBeanDao;
    }

    /**
     * Like the other accessors, this needs no call order beyond the constructor having finished.
     */
    public VehicleBeanDao getVehicleBeanDao() {
        return vehicleBeanDao;
    }

}
