/*
 * Holds one record of category, count, remarks, date and police-station values as plain text, with
 * no logic of its own. Each value lives in a public field and also has a getter and setter pair.
 * Both routes reach the same field, so a direct write is seen by the getter and the reverse.
 * Nothing is parsed, validated or defaulted, and any field never set stays null.
 */
package com.selvotec.selvotec.get_set;

public class atakayati_pagla_a_get_set {

    /**
     * Every field is a String, so counts such as this one are kept exactly as given, for example
     * "12" or "", and are never summed or checked for being numeric.
     */
    public String AtrocitiesCount;
    public String CRPCCategoryId;
    public String CRPCSubCategoryName;
    public String AtkayatiPaglaForm_AB_Id;
    public String Remarks;
    /**
     * The date is text as well, so no format is enforced and two differently formatted dates are
     * simply two different strings.
     */
    public String S_Date;
    public String Bounddown_Under_CRPC;
    public String Boundover_Under_CRPC;
    public String PoliceStationName;
    public String Cases;

    public String getCRPCSubCategoryName() {
        return CRPCSubCategoryName;
    }

    /**
     * The parameter has the same name as the field, so the this qualifier is what makes the
     * assignment reach the field; without it the parameter would be assigned to itself and the
     * field would keep its old value.
     */
    public void setCRPCSubCategoryName(String CRPCSubCategoryName) {
        this.CRPCSubCategoryName = CRPCSubCategoryName;
    }

    public String getAtrocitiesCount() {
        return AtrocitiesCount;
    }

    /**
     * Here the parameter differs from the field only in the case of its first letter, which is
     * enough for Java to tell them apart, so no this qualifier is needed.
     */
    public void setAtrocitiesCount(String atrocitiesCount) {
        AtrocitiesCount = atrocitiesCount;
    }

    public String getCRPCCategoryId() {
        return CRPCCategoryId;
    }

    public void setCRPCCategoryId(String CRPCCategoryId) {
        this.CRPCCategoryId = CRPCCategoryId;
    }

    public String getAtkayatiPaglaForm_AB_Id() {
        return AtkayatiPaglaForm_AB_Id;
    }

    public void setAtkayatiPaglaForm_AB_Id(String atkayatiPaglaForm_AB_Id) {
        AtkayatiPaglaForm_AB_Id = atkayatiPaglaForm_AB_Id;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getS_Date() {
        return S_Date;
    }

    public void setS_Date(String s_Date) {
        S_Date = s_Date;
    }

    public String getBounddown_Under_CRPC() {
        return Bounddown_Under_CRPC;
    }

    public void setBounddown_Under_CRPC(String bounddown_Under_CRPC) {
        Bounddown_Under_CRPC = bounddown_Under_CRPC;
    }

    public String getBoundover_Under_CRPC() {
        return Boundover_Under_CRPC;
    }

    public void setBoundover_Under_CRPC(String boundover_Under_CRPC) {
        Boundover_Under_CRPC = boundover_Under_CRPC;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String getCases() {
        return Cases;
    }

    public void setCases(String cases) {
        Cases = cases;
    }
}
