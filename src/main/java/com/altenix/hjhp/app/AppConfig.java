/*
 * Holds the server address prefixes that request URLs are built from: a root plus separate home,
 * mall and lifehome paths on the same host.
 */
package com.altenix.hjhp.app;

public class AppConfig {

    public static final String BASE_URL = "https://www.app-host.example:8000/home/";
    public static final String BASE_URL_MALL = "https://www.app-host.example:8000/mall/";
    public static final String BASE_URL_LIFEHOME = "https://www.app-host.example:8000/lifehome/";
    public static final String URL_WWW = "https://www.app-host.example:8000/";
    /**
     * 版本检测接口
     */
    public static final String UPDATA_API_URI = URL_WWW + "home/Update/checkUpdate";
    /**
     * The order number is appended straight after "orders_number=", so callers must supply the
     * value to complete the query.
     */
    public static final String BASE_PAY_UNION = "https://www.app-host.example:8000/hwlwx/yl/pay.php?orders_number=";
}
