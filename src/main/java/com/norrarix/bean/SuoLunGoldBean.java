package com.norrarix.bean;

import java.util.List;

/**
 * Reply of /creategold/searchproduct: a status and the matching products. The products are the
 * ProductEntity the product grids and the detail page use, so a pick can be kept as it is.
 */
public class SuoLunGoldBean {
    private String status;
    /**
     * The ProductEntity shared with the grids and the detail page, so a result is passed on
     * unchanged.
     */
    private List<ProductEntity> products;

    public String getStatus() {
        return status;
    }

    public List<ProductEntity> getProducts() {
        return products;
    }
}
