/*
 * Holds one complaint row as eight strings: a district, two party affiliation values, the target
 * of the complaint, a brief description, an action taken report, the nature of the complainant and
 * a police station name. Each is a public field with a getter and setter, and none is checked.
 */
package com.selvotec.selvotec.get_set;

public class annex_nine_get_set {
    public String NameOfDistrict;

    public String getNameOfDistrict() {
        return NameOfDistrict;
    }

    public void setNameOfDistrict(String nameOfDistrict) {
        NameOfDistrict = nameOfDistrict;
    }

    public String getPartyAffilation() {
        return PartyAffilation;
    }

    public void setPartyAffilation(String partyAffilation) {
        PartyAffilation = partyAffilation;
    }

    public String PartyAffilation;

    public String getComplaintAgainst() {
        return ComplaintAgainst;
    }

    public void setComplaintAgainst(String complaintAgainst) {
        ComplaintAgainst = complaintAgainst;
    }

    public String ComplaintAgainst;

    public String getBriefDescription() {
        return BriefDescription;
    }

    public void setBriefDescription(String briefDescription) {
        BriefDescription = briefDescription;
    }

    public String BriefDescription;

    public String getActionTakenReport() {
        return ActionTakenReport;
    }

    public void setActionTakenReport(String actionTakenReport) {
        ActionTakenReport = actionTakenReport;
    }

    public String ActionTakenReport;

    public String getNatureOfComplainant() {
        return NatureOfComplainant;
    }

    public void setNatureOfComplainant(String natureOfComplainant) {
        NatureOfComplainant = natureOfComplainant;
    }

    public String NatureOfComplainant;

    public String getPartyAffilation_ANY() {
        return PartyAffilation_ANY;
    }

    public void setPartyAffilation_ANY(String partyAffilation_ANY) {
        PartyAffilation_ANY = partyAffilation_ANY;
    }

    /**
     * PartyAffilation_ANY is a separate field from PartyAffilation; writing one leaves the other
     * unchanged.
     */
    public String PartyAffilation_ANY;

    public String getPoliceStationName_n() {
        return PoliceStationName_n;
    }

    public void setPoliceStationName_n(String policeStationName_n) {
        PoliceStationName_n = policeStationName_n;
    }

    /**
     * Named with an _n suffix, so its accessors are getPoliceStationName_n and
     * setPoliceStationName_n, not the getPoliceStationName used by several other holders in this
     * package.
     */
    public String PoliceStationName_n;
}
