/*
 * An empty role description passed to the user plugin's role calls.
 */
package cc.ak.sdk.bean;

public class AkRoleParam {
}
