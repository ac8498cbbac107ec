/*
 * Composes one text and sends it by SMS to each chosen customer that has a contact phone.
 * Recipients come from ChooseCusActivity and the text can come from MassTemplateActivity, both
 * started for result with the request codes declared here. onActivityResult merges returned
 * customers into customerBeanList, which the adapter shows, and each row can be removed by its
 * operation button. The SMSMethod instance's receiver is registered in initView and unregistered
 * in onDestroy.
 */
package com.lorrirex.dpcasale.ui.mass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.lorrirex.dpcasale.App;
import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.entity.CustomerBean;
import com.lorrirex.dpcasale.ui.BaseActivity;
import com.lorrirex.dpcasale.util.StringUtils;
import com.lorrirex.dpcasale.util.ToastUtil;
import com.lorrirex.dpcasale.util.sms.SMSMethod;

import java.util.ArrayList;
import java.util.List;

public class TelSendActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate, so these fields cannot be private.
     */
    @BindView(R.id.act_telsend_rv)
    RecyclerView act_telsend_rv;

    @BindView(R.id.act_telsend_msg_et)
    EditText act_telsend_msg_et;

    private SMSMethod smsMethod;
    /**
     * Current recipients; the adapter shares this list, so any change must be followed by a notify
     * call.
     */
    private List<CustomerBean> customerBeanList;
    private Adapter adapter;

    /**
     * Codes that route each returned result to the matching case in onActivityResult.
     */
    public final static int REQ_SELECT_CUSTOMER = 100;
    public final static int REQ_SELECT_MASS_TEMPLATE = 101;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_telsend_layout);
        // Must come before initView, which uses act_telsend_rv.
        ButterKnife.bind(this);

        initView();
        initData();
    }

    @Override
    protected void initData() {
         setTitleRight("发送");
    }

    @Override
    protected void initView() {
        customerBeanList = new ArrayList<>();
        adapter = new Adapter(this,customerBeanList);
        act_telsend_rv.setAdapter(adapter);
        act_telsend_rv.setLayoutManager(new LinearLayoutManager(App.getContext()));
        // Paired with unregisterReceiver in onDestroy.
        SMSMethod.getInstance(this).registerReceiver();
    }

    @Override
    public void onTitlebarRightClick(int id) {
        String msg = act_telsend_msg_et.getText().toString();

        // Checks run in order: no recipients first, then empty text, and sending happens only when
        // both pass.
        if(customerBeanList.isEmpty()){
            ToastUtil.showShort("请选择客户");
        }else if(StringUtils.isEmpty(msg)){
            ToastUtil.showShort("请输入内容");
        }else{
           // One sendMsg per customer; customers without a phone are skipped with no message to
           // the user.
           for (CustomerBean customerBean:customerBeanList){
               String phone = customerBean.getContactPhone();
               if(!StringUtils.isEmpty(phone)){
                   sendMsg(phone,msg);
               }
           }
        }
    }

    public void sendMsg(String phone,String  text){
        // Fetched on first send and reused afterwards.
        if (smsMethod == null) {
            smsMethod = SMSMethod.getInstance(this);
        }
        smsMethod.sendMessage(phone,text);
    }

    @OnClick({R.id.act_telsend_add_user_tv,R.id.act_telsend_edit_tv})
    public void click(View view){
        switch (view.getId()){
            //选择客户
            case R.id.act_telsend_add_user_tv:
                Intent intent = new Intent(this, ChooseCusActivity.class);
                startActivityForResult(intent,REQ_SELECT_CUSTOMER);
                break;
            //编辑
            case R.id.act_telsend_edit_tv:

                Intent intent2 = new Intent(this, MassTemplateActivity.class);
                startActivityForResult(intent2,REQ_SELECT_MASS_TEMPLATE);
                break;
        }
    }

    /**
     * Scratch lists of phone numbers, rebuilt on each customer result to compare current and
     * returned recipients.
     */
    private List<String> list1=new ArrayList<>();
    private List<String> list2=new ArrayList<>();
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so backing out of either screen leaves the list and the text
        // unchanged.
        if(resultCode == RESULT_OK){
            switch (requestCode){
                case REQ_SELECT_CUSTOMER:
                    if(data != null){
                        List<CustomerBean> select_cus = (List<CustomerBean>) data.getSerializableExtra("data");
                        if(select_cus != null && !select_cus.isEmpty()) {
                            list1.clear();
                            list2.clear();
                            // Customers are matched by phone. Example: current phones [A] and
                            // returned [A, B, C] give [C, B, A], because each new one is inserted
                            // at the top.
                            for (CustomerBean customerBean : customerBeanList) {
                                list1.add(customerBean.getContactPhone());
                            }
                            for (CustomerBean customerBean : select_cus) {
                                list2.add(customerBean.getContactPhone());
                            }
                            for(int i=0;i<list2.size();i++){
                                if(!list1.contains(list2.get(i))){
                                    customerBeanList.add(0,select_cus.get(i));
                                }
                            }

                            adapter.notifyDataSetChanged();
                        }
                    }
                    break;

                case REQ_SELECT_MASS_TEMPLATE:
                    // The template screen returns its text under "content_data", which replaces
                    // whatever was typed.
                    String str = data.getStringExtra("content_data");
                    act_telsend_msg_et.setText(str);
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SMSMethod.getInstance(this).unregisterReceiver();
    }

    private class Adapter extends RecyclerViewAdapter<CustomerBean,Adapter.ViewHolder>{

        public Adapter(Context mContext, List<CustomerBean> mList) {
            super(mContext, mList);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = mInflater.inflate(R.layout.item_telsent_recycler_layout,parent,false);

            ViewHolder holder = new ViewHolder(v);
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if(holder instanceof ViewHolder){
                CustomerBean customerBean = mData.get(position);
                holder.item_telsend_recycler_name_tv.setText(customerBean.getCustomerName());
                holder.item_telsend_recycler_phone_tv.setText(customerBean.getContactPhone());
            }
        }

        protected class ViewHolder extends RecyclerViewAdapter.ViewHolder{

            protected TextView item_telsend_recycler_name_tv;
            protected TextView item_telsend_recycler_phone_tv;
            protected TextView tv_operation;
            public ViewHolder(View itemView) {
                super(itemView);
                item_telsend_recycler_name_tv = (TextView) itemView.findViewById(R.id.item_telsend_recycler_name_tv);
                item_telsend_recycler_phone_tv = (TextView) itemView.findViewById(R.id.item_telsend_recycler_phone_tv);
                tv_operation =(TextView)itemView.findViewById(R.id.tv_operation);
                tv_operation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the click to the tracing agent before acting on it.
                        NBSEventTrace.onClickEvent(v);
                        // Uses the row's position at click time, so removal stays correct after
                        // earlier rows have been removed.
                        customerBeanList.remove(getLayoutPosition());
                        notifyItemRemoved(getLayoutPosition());
                    }
                });
            }
        }
    }
}
