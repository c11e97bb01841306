package com.tt.travel_and_driver.face.config;

/**
 * 搜索地址历史记录
 */
public interface SearchAddressHistoryConfig {
    //保存的key
    String SEARCH_ADDRESS_HISTORY_KEY = "searchAdreeeHistoryKey";
    //默认容量
    int DEFAULT_CAPACITY = 10;
}
