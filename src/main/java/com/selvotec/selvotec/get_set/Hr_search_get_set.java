/*
 * Holds three strings for one search result: a combined accused name and address, a police station
 * name and the HistorySheeterId. Each is a public field with a matching getter and setter, and no
 * value is checked or converted.
 */
package com.selvotec.selvotec.get_set;

public class Hr_search_get_set {
    public String getAccusedName_Address() {
        return AccusedName_Address;
    }

    public void setAccusedName_Address(String accusedName_Address) {
        AccusedName_Address = accusedName_Address;
    }

    public String AccusedName_Address;


    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String PoliceStationName;

    public String getHistorySheeterId() {
        return HistorySheeterId;
    }

    public void setHistorySheeterId(String historySheeterId) {
        HistorySheeterId = historySheeterId;
    }

    public String HistorySheeterId;

}
