/*
 * Carries one weekly report as forty-six public text figures, grouped by prefix. The groups are
 * country liquor and IMFL figures, cartridges and explosives, illegal and licensed arms,
 * vehicle-checking fines, preventive actions, CCA_US figures, and SUMMONS and NBWEP counts split
 * by L6 and M6. Each getter and setter only reads or writes its own field, so nothing is parsed,
 * validated or derived. Totals are stored like any other field and never computed from their
 * parts, so whoever fills the object decides whether they agree. Every field is null until set.
 */
package com.selvotec.selvotec.get_set;

public class weekly_reports_get_set {

    /**
     * Amounts are Strings, so summing needs parsing first. For example, new
     * BigDecimal("150.50").add(new BigDecimal("49.50")) gives 200.00, while string concatenation
     * with + would give "150.5049.50".
     */
    public String CountryLiquor_Amount;
    public String IMFL_Amount;
    /**
     * Bottle counts are text as well, and compareTo orders "10" before "9". Numeric ordering needs
     * Integer.parseInt first.
     */
    public String IMFL_Number_Bottel;
    public String Cartridge;
    public String Explosive;
    /**
     * Total_Amount is stored independently of the other amount fields. Changing one of those
     * through its setter leaves this total at its old value until it is set again.
     */
    public String Total_Amount;
    public String TotalLicenceArmed;
    public String CountryLiquor_Case;
    public String CountryLiquor_Quantity;
    public String IMFLCase;
    public String IMFL_Quantity;
    /**
     * Like Total_Amount, Total_Case and Total_Quantity are set directly and never recomputed from
     * the country liquor and IMFL case or quantity fields.
     */
    public String Total_Case;
    public String Total_Quantity;
    public String IllegalArmesCase;
    public String IllegalArmesQuantity;
    /**
     * Small, Other and Total are three independent strings. For example, setting Small to "4" and
     * Other to "6" leaves Total null until it is set to "10" explicitly.
     */
    public String DepositionLicesnsed_Armes_Small;
    public String DepositionLicesnsed_Armes_Other;
    public String DepositionLicesnsed_Armes_Total;
    public String Verification_Of_Licensed_Armes_Other_Wepon;
    /**
     * The four fine fields follow the same pattern: EMEMO, On_the_Spot and RTO sit beside Total,
     * which the class never sums.
     */
    public String VehicleChecking_Fine_EMEMO;
    public String VehicleChecking_Fine_On_the_Spot;
    public String VehicleChecking_Fine_RTO;
    public String VehicleChecking_Fine_Total;
    /**
     * The preventive-action group has its own Total, and PreventiveAction_BondExecute_116,
     * declared after it, is stored independently like every other field.
     */
    public String PreventiveAction_Chapter_Case;
    public String PreventiveAction_Exterament;
    public String PreventiveAction_PASA;
    public String PreventiveAction_Total;
    public String PreventiveAction_BondExecute_116;
    /**
     * Under the JavaBeans rule, properties starting with two capitals keep their case, so the bean
     * properties here are exactly CCA_US_12 and CCA_US_3.
     */
    public String CCA_US_12;
    public String CCA_US_3;
    /**
     * Eight SUMMONS fields form a grid of four stages (Received, Pending, Disposed and
     * Pending_At_End), each with an L6 and an M6 variant. The class holds no formula linking the
     * stages.
     */
    public String SUMMONS_Disposed_L6;
    public String SUMMONS_Disposed_M6;
    public String SUMMONS_Pending_At_End_L6;
    public String SUMMONS_Pending_At_End_M6;
    public String SUMMONS_Pending_L6;
    public String SUMMONS_Pending_M6;
    public String SUMMONS_Received_L6;
    public String SUMMONS_Received_M6;
    /**
     * NBWEP uses Recieved where SUMMONS uses Received, so accessor names differ between the two
     * groups, for example getNBWEP_Recieved_L6 versus getSUMMONS_Received_L6. These eight names
     * match those in nbw_get_set, so values can be copied between the two classes accessor for
     * accessor.
     */
    public String NBWEP_Disposed_L6;
    public String NBWEP_Disposed_M6;
    public String NBWEP_Pending_At_End_L6;
    public String NBWEP_Pending_At_End_M6;
    public String NBWEP_Pending_L6;
    public String NBWEP_Pending_M6;
    public String NBWEP_Recieved_L6;
    public String NBWEP_Recieved_M6;

