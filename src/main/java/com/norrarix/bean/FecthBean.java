package com.norrarix.bean;

/**
 * Reply of /creategold/fecthorder: a status and the order as the server holds it now.
 */
public class FecthBean {
    private String status;
    /**
     * Reuses SelfOrderBean.OrdersEntity, so its fields follow that class.
     */
    private SelfOrderBean.OrdersEntity order;

    public String getStatus() {
        return status;
    }

    public SelfOrderBean.OrdersEntity getOrder() {
        return order;
    }
}
