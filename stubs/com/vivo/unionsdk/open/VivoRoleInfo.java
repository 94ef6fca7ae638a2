package com.vivo.unionsdk.open;

/** Stand-in for the platform's account SDK, a sign-in service not rebuilt here. */
public class VivoRoleInfo {
    public final String roleId;
    public final String roleLevel;
    public final String roleName;

    public VivoRoleInfo(String roleId, String roleLevel, String roleName) {
        this.roleId = roleId;
        this.roleLevel = roleLevel;
        this.roleName = roleName;
    }
}
