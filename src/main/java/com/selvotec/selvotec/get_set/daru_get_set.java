/*
 * Records the quantities, prices and details of a seizure, together with remarks and a
 * police-station name. Each quantity, such as litres or bottles, and each price is stored as a
 * separate String next to its free-text details. No totals, unit conversions or number checks
 * happen here, and every accessor only reads or writes its own public field.
 */
package com.selvotec.selvotec.get_set;

public class daru_get_set {

    /**
     * Litres and prices are Strings, so a value such as "2.5" stays text and no arithmetic is done
     * on it here; any sum has to parse these first.
     */
    public String DesiDaru_Liter;
    /**
     * English-category amounts come as bottles, litres and price together, but each is set on its
     * own, so the three need not agree with one another.
     */
    public String EnglishDaru_Bottle;
    public String DesiDaru_Price;
    public String EnglishDaru_Liter;
    public String EnglishDaru_Price;
    /**
     * The vehicle, cash and other entries each pair a details string with a price string, except
     * cash, which has details only.
     */
    public String Vehicle_Price;
    public String Cash_Details;
    public String Vehicle_Details;
    public String Remarks;
    public String Other_Price;
    public String Other_Details;
    /**
     * Unlike some sibling classes, the station name here carries no suffix.
     */
    public String PoliceStationName;

    public String getEnglishDaru_Liter() {
        return EnglishDaru_Liter;
    }

    public void setEnglishDaru_Liter(String englishDaru_Liter) {
        EnglishDaru_Liter = englishDaru_Liter;
    }

    public String getEnglishDaru_Price() {
        return EnglishDaru_Price;
    }

    public void setEnglishDaru_Price(String englishDaru_Price) {
        EnglishDaru_Price = englishDaru_Price;
    }

    public String getVehicle_Price() {
        return Vehicle_Price;
    }

    public void setVehicle_Price(String vehicle_Price) {
        Vehicle_Price = vehicle_Price;
    }

    public String getCash_Details() {
        return Cash_Details;
    }

    public void setCash_Details(String cash_Details) {
        Cash_Details = cash_Details;
    }

    public String getVehicle_Details() {
        return Vehicle_Details;
    }

    public void setVehicle_Details(String vehicle_Details) {
        Vehicle_Details = vehicle_Details;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getOther_Price() {
        return Other_Price;
    }

    public void setOther_Price(String other_Price) {
        Other_Price = other_Price;
    }

    public String getOther_Details() {
        return Other_Details;
    }

    public void setOther_Details(String other_Details) {
        Other_Details = other_Details;
    }

    public String getPoliceStationName() {
        return PoliceStationName;
    }

    public void setPoliceStationName(String policeStationName) {
        PoliceStationName = policeStationName;
    }

    public String getDesiDaru_Liter() {
        return DesiDaru_Liter;
    }

    public void setDesiDaru_Liter(String desiDaru_Liter) {
        DesiDaru_Liter = desiDaru_Liter;
    }

    public String getEnglishDaru_Bottle() {
        return EnglishDaru_Bottle;
    }

    public void setEnglishDaru_Bottle(String englishDaru_Bottle) {
        EnglishDaru_Bottle = englishDaru_Bottle;
    }

    public String getDesiDaru_Price() {
        return DesiDaru_Price;
    }

    public void setDesiDaru_Price(String desiDaru_Price) {
        DesiDaru_Price = desiDaru_Price;
    }
}
