// Stand-in for the youmi ad SDK, which no registry serves: no ad network, init keeps nothing.
package net.youmi.android;

public class AdManager {

	public static void init(String appId, String appSecret, int requestInterval,
			boolean testMode, String appVersion) {
	}
}
