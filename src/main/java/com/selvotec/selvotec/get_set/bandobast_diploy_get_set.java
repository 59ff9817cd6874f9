/*
 * Pairs a deployment id with a display name, a check value and a document URL, all as public
 * String fields with matching accessors.
 */
package com.selvotec.selvotec.get_set;

public class bandobast_diploy_get_set {

    public String BandobastDeploymentId;
    /**
     * The check value is a String rather than a boolean, so it holds whatever text is set and is
     * null until then.
     */
    public String check;
    public String Name;
    public String Pdf_url;

    public String getBandobastDeploymentId() {
        return BandobastDeploymentId;
    }

    public void setBandobastDeploymentId(String bandobastDeploymentId) {
        BandobastDeploymentId = bandobastDeploymentId;
    }

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        // The parameter shadows the field of the same name, so this.check is needed for the field
        // to be updated.
        this.check = check;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPdf_url() {
        return Pdf_url;
    }

    public void setPdf_url(String pdf_url) {
        Pdf_url = pdf_url;
    }
}
