/*
 * A form row made of a label, an EditTextClear for the content, a right checkbox and an optional
 * extra checkbox held in a ViewStub. Construction inflates v_form_item, then applyStyle reads the
 * FormItemEditable attributes and routes cleanable and editable through the same setters callers
 * use. setEditable drives enabling, touch focus, long click and the selection menu of the content
 * field. This layout acts as the field's selection action-mode callback. The extra checkbox exists
 * only after initExtra, which runs only when its XML flag is set.
 */
package com.lorrirex.dpcasale.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrirex.dpcasale.R;

/**
 * Description : 显示框中的文字label，右侧带删除图标文本内容，可点击
 */
public class FormItemEditable extends LinearLayout implements ActionMode.Callback {

    private TextView tv_label;
    private EditTextClear et_content;
    private CheckBox cb_right,cb_extra;
    private Context mContext;
    /**
     * When mChildClickable is false, this layout swallows every touch; mEditable is also what the
     * action-mode callbacks return.
     */
    private boolean mChildClickable = true, mEditable = true, mCleanable = true;
    public interface ItemClickListener{
        void onItemClick();
    }

    public FormItemEditable(Context context) {
        this(context,null);
    }

    public FormItemEditable(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FormItemEditable(Context context, AttributeSet attrs, int defStyleAttr) {
        // The formStyle theme attribute is always used as the default style; the defStyleAttr
        // argument is not passed on.
        super(context, attrs, R.attr.formStyle);
        mContext=context;
        initView(context, attrs);
    }

    private void initView(Context context,AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.v_form_item, this);
        tv_label=(TextView)findViewById(R.id.tv_label);
        et_content=(EditTextClear)findViewById(R.id.et_content);
        cb_right=(CheckBox)findViewById(R.id.cb_right);
        applyStyle(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true while children are not clickable keeps all touches from the label,
        // content and checkboxes and sends them to this layout instead.
        return mChildClickable?false:true;
    }

    public void setChildClickable(boolean isClickable) {
        mChildClickable=isClickable;
    }

    private void applyStyle(Context context,AttributeSet attrs) {
        if(attrs!=null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormItemEditable);
            // Attributes are read by index into the FormItemEditable styleable; a drawable or
            // string absent from XML comes back null and clears that part.
            Drawable drawable = typedArray.getDrawable(3);
            if (drawable != null)
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_label.setCompoundDrawables(drawable, null, null, null);
            String label = typedArray.getString(2);
            tv_label.setText(label);
            int labelTextColor=typedArray.getColor(5, ContextCompat.getColor(context,R.color.text_normal));
            tv_label.setTextColor(labelTextColor);
            int labelMinWidth=typedArray.getDimensionPixelSize(4,0);
            tv_label.setMinimumWidth(labelMinWidth);
            String contentHint=typedArray.getString(12);
            et_content.setHint(contentHint);
            int contentMinLines=typedArray.getInteger(13,1);
            et_content.setMinLines(contentMinLines);
            // A max length of 0 or below adds no filter. A positive one replaces the field's
            // filters, and since it is set before the text below, the initial text is cut to it
            // too.
            int contentMaxLength=typedArray.getInteger(7,0);
            if(contentMaxLength>0){
                InputFilter[] filters=new InputFilter[1];
                filters[0]=new InputFilter.LengthFilter(contentMaxLength);
                et_content.setFilters(filters);
            }
            String contentText=typedArray.getString(6);
            et_content.setText(contentText);
            int contentGravity = typedArray.getInteger(14,0);
            // 0 means start-aligned; any other value aligns right, both centred vertically.
            et_content.setGravity(contentGravity==0?Gravity.START|Gravity.CENTER_VERTICAL:Gravity.RIGHT|Gravity.CENTER_VERTICAL);
            mChildClickable = typedArray.getBoolean(8, mChildClickable);
            mCleanable=typedArray.getBoolean(11,mCleanable);
            // Cleanable is applied before editable because setEditable(true) forces cleanable back
            // on. With cleanable false and editable left true in XML, the row still ends up
            // cleanable.
            setCleanable(mCleanable);
            mEditable=typedArray.getBoolean(10,mEditable);
            setEditable(mEditable);
            int contentTextColor=typedArray.getColor(9,ContextCompat.getColor(context,R.color.text_normal));
            et_content.setTextColor(contentTextColor);
            int inputType=typedArray.getInt(0,InputType.TYPE_CLASS_TEXT);
            et_content.setInputType(inputType);
            String rightText=typedArray.getString(16);
            cb_right.setText(rightText);
            Drawable rightIcon=typedArray.getDrawable(15);
            setRightIcon(rightIcon);

            if(typedArray.getBoolean(17,false)){
                initExtra(typedArray);
            }

            typedArray.recycle();
        }
    }

