/*
 * The outermost level of the place picker's nesting. It carries id, pid, name and flag, plus
 * cityList, whose CityModel entries each hold their own DistrictModel list.
 */
package com.galtaren.store.ui.placepicker.model;

import java.util.List;

public class ProvinceModel {

    private int id;
    private int pid;
    private String name;
    private boolean flag;
    /**
     * Null until setCityList is called; there is no empty-list default.
     */
    private List<CityModel> cityList;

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

    public List<CityModel> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityModel> cityList) {
        this.cityList = cityList;
    }
}
