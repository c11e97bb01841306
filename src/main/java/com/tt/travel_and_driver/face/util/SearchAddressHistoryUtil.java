/*
 * Keeps a list of searched addresses, newest first and capped at ten, stored as a Gson JSON string
 * under one SPUtils key. The constructor loads the stored list into memory. add and remove edit
 * that in-memory list and write the whole list back each time. getHistory reads the stored copy
 * again rather than returning the field.
 */
package com.tt.travel_and_driver.face.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tt.travel_and_driver.base.utils.CollectionUtil;
import com.tt.travel_and_driver.base.utils.SPUtils;
import com.tt.travel_and_driver.base.utils.StringUtil;
import com.tt.travel_and_driver.face.bean.AddressBean;

import java.util.LinkedList;
import java.util.List;

public class SearchAddressHistoryUtil {

    /**
     * Null when nothing has been stored yet; add replaces a null or empty list with a new
     * LinkedList.
     */
    private List<AddressBean> mHistoryAddressBeans;

    public SearchAddressHistoryUtil() {
        mHistoryAddressBeans = get();
    }


    public void add(AddressBean bean) {
        if (CollectionUtil.isNotEmpty(mHistoryAddressBeans)) {
            // Entries match on the address string alone, so adding an existing address moves it to
            // the front instead of duplicating it. Example: with history [A, B, C], adding B gives
            // [B, A, C].
            int hasIndex = -1;
            for (int i = 0; i < mHistoryAddressBeans.size(); i++) {
                if (mHistoryAddressBeans.get(i).getAddress().equals(bean.getAddress())) {
                    hasIndex = i;
                    break;
                }
            }
            if (-1 != hasIndex) {
                mHistoryAddressBeans.remove(hasIndex);
            }
        } else {
            mHistoryAddressBeans = new LinkedList<>();
        }
        mHistoryAddressBeans.add(0, bean);
        //如果存满十个去掉最后一个
        if (mHistoryAddressBeans.size() > 10) {
            mHistoryAddressBeans.remove(mHistoryAddressBeans.size() - 1);
        }
        save();
    }

    public void remove(AddressBean bean) {
        if (CollectionUtil.isNotEmpty(mHistoryAddressBeans)) {
            int hasIndex = -1;
            for (int i = 0; i < mHistoryAddressBeans.size(); i++) {
                if (mHistoryAddressBeans.get(i).getAddress().equals(bean.getAddress())) {
                    hasIndex = i;
                    break;
                }
            }
            if (-1 != hasIndex) {
                mHistoryAddressBeans.remove(hasIndex);
            }
        }
        // Writes the list back even when no entry matched.
        save();
    }

    private void save() {
        SPUtils.putString("searchAdreeeHistoryKey", new Gson().toJson(mHistoryAddressBeans));
    }

    private List<AddressBean> get() {
        String addressStr = SPUtils.getString("searchAdreeeHistoryKey", "");
        if (StringUtil.isNotEmpty(addressStr)) {
            return new Gson().fromJson(addressStr, new TypeToken<List<AddressBean>>() {
            }.getType());
        }
        // When nothing is stored this returns null, not an empty list, so callers of getHistory
        // must handle null.
        return null;
    }

    public List<AddressBean> getHistory() {
        return get();
    }
}
