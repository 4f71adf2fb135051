/*
 * Holds constant strings for a license key, a merchant id and three in-app product ids.
 */
package com.zalvelia.inp;

public class Config {

    public static final String LICENSE_KEY = "YOUR_LICENSE_KEY";
    public static final String MERCHANT_ID = null;

    public static final String PRODUCT_ID_IAP = "iap.huggyplay.1";
    public static final String PRODUCT_ID_IAP_2 = "iap.huggyplay.2";
    public static final String PRODUCT_ID_IAP_3 = "iap.huggyplay.3";
}
