package com.norrarix.bean;

/**
 * Reply of /creategold/itemdetail/: a status and the product, the same Serializable ProductEntity
 * that the detail page receives in its Bundle.
 */
public class ItemDetailBean {
    private String status;
    /**
     * Same ProductEntity type as the Bundle carries, so it can be passed on as is.
     */
    private ProductEntity product;

    public String getStatus() {
        return status;
    }

    public ProductEntity getProduct() {
        return product;
    }
}
