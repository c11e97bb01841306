/*
 * Wraps a pickerview OptionsPickerView in a custom layout with up to three linked option columns,
 * a title, remarks, an OK button and a cancel icon. Callers set the listener, titles and option
 * lists, then call show, which builds the picker once on first use, restores the last recorded
 * positions and shows it. While it is showing, each column change calls returnData, which reports
 * the selection to refreshPickView; that method records the positions and passes the concatenated
 * text to getPickStr. OK sets isClickOk and dismisses, so the dismiss listener calls onPickOk; the
 * cancel icon dismisses and calls onPickDismiss itself.
 */
package com.tt.travel_and_driver.base.widget.pickview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.utils.CollectionUtil;
import com.tt.travel_and_driver.base.utils.StringUtil;

import java.util.List;

public class CusOptionPickView {
    private MyPickListener mMyPickListener;
    private String mTitleStr;
    private String mTitleRemarkStr;
    private String mMsgRemarkStr;
    private String mBtnMsg;
    /**
     * Concatenated text of the selected items, rebuilt by refreshPickView; it is null until the
     * first selection and is passed to onPickInit as it stands.
     */
    private String pickStr;
    /**
     * Set only by the OK button and cleared by the dismiss listener, so that onPickOk fires for OK
     * dismissals and not for cancel ones.
     */
    private boolean isClickOk = false;
    private Context mContext;
    /**
     * Assigned in customLayout, so it is null until the picker has been built.
     */
    private Button btnOk;
    /**
     * Last recorded positions, 0 at first, applied again on the next show.
     */
    private int mOneSelectPosition, mTwoSelectPosition, mThreeSelectPosition;//选项选择位置

    /**
     * onPickInit runs as the layout is built, getPickStr on each selection change, onPickOk after
     * an OK dismissal, and onPickDismiss after the cancel icon.
     */
    public interface MyPickListener {
        void onPickInit(String pickStr, String oneStr, String twoStr, String threeStr, Button btnOK);

        void onPickDismiss();

        void getPickStr(String pickStr, String oneStr, String twoStr, String threeStr, Button btnOK);

        void onPickOk();
    }

    public void setPickListener(MyPickListener pickListener) {
        this.mMyPickListener = pickListener;
    }

    public void setTitle(String title) {
        setTitle(title, "");
    }

    public void setTitle(String title, String titleRemark) {
        this.mTitleStr = title;
        this.mTitleRemarkStr = titleRemark;
    }

    public void setTitle(String title, String titleRemark, String msgRemark) {
        this.mTitleStr = title;
        this.mTitleRemarkStr = titleRemark;
        this.mMsgRemarkStr = msgRemark;
    }

    public void setBtnStr(String btnOk) {
        this.mBtnMsg = btnOk;
    }

    public void setPicker(List<String> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<String> optionsItems, List<List<String>> options2Items) {
        setPicker(optionsItems, options2Items, null);
    }

    private List<String> mOpOneMsgs;//选项一内容
    private List<List<String>> mOpTwoMsgs;//选项二内容
    private List<List<List<String>>> mOpThreeMsgs;//选项三内容

    /**
     * All three levels are cleared first, so a call with fewer levels drops lists from an earlier
     * call, and a list that fails CollectionUtil.isNotEmpty is stored as null. Level two is
     * indexed by the level-one position, and level three by the positions of levels one and two.
     */
    public void setPicker(List<String> opOneMsgs, List<List<String>> opTwoMsgs
            , List<List<List<String>>> opThreeMsgs) {
        mOpOneMsgs = null;
        mOpTwoMsgs = null;
        mOpThreeMsgs = null;
        if (CollectionUtil.isNotEmpty(opOneMsgs)) {
            mOpOneMsgs = opOneMsgs;
        }
        if (CollectionUtil.isNotEmpty(opTwoMsgs)) {
            mOpTwoMsgs = opTwoMsgs;
        }
        if (CollectionUtil.isNotEmpty(opThreeMsgs)) {
            mOpThreeMsgs = opThreeMsgs;
        }
    }

    /**
     * The context must be an Activity, because init casts it to find the content view that hosts
     * the picker.
     */
    public CusOptionPickView(Context context) {
        this.mContext = context;
    }

