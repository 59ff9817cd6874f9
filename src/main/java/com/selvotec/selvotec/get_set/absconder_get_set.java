/*
 * Holds one record as sixteen strings: ids and names for a division and a police station, a
 * person's name and address with district and city, a NastaFarata_Id, a PosteGunaNumber, four
 * CRPC-named fields and a CasePages value. Each field is public and has a getter and setter. Even
 * the ids and the page value are text, so nothing is parsed or checked.
 */
package com.selvotec.selvotec.get_set;

public class absconder_get_set {
    /**
     * DivisionId and DivisionName are stored separately; setting one does not update the other.
     */
    public String DivisionId;

    public String getNastaFarata_Id() {
        return NastaFarata_Id;
    }

    public void setNastaFarata_Id(String nastaFarata_Id) {
        NastaFarata_Id = nastaFarata_Id;
    }

    public String NastaFarata_Id;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String Address;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String Name;


    public String getPosteGunaNumber() {
        return PosteGunaNumber;
    }

    public void setPosteGunaNumber(String posteGunaNumber) {
        PosteGunaNumber = posteGunaNumber;
    }

    public String PosteGunaNumber;


    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    /**
     * District and AddressDistrict are two independent fields; neither is copied from the other.
     */
    public String District;

    public String getAddressDistrict() {
        return AddressDistrict;
    }

    public void setAddressDistrict(String addressDistrict) {
        AddressDistrict = addressDistrict;
    }

    public String AddressDistrict;

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String City;

    public String getCRPC70() {
        return CRPC70;
    }

    /**
     * The parameter shares the field's name, so this. is needed; without it the assignment would
     * only write the parameter back to itself.
     */
    public void setCRPC70(String CRPC70) {
        this.CRPC70 = CRPC70;
    }

    public String CRPC70;


    public String getCRPC299() {
        return CRPC299;
    }

    public void setCRPC299(String CRPC299) {
        this.CRPC299 = CRPC299;
    }

    public String CRPC299;


    public String getCRPC82() {
        return CRPC82;
    }

    public void setCRPC82(String CRPC82) {
        this.CRPC82 = CRPC82;
    }

    public String CRPC82;

    public String getCRPC83() {
        return CRPC83;
    }

    public void setCRPC83(String CRPC83) {
        this.CRPC83 = CRPC83;
    }

    public String CRPC83;

    public String getCasePages() {
        return CasePages;
    }

    public void setCasePages(String casePages) {
        CasePages = casePages;
    }

    /**
     * CasePages is a String, so a page count must be parsed before any arithmetic.
     */
    public String CasePages;
    public String DivisionName;


    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String divisionId) {
        DivisionId = divisionId;
    }

    public String getDivisionName() {
        return DivisionName;
    }

    public void setDivisionName(String divisionName) {
        DivisionName = divisionName;
    }

    public String getPoliceStationId() {
        return PoliceStationId;
    }

    public void setPoliceStationId(String policeStationId) {
        PoliceStationId = policeStationId;
    }

    /**
     * Stored as text like the other ids, so any comparison on it is a string comparison.
     */
    public String PoliceStationId;

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String PoliceStationName;
}
