/*
 * Receives a result object with an int type code, or the exception raised.
 */
package evrenex.tingshu4.callback;

public interface ResultCallback {
	void onFinish(Object obj, int callbackType) ;
	public abstract void onError(Exception e);

}
