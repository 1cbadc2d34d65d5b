/*
 * Bill statuses, each pairing a Chinese display label with a numeric type code. The TYPE_
 * constants repeat the same codes as compile-time ints, and getName(int) maps a code back to its
 * label.
 */
package com.galtaren.store.enums;

public enum BillStatus {

    Waiting("待扫描", 2),
    Scanning("扫描中", 3),
    Processing("处理中", 4),
    Completed("已完成", 5),
    Rejected_ST("重扫中", 9);


    public static final int TYPE_WAITING = 2;
    public static final int TYPE_SCANNING = 3;
    public static final int TYPE_PROCESSING = 4;
    public static final int TYPE_COMPLETED = 5;
    public static final int TYPE_REJECTED_ST = 9;


    private String name;
    private int type;

    private BillStatus(String name, int type) {
        this.name = name;
        this.type = type;
    }


    /**
     * This scans every constant and returns null for a code that no constant has, such as 1 or 6.
     */
    public static String getName(int type) {
        for (BillStatus stas : BillStatus.values()) {
            if (stas.getType() == type) {
                return stas.name;
            }
        }
        return null;

    }

    public String getName() {
        return name;
    }

    /**
     * The setters change the single shared constant, so a new label or code is seen everywhere,
     * including by getName(int).
     */
    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
