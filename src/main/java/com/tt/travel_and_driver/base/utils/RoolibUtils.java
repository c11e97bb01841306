package com.tt.travel_and_driver.base.utils;

import com.tt.travel_and_driver.base.bean.CommListPopBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns texts into the rows of a list popup.
 */
public class RoolibUtils {

    public static List<CommListPopBean> convert2PopBeans(List<String> texts) {
        List<CommListPopBean> beans = new ArrayList<>();
        for (String text : texts) {
            beans.add(new CommListPopBean(text));
        }
        return beans;
    }
}
