/*
 * Stand-in for Android-PickerView's OptionsPickerView: the builder's layout shown over the decor
 * view, with up to three linked wheels (NumberPickers) in its "optionspicker" container; the
 * chosen positions go to the select listener (returnData) and wheel changes to the change
 * listener.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private final View layout;
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> one = Collections.emptyList();
    private List<List<T>> two;
    private List<List<List<T>>> three;
    private OnDismissListener dismissListener;
    private boolean showing;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        Context context = builder.context;
        layout = LayoutInflater.from(context).inflate(builder.layoutRes, builder.decorView, false);
        ViewGroup container = layout.findViewById(context.getResources().getIdentifier("optionspicker", "id", context.getPackageName()));
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new NumberPicker(context);
            wheels[i].setWrapSelectorWheel(builder.cyclic);
            wheels[i].setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            final int level = i;
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    refill(level + 1);
                    if (OptionsPickerView.this.builder.changeListener != null) {
                        OptionsPickerView.this.builder.changeListener.onOptionsSelectChanged(
                                wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue());
                    }
                }
            });
            if (container != null) {
                container.addView(wheels[i]);
            }
        }
        if (builder.customListener != null) {
            builder.customListener.customLayout(layout);
        }
    }

    public void setPicker(List<T> one, List<List<T>> two, List<List<List<T>>> three) {
        this.one = one == null ? Collections.<T>emptyList() : one;
        this.two = two;
        this.three = three;
        refill(0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int[] options = {option1, option2, option3};
        for (int i = 0; i < wheels.length; i++) {
            if (options[i] > wheels[i].getMaxValue()) {
                throw new IndexOutOfBoundsException("option " + options[i]);
            }
            wheels[i].setValue(options[i]);
            refill(i + 1);
        }
    }

    /** Fills the wheels from the given level on with the items under the wheels above. */
    private void refill(int from) {
        for (int level = from; level < wheels.length; level++) {
            List<T> items = level == 0 ? one
                    : level == 1 ? (two == null || two.size() <= wheels[0].getValue() ? null : two.get(wheels[0].getValue()))
                    : (three == null || three.size() <= wheels[0].getValue()
                    || three.get(wheels[0].getValue()).size() <= wheels[1].getValue() ? null
                    : three.get(wheels[0].getValue()).get(wheels[1].getValue()));
            NumberPicker wheel = wheels[level];
            wheel.setDisplayedValues(null);
            if (items == null || items.isEmpty()) {
                wheel.setMaxValue(0);
                wheel.setVisibility(View.GONE);
                continue;
            }
            String[] names = new String[items.size()];
            for (int i = 0; i < names.length; i++) {
                // Items are shown through String.valueOf only; the library first uses
                // getPickerViewText for items that implement IPickerViewData.
                names[i] = String.valueOf(items.get(i));
            }
            wheel.setMinValue(0);
            wheel.setMaxValue(names.length - 1);
            wheel.setDisplayedValues(names);
            wheel.setVisibility(View.VISIBLE);
        }
    }

    public void show() {
        if (!showing) {
            // Touching outside the layout never dismisses it here, whatever setOutSideCancelable
            // was given; the library dismisses on such a touch when that flag is set.
            builder.decorView.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            showing = true;
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        if (showing) {
            builder.decorView.removeView(layout);
            showing = false;
            if (dismissListener != null) {
                dismissListener.onDismiss(this);
            }
        }
    }

    /** Hands the chosen positions to the select listener. */
    public void returnData() {
        if (builder.selectListener != null) {
            // The view handed over is always the whole layout; the library passes the view that
            // was last clicked.
            builder.selectListener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), layout);
        }
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
