/*
 * Holds the product record a payment carries and the callback that reports success, with pay type
 * and trade number, or failure with an error.
 */
package com.zongyi.channeladapter;

public class ChannelAdapterMain {
    public static class ProductInfo {
        public String productId;
        public String amount;
        public String description;
        public String title;
        public String ext;
    }

    public interface OfficalPayCallback {
        void onSuccess(ProductInfo productInfo, int payType, String tradeNO);
        void onFailure(ProductInfo productInfo, String error);
    }
}
