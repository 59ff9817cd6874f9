/*
 * Stores one accused person's name, address, station name and record id as public Strings, with
 * pass-through getters and setters. There is no validation, and a field that is never set reads
 * back as null.
 */
package com.selvotec.selvotec.get_set;

public class jugari_get_set {

    public String Address;
    public String PoliceStationName;
    public String JugariId;
    public String Accuse_Name;

    public String getAccuse_Name() {
        return Accuse_Name;
    }

    public void setAccuse_Name(String accuse_Name) {
        Accuse_Name = accuse_Name;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String getJugariId() {
        return JugariId;
    }

    public void setJugariId(String jugariId) {
        JugariId = jugariId;
    }
}