    private void init() {
        pvCustomOptions = new OptionsPickerBuilder(mContext,
                new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Also reached through returnData on every column change while showing,
                        // not only when a selection is confirmed.
                        refreshPickView(options1, options2, options3);
                    }
                }).setLayoutRes(R.layout.layout_cus_option_pick, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvTitle = v.findViewById(R.id.tvTitle);
                final TextView tvTitleRemark = v.findViewById(R.id.tvTitleRemark);
                final TextView tvMsgRemark = v.findViewById(R.id.tvMsgRemark);
                ImageView ivCancel = v.findViewById(R.id.ivCancel);
                btnOk = v.findViewById(R.id.btn_option_ok);
                // Called once for each level that is set, each time with more first items. For
                // one=["A"] and two=[["B"]] this gives ("A","","") and then ("A","B",""). Deeper
                // calls also index the levels above them, so a level is expected only when those
                // levels are set.
                if (mMyPickListener != null) {
                    if (CollectionUtil.isNotEmpty(mOpOneMsgs)) {
                        mMyPickListener.onPickInit(pickStr, mOpOneMsgs.get(0), "", "", btnOk);
                    }
                    if (CollectionUtil.isNotEmpty(mOpTwoMsgs)) {
                        mMyPickListener.onPickInit(pickStr, mOpOneMsgs.get(0), mOpTwoMsgs.get(0).get(0), "", btnOk);
                    }
                    if (CollectionUtil.isNotEmpty(mOpThreeMsgs)) {
                        mMyPickListener.onPickInit(pickStr
                                , mOpOneMsgs.get(0), mOpTwoMsgs.get(0).get(0), mOpThreeMsgs.get(0).get(0).get(0), btnOk);
                    }
                }
                // Title and remarks override the layout only when set; the remark views become
                // visible only in that case.
                if (!StringUtil.isEmpty(mTitleStr)) {
                    tvTitle.setText(mTitleStr);
                }
                if (!StringUtil.isEmpty(mTitleRemarkStr)) {
                    tvTitleRemark.setText(mTitleRemarkStr);
                    tvTitleRemark.setVisibility(View.VISIBLE);
                }
                if (!StringUtil.isEmpty(mMsgRemarkStr)) {
                    tvMsgRemark.setText(mMsgRemarkStr);
                    tvMsgRemark.setVisibility(View.VISIBLE);
                }
                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The flag is set before dismiss so that the dismiss listener already sees
                        // it.
                        isClickOk = true;
                        pvCustomOptions.dismiss();
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // isClickOk stays false here, so onPickOk is skipped; onPickDismiss is
                        // reported directly instead.
                        pvCustomOptions.dismiss();
                        if (mMyPickListener != null) {
                            mMyPickListener.onPickDismiss();
                        }
                    }
                });
            }
        }).setCyclic(false, false, false)//左中右循环显示设置
                .setLineSpacingMultiplier(2.0F)//行间隔系数
                .setOutSideCancelable(false)//点击外部不关闭弹框
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        // returnData pushes the current positions through the select listener, so
                        // refreshPickView and getPickStr follow every scroll while the picker is
                        // visible.
                        if (pvCustomOptions.isShowing()) {
                            pvCustomOptions.returnData();
                        }
                    }
                })
                .setDecorView((ViewGroup) ((Activity) mContext).getWindow()
                        .getDecorView().findViewById(android.R.id.content))
                .build();
        pvCustomOptions.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                // Reset after reporting, so that a later cancel dismissal is not reported as OK.
                if (mMyPickListener != null && isClickOk) {
                    mMyPickListener.onPickOk();
                    isClickOk = false;
                }

            }
        });
    }

    /**
     * 记录选中位置并把拼接后的选项文字回调给监听器
     */
    private void refreshPickView(int options1, int options2, int options3) {
        // With no listener nothing is recorded, not even the positions. Each set level appends its
        // item to pickStr and calls getPickStr again. For one=["A"], two=[["B","C"]] and a
        // selection of (0,1,0), the calls carry "A" and then "AC".
        if (mMyPickListener != null) {
            if (CollectionUtil.isNotEmpty(mOpOneMsgs)) {
                mOneSelectPosition = options1;
                pickStr = mOpOneMsgs.get(options1);
                mMyPickListener.getPickStr(pickStr, mOpOneMsgs.get(options1), "", "", btnOk);
            }
            if (CollectionUtil.isNotEmpty(mOpTwoMsgs)) {
                mTwoSelectPosition = options2;
                pickStr = pickStr + mOpTwoMsgs.get(options1).get(options2);
                mMyPickListener.getPickStr(pickStr, mOpOneMsgs.get(options1)
                        , mOpTwoMsgs.get(options1).get(options2), "", btnOk);
            }
            if (CollectionUtil.isNotEmpty(mOpThreeMsgs)) {
                mThreeSelectPosition = options3;
                pickStr = pickStr + mOpThreeMsgs.get(options1).get(options2).get(options3);
                mMyPickListener.getPickStr(pickStr, mOpOneMsgs.get(options1)
                        , mOpTwoMsgs.get(options1).get(options2)
                        , mOpThreeMsgs.get(options1).get(options2).get(options3), btnOk);
            }
        }
    }

    /**
     * Last recorded level-one position; it stays 0 until a selection is reported to a listener.
     */
    public int getChooseOnePosition(){
        return mOneSelectPosition;
    }

    /**
     * The saved positions are applied before setPicker, and if that throws, 0,0,0 are used
     * instead; the saved fields themselves keep their old values.
     */
    public void show() {
        initData();
        if (pvCustomOptions == null) {
            init();
        }
        try {
            //记录上次选择
            pvCustomOptions.setSelectOptions(mOneSelectPosition, mTwoSelectPosition, mThreeSelectPosition);
        } catch (Exception e) {
            //防止越界报错,默认重置
            pvCustomOptions.setSelectOptions(0, 0, 0);
        }
        // The lists are handed to the picker on every show, so a setPicker call made between shows
        // takes effect on the next show.
        pvCustomOptions.setPicker(mOpOneMsgs, mOpTwoMsgs, mOpThreeMsgs);
        pvCustomOptions.show();
    }

    /**
     * Created once by init on the first show and reused for later shows.
     */
    private OptionsPickerView<String> pvCustomOptions;

    private void initData() {

    }
}