    public String getCountryLiquor_Amount() {
        return CountryLiquor_Amount;
    }

    /**
     * The parameter starts lowercase, so the bare assignment reaches the field. A parameter
     * spelled exactly like the field would shadow it and need this., as the IMFL setters below
     * use.
     */
    public void setCountryLiquor_Amount(String countryLiquor_Amount) {
        CountryLiquor_Amount = countryLiquor_Amount;
    }

    public String getIMFL_Amount() {
        return IMFL_Amount;
    }

    /**
     * Parameter and field share a name here, so this. is required. Without it the parameter would
     * be assigned to itself and the field would stay null.
     */
    public void setIMFL_Amount(String IMFL_Amount) {
        this.IMFL_Amount = IMFL_Amount;
    }

    public String getIMFL_Number_Bottel() {
        return IMFL_Number_Bottel;
    }

    public void setIMFL_Number_Bottel(String IMFL_Number_Bottel) {
        this.IMFL_Number_Bottel = IMFL_Number_Bottel;
    }

    public String getCartridge() {
        return Cartridge;
    }

    public void setCartridge(String cartridge) {
        Cartridge = cartridge;
    }

    public String getExplosive() {
        return Explosive;
    }

    public void setExplosive(String explosive) {
        Explosive = explosive;
    }

    public String getTotal_Amount() {
        return Total_Amount;
    }

    public void setTotal_Amount(String total_Amount) {
        Total_Amount = total_Amount;
    }

    public String getTotalLicenceArmed() {
        return TotalLicenceArmed;
    }

    public void setTotalLicenceArmed(String totalLicenceArmed) {
        TotalLicenceArmed = totalLicenceArmed;
    }

    public String getCountryLiquor_Case() {
        return CountryLiquor_Case;
    }

    public void setCountryLiquor_Case(String countryLiquor_Case) {
        CountryLiquor_Case = countryLiquor_Case;
    }

    public String getCountryLiquor_Quantity() {
        return CountryLiquor_Quantity;
    }

    public void setCountryLiquor_Quantity(String countryLiquor_Quantity) {
        CountryLiquor_Quantity = countryLiquor_Quantity;
    }

    public String getIMFLCase() {
        return IMFLCase;
    }

    /**
     * Under the JavaBeans rule, getIMFLCase keeps property name IMFLCase because its first two
     * letters are capitals. By contrast, getCartridge maps to cartridge.
     */
    public void setIMFLCase(String IMFLCase) {
        this.IMFLCase = IMFLCase;
    }

    public String getIMFL_Quantity() {
        return IMFL_Quantity;
    }

    public void setIMFL_Quantity(String IMFL_Quantity) {
        this.IMFL_Quantity = IMFL_Quantity;
    }

    public String getTotal_Case() {
        return Total_Case;
    }

    public void setTotal_Case(String total_Case) {
        Total_Case = total_Case;
    }

    public String getTotal_Quantity() {
        return Total_Quantity;
    }

    public void setTotal_Quantity(String total_Quantity) {
        Total_Quantity = total_Quantity;
    }

    public String getIllegalArmesCase() {
        return IllegalArmesCase;
    }

    public void setIllegalArmesCase(String illegalArmesCase) {
        IllegalArmesCase = illegalArmesCase;
    }

    public String getIllegalArmesQuantity() {
        return IllegalArmesQuantity;
    }

    public void setIllegalArmesQuantity(String illegalArmesQuantity) {
        IllegalArmesQuantity = illegalArmesQuantity;
    }

    public String getDepositionLicesnsed_Armes_Small() {
        return DepositionLicesnsed_Armes_Small;
    }

    public void setDepositionLicesnsed_Armes_Small(String depositionLicesnsed_Armes_Small) {
        DepositionLicesnsed_Armes_Small = depositionLicesnsed_Armes_Small;
    }

    public String getDepositionLicesnsed_Armes_Other() {
        return DepositionLicesnsed_Armes_Other;
    }

