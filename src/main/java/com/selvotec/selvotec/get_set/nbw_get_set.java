/*
 * Holds eight NBWEP counters, split by L6 and M6 suffix, plus a station name, all as plain text.
 * Every field is public and every accessor only reads or writes its own field, so a value can be
 * set either way. Nothing is validated, parsed or derived, and each field stays null until
 * something assigns it.
 */
package com.selvotec.selvotec.get_set;

public class nbw_get_set {

    /**
     * Counts are kept as String, so arithmetic needs parsing first: Integer.parseInt("12") gives
     * 12, while a null or non-numeric value throws NumberFormatException.
     */
    public String NBWEP_Disposed_L6;
    public String NBWEP_Disposed_M6;
    public String NBWEP_Pending_At_End_L6;
    public String NBWEP_Pending_At_End_M6;
    public String NBWEP_Pending_L6;
    public String NBWEP_Pending_M6;
    public String NBWEP_Recieved_L6;
    public String NBWEP_Recieved_M6;

    public String getNBWEP_Disposed_L6() {
        return NBWEP_Disposed_L6;
    }

    public void setNBWEP_Disposed_L6(String NBWEP_Disposed_L6) {
        this.NBWEP_Disposed_L6 = NBWEP_Disposed_L6;
    }

    public String getNBWEP_Disposed_M6() {
        return NBWEP_Disposed_M6;
    }

    public void setNBWEP_Disposed_M6(String NBWEP_Disposed_M6) {
        this.NBWEP_Disposed_M6 = NBWEP_Disposed_M6;
    }

    public String getNBWEP_Pending_At_End_L6() {
        return NBWEP_Pending_At_End_L6;
    }

    public void setNBWEP_Pending_At_End_L6(String NBWEP_Pending_At_End_L6) {
        this.NBWEP_Pending_At_End_L6 = NBWEP_Pending_At_End_L6;
    }

    public String getNBWEP_Pending_At_End_M6() {
        return NBWEP_Pending_At_End_M6;
    }

    public void setNBWEP_Pending_At_End_M6(String NBWEP_Pending_At_End_M6) {
        this.NBWEP_Pending_At_End_M6 = NBWEP_Pending_At_End_M6;
    }

    public String getNBWEP_Pending_L6() {
        return NBWEP_Pending_L6;
    }

    public void setNBWEP_Pending_L6(String NBWEP_Pending_L6) {
        this.NBWEP_Pending_L6 = NBWEP_Pending_L6;
    }

    public String getNBWEP_Pending_M6() {
        return NBWEP_Pending_M6;
    }

    public void setNBWEP_Pending_M6(String NBWEP_Pending_M6) {
        this.NBWEP_Pending_M6 = NBWEP_Pending_M6;
    }

    public String getNBWEP_Recieved_L6() {
        return NBWEP_Recieved_L6;
    }

    public void setNBWEP_Recieved_L6(String NBWEP_Recieved_L6) {
        this.NBWEP_Recieved_L6 = NBWEP_Recieved_L6;
    }

    public String getNBWEP_Recieved_M6() {
        return NBWEP_Recieved_M6;
    }

    public void setNBWEP_Recieved_M6(String NBWEP_Recieved_M6) {
        this.NBWEP_Recieved_M6 = NBWEP_Recieved_M6;
    }

    /**
     * The _ns suffix is part of the name, so accessor-based lookups must use
     * getPoliceStationName_ns, not getPoliceStationName. Declaring the field after the counter
     * accessors has no effect in Java.
     */
    public String PoliceStationName_ns;

    public String getPoliceStationName_ns() {
        return PoliceStationName_ns;
    }

    public void setPoliceStationName_ns(String PoliceStationName_ns) {
        this.PoliceStationName_ns = PoliceStationName_ns;
    }
}
