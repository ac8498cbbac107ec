/*
 * Lists the current user's reception records stored in the local database and, depending on an
 * intent flag, either lets the user add and edit them or uploads them all to the server. reload()
 * queries the records into mReceptions and builds mList from the first TV-list entry of each, so
 * the two lists stay index-aligned and adapter positions index both. Tapping an item opens
 * AddReceptionActivity to edit it. The swipe menu deletes a record from both lists and the
 * database, and uploadAll() posts each record on an IO thread, then deletes the records and
 * reloads. Every change sets RESULT_OK so the launching screen can refresh.
 */
package com.lorrirex.dpcasale.ui.reception;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.OnClickListener;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.ActivityOfflineReceptionBinding;
import com.lorrirex.dpcasale.entity.ReceptionDetailBean;
import com.lorrirex.dpcasale.entity.ReceptionInfoBean;
import com.lorrirex.dpcasale.greendao.DaoManager;
import com.lorrirex.dpcasale.greendao.gen.ReceptionDetailBeanDao;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.ui.adapter.ReceptionAdapter;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class OfflineReceptionActivity extends BaseActivity {

    /**
     * Intent extra read in initData. When it is absent the screen runs in offline add/edit mode,
     * and ReceptionFragment passes false to open it in upload mode.
     */
    public static final String KEY_IS_OFFLINE = "is_offline";

    private final int REQ_ADD_RECEPTION = 100;
    private final int REQ_RECEPTION_DETAIL = 200;
    private ActivityOfflineReceptionBinding mBind;
    private ReceptionAdapter mAdapter;
    /**
     * Rows shown by the adapter. Entry i is the first TV-list item of entry i in mReceptions.
     */
    private List<ReceptionInfoBean> mList = new ArrayList<>();
    private List<ReceptionDetailBean> mReceptions;
    private ReceptionDetailBeanDao mDao;
    private boolean mIsOffline = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(this, R.layout.activity_offline_reception);
        initData();
        initView();
    }

    @Override
    protected void initData() {
        mDao = DaoManager.getInstance(this).getSession().getReceptionDetailBeanDao();
        // The default of true keeps add mode when the extra is missing.
        mIsOffline = getIntent().getBooleanExtra(KEY_IS_OFFLINE,mIsOffline);
        mAdapter = new ReceptionAdapter(this, mList);
        mAdapter.setOffline(true);
        reload();
    }

    @Override
    protected void initView() {
        // In offline mode the right title button is an add icon, and in upload mode it is an
        // upload-all label. onTitlebarRightClick branches on the same flag.
        if (mIsOffline)
            setTitleRight(R.drawable.ic_add, null);
        else
            setTitleRight(null, R.string.upload_all);
        mBind.lvCustomer.setAdapter(mAdapter);
        mAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v, int position) {
                // The position indexes mReceptions directly, which relies on it staying aligned
                // with mList.
                ReceptionDetailBean bean = mReceptions.get(position);
                switch (v.getId()) {
                    case R.id.v_content:
                        // The list getters are called only for their effect on the bean before it
                        // is passed on. Their return values are discarded.
                        bean.getTVList();
                        bean.getVehicleList();
                        bean.getDriveList();
                        bean.getProblemList();
                        Intent intent = new Intent(OfflineReceptionActivity.this, AddReceptionActivity.class);
                        // Opened as an existing offline record (is_add false) with the bean itself
                        // as data. A RESULT_OK return reloads the list.
                        intent.putExtra(KEY_IS_OFFLINE,true);
                        intent.putExtra("is_add",false);
                        intent.putExtra("data",bean);
                        startActivityForResult(intent, REQ_RECEPTION_DETAIL);
                        break;
                    case R.id.v_menu:
                        // Both lists drop the same index so that later positions keep matching.
                        // The record is then deleted from the database, and RESULT_OK tells the
                        // caller that the offline count changed.
                        mList.remove(position);
                        mReceptions.remove(position);
                        mDao.delete(bean);
                        mAdapter.notifyItemRemoved(position);
                        setResult(RESULT_OK);
                        break;
                }
            }
        });
    }

    @Override
    public void onTitlebarRightClick(int id) {
        if (mIsOffline) {
            Intent intent = new Intent(this, AddReceptionActivity.class);
            intent.putExtra(KEY_IS_OFFLINE,true);
            intent.putExtra("is_add",true);
            startActivityForResult(intent, REQ_ADD_RECEPTION);
        } else {
            // With nothing to upload, no dialog or request is started.
            if (mList.isEmpty())
                return;
            uploadAll();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful child result is passed up as RESULT_OK before reloading, so the launcher
        // refreshes too.
        if (RESULT_OK == resultCode) {
            setResult(RESULT_OK);
            switch (requestCode) {
                case REQ_ADD_RECEPTION:
                case REQ_RECEPTION_DETAIL:
                    reload();
                    break;
            }
        }
    }

    private void reload() {
        // Clearing the DAO's cached entities makes the query return fresh objects, so edits saved
        // by the child screen are seen.
        mDao.detachAll();
        String uid = UserInfoCache.getUID();
        mReceptions = mDao.queryBuilder().where(ReceptionDetailBeanDao.Properties.Creator.eq(uid)).list();
        mList.clear();
        // Each stored record must have at least one TV-list entry, or get(0) throws. For example,
        // two records produce two rows, each being the first entry of its own TV list.
        for(int i=0;i<mReceptions.size();i++)
            mList.add(mReceptions.get(i).getTVList().get(0));
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }

    private void uploadAll() {
        // The emitter runs on an IO thread. It posts each record with a blocking call, marks its
        // row with upload status 1 and emits it, and only after every post succeeds are all
        // records deleted in one transaction. If a post throws, the loop stops, the error reaches
        // onError and no record is deleted.
        Flowable.create(new FlowableOnSubscribe<ReceptionInfoBean>() {
            @Override
            public void subscribe(FlowableEmitter<ReceptionInfoBean> e) throws Exception {
                List<ReceptionDetailBean> deleteList = new ArrayList<>();
                for (int i = 0; i < mReceptions.size(); i++) {
                    ReceptionDetailBean bean = mReceptions.get(i);
                    bean.getTVList();
                    bean.getVehicleList();
                    bean.getDriveList();
                    bean.getProblemList();
                    post(bean);
                    deleteList.add(bean);
                    ReceptionInfoBean infoBean = mList.get(i);
                    infoBean.setUploadStatus(1);
                    e.onNext(infoBean);
                }
                mDao.deleteInTx(deleteList);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        showLoadingDialog(false);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new Subscriber<ReceptionInfoBean>() {
                    Subscription mSubscription;

                    @Override
                    public void onSubscribe(Subscription s) {
                        mSubscription = s;
                        mSubscription.request(1);
                    }

                    @Override
                    public void onNext(ReceptionInfoBean bean) {
                        // The emitted bean is an element of mList whose status was already set, so
                        // refreshing the adapter shows it as uploaded.
                        mAdapter.notifyDataSetChanged();
                        OfflineReceptionActivity.this.setResult(RESULT_OK);
                        mSubscription.request(1);
                    }

                    @Override
                    public void onError(Throwable t) {
                        OfflineReceptionActivity.this.dismissLoadingDialog();
                        OfflineReceptionActivity.this.Toast("上传失败" + t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // reload re-queries the database, which no longer holds the records
                        // deleted by the emitter.
                        reload();
                        OfflineReceptionActivity.this.dismissLoadingDialog();
                        OfflineReceptionActivity.this.Toast("上传完成");
                    }
                });
    }

    /**
     * Builds the request body from the bean and sends it synchronously. blockingForEach waits on
     * the calling IO thread until the response is consumed and rethrows any failure into the
     * emitter. Absent vehicle, drive or problem lists are sent as empty lists.
     */
    private Flowable<Response<List<Object>>> post(ReceptionDetailBean bean) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("CAID", UserInfoCache.getEmpId());
        params.put("TVID", "");
        params.put("OPERATIONTYPE", "1");
        params.put("InfoList", bean.getTVList());
        params.put("VehicleList", null == bean.getVehicleList() ? new ArrayList() : bean.getVehicleList());
        params.put("DriveList", null == bean.getDriveList() ? new ArrayList() : bean.getDriveList());
        params.put("ProblemList", null == bean.getProblemList() ? new ArrayList() : bean.getProblemList());
        Flowable<Response<List<Object>>> response = NetClient.requestSync(new Request("20012004", params), Object.class);
        response.blockingForEach(new Consumer<Response<List<Object>>>() {
            @Override
            public void accept(Response<List<Object>> listResponse) throws Exception {

            }
        });
        return response;
    }
}
