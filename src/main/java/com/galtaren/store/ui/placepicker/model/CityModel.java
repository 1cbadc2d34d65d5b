/*
 * A city in the place picker's nested model, with id, pid, name and flag. Its districtList holds
 * the DistrictModel entries beneath it, the middle of the ProvinceModel, CityModel, DistrictModel
 * chain.
 */
package com.galtaren.store.ui.placepicker.model;

import java.util.List;

public class CityModel {

    private int id;
    private int pid;
    private String name;
    private boolean flag;
    /**
     * Null until setDistrictList is called, so iterate only after it has been filled.
     */
    private List<DistrictModel> districtList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public List<DistrictModel> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<DistrictModel> districtList) {
        this.districtList = districtList;
    }
}
