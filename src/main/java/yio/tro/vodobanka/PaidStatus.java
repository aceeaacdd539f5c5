/*
 * Build-wide flag, false here, marking this build as not the pro version.
 */
package yio.tro.vodobanka;

public class PaidStatus {

    public static final boolean PRO_VERSION = false;
}
