package com.talveza.vcc.model.addZone;

import java.util.List;

/**
 * One section of the RC group list: the zone path shown as its header and the zone's RC groups.
 */
public class RCGroupSectionInfo {

    private String sectionName;
    private List<RCGroupInfo> rcGroupList;

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public List<RCGroupInfo> getRCGroupList() {
        return rcGroupList;
    }

    public void setRCGroupList(List<RCGroupInfo> rcGroupList) {
        this.rcGroupList = rcGroupList;
    }
}
