// Stand-in for the Sand cashier SDK (com.pay.paytypelibrary.OrderInfo): the order the cashier hands back in the
// result extra "orderInfo", naming the way the user chose to pay.
package com.pay.paytypelibrary;

import java.io.Serializable;

/**
 * Nothing sets these fields here; every getter returns null.
 */
public class OrderInfo implements Serializable {
    private String tokenId;
    private String tradeNo;
    private String sandTn;
    private String tradeUrl;
    private String wxAppId;
    private String ghOriId;
    private String pathUrl;
    private String miniProgramType;

    public String getTokenId() {
        return tokenId;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getSandTn() {
        return sandTn;
    }

    public String getTradeUrl() {
        return tradeUrl;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getGhOriId() {
        return ghOriId;
    }

    public String getPathUrl() {
        return pathUrl;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }
}
