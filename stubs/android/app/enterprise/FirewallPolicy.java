/* Stand-in for the Samsung Knox SDK class of this name, which can't be had here: no member of it is called yet. */
package android.app.enterprise;

public class FirewallPolicy {
}
