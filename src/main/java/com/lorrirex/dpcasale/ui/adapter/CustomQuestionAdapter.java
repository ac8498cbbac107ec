/*
 * Shows a questionnaire as a RecyclerView list. Each row's layout is picked from the question's
 * problem type: radio buttons for single choice, check boxes for multiple choice, or a text field
 * for free input. onBindViewHolder first saves the answer a recycled holder still shows into the
 * answer bean it was last bound with. It then rebinds the holder and records it in mViewHolders by
 * position. Each holder's setPosition rebuilds its views from the option keys and the stored
 * answer, and getAnswer reads the choice back. getAnswers gathers one answer bean per position
 * bound so far, and multi-choice answers are stored as option texts joined by "|".
 */
package com.lorrirex.dpcasale.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.lorrirex.dpcasale.R;
import com.lorrirex.dpcasale.adapter.RecyclerViewAdapter;
import com.lorrirex.dpcasale.databinding.ItemQuestionInputBinding;
import com.lorrirex.dpcasale.databinding.ItemQuestionMultiBinding;
import com.lorrirex.dpcasale.databinding.ItemQuestionSingleBinding;
import com.lorrirex.dpcasale.entity.CustomAnswerBean;
import com.lorrirex.dpcasale.entity.CustomQuestionAnswerBean;
import com.lorrirex.dpcasale.entity.basic.CustomQuestionBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomQuestionAdapter extends
        RecyclerViewAdapter<CustomQuestionAnswerBean, CustomQuestionAdapter.CommonHolder> {
    /**
     * These values are compared with getProblemType of the row's question bean; any other type
     * goes to the default branch of onCreateViewHolder.
     */
    private final static int TYPE_SINGLE = 1;
    private final static int TYPE_MULTI = 2;
    private final static int TYPE_INPUT = 3;

    /**
     * SEPARATOR joins the chosen multi-choice options. SEPARATOR_SPIT is the same character
     * escaped for String.split, which takes a regex; a bare "|" would match the empty string and
     * split between every character.
     */
    private final static String SEPARATOR = "|";
    private final static String SEPARATOR_SPIT = "\\|";
    /**
     * Maps each bound position to the holder last bound there. Holders are recycled, so one holder
     * can sit under several keys, and getAnswers tells these apart by comparing the holder's
     * mPosition with the key.
     */
    private SparseArray<CommonHolder> mViewHolders = new SparseArray<>();
    private CompoundButton.OnCheckedChangeListener singleListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        }
    };

    public CustomQuestionAdapter(Context mContext, List<CustomQuestionAnswerBean> mList) {
        super(mContext, mList);
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getQuestionBean().getProblemType();
    }

    @Override
    public CommonHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding bind;
        CommonHolder holder;
        switch (viewType) {
            case TYPE_SINGLE:
                bind = ItemQuestionSingleBinding.inflate(mInflater, parent, false);
                holder = new SingleViewHolder(bind);
                break;
            case TYPE_MULTI:
                bind = ItemQuestionMultiBinding.inflate(mInflater, parent, false);
                holder = new MultiViewHolder(bind);
                break;
            case TYPE_INPUT:
                bind = ItemQuestionInputBinding.inflate(mInflater, parent, false);
                holder = new InputViewHolder(bind);
                break;
            // Unknown types inflate the input layout but use a plain CommonHolder, whose
            // setPosition only sets the binding variable and whose getAnswer returns "".
            default:
                bind = ItemQuestionInputBinding.inflate(mInflater, parent, false);
                holder = new CommonHolder(bind);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(CommonHolder holder, int position) {
        // The answer shown so far goes back to the answer bean it was bound with; a row whose
        // answer bean was replaced since keeps the new one.
        if (holder.mAnswerBean != null) {
            holder.mAnswerBean.setANSWER(holder.getAnswer());
        }
        holder.setPosition(position);
        // This replaces any earlier holder at this position. The holder's former position keeps
        // its entry, and getAnswers skips reading views for that entry because mPosition no longer
        // matches.
        mViewHolders.put(position, holder);
    }

    /**
     * Takes the option keys in order from KeyOne to KeyTen and stops at the first null or empty
     * one, so there are at most ten options and keys after a gap are dropped. For example, One
     * "A", Two "B", Three "" and Four "D" give [A, B].
     */
    private List<String> getOptions(CustomQuestionBean bean) {
        List<String> options = new ArrayList<>();
        if (!TextUtils.isEmpty(bean.getKeyOne())) {
            options.add(bean.getKeyOne());
        } else {
            return options;
        }
        if (!TextUtils.isEmpty(bean.getKeyTwo())) {
            options.add(bean.getKeyTwo());
        } else {
            return options;
        }
        if (!TextUtils.isEmpty(bean.getKeyThree())) {
            options.add(bean.getKeyThree());
        } else {
            return options;
        }
        if (!TextUtils.isEmpty(bean.getKeyFour())) {
            options.add(bean.getKeyFour());
        } else {
            return options;
        }
        if (!TextUtils.isEmpty(bean.getKeyFine())) {
            options.add(bean.getKeyFine());
        } else {
            return options;
        }
        if (!TextUtils.isEmpty(bean.getKeySix())) {
            options.add(bean.getKeySix());
        } else {
            return options;
        }
        if (!TextUtils.isEmpty(bean.getKeySeven())) {
            options.add(bean.getKeySeven());
        } else {
            return options;
        }
        if (!TextUtils.isEmpty(bean.getKeyEight())) {
            options.add(bean.getKeyEight());
        } else {
            return options;
        }
        if (!TextUtils.isEmpty(bean.getKeyNine())) {
            options.add(bean.getKeyNine());
        } else {
            return options;
        }
        if (!TextUtils.isEmpty(bean.getKeyTen())) {
            options.add(bean.getKeyTen());
        } else {
            return options;
        }
        return options;
    }

    /**
     * Writes each still-bound row's current view answer into the bean from getAnswerBean; rows
     * whose holder was rebound keep the answer saved at that rebind. Rows come
     * out in ascending position, which is SparseArray key order.
     */
    public List<CustomAnswerBean> getAnswers() {
        List<CustomAnswerBean> answers = new ArrayList<>();

        for (int i = 0; i < mViewHolders.size(); i++) {
            CommonHolder holder = mViewHolders.valueAt(i);
            int position = mViewHolders.keyAt(i);
            // Only positions that have been bound have keys, so the list holds one bean per row
            // bound so far, not per question. If a holder was bound at 0 and then at 12, key 0's
            // bean keeps the answer saved at that rebind, and key 12's bean is read from the
            // views.
            CustomAnswerBean bean = mData.get(position).getAnswerBean();
            if (holder.mPosition == position) {
                bean.setANSWER(holder.getAnswer());
            }
            answers.add(bean);
        }

        return answers;
    }

    /**
     * Base holder that keeps the binding, row bean, answer bean and position set by setPosition.
     * Subclasses override setPosition to draw the question and getAnswer to read the views back.
     */
    protected class CommonHolder extends RecyclerViewAdapter.ViewHolder {
        protected ViewDataBinding mBind;
        protected CustomQuestionAnswerBean mBean;
        protected CustomAnswerBean mAnswerBean;
        protected int mPosition;

        public CommonHolder(ViewDataBinding bind) {
            super(bind.getRoot());
            mBind = bind;
        }

        public void setPosition(int position) {
            mPosition = position;
            mBean = mData.get(position);
            // mAnswerBean must track the current row, because onBindViewHolder writes this
            // holder's answer into it before the next rebind.
            mAnswerBean = mBean.getAnswerBean();
            // 15 is the generated binding variable id for the question bean
            mBind.setVariable(15, mBean.getQuestionBean());
        }

        protected String getAnswer() {
            // Rows of an unknown type therefore store an empty answer when their holder is
            // rebound.
            return "";
        }
    }

    /**
     * Single-choice row. Its own mBind field holds the same binding object as the base field, cast
     * to the single-choice type.
     */
    private class SingleViewHolder extends CommonHolder {
        protected ItemQuestionSingleBinding mBind;

        public SingleViewHolder(ViewDataBinding bind) {
            super(bind);
            mBind = (ItemQuestionSingleBinding) bind;
        }

        public void setPosition(int position) {
            super.setPosition(position);
            // The addition runs before the concatenation because both leading operands are ints,
            // so position 0 shows "1.(单选)" followed by the problem text.
            mBind.tvQuestion.setText(position + 1 + ".(单选)" + mBean.getQuestionBean().getProblem());

            List<String> options = getOptions(mBean.getQuestionBean());
            String answer = mBean.getAnswerBean().getANSWER();

            // The holder is recycled, so the old buttons are removed first; otherwise options from
            // earlier rows would pile up in the group.
            mBind.rgSingle.removeAllViews();
            for (String option : options) {
                RadioButton rb = (RadioButton) mInflater.inflate(R.layout.v_single_select, mBind.rgSingle, false);
                mBind.rgSingle.addView(rb);
                rb.setText(option);
                // The stored answer is the option's text, and it must match exactly for the button
                // to come back checked.
                if (option.equals(answer)) {
                    rb.setChecked(true);
                }
            }
        }

        @Override
        protected String getAnswer() {
            // Returns the text of the first checked button in view order, or "" when none is
            // checked.
            int count = mBind.rgSingle.getChildCount();
            for (int i = 0; i < count; i++) {
                RadioButton rb = (RadioButton) mBind.rgSingle.getChildAt(i);
                if (rb.isChecked()) {
                    return rb.getText().toString();
                }
            }
            return "";
        }
    }

    private class MultiViewHolder extends CommonHolder {
        protected ItemQuestionMultiBinding mBind;

        public MultiViewHolder(ViewDataBinding bind) {
            super(bind);
            mBind = (ItemQuestionMultiBinding) bind;
        }

        @Override
        public void setPosition(int position) {
            super.setPosition(position);
            mBind.tvQuestion.setText(position + 1 + ".(多选)" + mBean.getQuestionBean().getProblem());

            List<String> options = getOptions(mBean.getQuestionBean());
            CustomAnswerBean answerBean = mBean.getAnswerBean();
            List<String> answers = new ArrayList<>();
            // A null or empty stored answer leaves no box checked. "A|C" splits to [A, C], and
            // text without the separator becomes a one-element list.
            if (answerBean != null && !TextUtils.isEmpty(answerBean.getANSWER())) {
                if (answerBean.getANSWER().contains(SEPARATOR)) {
                    String[] parts = answerBean.getANSWER().split(SEPARATOR_SPIT);
                    answers = Arrays.asList(parts);
                } else {
                    answers = Arrays.asList(answerBean.getANSWER());
                }
            }

            // Old check boxes are cleared for the same recycling reason as in the single-choice
            // row.
            mBind.llMulti.removeAllViews();
            for (String option : options) {
                CheckBox cb = (CheckBox) mInflater.inflate(R.layout.v_multi_select, mBind.llMulti, false);
                mBind.llMulti.addView(cb);
                cb.setText(option);
                if (answers.contains(option)) {
                    cb.setChecked(true);
                }
            }
        }

        @Override
        protected String getAnswer() {
            // Joins the texts of the checked boxes in view order with "|" and drops the trailing
            // separator. For example, checking A and C gives "A|C", and checking none gives "".
            int count = mBind.llMulti.getChildCount();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < count; i++) {
                CheckBox cb = (CheckBox) mBind.llMulti.getChildAt(i);
                if (cb.isChecked()) {
                    sb.append(cb.getText().toString());
                    sb.append(SEPARATOR);
                }
            }
            // Guards the delete when nothing is checked, since the builder is then empty.
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            return sb.toString();
        }
    }

    /**
     * Free-text row. The stored answer is put into the text field on bind, and it is read back
     * with surrounding whitespace trimmed, so "  yes " is saved as "yes".
     */
    private class InputViewHolder extends CommonHolder {
        protected ItemQuestionInputBinding mBind;

        public InputViewHolder(ViewDataBinding bind) {
            super(bind);
            mBind = (ItemQuestionInputBinding) bind;
        }

        public void setPosition(int position) {
            super.setPosition(position);
            mBind.tvQuestion.setText(position + 1 + ".(问答)" + mBean.getQuestionBean().getProblem());
            mBind.etAnswer.setText(mBean.getAnswerBean().getANSWER());
        }

        @Override
        protected String getAnswer() {
            return mBind.etAnswer.getText().toString().trim();
        }
    }
}
