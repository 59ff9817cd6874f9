/*
 * Records counts and remarks for two activities, together with a station name, a category id, a
 * date and a record id. Each count has its own remarks field beside it, and all values are public
 * Strings. Getters and setters just pass values through, so the counts stay as text and are never
 * added up or checked.
 */
package com.selvotec.selvotec.get_set;

public class nakabandhi_get_set {

    /**
     * The counts are Strings, so a value such as "3" is never parsed and a non-numeric value is
     * accepted.
     */
    public String NumberOfNakabandhi;
    public String NumberOfFlyingSquad;
    public String PoliceStationName;
    public String CRPCCategoryId;
    /**
     * Each remarks field belongs to its own count, and setting one leaves the other untouched.
     */
    public String FlyingSquadRemarks;
    public String NakaBandhi_FlyingSquadId;
    public String NakabandhiRemarks;
    /**
     * The date is kept as text in whatever format it was given.
     */
    public String S_Date;

    public String getCRPCCategoryId() {
        return CRPCCategoryId;
    }

    public void setCRPCCategoryId(String CRPCCategoryId) {
        // The parameter shadows the field, so the this qualifier is needed for the field to be
        // set.
        this.CRPCCategoryId = CRPCCategoryId;
    }

    public String getFlyingSquadRemarks() {
        return FlyingSquadRemarks;
    }

    public void setFlyingSquadRemarks(String flyingSquadRemarks) {
        FlyingSquadRemarks = flyingSquadRemarks;
    }

    public String getNakaBandhi_FlyingSquadId() {
        return NakaBandhi_FlyingSquadId;
    }

    public void setNakaBandhi_FlyingSquadId(String nakaBandhi_FlyingSquadId) {
        NakaBandhi_FlyingSquadId = nakaBandhi_FlyingSquadId;
    }

    public String getNakabandhiRemarks() {
        return NakabandhiRemarks;
    }

    public void setNakabandhiRemarks(String nakabandhiRemarks) {
        NakabandhiRemarks = nakabandhiRemarks;
    }

    public String getS_Date() {
        return S_Date;
    }

    public void setS_Date(String s_Date) {
        S_Date = s_Date;
    }

    public String getNumberOfNakabandhi() {
        return NumberOfNakabandhi;
    }

    public void setNumberOfNakabandhi(String numberOfNakabandhi) {
        NumberOfNakabandhi = numberOfNakabandhi;
    }

    public String getNumberOfFlyingSquad() {
        return NumberOfFlyingSquad;
    }

    public void setNumberOfFlyingSquad(String numberOfFlyingSquad) {
        NumberOfFlyingSquad = numberOfFlyingSquad;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }
}
