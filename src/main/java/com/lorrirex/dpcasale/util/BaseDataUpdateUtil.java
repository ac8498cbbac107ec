/*
 * Syncs the local base-data tables with the server. getBaseDataList opens the DaoSession and keeps
 * it in the static field used by later steps, then pairs each sync item with its saved
 * UpdateStatusBean row. updateAll then marks the items and calls update for each one, which
 * requests that item's data, replaces the matching table and saves the new status. getBaseDataList
 * must be subscribed before updateAll, because getDao and update read mDaoSession. The code moves
 * an item's status to 3 before its request, 4 when the request starts, then 1 on success or 2 on
 * failure.
 */
package com.lorrirex.dpcasale.util;

import android.content.Context;

import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.config.Const;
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
import com.lorrirex.dpcasale.greendao.DaoManager;
import com.lorrirex.dpcasale.greendao.gen.DaoSession;
import com.lorrirex.dpcasale.greendao.gen.UpdateStatusBeanDao;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.api.ApiConstants;
import com.lorrirex.dpcasale.ui.personal.ValueItem;
import com.lorrirex.dpcasale.view.popup.QueryType;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * 此类做数据同步
 */

public class BaseDataUpdateUtil {

    /**
     * Set only inside getBaseDataList's subscribe and read by getDao and update; it is null until
     * that has run.
     */
    private static DaoSession mDaoSession;

    /**
     * Nothing runs until subscription; on subscribe it emits one list and then completes.
     */
    public static Flowable<List<ValueItem>> getBaseDataList(final Context context){
        Flowable<List<ValueItem>> flowable = Flowable.create(new FlowableOnSubscribe<List<ValueItem>>() {
            @Override
            public void subscribe(FlowableEmitter<List<ValueItem>> e) throws Exception {
                mDaoSession = DaoManager.getSession(context);
                UpdateStatusBeanDao dao = mDaoSession.getUpdateStatusBeanDao();
                // Clearing greenDAO's identity scope makes loadAll build fresh entities from the
                // database, instead of returning cached instances whose status an earlier sync
                // changed in memory.
                dao.detachAll();
                List<UpdateStatusBean> updateList = dao.loadAll();

                // Keyed by type name; if two saved rows share a type, the one that comes later in
                // loadAll's order wins.
                Map<String,UpdateStatusBean> statusMap = new HashMap<>();
                for(int i=0;i<updateList.size();i++){
                    UpdateStatusBean bean = updateList.get(i);
                    statusMap.put(bean.getType(),bean);
                }

                List<ValueItem> valueItems = getItems();
                for(int i=0;i<valueItems.size();i++){
                    ValueItem valueItem = valueItems.get(i);
                    UpdateStatusBean bean = statusMap.get(valueItem.getQueryType().name());
                    // An item that has never been synced gets a new bean built from the type's
                    // name and title. The bean is only written to the status table by a successful
                    // update.
                    if(bean==null){
                        bean = new UpdateStatusBean(null,Const.IP,"",valueItem.getQueryType().name(),valueItem.getQueryType().getTitle(),null,-1);
                    }
                    valueItem.setUpdateStatus(bean);
                }

                e.onNext(valueItems);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER);

        return flowable;
    }

    /**
     * 要更新的数据列表
     */
    private static List<ValueItem> getItems(){
        // Sets which tables are synced and in what order, and every type listed here has a case in
        // getDao. Only the CA item carries an extra request value, read from
        // UserInfoCache.getCeCode() each time this runs.
        List<ValueItem> valueItems = new ArrayList<>();

        valueItems.add(new ValueItem(QueryType.CA, CABean.class, UserInfoCache.getCeCode()));
        valueItems.add(new ValueItem(QueryType.PROVINCE, ProvinceBean.class));
        valueItems.add(new ValueItem(QueryType.CITY, CityBean.class));
        valueItems.add(new ValueItem(QueryType.DISTRICT, SectionBean.class));

        valueItems.add(new ValueItem(QueryType.INTERACTIVE_TYPE,InteractTypeBean.class));
        valueItems.add(new ValueItem(QueryType.USE_NATURE, UseNatureBean.class));
        valueItems.add(new ValueItem(QueryType.INFO_SOURCE, InfoSourceBean.class));
        valueItems.add(new ValueItem(QueryType.INTENT_LEVEL, LevelBean.class));


        valueItems.add(new ValueItem(QueryType.CAR_BRAND, CarBrandBean.class));
        valueItems.add(new ValueItem(QueryType.CAR_SEARES, CarSeriesBean.class));
        valueItems.add(new ValueItem(QueryType.CAR_TYPE, CarTypeBean.class));
        valueItems.add(new ValueItem(QueryType.OUT_COLOR, CarOutColorBean.class));
        valueItems.add(new ValueItem(QueryType.IN_COLOR, CarInColorBean.class));
        valueItems.add(new ValueItem(QueryType.OPTION_GROUP, CarOptionalGroupBean.class));
        valueItems.add(new ValueItem(QueryType.CUSTOM_QUESTION, CustomQuestionBean.class));
        valueItems.add(new ValueItem(QueryType.CONFIGURATION_ITEM, ConfigItemBean.class));
        return valueItems;
    }


    /**
     * Reads mDaoSession, so getBaseDataList must have run first; it returns null for types not
     * listed.
     */
    private static AbstractDao getDao(ValueItem item){
        AbstractDao dao = null;
        switch (item.getQueryType()){
            case CA:
                dao = mDaoSession.getCABeanDao();
                break;
            case PROVINCE:
                dao = mDaoSession.getProvinceBeanDao();
                break;
            case CITY:
                dao = mDaoSession.getCityBeanDao();
                break;
            case DISTRICT:
                dao = mDaoSession.getSectionBeanDao();
                break;
            case INTERACTIVE_TYPE:
                dao = mDaoSession.getInteractTypeBeanDao();
                break;
            case USE_NATURE:
                dao = mDaoSession.getUseNatureBeanDao();
                break;
            case INFO_SOURCE:
                dao = mDaoSession.getInfoSourceBeanDao();
                break;
            case INTENT_LEVEL:
                dao = mDaoSession.getLevelBeanDao();
                break;
            case CAR_BRAND:
                dao = mDaoSession.getCarBrandBeanDao();
                break;
            case CAR_SEARES:
                dao = mDaoSession.getCarSeriesBeanDao();
                break;
            case CAR_TYPE:
                dao = mDaoSession.getCarTypeBeanDao();
                break;
            case OUT_COLOR:
                dao = mDaoSession.getCarOutColorBeanDao();
                break;
            case IN_COLOR:
                dao = mDaoSession.getCarInColorBeanDao();
                break;
            case OPTION_GROUP:
                dao = mDaoSession.getCarOptionalGroupBeanDao();
                break;
            case CUSTOM_QUESTION:
                dao = mDaoSession.getCustomQuestionBeanDao();
                break;
            case CONFIGURATION_ITEM:
                dao = mDaoSession.getConfigItemBeanDao();
                break;
        }
        return dao;
    }

    /**
     * Builds a lazy Flowable over items, and doOnSubscribe runs once per subscription before any
     * item is emitted.
     */
    public static Flowable<ValueItem> updateAll(final List<ValueItem> items){
        Flowable flow = Flowable.fromIterable(items)
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(@NonNull Subscription subscription) throws Exception {
                        // Every item not already at 4 is set to 3 up front, so all pending items
                        // change state before the first request starts. Items at 4 keep their
                        // state.
                        for (ValueItem item:items){
                            if(item.getUpdateStatus().getStatus()!=4)
                                item.getUpdateStatus().setStatus(3);
                        }
                    }
                })
                .map(new Function<ValueItem, ValueItem>() {
            @Override
            public ValueItem apply(@NonNull ValueItem valueItem) throws Exception {
                // Items at 4 already have a request started by update, so they pass through
                // without a second request. Each item is emitted as soon as update returns,
                // carrying whatever status the request callbacks have set by then.
                if(valueItem.getUpdateStatus().getStatus()!=4)
                    update(valueItem);
                return valueItem;
            }
        });

        return flow;
    }

