package com.selvotec.selvotec.get_set;

/**
 * Pairs a guard name with a guard id, both held as text and set or read without checks.
 */
public class security_get_set {

    public String GuardName;
    /**
     * Compare ids with equals; == only tests whether two references are the same object.
     */
    public String SecurityGuardId;

    public String getGuardName() {
        return GuardName;
    }

    public void setGuardName(String guardName) {
        GuardName = guardName;
    }

    public String getSecurityGuardId() {
        return SecurityGuardId;
    }

    public void setSecurityGuardId(String securityGuardId) {
        SecurityGuardId = securityGuardId;
    }
}
