/*
 * Statuses of an ST bill, indexed 1 to 11, each overriding getName() with a Chinese label; getEnum
 * maps a stored index back to its constant.
 */
package com.galtaren.store.enums;

public enum STBillStatus {

    CREATED(1) {
        @Override
        public String getName() {
            return "待下达";
        }
    },
    CONFIRMED(2) {
        @Override
        public String getName() {
            return "待扫描";
        }
    },
    SCANNING(3) {
        @Override
        public String getName() {
            return "扫描中";
        }
    },
    SUBMITTING(4) {
        @Override
        public String getName() {
            return "处理中";
        }
    },
    SUBMITTED(5) {
        @Override
        public String getName() {
            return "待核对";
        }
    },
    AUDITING(6) {
        @Override
        public String getName() {
            return "完成中";
        }
    },
    AUDITED(7) {
        @Override
        public String getName() {
            return "已完成";
        }
    },
    ABANDONED(8) {
        @Override
        public String getName() {
            return "已取消";
        }
    },
    /**
     * Code 9 and its label match BillStatus.Rejected_ST. Codes 2 to 4 also carry the same labels
     * as in BillStatus, but 5 is 待核对 here, while 已完成 is 7.
     */
    REJECTED(9) {
        @Override
        public String getName() {
            return "重扫中";
        }
    },
    PREPROCESS_FAIL(10) {
        @Override
        public String getName() {
            return "预处理失败";
        }
    },
    PROCESS_FAIL(11) {
        @Override
        public String getName() {
            return "处理失败";
        }
    };

    /**
     * For every constant the index equals ordinal()+1, so CREATED has ordinal 0 and index 1; the
     * two must not be used interchangeably.
     */
    public final int index;

    private STBillStatus(int index) {
        this.index = index;
    }

    /**
     * This is a linear search that returns null for 0, for negatives, or for anything above 11.
     */
    public static STBillStatus getEnum(int type) {
        for (STBillStatus e : STBillStatus.values()) {
            if (type == e.index) {
                return e;
            }
        }
        return null;
    }

    /**
     * Being abstract, getName() requires each constant to provide its own label.
     */
    public abstract String getName();
}
