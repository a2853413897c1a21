/*
 * Reports through one boolean whether a connection task finished.
 */
package evrenex.tingshu4.callback;

public interface URLConnectionCallback {
	public abstract void onFinish(boolean isFinish);
}