    /**
     * Inflates the stub, then fills icon, hint and text from the same TypedArray, so it must run
     * before applyStyle recycles the array.
     */
    private void initExtra(TypedArray typedArray) {
        inflateExtra();
        Drawable extraIcon=typedArray.getDrawable(18);
        setExtraIcon(extraIcon);
        String extraHint=typedArray.getString(20);
        cb_extra.setHint(extraHint);
        String extraText=typedArray.getString(19);
        cb_extra.setText(extraText);
    }

    public void setChecked(boolean checked){
        cb_right.setChecked(checked);
    }

    public boolean isChecked() {
        return cb_right.isChecked();
    }

    /**
     * The Integer is unboxed to pick the resource overload of setText, so it must not be null.
     */
    public void setLabel(@StringRes Integer label){
        tv_label.setText(label);
    }

    public void setLabel(String label){
        tv_label.setText(label);
    }

    public void setContent(@StringRes Integer content){
        et_content.setText(content);
    }

    public void setContent(String content){
        et_content.setText(content);
    }

    public String getContent(){
        return et_content.getText().toString();
    }

    public String getLabel(){
        return tv_label.getText().toString();
    }

    /**
     * Only enabling changes here, which in EditTextClear also recomputes the clear icon; unlike
     * setEditable, it leaves focus, long click and the selection menu as they are.
     */
    public void setContentEditable(boolean isEditable){
        et_content.setEnabled(isEditable);
    }

    public void setRightIcon(Drawable rightIcon){
        if(rightIcon!=null)
            rightIcon.setBounds(0,0,rightIcon.getMinimumWidth(),rightIcon.getMinimumHeight());
        cb_right.setCompoundDrawables(null,null,rightIcon,null);
    }

    public void setRightIcon(@DrawableRes int resId){
        Drawable rightIcon = ContextCompat.getDrawable(mContext, resId);
        setRightIcon(rightIcon);
    }

    /**
     * cb_extra is set only by initExtra, so call this only on items whose extra part was enabled
     * in XML.
     */
    public void setExtraIcon(Drawable rightIcon){
        if(rightIcon!=null)
            rightIcon.setBounds(0,0,rightIcon.getMinimumWidth(),rightIcon.getMinimumHeight());
        cb_extra.setCompoundDrawables(null,null,rightIcon,null);
    }

    public void setExtraIcon(@DrawableRes int resId){
        Drawable rightIcon = ContextCompat.getDrawable(mContext, resId);
        setExtraIcon(rightIcon);
    }

    public void setRightText(@StringRes int rightText){
        cb_right.setText(rightText);
    }

    public void setRightText(String rightText){
        cb_right.setText(rightText);
    }


    private void inflateExtra() {
        // A ViewStub can be inflated only once and then leaves the hierarchy, so later calls reuse
        // the CheckBox found the first time.
        if(cb_extra==null) {
            ViewStub vs_extra = (ViewStub) findViewById(R.id.v_extra_content);
            View inflateView = vs_extra.inflate();
            cb_extra = (CheckBox) inflateView.findViewById(R.id.cb_extra);
        }
    }

    public void setContentExtra(){
    }

    public String getContentExtra(){
        // Items without the extra part report an empty string.
        return cb_extra==null?"":cb_extra.getText().toString();
    }

    public EditText getContentView(){
        return et_content;
    }

    /**
     * Does nothing before the extra checkbox exists; a listener passed too early is not kept for
     * later.
     */
    public void setExtraClickListener(OnClickListener extraListener) {
        if(cb_extra!=null)
            cb_extra.setOnClickListener(extraListener);
    }

    public void setRightClickListener(OnClickListener listener){
        if(cb_right!=null)
            cb_right.setOnClickListener(listener);
    }

    public void setEditable(boolean editable) {
        mEditable = editable;
        // Disabling makes EditTextClear show the clear icon whenever cleanable text is present,
        // and its touch handling still clears on an icon hit while not editable.
        et_content.setEnabled(mEditable);
        et_content.setFocusableInTouchMode(mEditable);
        et_content.setEditable(editable);
        // Going back to editable restores long click; the callback then allows the menu
        // because mEditable is true.
        if(mEditable){
            setCleanable(true);
            et_content.setLongClickable(true);
        }else{
            et_content.setLongClickable(false);
            // With long click off and this callback refusing to create the action mode, no
            // selection menu can open on the content.
            et_content.setCustomSelectionActionModeCallback(this);
        }
    }

    public void setCleanable(boolean cleanable) {
        mCleanable = cleanable;
        et_content.setCleanable(cleanable);
    }

    public void addTextChangedListener(TextWatcher textWatcher){
        et_content.addTextChangedListener(textWatcher);
    }

    @Override
    public void clearFocus() {
        // Only the content field gives up focus; super.clearFocus is not called, so focus held by
        // this layout itself is untouched.
        et_content.clearFocus();
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning false cancels the selection action mode, so its menu only shows while
        // editable.
        return mEditable;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return mEditable;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {

    }
}
