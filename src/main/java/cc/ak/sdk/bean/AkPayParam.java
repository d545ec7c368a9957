/*
 * Holds one purchase: the bill id, product name, price and extension are fixed when built, while
 * the order id starts null until setOrderID.
 */
package cc.ak.sdk.bean;

public class AkPayParam {
    private String mCpBill;
    private String mProductName;
    /**
     * Sent through String.valueOf, so 6.0f reaches the server as 6.0.
     */
    private float mPrice;
    private String mExtension;
    private String mOrderID;

    public AkPayParam(String cpBill, String productName, float price, String extension) {
        mCpBill = cpBill;
        mProductName = productName;
        mPrice = price;
        mExtension = extension;
    }

    public String getCpBill() {
        return mCpBill;
    }

    public String getProductName() {
        return mProductName;
    }

    public float getPrice() {
        return mPrice;
    }

    public String getExtension() {
        return mExtension;
    }

    public String getOrderID() {
        return mOrderID;
    }

    public void setOrderID(String orderID) {
        mOrderID = orderID;
    }
}
