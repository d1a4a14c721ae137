// Stand-in for the youmi ad SDK's listener: the callbacks Activity01 implements.
package net.youmi.android;

public interface AdListener {

	void onReceiveAd();

	void onConnectFailed();
}