    public void setDepositionLicesnsed_Armes_Other(String depositionLicesnsed_Armes_Other) {
        DepositionLicesnsed_Armes_Other = depositionLicesnsed_Armes_Other;
    }

    public String getDepositionLicesnsed_Armes_Total() {
        return DepositionLicesnsed_Armes_Total;
    }

    public void setDepositionLicesnsed_Armes_Total(String depositionLicesnsed_Armes_Total) {
        DepositionLicesnsed_Armes_Total = depositionLicesnsed_Armes_Total;
    }

    public String getVerification_Of_Licensed_Armes_Other_Wepon() {
        return Verification_Of_Licensed_Armes_Other_Wepon;
    }

    /**
     * This accessor maps to bean property verification_Of_Licensed_Armes_Other_Wepon with a
     * lowercase v, while the field keeps its capital V.
     */
    public void setVerification_Of_Licensed_Armes_Other_Wepon(String verification_Of_Licensed_Armes_Other_Wepon) {
        Verification_Of_Licensed_Armes_Other_Wepon = verification_Of_Licensed_Armes_Other_Wepon;
    }

    public String getVehicleChecking_Fine_EMEMO() {
        return VehicleChecking_Fine_EMEMO;
    }

    public void setVehicleChecking_Fine_EMEMO(String vehicleChecking_Fine_EMEMO) {
        VehicleChecking_Fine_EMEMO = vehicleChecking_Fine_EMEMO;
    }

    public String getVehicleChecking_Fine_On_the_Spot() {
        return VehicleChecking_Fine_On_the_Spot;
    }

    public void setVehicleChecking_Fine_On_the_Spot(String vehicleChecking_Fine_On_the_Spot) {
        VehicleChecking_Fine_On_the_Spot = vehicleChecking_Fine_On_the_Spot;
    }

    public String getVehicleChecking_Fine_RTO() {
        return VehicleChecking_Fine_RTO;
    }

    public void setVehicleChecking_Fine_RTO(String vehicleChecking_Fine_RTO) {
        VehicleChecking_Fine_RTO = vehicleChecking_Fine_RTO;
    }

    public String getVehicleChecking_Fine_Total() {
        return VehicleChecking_Fine_Total;
    }

    public void setVehicleChecking_Fine_Total(String vehicleChecking_Fine_Total) {
        VehicleChecking_Fine_Total = vehicleChecking_Fine_Total;
    }

    public String getPreventiveAction_Chapter_Case() {
        return PreventiveAction_Chapter_Case;
    }

    public void setPreventiveAction_Chapter_Case(String preventiveAction_Chapter_Case) {
        PreventiveAction_Chapter_Case = preventiveAction_Chapter_Case;
    }

    public String getPreventiveAction_Exterament() {
        return PreventiveAction_Exterament;
    }

    public void setPreventiveAction_Exterament(String preventiveAction_Exterament) {
        PreventiveAction_Exterament = preventiveAction_Exterament;
    }

    public String getPreventiveAction_PASA() {
        return PreventiveAction_PASA;
    }

    public void setPreventiveAction_PASA(String preventiveAction_PASA) {
        PreventiveAction_PASA = preventiveAction_PASA;
    }

    public String getPreventiveAction_Total() {
        return PreventiveAction_Total;
    }

    public void setPreventiveAction_Total(String preventiveAction_Total) {
        PreventiveAction_Total = preventiveAction_Total;
    }

    public String getPreventiveAction_BondExecute_116() {
        return PreventiveAction_BondExecute_116;
    }

    public void setPreventiveAction_BondExecute_116(String preventiveAction_BondExecute_116) {
        PreventiveAction_BondExecute_116 = preventiveAction_BondExecute_116;
    }

    public String getCCA_US_12() {
        return CCA_US_12;
    }

    public void setCCA_US_12(String CCA_US_12) {
        this.CCA_US_12 = CCA_US_12;
    }

    public String getCCA_US_3() {
        return CCA_US_3;
    }

    public void setCCA_US_3(String CCA_US_3) {
        this.CCA_US_3 = CCA_US_3;
    }

    /**
     * From here the accessors follow a different order from the field declarations, which has no
     * effect. Each NBWEP and SUMMONS setter still needs this. because its parameter shadows the
     * field.
     */
    public String getNBWEP_Pending_M6() {
        return NBWEP_Pending_M6;
    }

