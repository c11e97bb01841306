/*
 * Shows a list of texts in a full-width popup, in single or multiple choice. The constructor
 * copies each bean's text into texts, which backs both the adapter and the lookups in setSelected
 * and setMutiSelected, so rows are matched by exact text. Call one of the two listener setters
 * before marking rows, because a list with no choice mode marks nothing. A single choice reports
 * the tapped row and then closes. A multiple choice reports every checked position when the popup
 * closes, however it closes.
 */
package com.tt.travel_and_driver.base.widget.common;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.tt.travel_and_driver.base.bean.BaseSiftTxt;
import com.tt.travel_and_driver.base.bean.CommListPopBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A popup list of texts to choose from; the chosen row is marked.
 */
public class CommListPopupWindow extends PopupWindow {
    private final ListView listView;
    /**
     * Rows follow the order of beans, so a position here is the index of the same bean in the
     * constructor's list.
     */
    private final List<String> texts = new ArrayList<>();
    private CommListPopMultipleSelectListener multipleSelectListener;

    public CommListPopupWindow(Context context, List<CommListPopBean> beans) {
        super(context);
        for (CommListPopBean bean : beans) {
            texts.add(bean.getText());
        }
        listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, texts));
        setContentView(listView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a background set and the two flags below, a touch outside the popup closes it.
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setOnItemSelectedListener(final AdapterView.OnItemClickListener listener) {
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                if (listener != null) {
                    listener.onItemClick(parent, view, position, id);
                }
                // In single mode the popup closes after every tap, once the listener has run.
                dismiss();
            }
        });
    }

    public void setOnMutipleSelectedListener(CommListPopMultipleSelectListener listener) {
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // This mode sets no item click handler, so taps only toggle checks and the popup stays
        // open until it is dismissed.
        this.multipleSelectListener = listener;
    }

    public void setSelected(BaseSiftTxt selected) {
        if (selected != null) {
            listView.setItemChecked(texts.indexOf(selected.getSift()), true);
        }
    }

    public void setMutiSelected(List<BaseSiftTxt> selected) {
        if (selected != null) {
            for (BaseSiftTxt item : selected) {
                listView.setItemChecked(texts.indexOf(item.getSift()), true);
            }
        }
    }

    @Override
    public void dismiss() {
        // Positions are read before super.dismiss, while the checks are still those on screen. An
        // empty list is passed when nothing is checked.
        if (multipleSelectListener != null) {
            List<Integer> positions = new ArrayList<>();
            for (int i = 0; i < texts.size(); i++) {
                if (listView.isItemChecked(i)) {
                    positions.add(i);
                }
            }
            multipleSelectListener.onSelected(positions);
        }
        super.dismiss();
    }

    /**
     * Hears the rows checked when a multiple-choice list closes.
     */
    public interface CommListPopMultipleSelectListener {
        void onSelected(List<Integer> positions);
    }
}
