/*
 * Plain data holder for one record keyed by a date string and a police station name, with a
 * classification and several counts. Every value is a public field that also has a getter and
 * setter, so both routes read and write the same state. The counts are split between Integer
 * fields and String fields, and nothing converts between them.
 */
package com.selvotec.selvotec.get_set;

public class Hamlets_Information_get_set {
    /**
     * Kept as text; no date parsing happens here.
     */
    public String S_Date;
    public String PoliceStationName;
    public String Classification;
    /**
     * Integer rather than int, so this field and the other Integer fields start as null; unboxing
     * one into an int before it is set throws NullPointerException.
     */
    public Integer kul_h;


    public Integer getKul_h() {
        return kul_h;
    }

    public void setKul_h(Integer kul_h) {
        this.kul_h = kul_h;
    }


    public Integer getOthers() {
        return Others;
    }

    public void setOthers(Integer others) {
        Others = others;
    }

    public Integer Others;

    public String getS_Date() {
        return S_Date;
    }

    public void setS_Date(String s_Date) {
        S_Date = s_Date;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public Integer getC107_with_116() {
        return C107_with_116;
    }

    public void setC107_with_116(Integer c107_with_116) {
        C107_with_116 = c107_with_116;
    }

    public Integer C107_with_116;


    public String getNumberOfRegisteredElectoralComplaints() {
        return NumberOfRegisteredElectoralComplaints;
    }

    public void setNumberOfRegisteredElectoralComplaints(String numberOfRegisteredElectoralComplaints) {
        NumberOfRegisteredElectoralComplaints = numberOfRegisteredElectoralComplaints;
    }

    /**
     * A count held as a String, so arithmetic or sorting needs an explicit parse, and a
     * non-numeric value makes Integer.parseInt throw.
     */
    public String NumberOfRegisteredElectoralComplaints;


    public String getNumberOfVulnerableArea() {
        return NumberOfVulnerableArea;
    }

    public void setNumberOfVulnerableArea(String numberOfVulnerableArea) {
        NumberOfVulnerableArea = numberOfVulnerableArea;
    }

    public String NumberOfVulnerableArea;

    public String getClassification() {
        return Classification;
    }

    public void setClassification(String classification) {
        Classification = classification;
    }

    public String getNumberOfPersonWhoDisturbElection() {
        return NumberOfPersonWhoDisturbElection;
    }

    public void setNumberOfPersonWhoDisturbElection(String numberOfPersonWhoDisturbElection) {
        NumberOfPersonWhoDisturbElection = numberOfPersonWhoDisturbElection;
    }

    public String NumberOfPersonWhoDisturbElection;

    public Integer getC107_With_151() {
        return C107_With_151;
    }

    public void setC107_With_151(Integer c107_With_151) {
        C107_With_151 = c107_With_151;
    }

    public Integer getC109_110() {
        return C109_110;
    }

    public void setC109_110(Integer c109_110) {
        C109_110 = c109_110;
    }

    public Integer C107_With_151;
    public Integer C109_110;
}
