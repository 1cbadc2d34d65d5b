/*
 * Organisation types, each carrying an int index from 0 to 6 and supplying its own Chinese label
 * through getName(); getEnum turns a stored index back into its constant.
 */
package com.galtaren.store.enums;

public enum OrgTypeEnum {

    HQ(0) {
        @Override
        public String getName() {
            return "总部";
        }
    },
    SUPPLIER(1) {
        @Override
        public String getName() {
            return "供应商";
        }
    },
    FACTORY(2) {
        @Override
        public String getName() {
            return "工厂";
        }
    },
    RDC(3) {
        @Override
        public String getName() {
            return "分发中心";
        }
    },
    DEALER(4) {
        @Override
        public String getName() {
            return "经销商";
        }
    },
    DISTRIBUTOR(5) {
        @Override
        public String getName() {
            return "分销商";
        }
    },
    STORE(6){
        @Override
        public String getName() {
            return "门店";
        }
    };

    /**
     * The index is public and final, so it is read directly and cannot change; here it equals
     * ordinal() but is held as a separate value.
     */
    public final int index;

    private OrgTypeEnum(int index) {
        this.index = index;
    }

    /**
     * This returns null for any index outside 0..6, such as getEnum(7), so check the result before
     * calling getName() on it.
     */
    public static OrgTypeEnum getEnum(int type) {
        for (OrgTypeEnum e : OrgTypeEnum.values()) {
            if (type == e.index) {
                return e;
            }
        }
        return null;
    }

    /**
     * Being abstract, getName() forces every constant to declare its own label body.
     */
    public abstract String getName();
}
