/*
 * Holds one report row as eight strings: a combined number and district, a check post and searched
 * person name, cash and other items, FIRs filed, a candidate name, a name and designation, remarks
 * and a police station name. Each is a public field with a getter and setter.
 */
package com.selvotec.selvotec.get_set;

public class annex_ten_get_set {
    /**
     * Number and district name share one string; nothing here splits them.
     */
    public String Number_NameOfDistrict;

    public String getNumber_NameOfDistrict() {
        return Number_NameOfDistrict;
    }

    public void setNumber_NameOfDistrict(String number_NameOfDistrict) {
        Number_NameOfDistrict = number_NameOfDistrict;
    }


    public String getCheckPost_SearchPerson_Name() {
        return CheckPost_SearchPerson_Name;
    }

    public void setCheckPost_SearchPerson_Name(String checkPost_SearchPerson_Name) {
        CheckPost_SearchPerson_Name = checkPost_SearchPerson_Name;
    }

    public String CheckPost_SearchPerson_Name;

    public String getCash_OtherItems() {
        return Cash_OtherItems;
    }

    public void setCash_OtherItems(String cash_OtherItems) {
        Cash_OtherItems = cash_OtherItems;
    }

    public String Cash_OtherItems;


    public String getFIRsfiled() {
        return FIRsfiled;
    }

    /**
     * Spelled FIRsfiled with a lower-case f, so its accessors differ from getFIRsFiled in
     * annex_eight_get_set; the parameter shadows the field, hence this.
     */
    public void setFIRsfiled(String FIRsfiled) {
        this.FIRsfiled = FIRsfiled;
    }

    public String FIRsfiled;


    public String getNameOfCandidate_t() {
        return NameOfCandidate_t;
    }

    public void setNameOfCandidate_t(String nameOfCandidate_t) {
        NameOfCandidate_t = nameOfCandidate_t;
    }

    /**
     * The _t suffix carries into the accessor names getNameOfCandidate_t and setNameOfCandidate_t.
     */
    public String NameOfCandidate_t;

    public String getNameAndDesignation() {
        return NameAndDesignation;
    }

    public void setNameAndDesignation(String nameAndDesignation) {
        NameAndDesignation = nameAndDesignation;
    }

    public String NameAndDesignation;

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String Remarks;


    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String PoliceStationName;
}
