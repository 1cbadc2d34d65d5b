/*
 * A holder for check-code transfer data: bill ID, bill type, a business parameter and a file path,
 * all kept as strings with plain getters and setters.
 */
package com.galtaren.store.models.common;

import java.io.Serializable;

/**
 * 检验码传输实体
 */
public class CheckCodeModel implements Serializable{

    /**
     * Since no serialVersionUID is declared, Java serialization derives one from the class shape,
     * so changing the fields changes the serialized form.
     */
    private String billId;           //单据ID
    private String billTypeId;       //单据类型
    private String projPara;         //业务参数
    private String path;             //文件路径

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getBillTypeId() {
        return billTypeId;
    }

    public void setBillTypeId(String billTypeId) {
        this.billTypeId = billTypeId;
    }

    public String getProjPara() {
        return projPara;
    }

    public void setProjPara(String projPara) {
        this.projPara = projPara;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
