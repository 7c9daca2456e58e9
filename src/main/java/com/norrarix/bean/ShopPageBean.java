package com.norrarix.bean;

import com.norrarix.pangold.engine.Baner;

import java.util.List;

/**
 * Reply of /creategold/shoppage, the mall home: banner pictures, the eight criteria icons, the
 * categories of the filter popup, the "International" and "Hot" product grids, and the picture ids
 * of the five entry icons (锁轮/定制/铂金/大师/教程).
 */
public class ShopPageBean {
    private String status;
    /**
     * Reuses Baner.PicsEntity, so banner code handles these pictures like any other banner.
     */
    private List<Baner.PicsEntity> pics;
    private List<CriteriasEntity> criterias;
    private List<CategoriesEntity> categories;
    private List<InternationalEntity> international;
    private List<HotproductsEntity> hotproducts;
    /**
     * These five are picture ids, not URLs, unlike the faceUrl strings of the grid items.
     */
    private int suolun;
    private int customeize;
    private int bojin;
    private int master;
    private int process;

    public String getStatus() {
        return status;
    }

    public List<Baner.PicsEntity> getPics() {
        return pics;
    }

    public List<CriteriasEntity> getCriterias() {
        return criterias;
    }

    public List<CategoriesEntity> getCategories() {
        return categories;
    }

    public List<InternationalEntity> getInternational() {
        return international;
    }

    public List<HotproductsEntity> getHotproducts() {
        return hotproducts;
    }

    public int getSuolun() {
        return suolun;
    }

    public int getCustomeize() {
        return customeize;
    }

    public int getBojin() {
        return bojin;
    }

    public int getMaster() {
        return master;
    }

    public int getProcess() {
        return process;
    }

    /**
     * 标准: a product field and the value to search it for, with the icon's picture id.
     */
    public static class CriteriasEntity {
        /**
         * field names the product attribute; value is the value searched for in it.
         */
        private String field;
        private String value;
        private int picid;

        public String getField() {
            return field;
        }

        public String getValue() {
            return value;
        }

        public int getPicid() {
            return picid;
        }
    }

    /**
     * 类别: name and the code sent as queryClass.
     */
    public static class CategoriesEntity {
        /**
         * Only classCode goes into the request; className is just shown.
         */
        private String className;
        private String classCode;

        public String getClassName() {
            return className;
        }

        public String getClassCode() {
            return classCode;
        }
    }

    /**
     * 国际 grid item; the price is in 豪, priceTz the 淘钻 usable on it.
     */
    public static class InternationalEntity {
        /**
         * Same fields as HotproductsEntity but a separate type, so a list of one cannot be passed
         * where the other is expected.
         */
        private int id;
        private String faceUrl;
        private String remark;
        /**
         * float keeps about 7 significant digits; a value such as 16777217 is stored as 16777216.
         */
        private float salePrice;
        private float priceTz;

        public int getId() {
            return id;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public String getRemark() {
            return remark;
        }

        public float getSalePrice() {
            return salePrice;
        }

        public float getPriceTz() {
            return priceTz;
        }
    }

    /**
     * 热门 grid item, the same fields as InternationalEntity.
     */
    public static class HotproductsEntity {
        /**
         * Kept apart from InternationalEntity, so a field added to one must be added to the other
         * to show in both grids.
         */
        private int id;
        private String faceUrl;
        private String remark;
        private float salePrice;
        private float priceTz;

        public int getId() {
            return id;
        }

        public String getFaceUrl() {
            return faceUrl;
        }

        public String getRemark() {
            return remark;
        }

        public float getSalePrice() {
            return salePrice;
        }

        public float getPriceTz() {
            return priceTz;
        }
    }
}
