/*
 * Holds one report row as eleven strings, from Sl_No and district name through two cash-seized
 * values, FIRs filed, a candidate, a name and designation, remarks and a police station name. Each
 * value is a public field with a getter and setter. Amounts and counts are text, so no totals are
 * computed here.
 */
package com.selvotec.selvotec.get_set;

public class annex_eight_get_set {
    /**
     * Sl_No is a String, so sorting rows by it compares text: "10" comes before "9".
     */
    public String Sl_No;

    public String getSl_No() {
        return Sl_No;
    }

    public void setSl_No(String sl_No) {
        Sl_No = sl_No;
    }


    public String getNameOfDistrict() {
        return NameOfDistrict;
    }

    public void setNameOfDistrict(String nameOfDistrict) {
        NameOfDistrict = nameOfDistrict;
    }

    public String NameOfDistrict;

    public String getNatureOfInformation() {
        return NatureOfInformation;
    }

    public void setNatureOfInformation(String natureOfInformation) {
        NatureOfInformation = natureOfInformation;
    }

    public String NatureOfInformation;

    public String getComplaintReceived_PersonName() {
        return ComplaintReceived_PersonName;
    }

    public void setComplaintReceived_PersonName(String complaintReceived_PersonName) {
        ComplaintReceived_PersonName = complaintReceived_PersonName;
    }

    public String ComplaintReceived_PersonName;

    public String getCASH_seizedbyFS() {
        return CASH_seizedbyFS;
    }

    /**
     * The parameter and the field share a name, hence this.; the same holds for setFIRsFiled.
     */
    public void setCASH_seizedbyFS(String CASH_seizedbyFS) {
        this.CASH_seizedbyFS = CASH_seizedbyFS;
    }

    /**
     * CASH_seizedbyFS and Cash_seizedbyOtherPoliceAuthority are separate strings, so adding them
     * requires parsing both first.
     */
    public String CASH_seizedbyFS;

    public String getCash_seizedbyOtherPoliceAuthority() {
        return Cash_seizedbyOtherPoliceAuthority;
    }

    public void setCash_seizedbyOtherPoliceAuthority(String cash_seizedbyOtherPoliceAuthority) {
        Cash_seizedbyOtherPoliceAuthority = cash_seizedbyOtherPoliceAuthority;
    }

    public String Cash_seizedbyOtherPoliceAuthority;


    public String getFIRsFiled() {
        return FIRsFiled;
    }

    public void setFIRsFiled(String FIRsFiled) {
        this.FIRsFiled = FIRsFiled;
    }

    public String FIRsFiled;


    public String getNameOfCandidate() {
        return NameOfCandidate;
    }

    public void setNameOfCandidate(String nameOfCandidate) {
        NameOfCandidate = nameOfCandidate;
    }

    public String NameOfCandidate;

    public String getNameAndDesignation() {
        return NameAndDesignation;
    }

    public void setNameAndDesignation(String nameAndDesignation) {
        NameAndDesignation = nameAndDesignation;
    }

    /**
     * Name and designation share one string, so any split is left to the caller.
     */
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
