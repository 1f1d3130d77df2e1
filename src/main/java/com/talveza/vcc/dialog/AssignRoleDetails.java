/*
 * Keeps the state of one role-assignment flow in static fields shared across the process. The list
 * dialog, the confirm screens and the revoke screens read the same user, project and role values
 * from here. Values stay until overwritten.
 */
package com.talveza.vcc.dialog;

import com.talveza.vcc.model.userList.ProjectListDetails;

import java.util.List;

public class AssignRoleDetails {
    public static List<ProjectListDetails> projectListDetails;
    public static String userName;
    public static String role;
    public static int userId;
    public static int roleId;
    public static int updatedRoleId;
    public static String projectId;
    public static String projectName;
    /**
     * Gates the Assign button's action. The handler clears it after every press.
     */
    public static boolean isClickable;
   public static String roleRevoke;
    public static String assignRoleProjectId;
    public static void fetchProjectList(List<ProjectListDetails> projectListDetailsArrayList) {
        projectListDetails = projectListDetailsArrayList;
    }

    public static int getUpdatedRoleId() {
        return updatedRoleId;
    }

    public static void setUpdatedRoleId(int updatedRoleId) {
        AssignRoleDetails.updatedRoleId = updatedRoleId;
    }

}