    /**
     * 更新每个项,从网络拉取数据到数据库
     */
    private static <T> void update(final ValueItem<T> item){
        request(item).subscribe(new Subscriber<Response<List<T>>>() {
            @Override
            public void onSubscribe(Subscription s) {
                // Only one response is requested, so at most one onNext reaches this Subscriber;
                // status 4 is set once the request is subscribed.
                s.request(1L);
                item.getUpdateStatus().setStatus(4);
            }

            @Override
            public void onNext(Response<List<T>> response) {
                AbstractDao dao = getDao(item);
                if(dao!=null){
                    // A response without data marks the item failed and leaves the existing table
                    // as it was.
                    if(response.getDataList()==null){
                        item.getUpdateStatus().setStatus(2);
                        return;
                    }
                    // The table is emptied and then refilled with the server's list, so rows the
                    // server no longer returns are removed. insertInTx writes the new list in one
                    // transaction.
                    dao.deleteAll();
                    dao.insertInTx(response.getDataList());

                    // 保存成功后,保存下次数据状态
                    UpdateStatusBean bean = item.getUpdateStatus();
                    // The bean held by the item is updated and then passed to insertOrReplace.
                    // This creates the row for an item first seen in getBaseDataList, and a later
                    // getBaseDataList finds that row by type.
                    bean.setUpdateTime(new Date());
                    bean.setTableName(dao.getTablename());
                    bean.setStatus(1);
                    bean.setIp(Const.IP);
                    mDaoSession.getUpdateStatusBeanDao().insertOrReplace(bean);
                    // For CONFIGURATION_ITEM, the ApiConstants calls run only after the new
                    // configuration rows and their status have been stored.
                    if(item.getQueryType() == QueryType.CONFIGURATION_ITEM){
                        //修改地址
                        ApiConstants.getMyUrlH5Formal();
                        ApiConstants.setDownloadUrl();
                        ApiConstants.reset();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // A request error sets status 2 and leaves the table unchanged.
                item.getUpdateStatus().setStatus(2);

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the item's function code with its params. item.getClazz() tells NetClient which entity
     * type to parse the list into, and that type is what the matching DAO stores.
     */
    private static <T> Flowable<Response<List<T>>> request(ValueItem<T> item){

        String functionCode = item.getParamValue().getQueryType().getFuncCode();
        Flowable<Response<List<T>>> flowable = NetClient.requestSync(new Request(functionCode, item.getParams()), item.getClazz());

        return flowable;
    }
}
