/*
 * Contract for the USER_PLUGIN class, which AkSDK builds through its public Activity constructor.
 */
package cc.ak.sdk.plugin;

import cc.ak.sdk.bean.AkRoleParam;

public interface IUserPlugin {
    void login();

    void logout();

    void createRole(AkRoleParam param);

    void enterGame(AkRoleParam param);

    void roleUpLevel(AkRoleParam param);
}
