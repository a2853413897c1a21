/*
 * Receives an HTTP request's outcome as a decoded bitmap, text or raw stream, or else the
 * exception raised.
 */
package evrenex.tingshu4.callback;

import android.graphics.Bitmap;

import java.io.InputStream;

public interface HttpCallback {
	public abstract void onFinish(Bitmap bitmap);
	public abstract void onFinish(String data);
	public abstract void onFinish(InputStream inputStream);
	public abstract void onError(Exception e);

}
