/*
 * Write-only holder: it has setters but no getters, so its values leave only through serialization
 * of the fields themselves.
 */
package com.talveza.vcc.model.addproject;

import java.io.Serializable;

/**
 * The project fields sent when a project is created (AddProjectDto) or edited.
 */
public class ProjectDto implements Serializable {

    private String projectID;
    private String projectName;
    private String projectLocation;
    private String tempUnit;
    private String timeZone;
    private String zipCode;
    /**
     * A primitive int, so it is sent as 0 when setCityId was never called, rather than being left
     * out.
     */
    private int cityId;
    private String oduVoltage;

    public void setProjectID(String projectID) {
        this.projectID = projectID;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectLocation(String projectLocation) {
        this.projectLocation = projectLocation;
    }

    public void setTempUnit(String tempUnit) {
        this.tempUnit = tempUnit;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setOduVoltage(String oduVoltage) {
        this.oduVoltage = oduVoltage;
    }
}
