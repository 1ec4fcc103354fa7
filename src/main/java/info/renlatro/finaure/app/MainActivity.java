/*
 * Declares an Android activity whose behavior comes entirely from Capacitor's BridgeActivity, with
 * no overrides.
 */
package info.renlatro.finaure.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