    public void setNBWEP_Pending_M6(String NBWEP_Pending_M6) {
        this.NBWEP_Pending_M6 = NBWEP_Pending_M6;
    }

    public String getNBWEP_Recieved_M6() {
        return NBWEP_Recieved_M6;
    }

    public void setNBWEP_Recieved_M6(String NBWEP_Recieved_M6) {
        this.NBWEP_Recieved_M6 = NBWEP_Recieved_M6;
    }

    public String getNBWEP_Disposed_M6() {
        return NBWEP_Disposed_M6;
    }

    public void setNBWEP_Disposed_M6(String NBWEP_Disposed_M6) {
        this.NBWEP_Disposed_M6 = NBWEP_Disposed_M6;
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

    public String getNBWEP_Recieved_L6() {
        return NBWEP_Recieved_L6;
    }

    public void setNBWEP_Recieved_L6(String NBWEP_Recieved_L6) {
        this.NBWEP_Recieved_L6 = NBWEP_Recieved_L6;
    }

    public String getNBWEP_Disposed_L6() {
        return NBWEP_Disposed_L6;
    }

    public void setNBWEP_Disposed_L6(String NBWEP_Disposed_L6) {
        this.NBWEP_Disposed_L6 = NBWEP_Disposed_L6;
    }

    public String getNBWEP_Pending_At_End_L6() {
        return NBWEP_Pending_At_End_L6;
    }

    public void setNBWEP_Pending_At_End_L6(String NBWEP_Pending_At_End_L6) {
        this.NBWEP_Pending_At_End_L6 = NBWEP_Pending_At_End_L6;
    }

    /**
     * Pending_M6 and Pending_At_End_M6 are separate fields, and setting one never updates the
     * other, so a report showing both must set each.
     */
    public String getSUMMONS_Pending_M6() {
        return SUMMONS_Pending_M6;
    }

    public void setSUMMONS_Pending_M6(String SUMMONS_Pending_M6) {
        this.SUMMONS_Pending_M6 = SUMMONS_Pending_M6;
    }

    public String getSUMMONS_Received_M6() {
        return SUMMONS_Received_M6;
    }

    public void setSUMMONS_Received_M6(String SUMMONS_Received_M6) {
        this.SUMMONS_Received_M6 = SUMMONS_Received_M6;
    }

    public String getSUMMONS_Disposed_M6() {
        return SUMMONS_Disposed_M6;
    }

    public void setSUMMONS_Disposed_M6(String SUMMONS_Disposed_M6) {
        this.SUMMONS_Disposed_M6 = SUMMONS_Disposed_M6;
    }

    public String getSUMMONS_Pending_At_End_M6() {
        return SUMMONS_Pending_At_End_M6;
    }

    public void setSUMMONS_Pending_At_End_M6(String SUMMONS_Pending_At_End_M6) {
        this.SUMMONS_Pending_At_End_M6 = SUMMONS_Pending_At_End_M6;
    }

    public String getSUMMONS_Pending_L6() {
        return SUMMONS_Pending_L6;
    }

    public void setSUMMONS_Pending_L6(String SUMMONS_Pending_L6) {
        this.SUMMONS_Pending_L6 = SUMMONS_Pending_L6;
    }

    public String getSUMMONS_Received_L6() {
        return SUMMONS_Received_L6;
    }

    public void setSUMMONS_Received_L6(String SUMMONS_Received_L6) {
        this.SUMMONS_Received_L6 = SUMMONS_Received_L6;
    }

    public String getSUMMONS_Disposed_L6() {
        return SUMMONS_Disposed_L6;
    }

    public void setSUMMONS_Disposed_L6(String SUMMONS_Disposed_L6) {
        this.SUMMONS_Disposed_L6 = SUMMONS_Disposed_L6;
    }

    public String getSUMMONS_Pending_At_End_L6() {
        return SUMMONS_Pending_At_End_L6;
    }

    public void setSUMMONS_Pending_At_End_L6(String SUMMONS_Pending_At_End_L6) {
        this.SUMMONS_Pending_At_End_L6 = SUMMONS_Pending_At_End_L6;
    }
}
