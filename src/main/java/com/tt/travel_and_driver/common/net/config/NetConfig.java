/*
 * Shared error codes; the callbacks report 999 when no HTTP status or body code applies.
 */
package com.tt.travel_and_driver.common.net.config;

/**
 * 配置网络连接时部分基础常量
 */
public interface NetConfig {
    int HTTP_ERR_COMMON=999;
    int HTTP_ERR_UNKNOWHOST=990;
}
