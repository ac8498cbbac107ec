/*
 * Supplies the label/value option lists that pickers show for a QueryType, wrapped in a
 * single-item Flowable. The public query methods build or receive a ParamValue, and inside map
 * they pick one of three sources. The first is a hard-coded list from getFixedValue when the type
 * has no function code. The second is the local greenDAO tables through getDataFromDb when
 * offlineFirst is set. Otherwise a network request runs and map blocks until it finishes. On the
 * database path, getDao chooses the table and createSql turns the ParamValue's extra values into a
 * parameterised where clause.
 */
package com.lorrirex.dpcasale.util;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.lorrirex.dpcasale.App;
import com.lorrirex.dpcasale.entity.ParamValue;
import com.lorrirex.dpcasale.entity.ValueBaseBean;
import com.lorrirex.dpcasale.entity.ValueBean;
import com.lorrirex.dpcasale.greendao.DaoManager;
import com.lorrirex.dpcasale.greendao.gen.DaoSession;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.view.popup.QueryType;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class BaseDataQueryUtil {

    /**
     * Packs the type and its extra values into a ParamValue and then takes the default network
     * path.
     */
    public static Flowable<List<ValueBaseBean>> query(@NonNull QueryType queryType,Object... value){
        ParamValue paramValue = new ParamValue(queryType, value);
        return query(paramValue);
    }

    /**
     * 查询数据流程 : 1.查询固定数据 2.查询在线数据或离线数据。
     */
    public static Flowable<List<ValueBaseBean>> query(ParamValue paramValue){
        // Defaults to the network path; only callers that pass true read from the local tables.
        return query(paramValue,false);
    }

    /**
     * The work runs lazily inside map, so nothing is queried until subscription. A network call
     * blocks whichever thread runs map. Anything thrown in map, including a rethrown request
     * error, ends the stream with onError instead of an empty list.
     */
    public static Flowable<List<ValueBaseBean>> query(final ParamValue paramValue, final boolean offlineFirst){
        return Flowable.just(paramValue)
                .map(new Function<ParamValue, List<ValueBaseBean>>() {
                    @Override
                    public List<ValueBaseBean> apply(@io.reactivex.annotations.NonNull ParamValue paramValue) throws Exception {
                        // Starting from an empty list means any branch that finds nothing still
                        // emits an empty list rather than null, which map does not allow.
                        List<ValueBaseBean> data = new ArrayList<>();
                        // isFixValue takes priority over offlineFirst, so a type without a
                        // function code always gets the hard-coded list, even when offline data
                        // was asked for. A type with neither a fixed case nor a function code
                        // yields an empty list.
                        if(isFixValue(paramValue)){
                            data = getFixedValue(paramValue);
                        }else {
                            QueryType type = paramValue.getQueryType();
                            if(offlineFirst){
                                // A type without a local table comes back as an empty list here;
                                // it does not fall through to the network.
                                List dbValues = getDataFromDb(paramValue);
                                data.addAll(dbValues);
                            }else {
                                // data is reassigned in the fixed branch, so the anonymous
                                // Consumer cannot capture it. This final alias points at the same
                                // ArrayList and fills it in place.
                                final List<ValueBaseBean> list = data;
                                // blockingForEach waits for the request Flowable to finish before
                                // map returns, adding each response's data list in order. An error
                                // from the request is rethrown at this point.
                                query(type.getFuncCode(), paramValue.getParamsMap()).blockingForEach(new Consumer<Response<List<ValueBean>>>() {
                                    @Override
                                    public void accept(@io.reactivex.annotations.NonNull Response<List<ValueBean>> listResponse) throws Exception {
                                        // A null response or a response without a data list adds
                                        // nothing, instead of failing the whole query.
                                        if(listResponse!=null&&listResponse.getDataList()!=null){
                                            list.addAll(listResponse.getDataList());
                                        }
                                    }
                                });
                            }


                        }
                        return data;
                    }
                });
    }

    /**
     * True when there is no ParamValue, no type, or a null or empty function code. These cases
     * never reach the database or the network.
     */
    public static boolean isFixValue(ParamValue paramValue){
        return paramValue==null||paramValue.getQueryType()==null||TextUtils.isEmpty(paramValue.getQueryType().getFuncCode());
    }

    /**
     * Returns true only for the listed types, and false for null or any other type.
     */
    private static boolean isOnlineValue(QueryType type){
        boolean result = false;
        if(type!=null) {
            switch (type) {
                case LOSE_CONTROL_REASON:
                case PRICE_RANGE:
                case DISCUSS_RESULT:
                case RE_VISIT_STATUS:
                case FAIL_REASON:
                case ID_TYPE:
                case RELATION_PERSONAL:
                case RELATION_COMPANY:
                case INTENT_CAR:
                case KNOWLEDGE_TYPE:
                case NET_POINT_LIST:
                    result = true;
                    break;
                default:
                    break;
            }
        }
        return result;
    }
    /**
     * Builds a new list on each call from hard-coded label/value pairs, where the second argument
     * is the stored code. For example, GENDERS gives 男→"1" and 女→"0", and ORDER_STATUS starts with
     * an entry whose value is empty. A type with no case, or a null ParamValue or type, gives an
     * empty list.
     */
    private static List<ValueBaseBean> getFixedValue(ParamValue paramValue){
        List<ValueBaseBean> list = new ArrayList<>();
        if(paramValue!=null&&paramValue.getQueryType()!=null){
            switch (paramValue.getQueryType()){
                case BUY_CAR_TYPE:
                    list.add(new ValueBaseBean("新购","1"));
                    list.add(new ValueBaseBean("换购","2"));
                    break;
                case TASK_FAIL_REASON:
                    list.add(new ValueBaseBean("已购竞品车","1"));
                    list.add(new ValueBaseBean("已购本品牌车","2"));
                    list.add(new ValueBaseBean("无购车意向","3"));
                    list.add(new ValueBaseBean("无效号码","4"));
                    break;
                case IS_DEPOSIT:
                    list.add(new ValueBaseBean("交定金","1"));
                    list.add(new ValueBaseBean("未交定金","0"));
                    break;
                case GENDERS:
                    list.add(new ValueBaseBean("男","1"));
                    list.add(new ValueBaseBean("女","0"));
                    break;
                case COME_PHONE:
                    list.add(new ValueBaseBean("到店(S)","S"));
                    list.add(new ValueBaseBean("来电(T)","T"));
                    break;
                case CUSTOMER_NATURE:
                    list.add(new ValueBaseBean("公司","0"));
                    list.add(new ValueBaseBean("个人","1"));
                    break;
                case ORDER_STATUS:
                    list.add(new ValueBaseBean("全部",""));
                    list.add(new ValueBaseBean("制作中","0"));
                    list.add(new ValueBaseBean("已审核","1"));
                    list.add(new ValueBaseBean("已交车","2"));
                    list.add(new ValueBaseBean("作废","3"));
                    list.add(new ValueBaseBean("取消","4"));
                    break;
            }
        }
        return list;
    }


    /**
     * Only reached with a non-null type, because isFixValue has already filtered out null, and
     * getDao needs that. A type without a table gives an empty list. Otherwise greenDAO's queryRaw
     * adds the table's SELECT in front of the where clause, binds args to the ? markers in order
     * and returns entity objects.
     */
    private static List getDataFromDb(ParamValue paramValue){
        List result;

        AbstractDao dao = getDao(paramValue.getQueryType());

        if(dao==null){
            result = new ArrayList<>();
        } else {
            List<String> args = new ArrayList<>();
            String sql = createSql(paramValue, args);
            // The logged text shows only the ? placeholders; the bound values are held in args.
            Log.d("queryValue", sql);


            result = dao.queryRaw(sql, args.toArray(new String[0]));
        }
        return result;
    }

    /**
     * args is filled in the same order as the ? markers written here, so the two must stay in
     * step. The clause starts with where 1=1 so that every condition can be appended the same way,
     * as " and X=?".
     */
    private static String createSql(ParamValue paramValue, List<String> args){

        QueryType queryType = paramValue.getQueryType();

        StringBuilder sqlBuilder = new StringBuilder();
        sqlBuilder.append("where 1=1");
        switch (queryType){
            // These types read the whole table and ignore any values passed in.
            case PROVINCE:  // 省份不需要参数
            case CA:
            case INTERACTIVE_TYPE:
            case USE_NATURE:
            case INFO_SOURCE:
            case INTENT_LEVEL:
                break;
            case INTENT_LEVEL_RECEPTION:
                // This type shares the level table with INTENT_LEVEL and only drops the two named
                // rows.
                sqlBuilder.append(" and NAME <>'战败' and NAME <>'失控' ");
                break;
            default:
                // Values and names are paired by position, and only the shorter length is used, so
                // surplus values or names are dropped. For example, names {"code","type"} with
                // values {7} give "where 1=1 and CODE=?" and args ["7"].
                Object[] paramValues = paramValue.getParamValue();
                String[] paramNames = queryType.getExtraParamName();

                int paramLength;
                if(paramValues.length <= paramNames.length){    // 参数与参数名不一致,应该是代码的错误
                    paramLength = paramValues.length;
                }else {
                    paramLength = paramNames.length;
                }

                if(paramLength>0){
                    for(int i=0;i<paramLength;i++){
                        sqlBuilder.append(" and ");
                        sqlBuilder.append(paramNames[i].toUpperCase());  // 因为数据表的字段都是大写
                        sqlBuilder.append("=?");
                        // Every value is bound as text through String.valueOf, so a null value
                        // becomes the string "null".
                        args.add(String.valueOf(paramValues[i]));
                    }
                }
                break;
        }

        return sqlBuilder.toString();
    }

    /**
     * 返回数据表格
     */
    private static AbstractDao getDao(QueryType type){
        DaoSession mDaoSession = DaoManager.getSession(App.getContext());
        AbstractDao dao = null;
        // Both intent-level types read the same table. Unlisted types return null, which
        // getDataFromDb turns into an empty list. type must not be null, because switching on a
        // null enum throws.
        switch (type){
            case CA:
                dao = mDaoSession.getCABeanDao();
                break;
            case PROVINCE:
                dao = mDaoSession.getProvinceBeanDao();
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
            case INTENT_LEVEL_RECEPTION:
                dao = mDaoSession.getLevelBeanDao();
                break;
            case CITY:
                dao = mDaoSession.getCityBeanDao();
                break;
            case DISTRICT:
                dao = mDaoSession.getSectionBeanDao();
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
        }

        return dao;
    }

    /**
     * Sends the function code with the params map, and the response lists are parsed as ValueBean.
     */
    private static Flowable<Response<List<ValueBean>>> query(String funcCode, Object params) {
        return NetClient.requestSync(new Request(funcCode, params), ValueBean.class);
    }
}
