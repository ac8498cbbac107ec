/*
 * Shows the current user's online reception list, fetched from the server on pull-to-refresh,
 * together with the count of reception records stored offline for that user. The title's left
 * button opens OfflineReceptionActivity in upload mode, and the right button opens
 * AddReceptionActivity to add a record. List items open a record's detail screen or its close
 * screen. Each child screen started for a result forces a refresh when it returns RESULT_OK, and
 * the offline screen also re-counts the stored records, which can show the reminder dialog again.
 */
package com.lorrirex.dpcasale.ui.reception;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.OnClickListener;
import com.lorrirex.dpcasale.cache.UserInfoCache;
import com.lorrirex.dpcasale.databinding.FragmentReceptionBinding;
import com.lorrirex.dpcasale.databinding.VListEmptyBinding;
import com.lorrirex.dpcasale.entity.ReceptionDetailBean;
import com.lorrirex.dpcasale.entity.ReceptionInfoBean;
import com.lorrirex.dpcasale.greendao.DaoManager;
import com.lorrirex.dpcasale.greendao.gen.ReceptionDetailBeanDao;
import com.lorrirex.dpcasale.net.NetClient;
import com.lorrirex.dpcasale.net.Request;
import com.lorrirex.dpcasale.net.Response;
import com.lorrirex.dpcasale.net.ResultListener;
import com.lorrirex.dpcasale.net.error.ApiException;
import com.lorrirex.dpcasale.ui.BaseFragment;
import com.lorrirex.dpcasale.ui.adapter.ReceptionAdapter;
import com.lorrirex.dpcasale.util.LRecyclerViewUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReceptionFragment extends BaseFragment {

    private final int REQ_ADD_RECEPTION = 100;
    private final int REQ_CLOSE_RECEPTION = 200;
    /**
     * Request codes only tell which child returned. onActivityResult refreshes for all four and
     * re-counts offline records only for the offline screen.
     */
    private final int REQ_OFFLINE_RECEPTION = 300;
    private final int REQ_SHOW_DETAIL = 400;
    private FragmentReceptionBinding mBind;
    private ReceptionAdapter mAdapter;
    private View mEmptyView;
    private List<ReceptionInfoBean> mList = new ArrayList<>();
    private LRecyclerViewAdapter mWrapperAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reception;
    }

    @Override
    protected Integer getTitle() {
        return R.string.reception;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated without a parent, and its root is handed to the inherited
        // mUserView before any view exists. init runs later, in onViewCreated.
        mBind = FragmentReceptionBinding.inflate(LayoutInflater.from(getContext()), null);
        mUserView = mBind.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * 离线接待列表
     */
    @Override
    public void onTitlebarLeftClick(int id) {
        showOffline();
    }

    /**
     * 添加接待
     */
    @Override
    public void onTitlebarRightClick(int id) {
        Intent intent = new Intent(getActivity(), AddReceptionActivity.class);
        intent.putExtra("is_offline",false);
        intent.putExtra("is_add",true);
        startActivityForResult(intent, REQ_ADD_RECEPTION);
    }

    private void showOffline() {
        Intent it = new Intent(getActivity(), OfflineReceptionActivity.class);
        // Passing false opens the offline screen in upload mode rather than add mode.
        it.putExtra(OfflineReceptionActivity.KEY_IS_OFFLINE,false);
        startActivityForResult(it, REQ_OFFLINE_RECEPTION);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQ_ADD_RECEPTION:
                case REQ_CLOSE_RECEPTION:
                case REQ_SHOW_DETAIL:
                    // These cases fall through to the forced refresh below. Unknown request codes
                    // return without refreshing.
                    break;
                case REQ_OFFLINE_RECEPTION:
                    updateOfflineCount();
                break;
                default:
                    return;
            }
            mBind.rvList.rvRefresh.forceToRefresh();
        }
    }

    /**
     * The positive button opens the offline screen, and the negative button only closes the
     * dialog.
     */
    private void showOfflineReception(int count) {
        new AlertDialog.Builder(getActivity())
                .setTitle("提示")
                .setMessage("你有" + count + "条离线接待数据,请及时处理")
                .setPositiveButton("立即处理", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showOffline();
                    }
                })
                .setNegativeButton("稍后提交", null)
                .show();
    }

    private void init() {
        setTitleRight(R.drawable.ic_add, null);
        // Counting can run before the adapter is built because it only touches the title and the
        // dialog.
        updateOfflineCount();
        mAdapter = new ReceptionAdapter(getContext(), mList);
        mAdapter.setMenuName(R.string.close);
        mWrapperAdapter = new LRecyclerViewAdapter(mAdapter);
        mBind.rvList.rvRefresh.setAdapter(mWrapperAdapter);
        // The empty view is inflated against the root for its layout params but is not attached.
        // getData's completion adds it as a header when a load ends with no rows.
        mEmptyView = VListEmptyBinding.inflate(LayoutInflater.from(getContext()), (ViewGroup) mBind.getRoot(), false).getRoot();
        LRecyclerViewUtil.init(getContext(), mBind.rvList.rvRefresh);
        mAdapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v, final int position) {
                switch (v.getId()) {
                    case R.id.v_content:
                        //接待详情
                        String tvid = mList.get(position).getTVID();
                        Intent intent = new Intent(getActivity(), AddReceptionActivity.class);
                        intent.putExtra("id", tvid);
                        intent.putExtra("is_add",false);
                        intent.putExtra("is_offline",false);
                        startActivityForResult(intent, REQ_SHOW_DETAIL);
                        break;
                    case R.id.v_menu:
                        //结案
                        String id = mList.get(position).getTVID();
                        Intent it = new Intent(getActivity(), CloseReceptionActivity.class);
                        it.putExtra("KEY_ID", id);
                        startActivityForResult(it, REQ_CLOSE_RECEPTION);
                        break;
                }
            }
        });

        initPullToRefresh();
    }

    private void updateOfflineCount() {
        String uid = UserInfoCache.getUID();
        ReceptionDetailBeanDao dao = DaoManager.getInstance(getContext()).getSession().getReceptionDetailBeanDao();
        dao.detachAll();
        // detachAll drops cached entities, so the count reflects records added or deleted by other
        // screens. Records are filtered by the current user's UID. For example, three stored
        // records give a left title ending in (3) and a dialog with count 3, while none restores
        // the default title and shows no dialog.
        List<ReceptionDetailBean> list = dao.queryBuilder().where(ReceptionDetailBeanDao.Properties.Creator.eq(uid)).list();
        if (null == list || list.isEmpty()) {
            setTitleLeft(null,R.string.offline_recept_tv);
            return;
        }
        setTitleLeft("离线接待("+list.size()+")");
        showOfflineReception(list.size());
    }

    private void initPullToRefresh() {
        mBind.rvList.rvRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The empty-view header is removed and the rows cleared before fetching, so an
                // earlier empty state is not added twice.
                mWrapperAdapter.removeHeaderView();
                mList.clear();
                mWrapperAdapter.notifyDataSetChanged();
                getData();
            }
        });
        // Calls the listener above once, so the first load happens right away.
        mBind.rvList.rvRefresh.refresh();
    }

    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("CAID", UserInfoCache.getEmpId());
        Disposable disposable = NetClient.request(new Request("20012001", params), new ResultListener<ReceptionInfoBean>() {
            @Override
            public void onPrepare() {
            }

            @Override
            public void onCompleted() {
                // Ends the refresh animation. If no rows were loaded, the empty view is shown as a
                // header.
                mBind.rvList.rvRefresh.refreshComplete(0);
                if (mList.isEmpty())
                    mWrapperAdapter.addHeaderView(mEmptyView);
            }

            @Override
            public void onError(ApiException e) {
                Toast("" + e.getMessage());
            }

            @Override
            public void onSuccess(Response<List<ReceptionInfoBean>> response, List<ReceptionInfoBean> result) {
                // Replaces the rows with the result. A null or empty result leaves the list empty.
                mList.clear();
                if(null != result && !result.isEmpty())
                    mList.addAll(result);
                mAdapter.notifyDataSetChanged();
            }
        });
        addSubscription(disposable);
    }

}
