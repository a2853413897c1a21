/*
 * Receives a request's parsed JsonModel result, or else the exception raised.
 */
package evrenex.tingshu4.callback;

import evrenex.tingshu4.entity.JsonModel;

public interface JsonCallback {
	void onFinish(JsonModel data) ;
	public abstract void onError(Exception e);

}
