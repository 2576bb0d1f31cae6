/*
 * Stand-in for basic.amaputil.zNaviRouteActivity, the navigation route screen of an outside map
 * library that no registry serves. Navigation is not rebuilt: like zRouteActivity it shows the end
 * point it is given.
 */
package basic.amaputil;

public class zNaviRouteActivity extends zRouteActivity {
}
