/*
 * Holds an id and name pair as public Strings with accessors, and both are null until assigned.
 */
package com.selvotec.selvotec.get_set;

public class incident_repot_get_set {

    public String IncidentReportingName;
    public String IncidentReportingId;

    public String getIncidentReportingId() {
        return IncidentReportingId;
    }

    public void setIncidentReportingId(String incidentReportingId) {
        IncidentReportingId = incidentReportingId;
    }

    public String getIncidentReportingName() {
        return IncidentReportingName;
    }

    public void setIncidentReportingName(String incidentReportingName) {
        IncidentReportingName = incidentReportingName;
    }
}
