/*
 * Holds a status string and a list of CategoriesEntity entries, each of which can carry a list of
 * ChildsEntity entries, so the data forms a tree two levels deep with typed nodes. Below the
 * second level the childs field is a bare Object, so any deeper nesting can only be read by
 * casting. The classes only store and return values; no method selects, filters or marks entries.
 */
package com.norrarix.bean;

import java.util.List;

public class CreateTypeFiltBean {

    private String status;
    /**
     * Null until setCategories runs. The getter returns this same list, so changes made through it
     * are seen by every holder of the bean.
     */
    private List<CategoriesEntity> categories;

    public List<CategoriesEntity> getCategories() {
        return categories;
    }

    public String getStatus() {
        return status;
    }


    public void setCategories(List<CategoriesEntity> categories) {
        this.categories = categories;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class CategoriesEntity {

        private int category;
        /**
         * checked, ischeck and stauts are three unrelated fields of different types: String, int
         * and boolean. Setting one leaves the others as they were, so code that reads selection
         * state must know which one its writer used.
         */
        private String checked;
        private String classCode;
        private String classFname;
        private int classLevel;
        private String className;
        private int id;
        private int ischeck;
        private String picUrl;
        private String remark;
        /**
         * The getter for this boolean is getStauts rather than an is-prefixed name, and name-based
         * lookup must use that exact spelling.
         */
        private boolean stauts;
        /**
         * Each ChildsEntity repeats the parent's columns but has no back-reference, so getting
         * from a child to its parent means keeping the parent at hand while iterating.
         */
        private List<ChildsEntity> childs;

        public int getCategory() {
            return category;
        }

        public String getChecked() {
            return checked;
        }

        public String getClassCode() {
            return classCode;
        }

        public String getClassFname() {
            return classFname;
        }

        public int getClassLevel() {
            return classLevel;
        }

        public String getClassName() {
            return className;
        }

        public int getId() {
            return id;
        }

        public int getIscheck() {
            return ischeck;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getRemark() {
            return remark;
        }

        public boolean getStauts() {
            return stauts;
        }

        public List<ChildsEntity> getChilds() {
            return childs;
        }

        public void setCategory(int category) {
            this.category = category;
        }

        public void setChecked(String checked) {
            this.checked = checked;
        }

        public void setClassCode(String classCode) {
            this.classCode = classCode;
        }

        public void setClassFname(String classFname) {
            this.classFname = classFname;
        }

        public void setClassLevel(int classLevel) {
            this.classLevel = classLevel;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIscheck(int ischeck) {
            this.ischeck = ischeck;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStauts(boolean stauts) {
            this.stauts = stauts;
        }

        public void setChilds(List<ChildsEntity> childs) {
            this.childs = childs;
        }

        /**
         * Shares most field names with CategoriesEntity but is a separate class with no common
         * supertype, so a single method cannot accept both without taking Object.
         */
        public static class ChildsEntity {

            private int category;
            /**
             * Typed Object rather than List, so the getter gives no element type. A caller
             * expecting nested entries must check with instanceof and cast, and an unset instance
             * returns null here.
             */
            private Object childs;
            private String classCode;
            private String classFname;
            private int classLevel;
            private String className;
            private int id;
            private int ischeck;
            private String picUrl;
            /**
             * Object here but String on CategoriesEntity, so code that copies a remark from child
             * to parent must convert it first.
             */
            private Object remark;

            public int getCategory() {
                return category;
            }

            public Object getChilds() {
                return childs;
            }

            public String getClassCode() {
                return classCode;
            }

            public String getClassFname() {
                return classFname;
            }

            public int getClassLevel() {
                return classLevel;
            }

            public String getClassName() {
                return className;
            }

            public int getId() {
                return id;
            }

            public int getIscheck() {
                return ischeck;
            }

            public String getPicUrl() {
                return picUrl;
            }

            public Object getRemark() {
                return remark;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public void setChilds(Object childs) {
                this.childs = childs;
            }

            public void setClassCode(String classCode) {
                this.classCode = classCode;
            }

            public void setClassFname(String classFname) {
                this.classFname = classFname;
            }

            public void setClassLevel(int classLevel) {
                this.classLevel = classLevel;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIscheck(int ischeck) {
                this.ischeck = ischeck;
            }

            public void setPicUrl(String picUrl) {
                this.picUrl = picUrl;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }
        }
    }
}
